/*
 * Binds a phone number to the account in two steps: request a verification code, then submit the
 * number and the code. Text watchers keep mobileValid and codeValid current, and
 * updateFinishButton enables finishing only when both hold. The code request goes through
 * verifyViewModel with type 3 and starts a countdown that disables the resend button; a failed
 * send restores it through resetResendButton. The bind result arrives in onActionResult, which on
 * code 200 posts EventMessage 117 and closes the screen, while requesting blocks repeated submits
 * until a result or an error comes back.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.api.contract.ActionResultCallback
import app.api.contract.PairResultView
import app.api.contract.SimpleResultView
import app.api.contract.CodeView
import app.config.AppConfig
import app.ui.dialog.SafeBindMobileCountDown
import com.melvitix.tools.base.ViewModelLoader
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivitySafeBindMobileBinding
import com.pritalia.fly.mvvm.viewmode.UserSafeChangeBindMobileViewModelImpl
import com.pritalia.fly.mvvm.viewmode.UserVerifyViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus

/**
 * @description 绑定手机号 (账号安全里未绑定手机时打开): 获取验证码 (类型 3)，再以手机号和验证码绑定，成功后发送事件 117
 */
class SafeBindMobileActivity : BaseActivity<ActivitySafeBindMobileBinding>(), SimpleResultView, ActionResultCallback {
    /**
     * Holds the last text typed into mobileEdit, even when it fails the pattern. Codes are sent
     * only while mobileValid is true.
     */
    var mobile: String? = null
    lateinit var verifyViewModel: CodeView
    lateinit var bindMobileViewModel: PairResultView

    var countDownTimer: CountDownTimer? = null

    var mobileValid = false
    var codeValid = false
    /**
     * Set when a bind request is sent and cleared by onActionResult or onError, so extra taps on
     * finish do nothing in between.
     */
    var requesting = false

    companion object {
        const val REQUEST_CODE = 0
    }

    val countdownMillis: Long = 60000
    /**
     * Eleven digits starting with 1: 13800000000 matches, while 1380000000 (ten digits) and
     * 23800000000 do not.
     */
    val mobilePattern: String = "^1[0-9]{10}$"

    override fun inflateBinding(): ActivitySafeBindMobileBinding = ActivitySafeBindMobileBinding.inflate(layoutInflater)

    override fun initView() {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frame.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setLightStatusBar(true)
        verifyViewModel = ViewModelLoader.createViewModel(this, UserVerifyViewModelImpl::class.java)
        bindMobileViewModel = ViewModelLoader.createViewModel(this, UserSafeChangeBindMobileViewModelImpl::class.java)
        binding.mobileEdit.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            it.requestFocus()
            imm.showSoftInput(it, 0)
        }
    }

    override fun bindListeners() {
        binding.iconFirst.setOnClickListener(this)
        binding.mobileEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mobile = s.toString()
                // The whole text must match, since Regex.matches checks the full input. The clear
                // icon shows for any non-empty text, valid or not.
                mobileValid = mobilePattern.toRegex().matches(s.toString())
                binding.iconSecond.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                updateFinishButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Only the length counts: 1234 passes, 123 does not.
                codeValid = s.toString().length >= 4
                updateFinishButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.textSecond.setOnClickListener(this)
        binding.iconSecond.setOnClickListener(this)
        binding.textFirst.setOnClickListener(this)
    }

    /**
     * 手机号和验证码都合格时才可点击完成
     */
    fun updateFinishButton() {
        if (mobileValid && codeValid) {
            binding.textFirst.setBackgroundResource(R.drawable.app_shape_2cba64_20)
            binding.textFirst.setTextColor(ContextCompat.getColor(this, com.kwad.sdk.R.color.white))
        } else {
            binding.textFirst.setBackgroundResource(R.drawable.app_shape_f2f2f2_20)
            binding.textFirst.setTextColor(ContextCompat.getColor(this, R.color.text_ccc))
        }
        binding.textFirst.isEnabled = mobileValid && codeValid
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_mobile_clear -> binding.mobileEdit.setText("")
            // Sending is refused with a toast unless the number matched. For a valid number the
            // resend button is disabled and greyed before the countdown starts, which is given
            // 60000 ms twice and a 1000 ms step.
            R.id.tv_resend -> if (mobileValid) {
                mobile?.let { verifyViewModel.sendCode(it, 3) }
                AppConfig.INSTANCE.setChannel(mobile.toString())
                AppConfig.lastTimestamp = System.currentTimeMillis()
                countDownTimer = SafeBindMobileCountDown(this, countdownMillis, countdownMillis, 1000)
                binding.textSecond.isEnabled = false
                binding.textSecond.setTextColor(ContextCompat.getColor(this, R.color.text_ccc))
                countDownTimer?.start()
            } else {
                ToastUtils.showToast(this, getString(R.string.error_enter_error_mobile)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
            }
            // The number and the current code text are sent together; requesting then stays true
            // until a callback clears it.
            R.id.tv_finish -> if (!requesting) {
                mobile?.let { bindMobileViewModel.onPairResult(it, binding.codeEdit.text.toString()) }
                requesting = true
            }
        }
    }

    /**
     * 倒计时结束或发送失败时恢复"获取验证码"按钮
     */
    fun resetResendButton() {
        countDownTimer?.cancel()
        binding.textSecond.isEnabled = true
        // The label comes from a string resource passed through StringDecoder with salt "lf", like
        // the fixed toast texts here. A null result falls back to an empty string.
        binding.textSecond.text = getString(R.string.get_verfiy_code)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
        binding.textSecond.setTextColor(ContextCompat.getColor(this, R.color.theme))
    }

    override fun onError(e: Throwable) {
        requesting = false
    }

    override fun onActionResult(bean: Bean<Any>) {
        // Cleared first so a failed bind lets the user submit again. On 200 the success toast,
        // event 117 and finish run in that order; otherwise the server's msg is shown and the
        // screen stays open.
        requesting = false
        if (bean.code == 200) {
            ToastUtils.showToast(this, getString(R.string.change_success)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
            EventBus.getDefault().post(EventMessage(117, null))
            finish()
        } else {
            ToastUtils.showGlobalToast(bean.msg)
        }
    }

    override fun onSuccess(bean: Bean<Any>) {
        // A non-200 reply to the code request cancels the countdown and re-enables resend, so the
        // user need not wait out the full interval.
        if (bean.code == 200) {
            ToastUtils.showToast(this, getString(R.string.T_Verify_code_send_successfully)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
        } else {
            resetResendButton()
            ToastUtils.showGlobalToast(bean.msg)
        }
    }
}
