/*
 * Drives a password-reset screen for the mobile number passed in the launching intent: it requests
 * a verification code, runs a 60-second resend countdown, and submits the code together with a new
 * password. Two view models are built lazily and given this activity as their view, so results
 * come back through onSuccess, onResultSuccess and onError. Text watchers keep codeValid and
 * passwordValid current and call updateFinishButton, which enables the finish button only when
 * both hold. AppConfig.channel and AppConfig.lastTimestamp hold the last number and send time, so
 * reopening the screen within the interval resumes the countdown instead of sending again.
 */
package com.pritalia.fly.mvvm.view.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.config.AppConfig
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.api.contract.ResultView
import app.api.contract.SimpleResultView
import app.api.contract.SubmitCallback
import app.api.contract.CodeView
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityLoginForgetPasswordBinding
import com.pritalia.fly.mvvm.viewmode.UserForgetPasswordViewModelImpl
import com.pritalia.fly.mvvm.viewmode.UserVerifyViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import java.lang.ref.WeakReference

class LoginForgetPasswordActivity : BaseActivity<ActivityLoginForgetPasswordBinding>(), SimpleResultView, ResultView {
    private var countDownTimer: CountDownTimer? = null
    /**
     * codeValid turns true once the code field has at least 4 characters and passwordValid once
     * the password has at least 6; only length is checked, not content.
     */
    private var codeValid = false
    private var passwordValid = false
    /**
     * Blocks repeated taps on finish; it is set right after onSubmitted is called and cleared by
     * onResultSuccess or onError.
     */
    private var isSubmitting = false

    private var mobile: String = ""
    /**
     * Created on first access; the view model gets a weak reference to baseContext, this activity
     * as lifecycle owner and view, and then its model from createModel.
     */
    private val verifyViewModel: CodeView by lazy {
        val model = ViewModelProvider(this).get(UserVerifyViewModelImpl::class.java)
        model.contextRef = WeakReference(baseContext)
        model.lifecycleOwner = this
        model.view = this
        model.model = model.createModel()
        model
    }
    private val forgetViewModel: SubmitCallback by lazy {
        val model = ViewModelProvider(this).get(UserForgetPasswordViewModelImpl::class.java)
        model.contextRef = WeakReference(baseContext)
        model.lifecycleOwner = this
        model.view = this
        model.model = model.createModel()
        model
    }
    /**
     * Serves both as the full countdown length and as the window in which a previous send for the
     * same number is reused.
     */
    private val resendIntervalMillis = 60_000L

    override fun inflateBinding(): ActivityLoginForgetPasswordBinding = ActivityLoginForgetPasswordBinding.inflate(layoutInflater)

    override fun initData() {
        setLightStatusBar(true)
        // 顶部留出状态栏高度
        val fl = binding.fl
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Pads the top of fl by the system status bar height, looked up by resource name.
        fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)

