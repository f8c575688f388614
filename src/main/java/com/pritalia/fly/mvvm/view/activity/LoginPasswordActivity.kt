/*
 * Shows a phone-and-password login screen. initView pads the top bar, focuses the mobile field and
 * opens the keyboard, logs a PageShow event, and builds the tappable agreement, privacy and
 * forget-password links. bindListeners attaches text watchers that recheck each field on every
 * edit, show or hide its clear icon, and refresh the login button through updateLoginButton. A tap
 * on login passes both strings to the lazily created presenter, and the result comes back through
 * onUserInfo or onError. The fields phoneValid, passwordValid and submitting are shared by the
 * watchers, onClick and those two callbacks.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.api.contract.PairLoadCallback
import app.api.contract.UserView
import app.ad.loader.ToastUtils
import app.ad.loader.StringDecoder
import app.ui.dialog.ForgetPasswordSpan
import app.ui.dialog.LoginPasswordUserAgreementSpan
import app.ui.dialog.LoginPasswordPrivacySpan

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityLoginPasswordBinding
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.viewmode.UserLoginViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean

import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.JsonUtils
import com.bytedance.applog.AppLog

import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements UserView so the view model can report login results back through onUserInfo and
 * onError, and its onClick override handles every view that bindListeners registers with this.
 */
