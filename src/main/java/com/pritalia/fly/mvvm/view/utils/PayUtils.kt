/*
 * Starts payments from the given activity in four ways: an in-app web page, the Alipay SDK, a
 * WeChat pay request, or a WeChat mini program launch. Each pay method first unscrambles its
 * parameter string with StringDecoder. It then reads the result as a Gson string map, a JSON
 * object, or, for Alipay, as-is. Every pay route sets AppConfig.nightMode to true around handing
 * control to the other screen or app. Outcomes surface as global toasts or as an EventMessage with
 * code 110 posted on the default EventBus. The two install checks are independent of the pay
 * methods and only report and prompt.
 */
package com.pritalia.fly.mvvm.view.utils

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.config.AppConfig
import app.dialog.cashier.WechatInstallDialog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.alipay.sdk.app.PayTask
import com.pritalia.fly.app.App
import com.pritalia.fly.mvvm.view.activity.WebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qq.e.R
import com.melvitix.tools.R.string
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ut.device.UTDevice
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import app.sdk.pay.MiniProgramPayHelper

/**
 * Keeps only the activity. Resources, package lookups, SDK objects and the coroutine scope all
 * come from it, so work started here is tied to that activity's lifecycle.
 */
class PayUtils constructor(private val activity: FragmentActivity) {

    fun H5Pay(params: String?) {
        // params must not be null; the non-null assertion throws before any parsing happens.
        val decodedParams = StringDecoder.unscrambleAndDecode(params!!)
        // A string that is not a JSON object of strings makes paramsMap null, and the method then
        // does nothing and shows no message.
        val paramsMap = try {
            Gson().fromJson<Map<String, String>>(decodedParams, object :
                TypeToken<Map<String?, String?>?>() {
            }.type)
        } catch (e: Exception) {
            null
        }

        if (paramsMap != null) {
            val payUrl = paramsMap["payUrl"]
            val referer = paramsMap["referer"]

            val bundle = Bundle().apply {
                // The title resource is unscrambled with the "lf" salt, the same salt every
                // user-facing string in this class uses.
                putString("title", StringDecoder.unscrambleWithSalt(activity.getString(com.pritalia.fly.R.string.fr_open), "lf")) // 设置标题
                putString("url", payUrl) // 设置支付 URL
            }

            // The Referer header is only passed when present. WebViewActivity gets it as a
            // serializable HashMap under the "headers" key.
            if (!referer.isNullOrEmpty()) {
                val headers = HashMap<String, String>()
                headers["Referer"] = referer
                bundle.putSerializable("headers", headers)
            }

            // Set before routing, as in the other pay paths.
            AppConfig.nightMode = true
            ActivityRouter.startActivity(WebViewActivity::class.java, bundle)
        }
    }

    //判断是否安装支付宝
    fun isAlipayInstalled(): Boolean {
        val packageManager: PackageManager = activity.packageManager
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // entry, so either case counts as not installed.
        val launchIntent = packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone") != null
        if (!launchIntent) {
            val wechatInstallDialog = WechatInstallDialog(activity, WechatInstallDialog.PayMethod.ALIPAY)
            val popup = wechatInstallDialog.popup
            // The dialog is built fresh on each call, and its popup is shown only when it is not
            // already showing.
            if (!popup.isShowing()) {
                popup.show()
            }
        }
        return launchIntent
    }

    //判断是否安装微信
    fun isWechatInstalled(): Boolean {
        val packageManager: PackageManager = activity.packageManager
        // Same check as for Alipay, against the WeChat package.
        val isWeixinInstalled = packageManager.getLaunchIntentForPackage("com.tencent.mm") != null
        if (!isWeixinInstalled) {
            val wechatInstallDialog = WechatInstallDialog(activity, WechatInstallDialog.PayMethod.WECHAT)
            val popup = wechatInstallDialog.popup
            if (!popup.isShowing()) {
                popup.show()
            }
        }
        return isWeixinInstalled
    }

    //微信小程序拉起支付
    fun launchWxMiniProgram(id: String, payType: String, userName: String?, path: String?) {
        // Uses the app-wide AppConfig.wechatAppId, unlike payByWx, which takes the appid from the
        // decoded parameters.
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, AppConfig.wechatAppId)
        val req = WXLaunchMiniProgram.Req()
        val utdid = UTDevice.getUtdid(activity)

