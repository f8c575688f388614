/*
 * Shows the carrier one-key login page, or opens LoginSmsActivity when one-key login cannot be
 * used. The companion holds the shared state. Once sdkInitialized is true, initSdk requests phone
 * info, and InitCallback then sets oneKeyAvailable, which showLoginPage reads. showLoginPage fills
 * a new ShanYanUIConfig.Builder with button styling, a title, SMS and third-party login views and
 * privacy text. It applies that config and opens the auth page, with AuthCallback handling the
 * page status. On a successful login it reports a click event and posts the returned token through
 * EventBus.
 */
package com.pritalia.fly.mvvm.view.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.config.AppConfig
import base.app.module.ui.view.util.ActivityClickListener
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

import com.pritalia.fly.R
import com.pritalia.fly.databinding.LayoutShanyanBinding
import com.pritalia.fly.databinding.LayoutShanyanThirdPartyBinding
import com.pritalia.fly.mvvm.view.activity.LoginSmsActivity
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

import unnamed.LoginClickListener
import com.bytedance.applog.AppLog

class ShanYanUtils {
    companion object {
        /**
         * The companion's initSdk and showLoginPage both delegate to this shared instance.
         */
        @JvmField
        val instance = ShanYanUtils()
        /**
         * While this is false, initSdk makes no SDK call and oneKeyAvailable stays false.
         */
        @JvmField
        var sdkInitialized = false
        /**
         * Stays false until InitCallback receives status 1022, so any showLoginPage call before
         * then opens the SMS screen.
         */
        var oneKeyAvailable = false

        /**
         * Assigned anew on each one-key showLoginPage call; reading it before the first such call
         * throws UninitializedPropertyAccessException.
         */
        lateinit var builder: ShanYanUIConfig.Builder

        fun initSdk() = instance.initSdk()

        fun showLoginPage(activity: Activity?) = instance.showLoginPage(activity)
    }

    fun initSdk() {
        if (sdkInitialized) {
            OneKeyLoginManager.getInstance().getPhoneInfo(InitCallback)
        }
    }

    /**
     * 显示运营商登录页面
     * @param activity
     */
    fun showLoginPage(activity: Activity?) {
        // Both conditions must hold; if one-key login is unavailable or the activity is null, the
        // else branch starts LoginSmsActivity instead.
        if (oneKeyAvailable && activity != null) {
            builder = ShanYanUIConfig.Builder()
            builder.apply {
                setNavText("")
                setNumberSize(31)
                setLogBtnImgPath(ContextCompat.getDrawable(activity, R.drawable.bg_quick_login_main))
                setNumberBold(true)

                setLogBtnTextColor(ContextCompat.getColor(activity, R.color.white))

                setLogBtnTextSize(16)
                setLogBtnTextBold(true)

                // These two values are passed as the boolean flags of every addCustomView call
                // below.
                val portrait = false
                val landscape = false

                // Screen width in dp: for example, 1080 px at density 3 gives 360, and subtracting
                // 17 per side gives a button width of 326, matching the title's 17dp left margin.
                val screenWidth = activity.resources.displayMetrics.widthPixels / activity.resources.displayMetrics.density
                setLogBtnWidth(screenWidth.toInt() - 17 * 2)
                setLogBtnHeight(46)

                val title = TextView(activity).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        // Converts 17dp to pixels with the system display metrics, which gives 51
                        // px at density 3.
                        it.leftMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 17f, Resources.getSystem().displayMetrics
                        ).toInt()
                        it.topMargin = 88
                    }
                    // The app_name resource passes through StringDecoder.unscrambleWithSalt with
                    // salt "lf" before display, as does every string resource read in this method.
                    text = activity.getString(R.string.app_name)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
                    setTextColor(ContextCompat.getColor(activity, R.color.main_100))
                    textSize = 21f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                addCustomView(title, portrait, landscape, null)

                // Inflated without a parent, so layout params are attached here before
                // addCustomView, and the view is pushed 270dp down from the top.
                val smsLogin = LayoutShanyanBinding.inflate(LayoutInflater.from(activity)).apply {
                    root.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.topMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 270f, Resources.getSystem().displayMetrics
                        ).toInt()
                    }
                    tvSms.setOnClickListener(LoginClickListener.SMS_LOGIN)
                }
                addCustomView(smsLogin.root, portrait, landscape, null)

                val otherLogin = LayoutShanyanThirdPartyBinding.inflate(LayoutInflater.from(activity)).apply {
                    root.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        // Pins the third-party row to the bottom of the parent with a 90dp gap
                        // below it.
                        it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        it.bottomMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 90f, Resources.getSystem().displayMetrics
                        ).toInt()
                    }

                    llQQ.setOnClickListener(LoginClickListener.QQ_LOGIN)
                    // Only the WeChat entry uses an ActivityClickListener built from this
                    // activity; QQ and Facebook use LoginClickListener constants, and Facebook
                    // maps to PASSWORD_LOGIN.
                    llWeChat.setOnClickListener(ActivityClickListener(activity))
                    llFacebook.setOnClickListener(LoginClickListener.PASSWORD_LOGIN)
                }
                addCustomView(otherLogin.root, portrait, landscape, null)

                // 设置隐私协议控件信息
                setAppPrivacyColor(
                    ContextCompat.getColor(activity, R.color.main_400),
                    ContextCompat.getColor(activity, R.color.main))
                val agreement = activity.resources.getString(R.string.agreement)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
                val userAgreement = activity.resources.getString(R.string.user_agreement)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
                setPrivacyText(
                    agreement,
                    "和",
                    "、",
                    "",
                    userAgreement)
                // The privacy checkbox starts unchecked and is hidden.
                setPrivacyState(false)
                setCheckBoxHidden(true)
            }

            // The config is applied before openLoginAuth so that the page it opens uses it;
            // AuthCallback receives the page-open status, and the anonymous listener receives the
            // login result.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(builder.build())
            OneKeyLoginManager.getInstance().openLoginAuth(false, AuthCallback, object : OneKeyLoginListener {
                override fun getOneKeyLoginStatus(i: Int, s: String?) {
                    // Only status 1000 counts as success here.
                    if (i == 1000) {
                        // 上报点击事件, 再把返回的 token 通过事件分发出去
                        val params = mutableMapOf<String, String>().apply {
                            put("key", "pageLoginClick")
                            put("pageLoginClick", "fastLogin")
                        }
                        // The cast lets the String map fit JSONObject's Map<String, String?>
                        // parameter, and common params are appended before AppLog records the
                        // pageClick event.
                        val json = JSONObject(params as Map<String, String?>)
                        JsonUtils.appendCommonParams(json)
                        AppLog.onEventV3("pageClick", json)
                        // The result string is parsed as a String map; if parsing yields null or
                        // there is no "token" key, nothing is posted, otherwise an EventMessage
                        // with code 104 carries the token.
                        val map: Map<String, String>? = JsonUtils.fromJson(s, object : TypeToken<Map<String, String>>() {})
                        val token = map?.get("token")
                        token?.let { org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(104, it)) }
                    } else {
                        // For any other status, the decoded not-logged-in toast appears only while
                        // AppConfig.userInfo is null.
                        if (AppConfig.userInfo == null) {
                            ToastUtils.showGlobalToast(activity.resources.getString(R.string.user_not_login)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
                        }
                    }
                }
            })
        } else {
            // Fallback path when one-key login is unavailable or no activity was given.
            ActivityRouter.startActivity(LoginSmsActivity::class.java)
        }
    }
}
