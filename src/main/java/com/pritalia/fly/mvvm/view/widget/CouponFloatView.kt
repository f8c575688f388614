/*
 * Shows a draggable floating coupon image with an optional minutes-and-seconds countdown that
 * closes it on expiry. setCoupon logs a show event, derives the remaining seconds and runs a
 * once-per-second loop in the activity's lifecycle scope, and cancelCountdown stops that loop
 * through the shared countdownJob. Touches on the image or close button record the touched view,
 * dock the view toward an edge on release using the parent size captured in onMeasure, then go to
 * the gesture detector.
 */
package com.pritalia.fly.mvvm.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope

import coil.load

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ViewCouponFloatBinding
import com.pritalia.fly.mvvm.model.bean.VoucherDetail
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity
import com.pritalia.fly.mvvm.view.activity.MainActivity
import com.melvitix.tools.base.BaseActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lib.app.ui.widget.drag.gesture.GestureListener
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.JsonUtils

import org.json.JSONObject
import com.bytedance.applog.AppLog

@SuppressLint("ClickableViewAccessibility")
class CouponFloatView(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr), View.OnTouchListener {
    private lateinit var mBinding: ViewCouponFloatBinding

    var touchedView: View? = null
    private var gestureDetector: GestureDetector? = null
    private var startX = 0f
    private var startY = 0f
    private var parentWidth = 0
    private var parentHeight = 0
    /**
     * Seconds left, counted down by the loop; -1 or below means expired.
     */
    private var remainingSeconds = 0L
    private var countdownJob: Job? = null;
    var clickIcon: (() -> Unit)? = null
    var clickClose: (() -> Unit)? = null

    init {
        val root =
            LayoutInflater.from(context).inflate(R.layout.view_coupon_float, this, false)
        addView(root)
        mBinding = ViewCouponFloatBinding.bind(root)
        gestureDetector = GestureDetector(context, GestureListener(this))

        mBinding.iv.setOnTouchListener(this)
        mBinding.ivClose.setOnTouchListener(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The parent size drives the docking targets; it stays 0 until the parent has been laid
        // out.
        val parent = parent as ViewGroup
        parentWidth = parent.width
        parentHeight = parent.height
    }
    fun setCoupon(activity: BaseActivity<*>, coupon: VoucherDetail) {
        // Stops an earlier coupon's loop so it does not keep writing the labels.
        countdownJob?.cancel()
        countdownJob = null
        // The show event differs only in its couponShow value; other activities log nothing.
        if (activity is MainActivity) {
            val params = JSONObject(linkedMapOf("key" to "couponShow", "couponShow" to "homeFloatCoupon") as Map<*, *>)
            JsonUtils.appendCommonParams(params)
            AppLog.onEventV3("PageShow", params)
        } else if (activity is ComicReadActivity) {
            val params = JSONObject(linkedMapOf("key" to "couponShow", "couponShow" to "readPageFloatCoupon") as Map<*, *>)
            JsonUtils.appendCommonParams(params)
            AppLog.onEventV3("PageShow", params)
        }
        // remainTime is read as an absolute millisecond time; integer division truncates, so 1999
        // ms left gives 1 second and 999 ms gives 0.
        val surplusTime = coupon.remainTime - System.currentTimeMillis()
        remainingSeconds = 0 + surplusTime / 1000
        // Zero becomes -1 so the loop is skipped and the coupon closes at once instead of showing
        // 00 for a second.
        if(remainingSeconds == 0L) {
            remainingSeconds = -1
        }
        val type = coupon.type
        mBinding.iv.load(coupon.thumb)
        // Type 3 hides the countdown group and starts no loop, so that coupon is never closed by
        // time.
        if (type == 3) {
            mBinding.group.visibility = GONE;
        } else {
            countdownJob = activity.lifecycleScope.launch {
                // Stops early if the activity is finishing; the job also ends with the activity's
                // lifecycle scope.
                while (remainingSeconds >= 0 && !activity.isFinishing) {
                    // 3725 s gives 1 h, 2 min and 5 s; the labels show 02 and 05.
                    val hours = remainingSeconds / 3600
                    val minutes = (remainingSeconds % 3600) / 60
                    val seconds = remainingSeconds % 60
                    val hourStr =
                        if (hours > 9) hours.toString() else "0$hours"
                    val minuteStr =
                        if (minutes > 9) minutes.toString() else "0$minutes"
                    val secondStr =
                        if (seconds > 9) seconds.toString() else "0$seconds"
                    mBinding.minute.text =
                        "$minuteStr";
                    mBinding.second.text =
                        "$secondStr";
                    // Decrementing before the delay means 00 is followed by -1, which ends the
                    // loop one second later.
                    remainingSeconds--
                    delay(1000)
                }
                // True only when time ran out, not when the loop stopped for a finishing activity;
                // a cancelled job never gets here.
                if (remainingSeconds < 0) {
                    clickClose?.invoke();
                    // Event 138 carries the host activity's simple class name.
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(138, activity.javaClass.simpleName));
                }
            }
        }

    }
    fun cancelCountdown(){
        countdownJob?.cancel()
        countdownJob = null
    }
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        touchedView = view

        startX = x
        startY = y

        // 抬起或取消时吸附到边缘
        when (motionEvent.action) {
            // On release the view docks horizontally to the nearer side, and vertically only if it
            // sticks out past the top or bottom.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (distanceX < 0) {
                    animate().x(0f).setDuration(600).setInterpolator(OvershootInterpolator())
                        .start()
                } else if (distanceX > 0) {
                    animate().x((parentWidth - width).toFloat()).setDuration(600)
                        .setInterpolator(OvershootInterpolator()).start()
                }
                if (distanceY < 0) {
                    animate().y(0f).setDuration(600).setInterpolator(OvershootInterpolator())
                        .start()
                } else if (distanceY > 0) {
                    animate().y((parentHeight - height).toFloat()).setDuration(600)
                        .setInterpolator(OvershootInterpolator()).start()
                }
            }
        }
        return gestureDetector!!.onTouchEvent(motionEvent)
    }

    /**
     * Horizontal offset of the view's center from the parent's: width 100 at x 300 in a 1080
     * parent gives 350 - 540 = -190, so it docks left.
     */
    private val distanceX: Float
        private get() {
            // 计算当前中点坐标
            val midX = x + width / 2f

            // 屏幕中间线
            val parentMidX = parentWidth / 2f
            return midX - parentMidX
        }

    /**
     * Zero while the view lies fully inside the parent vertically, otherwise the overshoot: height
     * 100 at y 1850 in a 1920 parent gives 1900 - 1870 = 30, docking to y 1820.
     */
    private val distanceY: Float
        private get() {
            // 计算当前中点坐标
            val midY = y + height / 2f

            val parentTop = 0 + height / 2f
            val parentBottom = parentHeight - height / 2f
            if (midY < parentTop) {
                return midY - parentTop
            } else if (midY > parentBottom) {
                return midY - parentBottom
            }
            return 0f
        }

    fun setCloseImageRes(@DrawableRes resId: Int){
        mBinding.ivClose.visibility = View.VISIBLE
        mBinding.ivClose.setImageResource(resId)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        mBinding.iv.setImageResource(resId)
    }

    fun setImageResource(imgUrl : String) {
        mBinding.iv.load(imgUrl)
    }
}