        req.userName = userName // 填小程序原始id
        // Builds "path?id=…&token=…&…" with values appended as they are. For path "pages/pay" and
        // id "7", it starts "pages/pay?id=7&token=". A null access_token appears as the text
        // "null". The md5 field hashes the channel string followed by app_name, and a null hash is
        // appended as "null".
        val stringBuilder: StringBuilder = StringBuilder()
            .append(path)
            .append("?id=")
            .append(id)
            .append("&token=")
            .append("${AppConfig.userInfo?.access_token}")
            .append("&pay_type=")
            .append(payType)
            .append("&deviceId=")
            .append(utdid)
            .append("&os=")
            .append("Android")
            .append("&applicationid=")
            .append("com.pritalia.fly")
            .append("&versioncode=")
            .append(384)
            .append("&brand=")
            .append(Build.BRAND)// android：显示品牌信息  手机厂商的系统默认返回Build.BRAND等于手机厂商
            .append("&model=")
            .append(Build.MODEL)//android：显示型号信息
            .append("&channel=")
            .append(activity.getString(string.channel))
            .append("&md5=")
            .append(getMd5(activity.getString(string.channel).plus(activity.resources.getString(R.string.app_name))))//加密字符串channel+app_name
            .append("&appname=")
            .append(activity.resources.getString(R.string.app_name))//app_name
            .append("&baseUrl=")
            .append("https://api.bookapp.example/")
        req.path = stringBuilder.toString()
        // In the WeChat SDK, 0 selects the release version of the mini program.
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版

