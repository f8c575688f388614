/*
 * Shows two kinds of notice. A top toast inflates a LayoutToastBinding and adds it to the activity
 * window's root view, placed above the screen by a negative top margin, then slides it down.
 * ToastSlideListener, ToastHideRunnable and ToastHideListener then hold it for three seconds,
 * slide it back and remove it. The icon, error and success variants only style a fresh binding
 * before calling showTopToast, and showGlobalToast targets the top activity. showToast instead
 * reuses one system Toast with a custom view, built on the first call.
 */
package app.ad.loader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.melvitix.tools.util.ActivityRouter
import com.pritalia.fly.databinding.LayoutToastBinding
import com.pritalia.fly.databinding.ToastNotificationBinding
import com.kwad.sdk.R

object ToastUtils {
    /**
     * Created once, on the first showToast call, and reused afterwards; later calls only change
     * the text shown.
     */
    private var toast: Toast? = null

    @SuppressLint("StaticFieldLeak")
    private lateinit var binding: ToastNotificationBinding

    @JvmStatic
    fun showTopToast(activity: Activity, binding: LayoutToastBinding) {
        try {
            val rootView = (activity.window.decorView).rootView
            rootView as ViewGroup
            // Nothing is added once the root already has four or more children, which caps how
            // many top toasts can pile up while earlier ones are still shown.
            if (rootView.childCount < 4) {
                // The status bar height is looked up by name in the android package and used as
                // top padding, so the text sits below the status bar.
                val systemBarsTop =
                    activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                binding.fl.setPadding(
                    0,
                    if (systemBarsTop > 0) activity.resources.getDimensionPixelSize(systemBarsTop) else -1,
                    0,
                    0
                )

                // The cast requires fl to have FrameLayout params from inflation; any other type
                // throws and is caught below.
                val layoutParams: FrameLayout.LayoutParams =
                    binding.fl.layoutParams as FrameLayout.LayoutParams
                // yMargin is 64dp in pixels plus the status bar height. For example, at density 3
                // with a 72px status bar, it is 192 + 72 = 264px.
                val yMargin = Resources.getSystem().run {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        64f,
                        displayMetrics
                    ).toInt()
                } +
                        activity.resources.getIdentifier("status_bar_height", "dimen", "android").run {
                            if (this > 0) activity.resources.getDimensionPixelSize(this) else -1
                        }
                // A top margin of -264px puts the frame fully above the root's top edge;
                // translating it down by the same 264px then brings it to y = 0.
                layoutParams.topMargin=-yMargin
                rootView.addView(binding.root)
                //从上至下，再从下至上
                binding.fl.animate().translationY(yMargin.toFloat())
                    .setListener(ToastSlideListener(binding, rootView)).start()
            }
        } catch (e: Exception) {
            // Any failure, the casts included, is only printed, and no toast is shown.
            e.printStackTrace()
        }

    }

    @SuppressLint("ShowToast")
    @JvmStatic
    fun showToast(context: Context, toastText: String?) {
        if (toast == null) {
            // Side margins are 16dp each and the width is the screen width minus 32dp. On a 1080px
            // screen at density 3, that gives 984px wide with 48px on each side.
            val xMargin = Resources.getSystem().run {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    displayMetrics
                )
            }.toInt()
            // The Toast is built with the first call's context and text, and that context stays
            // referenced for the object's lifetime.
            toast = Toast.makeText(context, toastText, Toast.LENGTH_SHORT)
            toast?.setGravity(Gravity.TOP, 0, 0)

            binding = ToastNotificationBinding.inflate(LayoutInflater.from(context))
            binding.run {
                val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                    context.resources.displayMetrics.widthPixels - Resources.getSystem()
                        .run {
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                32f,
                                displayMetrics
                            ).toInt()
                        },
                    Resources.getSystem().run {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            60f,
                            displayMetrics
                        ).toInt()
                    }
                )
                // The top and bottom margins of 120 and 30 are raw pixels, unlike the dp-converted
                // side margins.
                layoutParams.setMargins(
                    xMargin,
                    120,
                    xMargin,
                    30
                )
                ll.layoutParams = layoutParams
                toast?.setView(root)
            }

        }

        // The icon is hidden on every call. Null or empty text skips both the text update and
        // show, so nothing appears.
        binding.iv.visibility = View.GONE
        if (!toastText.isNullOrEmpty()) {
            binding.tv.text = toastText
            toast?.show()
        }
    }

    @JvmStatic
    fun showIconToast(activity: Activity?, iconRes: Int,toastText: String?) {
        if (toastText!="" && activity != null && !activity.isFinishing) {
            // A fresh binding is inflated on each call, so several toasts can be shown at once, up
            // to the child-count limit in showTopToast.
            val binding: LayoutToastBinding = LayoutToastBinding.inflate(activity.layoutInflater)
            binding.fl.setBackgroundResource(R.color.white)
            binding.iv.setImageResource(iconRes)
            binding.tv.setTextColor(ContextCompat.getColor(activity, 2131034716))
            binding.tv.text = toastText
            showTopToast(activity,binding)
        }
    }

    @JvmStatic
    fun showErrorToast(activity: Activity, toastText: String?) {
        if (!toastText.isNullOrEmpty() && !activity.isFinishing) {
            val binding: LayoutToastBinding = LayoutToastBinding.inflate(activity.layoutInflater)
            binding.fl.setBackgroundResource(R.color.white)
            binding.iv.setImageResource(2131493195)
            binding.tv.setTextColor(ContextCompat.getColor(activity, 2131034716))
            binding.tv.text = toastText
            try {
                showTopToast(activity, binding)
            } catch (e: Exception) {
                val message = "=====================$e"
            }
        }
    }

    @JvmStatic
    fun showSuccessToast(activity: Activity?, toastText: String?) {
        if (!toastText.isNullOrEmpty() && activity != null) {
            val binding: LayoutToastBinding = LayoutToastBinding.inflate(activity.layoutInflater)
            binding.fl.setBackgroundResource(2131034213)
            binding.iv.setImageResource(2131493196)
            binding.tv.setTextColor(ContextCompat.getColor(activity, R.color.white))
            binding.tv.text = toastText
            showTopToast(activity, binding)
        }
    }

    @JvmStatic
    fun showGlobalToast(toastText: String?) {
        // If there is no top activity (null), showSuccessToast does nothing.
        showSuccessToast(ActivityRouter.getTopActivity(), toastText)
    }
}
