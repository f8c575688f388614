/*
 * Second password step: it checks the re-entered text against the password handed over in the
 * Intent and, on a match, passes it to the view model through onPaymentResult(1, ...). showCount
 * is the CountView2 callback that handles a returned count. A count of 1 posts EventBus codes 132
 * and 135, and 135 is the code both password screens answer by finishing. A mismatch shows a toast
 * instead.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.ad.loader.ToastUtils
import app.ad.loader.StringDecoder
import app.api.contract.CountView2
import app.api.contract.PaymentView

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityPrivacyPasswordReconfirmBinding
import com.pritalia.fly.mvvm.viewmode.PrivacyModeViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import com.melvitix.tools.event.EventMessage

class PrivacyPasswordReconfirmActivity : BaseActivity<ActivityPrivacyPasswordReconfirmBinding>(), CountView2 {
    /**
     * Built on first access, which only happens in onClick after a match; context (held weakly),
     * lifecycle owner, view and model are all set before the instance is returned.
     */
    val mViewModel: PaymentView? by lazy {
        val baseViewModel = ViewModelProvider(this).get(PrivacyModeViewModelImpl::class.java)
        baseViewModel.contextRef = WeakReference(baseContext)
        baseViewModel.lifecycleOwner = this
        baseViewModel.view = this
        baseViewModel.model = baseViewModel.createModel()
        baseViewModel as PrivacyModeViewModelImpl
    }
    var isPasswordComplete = false
    var password: String? = null

    override fun inflateBinding(): ActivityPrivacyPasswordReconfirmBinding =
        ActivityPrivacyPasswordReconfirmBinding.inflate(layoutInflater)

    override fun initView() {
        // Push the title bar below the status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setLightStatusBar(true)
        binding.et.run {
            isFocusable = true
            isFocusableInTouchMode = true
            val mgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            mgr.showSoftInput(this, 0)
        }
        // Read once here. If the extra is absent the value stays null, and every confirm then
        // falls to the mismatch toast.
        password = intent.extras?.getString("password")
    }

    override fun bindListeners() {
        binding.iv.setOnClickListener(this)
        binding.et.setOnTextChangeListener {
            isPasswordComplete = it.length == 4
            if (isPasswordComplete) {
                binding.tv.setBackgroundResource(R.drawable.bg_yellow)
                binding.tv.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tv.isEnabled = true
            } else {
                binding.tv.setBackgroundResource(R.drawable.bg_gray)
                binding.tv.setTextColor(ContextCompat.getColor(this, R.color.colorTextSubtitle))
                binding.tv.isEnabled = false
            }
        }
        binding.tv.setOnClickListener(this)
    }

    override fun onError(e: Throwable) {

    }

    override fun showCount(bean: Bean<Int>) {
        // Only code 200 with data equal to 1 posts anything. For example, code 200 with data 1
        // posts 132 (true) and then 135 (1), while data 2 or null posts nothing.
        if (bean.code == 200) {
            val retryCount = bean.data
            if (retryCount != null && retryCount == 1) {
                val eventMessage = EventMessage(132, true)
                EventBus.getDefault().post(eventMessage)
                // Posted after 132, so the closing message is the last one sent.
                val eventMessage2 = EventMessage(135, 1)
                EventBus.getDefault().post(eventMessage2)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv -> {
                // The stored value and the typed text must be equal. A null stored value never
                // matches, so toString() only runs on a real string.
                if (password != null && password == binding.et.getText()) {
                    mViewModel?.onPaymentResult(1, password.toString())
                } else {
                    val string: String? = getString(R.string.toast_current_pswd_nq)
                    // The resource text goes through unscrambleWithSalt with salt "lf" before
                    // display; a null string gives an empty toast.
                    ToastUtils.showGlobalToast(if (string != null) StringDecoder.unscrambleWithSalt(string, "lf") else "")
                }
            }
            R.id.iv -> finish()
        }
    }

    /**
     * Code 135 finishes this screen, including when it comes from this screen's own post in
     * showCount; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Any>) {
        when (eventMessage.code) {
            135 -> {
                finish()
            }
        }
    }
}