        AppConfig.nightMode = true
        // sendReq only hands the request to WeChat; nothing here waits for or handles a result.
        api.sendReq(req)
    }

    fun payByAli(paramsStr: String?, payType: String) {
        // payV2 blocks until Alipay returns, so it runs on the IO dispatcher. lifecycleScope
        // cancels the coroutine when the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val alipay = PayTask(activity)
            // A null paramsStr launches the coroutine but does nothing.
            if (paramsStr != null) {
                // Every double quote is stripped from the decoded order string before it reaches
                // Alipay.
                val decodedParams = StringDecoder.unscrambleAndDecode(paramsStr).replace("\"", "", false)
                // Passing true lets Alipay show its own loading UI. The returned map carries the
                // status under "resultStatus".
                val result = alipay.payV2(decodedParams, true)

                AppConfig.nightMode = true
                // Toasts and EventBus posts are switched back to the main thread.
                withContext(Dispatchers.Main) {
                    // Codes 4000, 5000, 6004, 8000 and 6002 all show the re-order toast, 6001
                    // shows the cancel toast, 9000 posts the success event, and any other code
                    // shows nothing.
                    when (result["resultStatus"]) {
                        "4000" -> {
                            ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(activity.resources.getString(com.pritalia.fly.R.string.fr_re_order), "lf"))
                        }

                        "5000" -> {
                            ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(activity.resources.getString(com.pritalia.fly.R.string.fr_re_order), "lf"))
                        }

                        "6004" -> {
                            ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(activity.resources.getString(com.pritalia.fly.R.string.fr_re_order), "lf"))
                        }

                        "8000" -> {
                            ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(activity.resources.getString(com.pritalia.fly.R.string.fr_re_order), "lf"))
                        }

                        "6002" -> {
                            ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(activity.resources.getString(com.pritalia.fly.R.string.fr_re_order), "lf"))
                        }

                        "6001" -> { // 用户取消支付
                            ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(activity.resources.getString(com.pritalia.fly.R.string.fr_cancel_pay), "lf"))
                        }

                        "9000" -> { // 支付成功
                            // payType rides along as the event payload so subscribers can tell
                            // which purchase succeeded.
                            val message = EventMessage(110, payType)
                            org.greenrobot.eventbus.EventBus.getDefault().post(message)
                        }
                    }
                }
            }
        }
    }

    fun payByWx(params: String?) {
        // Decoding and parsing match H5Pay, including a crash on null and silent exit on bad JSON.
        val decodedParams = StringDecoder.unscrambleAndDecode(params!!)
        val paramsMap = try {
            Gson().fromJson<Map<String, String>>(decodedParams, object :
                TypeToken<Map<String?, String?>?>() {
            }.type)
        } catch (e: java.lang.Exception) {
            null
        }
        if (paramsMap != null) {
            // 微信支付
            val request = PayReq()
            // Keys are read in WeChat's lowercase pay field names; a missing key leaves that field
            // null.
            request.appId = paramsMap["appid"]
            request.partnerId = paramsMap["partnerid"]
            request.prepayId = paramsMap["prepayid"]
            request.packageValue = paramsMap["package"]
            request.nonceStr = paramsMap["noncestr"]
            request.timeStamp = paramsMap["timestamp"]
            request.sign = paramsMap["sign"]

            // When "appid" is missing, toString on null stores the text "null" in sourceTag, and
            // no request is sent.
            val str = paramsMap["appid"].toString()
            AppConfig.sourceTag = str
            // The request goes out only through an API created for the appid from the parameters.
            paramsMap["appid"]?.let {
                AppConfig.nightMode = true
                val msgApi = App.createWxApi(activity, it)
                msgApi.sendReq(request)
            }
        }
    }

    fun payByWxMiniApp(params: String?) {
        val decodedParams = StringDecoder.unscrambleAndDecode(params!!)
        // The helper carries the context reference and the callback that the code below reads and
        // sets.
        val dlSdkHelper = MiniProgramPayHelper.with(activity)
        var payParamStr: String
        // 配置缺失或上下文为空时跳过小程序拉起，仍继续设置回调并打开微信
        run sendRequest@{
            try {
                val jsonObject = JSONObject(decodedParams)
                var appID = ""
                var miniUserName: String
                try {
                    // getString throws when "appid" is absent. The handler at the end of this try
                    // then supplies default user name and path, and appID stays empty.
                    appID = jsonObject.getString("appid")
                    val miniUserNameTx = jsonObject.optString("miniuser")
                    val miniPathTx = jsonObject.optString("minipath")
                    // Both miniuser and minipath must be non-empty. Otherwise the helper's fail is
                    // called and the launch is skipped.
                    if (!TextUtils.isEmpty(miniUserNameTx) && !TextUtils.isEmpty(miniPathTx)) {
                        miniUserName = if (!TextUtils.isEmpty(miniUserNameTx)) {
                            miniUserNameTx
                        } else {
                            "YOUR_MINI_PROGRAM_ID"
                        }
                        // For minipath "pages/pay" this gives "pages/pay?appPayRequest=", and the
                        // encoded request is appended further down.
                        payParamStr = if (!TextUtils.isEmpty(miniPathTx)) {
                            "$miniPathTx?appPayRequest="
                        } else {
                            "pages/appPay/index?appPayRequest="
                        }
                    } else {
                        dlSdkHelper.fail("appid或跳转路径未配置请联系客户经理")
                        return@sendRequest
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    miniUserName = "YOUR_MINI_PROGRAM_ID"
                    payParamStr = "pages/appPay/index?appPayRequest="
                }
                try {
                    // If the context reference yields null, the error goes to whatever callback
                    // the helper already held, because this method assigns its own callback only
                    // after this block.
                    val context = dlSdkHelper.contextRef.get()
                    if (context == null) {
                        if (dlSdkHelper.callback != null) {
                            dlSdkHelper.callback!!.onResult(
                                "9999",
                                MiniProgramPayHelper.error("传入的上下文环境不能为空", "context被系统回收", null)
                            )
                        }
                        return@sendRequest
                    }
                    val wxApi = WXAPIFactory.createWXAPI(context, appID)
                    // The whole decoded JSON, encoded by the helper, becomes the appPayRequest
                    // value.
                    payParamStr += dlSdkHelper.encodeRequest(decodedParams)
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = miniUserName
                    req.path = payParamStr
                    req.miniprogramType = 0
                    wxApi.sendReq(req)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Set after the request is sent, so later results arrive here. 0000 posts event 110 with
        // no payload, 1000 shows the cancel toast, and any other code shows the re-order toast
        // followed by the code.
        dlSdkHelper.callback = object : MiniProgramPayHelper.Callback {
            override fun onResult(resultCode: String?, resultMsg: String?) {
                when (resultCode) {
                    "0000" -> {
                        val message = EventMessage(110, null)
                        org.greenrobot.eventbus.EventBus.getDefault().post(message)
                    }

                    "1000" ->
                        ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(activity.resources.getString(com.pritalia.fly.R.string.fr_cancel_pay), "lf"))

                    else ->
                        ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(activity.resources.getString(com.pritalia.fly.R.string.fr_re_order), "lf") + resultCode)
                }
            }

        }

        // WeChat's launcher activity is opened explicitly, whether or not the mini program request
        // went out. startActivity throws ActivityNotFoundException if that component does not
        // exist.
        val componentName =
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        val intent = Intent()
        intent.action = "android.intent.action.MAIN"
        intent.addCategory("android.intent.category.LAUNCHER")
        // NEW_TASK lets WeChat start in its own task rather than on top of this activity's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = componentName
        activity.startActivity(intent)
        AppConfig.nightMode = true
    }

    // 计算MD5十六进制字符串，算法不可用时返回null
    private fun getMd5(inStr: String): String? {
        val hex = StringBuilder()
        try {
            val digest = MessageDigest.getInstance("MD5")
            // The string is hashed as UTF-8 bytes, so the same text gives the same hash on every
            // device.
            digest.update(inStr.toByteArray(Charsets.UTF_8))
            val bytes = digest.digest()
            for (byte in bytes) {
                var value = byte.toInt()
                // Converts a signed byte to 0–255; for example, byte -1 becomes 255, which is
                // written as "ff".
                if (value < 0) {
                    value += 256
                }
                // A leading zero keeps each byte at two digits, so 10 becomes "0a" and the result
                // is always 32 characters long.
                if (value < 16) {
                    hex.append("0")
                }
                hex.append(Integer.toHexString(value))
            }
            return hex.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }
}
