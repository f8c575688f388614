/*
 * Shows the SMS login screen: a phone field that enables the send button only for a matching
 * number, buttons leading to the verification, QQ and password screens, and a tappable agreement
 * and privacy line. bindListeners registers the activity itself as the click listener, so every
 * tap ends in onClick, which branches on the view id. initView sets up the status bar padding, the
 * analytics page-view and the span text. The view model is created lazily and touched only in the
 * register branch. A QQ login result is handed to the Tencent SDK in onActivityResult.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.pritalia.fly.R
import com.pritalia.fly.app.App
import com.pritalia.fly.databinding.ActivityLoginSmsBinding
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.viewmode.ToursLoginViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.tencent.tauth.Tencent
import app.config.AppConfig
import app.api.contract.UserInfoView2
import app.ui.dialog.LoginSmsPrivacySpan
import app.ui.dialog.LoginSmsUserAgreementSpan
import app.ad.loader.StringDecoder
import com.bytedance.applog.AppLog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import com.melvitix.tools.util.ConnectivityHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * Implements UserInfoView2 so the view model can report back to it, but both callbacks at the
 * bottom are empty, so anything it delivers has no visible effect here.
 */
class LoginSmsActivity : BaseActivity<ActivityLoginSmsBinding>(), UserInfoView2 {

    /**
     * Matches exactly 11 characters, a leading 1 then ten digits: 12345678901 passes, while
     * 1234567890 (ten characters) or 1234567890a fails.
     */
    private val phonePattern = "^1[0-9]{10}$"

    /**
     * Built on first access. It wires this activity in as both view and lifecycle owner and keeps
     * only a weak reference to the base context.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ToursLoginViewModelImpl::class.java].apply {
            contextRef = WeakReference(baseContext)
            view = this@LoginSmsActivity
            lifecycleOwner = this@LoginSmsActivity
            model = createModel()
        }
    }

    override fun inflateBinding(): ActivityLoginSmsBinding {
        return ActivityLoginSmsBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            // Re-evaluated after every edit. A full match enables tvSend and swaps its background
            // and text colour, and anything else disables it, so the send branch in onClick
            // normally sees only a matching number.
            override fun afterTextChanged(editable: Editable?) {
                val phone = editable.toString()
                val p = Pattern.compile(phonePattern)
                val m = p.matcher(phone)
                if (m.matches()) {
                    binding.tvSend.setBackgroundResource(2131165292)
                    binding.tvSend.setTextColor(
                        ContextCompat.getColor(
                            this@LoginSmsActivity, com.kwad.sdk.R.color.white
                        )
                    )
                    binding.tvSend.isEnabled = true
                } else {
                    binding.tvSend.setBackgroundResource(2131165305)
                    binding.tvSend.setTextColor(
                        ContextCompat.getColor(
                            this@LoginSmsActivity, 2131034719
                        )
                    )
                    binding.tvSend.isEnabled = false
                }

                // The clear icon depends only on whether the field is empty, not on the pattern,
                // so a partial number still shows it.
                if (phone.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
            }

        })
        binding.ivClear.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this) // 获取验证码
        binding.vQq.setOnClickListener(this) // QQ登录
        binding.vRegister.setOnClickListener(this)
        binding.vPsw.setOnClickListener(this) // 密码登录
    }

    /**
     * Delivered on the main thread. An event with code 103 closes this screen, and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any?>) {
        when (event.code) {
            103 -> {
                finish()
            }
        }
    }

    override fun initView() {
        setLightStatusBar(true)
        // Pushes content below the status bar: the system status_bar_height dimension is looked up
        // by name and, when found (id above 0), used as the top padding.
        binding.fl.setPadding(
            0,
            if (run {
                    val resourceId = this.resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                    )
                    resourceId
                } > 0
            ) this.resources.getDimensionPixelSize(
                this.resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
            ) else -1,
            0,
            0
        )

        // 事件统计：页面展示
        val uploadMap = mutableMapOf(
            "pageLoginShow" to "verifyCode"
        )
        // Page-view event: the one-entry map is copied into JSON, common fields are appended, and
        // the result is sent as PageShow.
        val showJson = JSONObject(uploadMap as Map<String, String?>)
        JsonUtils.appendCommonParams(showJson)
        AppLog.onEventV3("PageShow", showJson)

        binding.tvProtocol.highlightColor =
            ContextCompat.getColor(this, 2131034727)

        // The agreement line's text is a string resource passed through
        // StringDecoder.unscrambleWithSalt with the salt "lf".
        val html = run {
            val source = getString(2131689725)
            if (source != null) StringDecoder.unscrambleWithSalt(source, "lf") else ""
        }
        // Spans use fixed offsets. Characters 9 to 12 get the user-agreement click span and 14 to
        // 17 the privacy span, each recoloured by a matching ForegroundColorSpan. The decoded text
        // must be at least 18 characters long or setSpan throws, and changes to the string must
        // keep these ranges aligned.
        val spannable = SpannableString(html)
        spannable.setSpan(
            LoginSmsUserAgreementSpan(this), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            LoginSmsPrivacySpan(this), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    2131034213
                )
            ), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    2131034213
                )
            ), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps on the text to the clickable spans; without it they would
        // not react.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.text = spannable
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> { // 返回
                finish()
            }

            R.id.iv_clear -> { // 清除输入
                binding.et.setText("")
            }

            // Passes the typed number under the key mobile to LoginSmsVerifyActivity.
            2131232288 -> { // 获取验证码
                val bundle = Bundle().apply {
                    putString("mobile", binding.et.text.toString())
                }
                ActivityRouter.startActivity(
                    LoginSmsVerifyActivity::class.java,
                    bundle
                )
            }

            R.id.v_qq -> { // QQ登录
                // Taps while offline do nothing. When online, the QQ entry screen opens first and
                // then a pageClick event is logged with the common fields.
                if (!ConnectivityHelper.isConnected()) return
                ActivityRouter.startActivity(QQEntryActivity::class.java)
                // 事件统计：QQ登录
                val uploadMap = mutableMapOf(
                    "pageLoginClick" to "qqLogin"
                )
                val clickJson = JSONObject(uploadMap as Map<String, String?>)
                JsonUtils.appendCommonParams(clickJson)
                AppLog.onEventV3("pageClick", clickJson)
            }

            R.id.v_psw -> { // 密码登录
                if (!ConnectivityHelper.isConnected()) return
                ActivityRouter.startActivity(LoginPasswordActivity::class.java)
            }

            // When online and AppConfig.orderNo is set, its value is shown as a toast through the
            // view model, which is created here on first use. The screen closes in every case,
            // offline included.
            R.id.v_register -> {
                if (ConnectivityHelper.isConnected()) {
                    AppConfig.orderNo?.let { viewModel.showToast(it) }
                }
                finish()
            }
        }
    }

    /**
     * Only the QQ login request code is forwarded to Tencent.onActivityResultData, with
     * App.dataStore as the listener argument. super still runs for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(
                requestCode, resultCode, data, App.dataStore
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showUserInfo(bean: Bean<UserInfo>) {

    }
    override fun onError(e: Throwable) {}

}