class LoginPasswordActivity :
    BaseActivity<ActivityLoginPasswordBinding>(), UserView {

    // Created on first use and bound to this activity as its context and view.
    private val presenter: PairLoadCallback by lazy {
        // The cast to BaseViewModel assumes UserLoginViewModelImpl extends it. The context,
        // activity and view are set before createModel runs.
        val model: ViewModel = ViewModelProvider(this).get(UserLoginViewModelImpl::class.java)
        val baseModel = model as BaseViewModel<Any?, Any?>
        baseModel.contextRef = WeakReference(baseContext)
        baseModel.lifecycleOwner = this
        baseModel.view = this
        baseModel.model = baseModel.createModel()
        // The object returned as PairLoadCallback is the same instance as model, only cast again.
        baseModel as UserLoginViewModelImpl
    }
    /**
     * This is a getter, so getViewBinding is called again on every access rather than the binding
     * being stored.
     */
    private val binding: ActivityLoginPasswordBinding get() = getViewBinding() as ActivityLoginPasswordBinding

    /**
     * Accepts exactly 11 digits starting with 1, so 13800000000 matches, while 1380000000 (10
     * digits) and 23800000000 do not.
     */
    private val phonePattern = "^1[0-9]{10}$"
    @JvmField
    var phoneValid = false
    private var passwordValid = false

    /**
     * True from a login tap until onUserInfo or onError runs, and while it is true onClick ignores
     * further login taps.
     */
    private var submitting = false

    override fun inflateBinding() = ActivityLoginPasswordBinding.inflate(layoutInflater)

    override fun initView() {
        setLightStatusBar(true)
        // Push the top bar below the status bar; -1 when the height is unknown.
        binding.fl.setPadding(
            0,
            resources.getIdentifier("status_bar_height", "dimen", "android").run {
                if (this > 0) {
                    resources.getDimensionPixelSize(this)
                } else {
                    -1
                }
            },
            0,
            0
        )

        // requestFocus runs just before showSoftInput so the keyboard opens on the mobile field
        // when the screen starts.
        with(binding.etMobile) {
            isFocusable = true
            isFocusableInTouchMode = true

            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            imm.showSoftInput(this, 0)
        }

        // The one-key map becomes a JSON object, which is passed to appendCommonParams and then
        // logged as the PageShow event.
        val pageParams = LinkedHashMap<String, String?>()
        pageParams["pageLoginShow"] = "phoneLogin"
        val pageJson = JSONObject(pageParams)
        JsonUtils.appendCommonParams(pageJson)
        AppLog.onEventV3("PageShow", pageJson)

        with(binding.tvProtocol) {
            // A transparent highlight stops the tapped link from flashing a background colour.
            highlightColor = ContextCompat.getColor(this@LoginPasswordActivity, R.color.transparent)
            // The span offsets are fixed and end-exclusive: characters 7 to 10 link to the user
            // agreement and 12 to 15 to privacy, both coloured colorMain. setSpan throws if the
            // decoded text is shorter than 16 characters.
            val text = getString(R.string.login_agree_protocol)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
            val spannable = SpannableString(text)
            spannable.setSpan(
                LoginPasswordUserAgreementSpan(this@LoginPasswordActivity),
                7,
                11,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                LoginPasswordPrivacySpan(this@LoginPasswordActivity),
                12,
                16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@LoginPasswordActivity, R.color.colorMain)),
                7,
                11,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@LoginPasswordActivity, R.color.colorMain)),
                12,
                16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is what makes the click spans respond to taps, and setText then
            // applies the spans.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable)
        }

        with(binding.tvForget) {
            highlightColor = ContextCompat.getColor(this@LoginPasswordActivity, R.color.transparent)
            val text = getString(R.string.forget_password)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
            val spannable = SpannableString(text)
            // The whole decoded text is one link, so a tap anywhere on it triggers
            // ForgetPasswordSpan.
            spannable.setSpan(
                ForgetPasswordSpan(this@LoginPasswordActivity),
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@LoginPasswordActivity, R.color.color_forget_text)),
                0,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable)
        }
    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener(this)

        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including setText("") from the clear icon, so clearing the
            // field also hides the icon and disables login.
            override fun afterTextChanged(s: Editable?) {
                val phoneNumber = s.toString()
                // matches() needs the whole text to fit the pattern, so a leading +, spaces or a
                // 12th digit make the number invalid.
                val res = Pattern.compile(phonePattern).matcher(phoneNumber).matches()
                phoneValid = res
                if (phoneNumber.isNotEmpty()) {
                    binding.ivMobileClear.visibility = View.VISIBLE
                } else {
                    binding.ivMobileClear.visibility = View.GONE
                }
                updateLoginButton()
            }

        })

        binding.etPassword.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val password = s.toString()
                    // Only the length is checked, so any 6 characters, spaces included, pass and 5
                    // do not.
                    passwordValid = password.length >= 6
                    if (password.isNotEmpty()) {
                        binding.ivPasswordClear.visibility = View.VISIBLE
                    } else {
                        binding.ivPasswordClear.visibility = View.GONE
                    }
                    updateLoginButton()
                }

            }
        )
        binding.ivMobileClear.setOnClickListener(this)
        binding.ivPasswordClear.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back ->{
                finish()
            }
            R.id.iv_mobile_clear -> {
                binding.etMobile.setText("")
            }
            R.id.iv_password_clear -> {
                binding.etPassword.setText("")
            }
            R.id.tv_login -> {
                // Taps are ignored while an earlier login is still waiting for onUserInfo or
                // onError.
                if (submitting) {
                    return
                }
                presenter.onPairLoaded(binding.etMobile.text.toString(), binding.etPassword.text.toString())
                // Set only after onPairLoaded returns, so a second tap before this line can still
                // submit. It is cleared by onUserInfo or onError, so login stays blocked until one
                // of them reports back.
                submitting = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        // Any EventBus message with code 103 closes this screen on the main thread, and other
        // codes are ignored.
        if (event.code == 103) {
            finish()
        }
    }

    /**
     * Login is enabled only when both watchers last marked their fields valid. Otherwise the
     * button is greyed and disabled, so it delivers no click to onClick.
     */
    private fun updateLoginButton() {
        if (phoneValid && passwordValid) {
            binding.tvLogin.setBackgroundResource(R.drawable.login_button_background_active)
            binding.tvLogin.setTextColor(ContextCompat.getColor(this, com.kwad.sdk.R.color.white))
            binding.tvLogin.isEnabled = true
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.login_button_background)
            binding.tvLogin.setTextColor(ContextCompat.getColor(this, R.color.login_button_text_color))
            binding.tvLogin.isEnabled = false
        }
    }

    /**
     * Code 200 with non-null data counts as success and shows nothing here. Any other code, or
     * null data, shows bean.msg as a toast.
     */
    override fun onUserInfo(bean: Bean<UserInfo>) {
        submitting = false
        if (bean.code != 200 || bean.data == null) {
            ToastUtils.showGlobalToast(bean.msg)
        }
    }

    /**
     * The throwable's message can be null and is passed to the toast as it is.
     */
    override fun onError(e: Throwable) {
        submitting = false
        ToastUtils.showGlobalToast(e.message)
    }
}
