/*
 * Lets the user enter a four-character code and submit it to turn privacy mode off. On open, the
 * code field takes focus and shows the soft keyboard. Each text change enables or disables the
 * next button depending on whether the entry is complete. A click hands the text to a lazily built
 * view model, which reports back through showCount. A result of 1 posts event 135, and onEvent
 * finishes this screen on 135, so a successful result closes it.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.api.contract.CountView2
import app.api.contract.PaymentView
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityPrivacyCloseBinding
import com.pritalia.fly.mvvm.viewmode.PrivacyModeViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * 关闭隐私模式
 */
class PrivacyCloseActivity : BaseActivity<ActivityPrivacyCloseBinding>(), CountView2 {

    /**
     * True only while the entry holds exactly four characters. It is recomputed on every text
     * change.
     */
    private var codeComplete: Boolean = false

    override fun inflateBinding(): ActivityPrivacyCloseBinding = ActivityPrivacyCloseBinding.inflate(layoutInflater)

    override fun showCount(bean: Bean<Int>) {
        // Only a 200 code with non-null data is acted on. Other codes, and data other than 1 or 2,
        // change nothing.
        if (bean.code == 200 && bean.data != null) {
            when (bean.data) {
                1 -> {
                    // Posts 132 and then 135 with data 0. The privacy mode screen's handler reacts
                    // to 135 only when its data is 1, so this 0 does nothing there.
                    EventBus.getDefault().post(EventMessage(132, true))
                    EventBus.getDefault().post(EventMessage<Any>(135, 0))
                }
                // Shows the decoded resource string as a toast, falling back to an empty string.
                2 -> ToastUtils.showGlobalToast(getString(2131690081)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
            }

        }
    }

    override fun onError(e: Throwable) {
    }

    override fun initView() {
        // 顶部留出状态栏高度
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Pads the top by the status bar height so the content starts below the status bar.
        binding.fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)

        setLightStatusBar(true)

        binding.et.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested before showSoftInput so the keyboard attaches to this field.
            requestFocus()
            manager.showSoftInput(this, 0)
        }
    }

    override fun bindListeners() {
        binding.closeIcon.setOnClickListener(this)
        binding.et.setOnTextChangeListener {
            // For example, "12" gives false and disables the button, "1234" gives true and enables
            // it, and "12345" gives false again.
            codeComplete = it.length == 4
            if (codeComplete) {
                binding.tvNext.run {
                    setBackgroundResource(2131165292)
                    setTextColor(ContextCompat.getColor(this@PrivacyCloseActivity, com.kwad.sdk.R.color.white))
                    this.isEnabled = true
                }
            } else {
                binding.tvNext.run {
                    setBackgroundResource(2131165644)
                    setTextColor(ContextCompat.getColor(this@PrivacyCloseActivity, 2131034125))
                    this.isEnabled = false
                }
            }
        }
        // Both listeners route through onClick below.
        binding.tvNext.setOnClickListener(this)
    }

    /**
     * 关闭隐私模式接口
     */
    private fun getPrivacyCloseData(code: String) {
        // Passes the code through unchanged, with 0 as the first argument; the result arrives in
        // showCount.
        viewModel.onPaymentResult(0, code)
    }


    override fun onClick(v: View) {
        when (v.id) {
            2131232248 -> {
                // Reads the field text at click time, so the code is whatever the field holds at
                // that moment.
                getPrivacyCloseData(binding.et.getText())
            }
            R.id.closeIcon -> {
                finish()
            }
        }
    }

    /**
     * Built lazily on the first click, so the view, lifecycle owner and repository are wired
     * before onPaymentResult runs. The context is held weakly so the view model does not keep the
     * activity's context alive.
     */
    private val viewModel: PaymentView by lazy {
        val model = ViewModelProvider(this).get(PrivacyModeViewModelImpl::class.java)
        model.contextRef = WeakReference(baseContext)
        model.lifecycleOwner = this
        model.view = this
        // createModel runs last, after the context, owner and view are set.
        model.model = model.createModel()
        model
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            // 135 is the same code that showCount posts for result 1.
            135 -> finish()
        }
    }
}