        // With no extras or no "mobile" key, mobile stays empty and is still used for sending.
        intent.extras?.let {
            mobile = it.getString("mobile") ?: ""
            binding.tvMobile.text = mobile
        }
        binding.etVerifyCode.apply {
            isFocusable = true
            isFocusableInTouchMode = true

            val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            imm.showSoftInput(this, 0)
        }
        // Example: same number sent 20,000 ms ago gives 20000 ≤ 60000, so no code is sent and the
        // countdown resumes at 40,000 ms; at 70,000 ms or for another number a code is sent with
        // type 2 and a full countdown starts.
        val timestamps = System.currentTimeMillis() - AppConfig.lastTimestamp
        if (mobile == AppConfig.channel && timestamps <= resendIntervalMillis) {
            startCountDown(resendIntervalMillis - timestamps)
        } else {
            verifyViewModel.sendCode(mobile, 2)
            startCountDown(resendIntervalMillis)
        }
    }

    override fun bindListeners() {
        val b = binding
        b.backView.setOnClickListener(this)

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text: String = s.toString()
                codeValid = text.length >= 4
                updateFinishButton()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text: String = s.toString()
                passwordValid = text.length >= 6
                binding.ivPasswordClear.isVisible = text.isNotEmpty()
                updateFinishButton()
            }
        })
        b.tvResend.setOnClickListener(this)
        b.ivPasswordClear.setOnClickListener(this)
        b.tvFinish.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.backView -> finish()
            // 清空密码
            R.id.ivPasswordClear -> binding.etPassword.setText("")

            R.id.tvFinish -> {
                if (!isSubmitting) {
                    val newPassword = binding.etPassword.text.toString()
                    val code = binding.etVerifyCode.text.toString()
                    // The outcome arrives asynchronously in a result callback, which resets
                    // isSubmitting.
                    forgetViewModel.onSubmitted(mobile, newPassword, code)
                    isSubmitting = true
                }
            }

            R.id.tvResend -> {
                // 重新发送验证码
                verifyViewModel.sendCode(mobile, 2)
                // tvResend is disabled while a countdown runs, so this branch is reached only
                // after onFinish re-enables it.
                startCountDown(resendIntervalMillis)
            }
        }
    }

    private fun startCountDown(durationMillis: Long) {
        // 完整倒计时时记录手机号和发送时间
        if (durationMillis == resendIntervalMillis) {
            AppConfig.channel = mobile
            AppConfig.lastTimestamp = System.currentTimeMillis()
        }
        countDownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: millisUntilFinished of 59,400 gives 59 + 1 = 60, so the label starts at
                // "60s" and never shows "0s".
                val secondsLeft = millisUntilFinished / 1000 + 1
                val remainingTime = "$secondsLeft" + "s"
                binding.tvResend.text = remainingTime
            }

            override fun onFinish() {
                val string: String? = getString(2131689633)
                // The label text comes from a resource string passed through
                // StringDecoder.unscrambleWithSalt with salt "lf".
                binding.tvResend.text = if (string != null) StringDecoder.unscrambleWithSalt(string, "lf") else ""
                // 更新重发验证码按钮的状态
                binding.tvResend.isEnabled = true
                binding.tvResend.setTextColor(ContextCompat.getColor(this@LoginForgetPasswordActivity, R.color.name20))
            }
        }
        // The button is disabled and recolored before the timer starts, so no resend can be
        // triggered mid-countdown.
        binding.tvResend.isEnabled = false
        binding.tvResend.setTextColor(ContextCompat.getColor(this, 2131034719))
        countDownTimer?.start()
    }

    /**
     * A code of 200 shows a message and closes the screen; any other code shows bean.msg and
     * leaves the form open for another try.
     */
    override fun onResultSuccess(bean: Bean<Any?>) {
        isSubmitting = false
        if (bean.code == 200) {
            // 返回，密码已更新
            val string: String? = getString(2131689632)
            ToastUtils.showToast(this, if (string != null) StringDecoder.unscrambleWithSalt(string, "lf") else "")
            finish()
        } else {
            ToastUtils.showGlobalToast(bean.msg)
        }
    }

    /**
     * Only code 200 produces a toast; other codes are ignored here.
     */
    override fun onSuccess(bean: Bean<Any?>) {
        // 验证码发送成功
        if (bean.code == 200) {
            val string: String? = getString(2131689631)
            ToastUtils.showToast(this, if (string != null) StringDecoder.unscrambleWithSalt(string, "lf") else "")
        }
    }

    /**
     * Clearing the flag lets the user tap finish again after a failure.
     */
    override fun onError(throwable: Throwable) {
        isSubmitting = false
    }

    /*
     * 根据输入是否有效更新完成按钮的样式和启用状态
     */
    private fun updateFinishButton() {
        // True only when both the code and the password length checks pass.
        val isFullMobile = codeValid && passwordValid
        if (isFullMobile) {
            binding.tvFinish.setBackgroundResource(R.drawable.yellow)
            val white = ContextCompat.getColor(this, R.color.white)
            binding.tvFinish.setTextColor(white)
            binding.tvFinish.isEnabled = true // 启用按钮
        } else {
            binding.tvFinish.setBackgroundResource(R.drawable.yellow2)
            // The disabled style reuses the same color resource as the resend label during the
            // countdown.
            binding.tvFinish.setTextColor(ContextCompat.getColor(this, 2131034719))
            binding.tvFinish.isEnabled = false // 禁用按钮
        }
    }
}
