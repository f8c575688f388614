/*
 * Prepares the application process for the rest of the app. onCreate first stores this instance in
 * the instance and companion fields. It then returns early outside the main process. Otherwise it
 * opens the database session, records the first-launch time, starts the analytics, login, ad and
 * one-tap login SDKs, restores the cached user and registers the activity tracker. The companion
 * object holds the shared WeChat API, QQ instance and contexts that other code reads.
 * contextGlobal, appGlobal and iwxapi are lateinit, so reading them before onCreate (or
 * createWxApi, for iwxapi) assigns them throws.
 */
package com.pritalia.fly.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Vibrator
import android.text.TextUtils
import app.config.AppConfig
import app.main.core.sdk.ActivityLifecycleTracker
import app.main.core.sdk.QqLoginHelper
import app.ads.sdk.AdSdkCallback
import app.ads.sdk.AdState
import com.pritalia.fly.app.DatabaseHelper
import com.pritalia.fly.app.DatabaseHolder
import app.login.qq.QqLoginListener
import app.ad.loader.ContextHolder
import app.ad.loader.EmptyAdListener
import app.ad.loader.ShanYanResultCallback
import com.melvitix.tools.base.BaseApplication
import com.melvitix.tools.util.CacheUtils
import com.melvitix.tools.util.VibratorUtils
import app.tools.core.view.creator.DefaultView
import app.tools.core.view.creator.ViewCreators
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.util.UriConstants
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.model.bean.dto.DaoMaster
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.R
import com.melvitix.tools.bean.BaseHeader
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.lang.ref.WeakReference

class App : BaseApplication() {

    lateinit var context: Context
    /**
     * fillHeader changes and returns this same instance on every call, so all callers share one
     * header object whose token and deviceId are refreshed from AppConfig each time.
     */
    var header: BaseHeader = BaseHeader()

    /** 请求头：当前用户的 token、deviceId 与渠道 */
    override fun fillHeader(): BaseHeader = header.apply {
        token = AppConfig.token
        deviceId = AppConfig.deviceId
        channel = getString(R.string.channel)
    }

    @SuppressLint("StaticFieldLeak")
    companion object {
        var dataStore: QqLoginListener? = null

        @SuppressLint("StaticFieldLeak")
        lateinit var iwxapi: IWXAPI

        @JvmStatic
        var tencent: Tencent? = null

        @JvmStatic
        lateinit var contextGlobal: Context

        lateinit var appGlobal:App

        var counter = 0

        @JvmStatic
        fun getWxApi(context: Context): IWXAPI {
            // Builds and registers a new API each call rather than returning the existing one, and
            // through createWxApi replaces the shared iwxapi.
            return createWxApi(context, AppConfig.wechatAppId)
        }

        @JvmStatic
        fun createWxApi(constant: Context, appId: String): IWXAPI {
            // Overwrites the companion field, so iwxapi always holds the most recently created
            // API, including the one onCreate makes.
            iwxapi = WXAPIFactory.createWXAPI(constant, appId, true)
            iwxapi.registerApp(appId)
            return iwxapi
        }

    }


