/*
 * Drives the SMS-code login screen. It shows the phone number from the launch extras and opens the
 * keyboard. It then either sends a code and starts a 60 s resend countdown, or resumes a countdown
 * left from an earlier send to the same number. startCountdown saves the number and send time in
 * AppConfig, and initView reads them back, so reopening the screen inside the interval sends
 * nothing. Typing four or more characters enables login, and results come back through onSuccess,
 * onUserInfo and onError, which show toasts and clear the submit flag.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.config.AppConfig
import app.ad.loader.ContextHolder
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.api.contract.PairLoadCallback
import app.api.contract.SimpleResultView
import app.api.contract.CodeView
import app.api.contract.UserView
import com.melvitix.tools.event.EventMessage

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityLoginSmsVerifyBinding
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.viewmode.UserLoginViewModelImpl
import com.pritalia.fly.mvvm.viewmode.UserVerifyViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description:验证码登录页
 */
class LoginSmsVerifyActivity : BaseActivity<ActivityLoginSmsVerifyBinding>(),
    SimpleResultView, UserView {

    companion object {
        const val NO_CODE = 0
    }

    private var mobile = ""
    /**
     * Replaced with a new timer on each startCountdown call.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set on the first login tap and cleared only by onError or onUserInfo, so later taps do
     * nothing until one of those runs.
     */
    private var isSubmitting = false // 标记是否正在提交

    /**
     * Created on first access, with its context, view, lifecycle owner and model set before
     * sendCode is called on it.
     */
    private val verifyViewModel: CodeView by lazy {
        ViewModelProvider(this)[UserVerifyViewModelImpl::class.java].apply {
            contextRef = WeakReference(baseContext)
            view = this@LoginSmsVerifyActivity
            lifecycleOwner = this@LoginSmsVerifyActivity
            model = createModel()
        }
    }

    /**
     * Set up the same way as verifyViewModel; onPairSaved on it starts the login request.
     */
    private val loginViewModel: PairLoadCallback by lazy {
        ViewModelProvider(this)[UserLoginViewModelImpl::class.java].apply {
            contextRef = WeakReference(baseContext)
            view = this@LoginSmsVerifyActivity
            lifecycleOwner = this@LoginSmsVerifyActivity
            model = createModel()
        }
    }

    /**
     * 60,000 ms. It is used for the resend lock and the no-resend window in initView, and
     * startCountdown compares against it to tell a new send from a resumed one.
     */
    private val resendIntervalMillis = 1000 * 60L // 60 seconds

    override fun inflateBinding(): ActivityLoginSmsVerifyBinding =
        ActivityLoginSmsVerifyBinding.inflate(layoutInflater)

    override fun initView() {
        setLightStatusBar(true)
        // If the platform has no resource with this name, the id is 0 and the fallback branch is
        // taken.
        val statusBarHeightResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightResId > 0) {
            resources.getDimensionPixelSize(statusBarHeightResId)
        } else {
            -1 // Set a default value or handle it as fallback
        }

        // The top padding moves the content below the status bar.
        binding.fl.setPadding(0, statusBarHeight, 0, 0)
        intent.extras?.apply {
            // A missing extra becomes an empty string, and if there are no extras at all, mobile
            // stays empty.
            mobile = getString("mobile").orEmpty()
            binding.tvMobile.text = mobile
        }

        // Show the keyboard automatically
        binding.et.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            // Focus is requested first because showSoftInput works on the focused view.
            inputMethodManager.showSoftInput(this, 0)
        }

        // Check the last SMS verification status
        val currentTimestamp = System.currentTimeMillis()
        // Milliseconds since the last new send that startCountdown recorded.
        val elapsedTime = currentTimestamp - AppConfig.lastTimestamp
        // The saved number is read back from channel. If the same number is opened again
        // within 60 seconds, only the rest of the countdown is shown and no code is sent. For
        // example, after 45 s, 15 s remain.
        if (mobile == AppConfig.channel && elapsedTime <= resendIntervalMillis) {
            // User has recently requested an SMS code
            startCountdown(resendIntervalMillis - elapsedTime)
        } else {
            // User has not requested an SMS code or it is more than 60 seconds since the last one
            verifyViewModel.sendCode(mobile, 4)
            // A full-length countdown makes startCountdown save this number and the current time.
            startCountdown(resendIntervalMillis)
        }
    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener(this) //返回
        binding.et.addTextChangedListener(object : TextWatcher {
            //验证码填写
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Four or more characters enable login. Deleting back below four disables and
                // greys the button again.
                if (s.toString().length >= 4) {
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_select_verify)
                    // The colour is read through the context in ContextHolder, and if that
                    // reference is empty or cleared, 0 is passed.
                    val context = ContextHolder.contextRef?.get()
                    binding.tvLogin.setTextColor(
                        if (context != null) ContextCompat.getColor(
                            context,
                            com.kwad.sdk.R.color.white
                        ) else 0
                    )
                    binding.tvLogin.isEnabled = true
                } else {
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_unselect_verify)
                    val context = ContextHolder.contextRef?.get()
                    binding.tvLogin.setTextColor(
                        if (context != null) ContextCompat.getColor(
                            context,
                            R.color.color_dddddd
                        ) else 0
                    )
                    binding.tvLogin.isEnabled = false
                }
            }
        })
        binding.tvResend.setOnClickListener(this) //再次获取验证码
        binding.tvLogin.setOnClickListener(this) //立即登录
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_resend -> {
                // This can only be tapped after onFinish, because startCountdown disables the
                // view.
                verifyViewModel.sendCode(mobile, 4)
                startCountdown(resendIntervalMillis)
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_login -> {
                if (!isSubmitting) { // 检查是否正在提交
                    // Sends the number and the typed code as they are.
                    loginViewModel.onPairSaved(mobile, binding.et.text.toString())
                    isSubmitting = true // 设置标志为正在提交
                }
            }
            else -> {
            }
        }
    }

    private fun startCountdown(timeMillis: Long) {
        // Only a full-length start counts as a new send. A resumed countdown keeps the earlier
        // timestamp, so the window is not stretched.
        if (timeMillis == resendIntervalMillis) {
            AppConfig.INSTANCE.setChannel(mobile)
            AppConfig.lastTimestamp = System.currentTimeMillis()
        }
        countDownTimer = object : CountDownTimer(timeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding one rounds the label up: 59,400 ms left gives 59 + 1 = 60s, and the last
                // tick under 1,000 ms shows 1s.
                val secondsRemaining = millisUntilFinished / 1000 + 1
                binding.tvResend.text = "${secondsRemaining}s"
            }

            // Makes resend clickable again and sets its label from string_s105 passed through
            // unscrambleWithSalt with salt "lf".
            override fun onFinish() {
                binding.tvResend.isEnabled = true
                binding.tvResend.text =
                    getString(R.string.string_s105)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
                binding.tvResend.setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity, R.color.color_f23d4d))
            }
        }
        // Disabled and greyed before the timer starts, so resend cannot be tapped during the
        // countdown.
        binding.tvResend.isEnabled = false
        binding.tvResend.setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity, R.color.color_dddddd))
        countDownTimer?.start()
    }

    override fun onError(e: Throwable) {
        isSubmitting = false // 发生错误时，重置提交状态

        // The toast shows the throwable's message.
        ToastUtils.showToast(this, e.message)
    }

    /**
     * Delivered on the main thread. Only code 103 is handled, which closes the screen, and all
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            103 -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onUserInfo(bean: Bean<UserInfo>) {
        isSubmitting = false // 请求完成后，重置提交状态

        // A toast with bean.msg appears only when the code is not 200 or the data is null. A
        // successful result does nothing here.
        if (!(bean.code == 200 && bean.data != null)) {
            ToastUtils.showToast(this, bean.msg)
        }
    }

    override fun onSuccess(bean: Bean<Any>) {
        // Shows the confirmation toast only for code 200, and other codes show nothing.
        if (bean.code == 200) {
            ToastUtils.showToast(
                this,
                getString(R.string.string_s103)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
            )
        }
    }
}
