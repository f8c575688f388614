/*
 * Lets the user bind a new mobile number by entering it with a verification code sent to it. Two
 * text watchers keep the mobileValid and codeValid flags current, and every edit restyles the
 * finish button to match. Tapping resend asks verifyViewModel to send a code and starts a
 * countdown that keeps the resend button disabled. Tapping finish submits the number and code
 * through safeChangeBindMobileViewModel. The requesting flag stops repeat submits until
 * onActionResult or onError clears it. initView must run before any click, because both view
 * models are assigned there.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.api.contract.ActionResultCallback
import app.api.contract.PairResultView
import app.api.contract.SimpleResultView
import app.api.contract.CodeView
import app.config.AppConfig
import app.ui.dialog.SafeChangeBindMobileCountDown
import com.melvitix.tools.base.ViewModelLoader
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivitySafeChangeBindMobileBinding
import com.pritalia.fly.mvvm.viewmode.UserSafeChangeBindMobileViewModelImpl
import com.pritalia.fly.mvvm.viewmode.UserVerifyViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Registers itself in bindListeners as the click listener of every clickable view, so onClick
 * picks the action by view id.
 */
class SafeChangeBindMobileActivity : BaseActivity<ActivitySafeChangeBindMobileBinding>(), SimpleResultView, ActionResultCallback {
    /**
     * Set from the field on every edit, so once the user has typed it holds a string (possibly
     * empty) rather than null.
     */
    var mobile: String? = null
    /**
     * Both are lateinit and assigned in initView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verifyViewModel: CodeView
    lateinit var safeChangeBindMobileViewModel: PairResultView

    var countDownTimer: CountDownTimer? = null

    /**
     * Only the text watchers write mobileValid and codeValid, and together they gate the finish
     * button. requesting is set on submit and cleared by onActionResult or onError.
     */
    var mobileValid = false
    var codeValid = false
    var requesting = false

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * Declared as an extension on the activity so it can read both flags. It enables tvFinish
         * with the green style only when both flags are true; otherwise the button is grey and
         * disabled.
         */
        fun SafeChangeBindMobileActivity.updateFinishButton() {
            if (mobileValid && codeValid) {
                (getBinding() as ActivitySafeChangeBindMobileBinding).tvFinish.setBackgroundResource(R.drawable.app_shape_2cba64_20)
                (getBinding() as ActivitySafeChangeBindMobileBinding).tvFinish.setTextColor(ContextCompat.getColor(this, com.kwad.sdk.R.color.white))
            } else {
                (getBinding() as ActivitySafeChangeBindMobileBinding).tvFinish.setBackgroundResource(R.drawable.app_shape_f2f2f2_20)
                (getBinding() as ActivitySafeChangeBindMobileBinding).tvFinish.setTextColor(ContextCompat.getColor(this, R.color.text_ccc))
            }
            (getBinding() as ActivitySafeChangeBindMobileBinding).tvFinish.isEnabled = mobileValid && codeValid
        }
    }
    /**
     * Used both as the timer length and as the value handed to the countdown, which ticks every
     * 1000 ms, so it runs 60 ticks.
     */
    val countdownMillis: Long = 60000
    /**
     * Matches exactly 11 digits starting with 1. For example, 13800000000 passes, while 1380000000
     * (10 digits) and 23800000000 fail.
     */
    val mobilePattern: String = "^1[0-9]{10}$"

    override fun inflateBinding(): ActivitySafeChangeBindMobileBinding = ActivitySafeChangeBindMobileBinding.inflate(layoutInflater)

    override fun bindListeners() {
        (getBinding() as ActivitySafeChangeBindMobileBinding).ivBack.setOnClickListener(this)
        (getBinding() as ActivitySafeChangeBindMobileBinding).etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mobile = s.toString()
                mobile?.let {
                    val p: Pattern = Pattern.compile(mobilePattern)
                    val m: Matcher = p.matcher(it)
                    // matches() requires the whole text to fit the pattern, so a trailing space
                    // makes the number invalid.
                    mobileValid = m.matches()
                    (getBinding() as ActivitySafeChangeBindMobileBinding).ivMobileClear.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                }
                updateFinishButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        (getBinding() as ActivitySafeChangeBindMobileBinding).etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val code: String = s.toString()
                // Any four or more characters count as valid, for example "12a4"; the content
                // itself is not checked.
                codeValid = code.length >= 4
                updateFinishButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        (getBinding() as ActivitySafeChangeBindMobileBinding).tvResend.setOnClickListener(this)
        (getBinding() as ActivitySafeChangeBindMobileBinding).ivMobileClear.setOnClickListener(this)
        (getBinding() as ActivitySafeChangeBindMobileBinding).ivClearCode.setOnClickListener(this)
        (getBinding() as ActivitySafeChangeBindMobileBinding).tvFinish.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            // A code is sent only for a number that matches mobilePattern; otherwise an error
            // toast is shown and no timer starts.
            R.id.tv_resend -> if (mobileValid) {
                mobile?.let { verifyViewModel.sendCode(it, 3) }
                // countdownMillis is the constant 60000, so this block runs on every send, storing
                // the number through setChannel and the send time in AppConfig.lastTimestamp.
                if (countdownMillis == 60000L) {
                    AppConfig.INSTANCE.setChannel(mobile.toString())
                    AppConfig.lastTimestamp = System.currentTimeMillis()
                }
                // Each send creates a fresh timer, and the button is disabled right away. Within
                // this class, only resetResendButton turns it back on.
                countDownTimer =
                    SafeChangeBindMobileCountDown(this, countdownMillis, countdownMillis, 1000)
                (getBinding() as ActivitySafeChangeBindMobileBinding).tvResend.isEnabled = false
                (getBinding() as ActivitySafeChangeBindMobileBinding).tvResend.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.text_ccc
                    )
                )
                countDownTimer?.start()
            } else {
                ToastUtils.showToast(this, getString(R.string.error_enter_error_mobile)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
            }

            // Because requesting becomes true right after the call, extra taps are ignored until a
            // result callback resets it.
            R.id.tv_finish -> if (!requesting) {
                mobile?.let { safeChangeBindMobileViewModel.onPairResult(it, (getBinding() as ActivitySafeChangeBindMobileBinding).etVerifyCode.text.toString()) }
                requesting = true
            }

            R.id.iv_mobile_clear -> (getBinding() as ActivitySafeChangeBindMobileBinding).etMobile.setText("")
            R.id.iv_clear_code -> (getBinding() as ActivitySafeChangeBindMobileBinding).etCode.setText("")
        }
    }

    override fun initView() {
        (getBinding() as ActivitySafeChangeBindMobileBinding).fl.setPadding(
            0,
            if (resources.getIdentifier(
                    "status_bar_height", "dimen", "android"
                ) > 0
            ) resources.getDimensionPixelSize(
                resources.getIdentifier(
                    "status_bar_height", "dimen", "android"
                )
            ) else -1,
            0,
            0
        )
        //设置状态栏(启用)
        setLightStatusBar(true)
        // Both view models are created here, so they exist before any click can reach onClick.
        verifyViewModel = ViewModelLoader.createViewModel(this, UserVerifyViewModelImpl::class.java)
        safeChangeBindMobileViewModel =
            ViewModelLoader.createViewModel(this, UserSafeChangeBindMobileViewModelImpl::class.java)

        (getBinding() as ActivitySafeChangeBindMobileBinding).etMobile.let {
            //强制获取editext的焦点
            it.isFocusable = true //设置输入框可聚集
            it.isFocusableInTouchMode = true //设置触屏聚焦
            // The keyboard is requested after requestFocus so it opens for the mobile field.
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            it.requestFocus()
            //设置可获得焦点
            imm.showSoftInput(it, 0)
            //请求获取软键盘
        }
    }

    /**
     * Runs when a code send fails. It cancels the countdown first so the timer cannot change the
     * button afterwards, then restores the enabled state, label and theme colour.
     */
    fun resetResendButton() {
        countDownTimer?.cancel() // 取消倒计时
        (getBinding() as ActivitySafeChangeBindMobileBinding).tvResend.isEnabled = true // 启用按钮
        (getBinding() as ActivitySafeChangeBindMobileBinding).tvResend.text = getString(R.string.get_verfiy_code)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "" // 重置文本
        (getBinding() as ActivitySafeChangeBindMobileBinding).tvResend.setTextColor(
            ContextCompat.getColor(
                this, R.color.theme
            )
        ) // 更新字体颜色
    }

    /**
     * Only clears the in-flight flag so the finish button can be tapped again; no message is
     * shown.
     */
    override fun onError(e: Throwable) {
        requesting = false
    }

    /**
     * On code 200 the change is done: show a toast, post an EventMessage with code 117 to EventBus
     * subscribers, and close the screen. Any other code shows the server message and leaves the
     * screen open for a retry.
     */
    override fun onActionResult(bean: Bean<Any>) {
        requesting = false
        if (bean.code == 200) {
            ToastUtils.showToast(this, getString(R.string.change_success)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
            EventBus.getDefault().post(EventMessage(117, null))
            finish()
        } else {
            ToastUtils.showGlobalToast(bean.msg)
        }
    }

    /**
     * A non-200 reply here stops the countdown and re-enables resend before showing the server
     * message, so the user can ask again straight away.
     */
    override fun onSuccess(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.showToast(this, getString(R.string.T_Verify_code_send_successfully)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
        } else {
            resetResendButton()
            ToastUtils.showGlobalToast(bean.msg)
        }
    }
}