    override fun onCreate() {
        super.onCreate()

        context = this

        contextGlobal = this

        appGlobal = this

        // Stays empty when ActivityManager is unavailable, the lookup throws or no entry matches
        // this pid; an empty name is treated below as the main process, so setup still runs.
        var processName = ""
        val pid = android.os.Process.myPid()
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        try {
            if (am != null) {
                val processInfoList = am.runningAppProcesses
                if (processInfoList != null)
                    for (processInfo in processInfoList) {
                        if (processInfo.pid == pid) {
                            processName = processInfo.processName
                            break
                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Example: in the main process the name equals packageName and setup continues; in a
        // secondary process named like "pkg:push" the names differ and onCreate returns here,
        // skipping every SDK and database step.
        val isNeedInit = TextUtils.isEmpty(processName) || packageName == processName
        if (!isNeedInit) {
            return
        }

        VibratorUtils.vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        val helper = DatabaseHelper(this, "qhmh.db")
        // writableDatabase opens or creates the file synchronously, so the session in
        // DatabaseHolder is ready before any activity starts.
        val db = helper.writableDatabase
        DatabaseHolder.daoSession = DaoMaster(db).newSession()


        // First launch time
        val firstLaunchKey = AppConfig.firstLaunchKey
        val sp: SharedPreferences = this.getSharedPreferences(firstLaunchKey, Context.MODE_PRIVATE)
        // A stored value of 0 means no first-launch time was saved yet, so this run is treated as
        // the first launch.
        var firstLaunch = sp.getLong(firstLaunchKey, 0)
        if (firstLaunch == 0L) {
            setFirstLaunch(firstLaunchKey)
        }

        val channel = getString(R.string.channel)
        val appName = resources.getString(com.qq.e.R.string.app_name)
        val key = "YOUR_APPLOG_APP_ID"
        val init = InitConfig(key, "$channel-$appName")
        init.setUriConfig(UriConstants.DEFAULT)
        init.setLogEnable(false)
        init.setAutoStart(true)
        init.setAutoTrackEnabled(false)
        init.setAbEnable(false)
        // the default statistics instance is set up only once
        synchronized(AppLog::class.java) {
            if (!AppLog.hasStarted()) {
                if (TextUtils.isEmpty(init.spName) && !TextUtils.isEmpty("applog_stats")) {
                    init.spName = "applog_stats"
                }
                AppLog.init(this, init)
            }
        }
        // On the first run the value read above was 0, so the header is sent the current time; on
        // later runs it carries the stored timestamp.
        if (firstLaunch == 0L) {
            firstLaunch = System.currentTimeMillis()
        }
        val params = HashMap<String, Any>()
        params["first_time"] = firstLaunch
        val statsInstance = AppLog.getInstance()
        statsInstance.setHeaderInfo(params)
        statsInstance.addDataObserver(EmptyAdListener())



        //wx
        val id = AppConfig.wechatAppId
        // Same steps as createWxApi, assigning the shared companion iwxapi.
        iwxapi = WXAPIFactory.createWXAPI(context, id, true)
        iwxapi.registerApp(id)
        //qq
        dataStore = QqLoginHelper()
        // Fills the nullable companion tencent, which stays null until this line runs.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context)
        //ad sdk
        AdSdkInit(context)
        //shanyan
        shan_yan()
        //umeng
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            context.getString(R.string.channel),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        ContextHolder.contextRef = WeakReference(this)
        // The anonymous TypeToken keeps the generic type, so the cached "userInfo" entry is
        // deserialised as UserInfo.
        AppConfig.userInfo =
            CacheUtils.load(appGlobal, "userInfo", object : TypeToken<UserInfo>() {})

        ViewCreators.defaultCreator = {
            DefaultView(it)
        }
        // Registered last, so the tracker only observes activities created after every SDK above
        // has been set up.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))

    }

    private fun AdSdkInit(context: Context) {
        // When AdState.initialized is already true, both init and start are skipped.
        if (!AdState.initialized) {
            // Mediation and multi-process support are enabled and debug output is off.
            TTAdSdk.init(
                context,
                TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").appName("\u5c0f\u98de\u6f2b\u753b").useMediation(true)
                    .supportMultiProcess(true).debug(false).build()
            )
            TTAdSdk.start(AdSdkCallback())
        }
    }

    private inline fun shan_yan() {
        val manager = OneKeyLoginManager.getInstance()
        val listener = ShanYanResultCallback.instance
        val applicationContext = context.applicationContext
        // A failure is printed and swallowed so onCreate still reaches the analytics and
        // user-restore steps that follow.
        try {
            manager.init(applicationContext, "YOUR_SHANYAN_APP_ID", listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置第一次启动时间
     *
     * @param firstLaunchKey
     */
    private inline fun setFirstLaunch(
        firstLaunchKey: String
    ) {
        val time = System.currentTimeMillis()
        val sp: SharedPreferences = this.getSharedPreferences(firstLaunchKey, Context.MODE_PRIVATE)
        // The inner apply() is SharedPreferences.Editor.apply, not the Kotlin scope function: it
        // commits the value in memory at once and writes it to disk asynchronously.
        sp.edit().apply {
            putLong(firstLaunchKey, time)
            apply()
        }
    }


}
