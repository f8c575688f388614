/*
 * Hosts the app's five-tab main screen and ties together login state, coupon floats and dialogs,
 * timed pop-ups, ads and the resumption of comic downloads. initData loads the cached user into
 * AppConfig, observes AppConfig.userInfoLiveData, builds the bottom bar and fragment list, then
 * fires requests through lazily created view models whose results return through the
 * view-interface callbacks this class implements. Screen-to-screen coordination runs through
 * EventBus EventMessage codes that onEvent dispatches to actions such as token refresh, logout,
 * tab switching and download completion. A delayed pop-up job is started for tab 0 and on restart,
 * and cancelled on pause or tab change. Shared state lives mainly in AppConfig fields, which these
 * handlers read and overwrite.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config.AppCache
import app.config.AppConfig
import com.pritalia.fly.app.DatabaseHolder
import app.image.state.BitmapState
import app.api.contract.AdView
import app.api.contract.CouponView
import app.api.contract.TagSelectView
import app.api.contract.PopView
import app.api.contract.SettingView
import app.api.contract.TaskFinishView
import app.api.contract.ToastView
import app.api.contract.UserInfoCallback
import app.api.contract.UserInfoView
import app.api.contract.UserInfoView2
import app.api.contract.VoucherCallback
import app.api.contract.VoucherView
import app.ui.dialog.EmptyFullScreenAdListener
import app.ad.loader.AdLoader
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.ad.loader.VipStatus
import app.client.main.ui.view.widget.ItemClickListener
import app.ad.dialog.AdDialog
import app.ad.dialog.CouponPopup
import app.ad.dialog.DelayCouponDialog
import app.client.main.ui.view.widget.dialog.PopContentDialog
import app.ad.dialog.QuitPopup
import app.ad.dialog.SpecialCouponDialog
import com.melvitix.tools.base.ViewModelLoader
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.CacheUtils
import com.melvitix.tools.util.JsonUtils
import app.tools.kit.utils.TabController
import com.melvitix.tools.util.ToastCache
import coil.Coil
import coil.request.ImageRequest
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.pritalia.fly.R
import com.pritalia.fly.app.App
import com.pritalia.fly.databinding.ActivityMainBinding
import com.pritalia.fly.mvvm.model.bean.AD
import com.pritalia.fly.mvvm.model.bean.AppSetting
import com.pritalia.fly.mvvm.model.bean.CouponStatus
import com.pritalia.fly.mvvm.model.bean.FinishTaskBean
import com.pritalia.fly.mvvm.model.bean.InquireVoucher
import com.pritalia.fly.mvvm.model.bean.PopContentBean
import com.pritalia.fly.mvvm.model.bean.PopSwitchBean
import com.pritalia.fly.mvvm.model.bean.Task
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.model.bean.VideoUnlockNum
import com.pritalia.fly.mvvm.model.bean.VoucherDetail
import com.pritalia.fly.mvvm.model.bean.dto.ComicDownloadQueueBean
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean
import com.pritalia.fly.mvvm.view.fragment.HomeFragment
import com.pritalia.fly.mvvm.view.fragment.HomeVipFragment
import com.pritalia.fly.mvvm.view.fragment.MyFragment
import com.pritalia.fly.mvvm.view.fragment.ShelfFragment
import com.pritalia.fly.mvvm.view.fragment.VideoFragment
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils
import com.pritalia.fly.mvvm.view.utils.download.DownloadService
import com.pritalia.fly.mvvm.view.widget.BottomNavigationBar
import com.pritalia.fly.mvvm.view.widget.OpenBookView
import com.pritalia.fly.mvvm.view.widget.dialog.UpdateDialog
import com.pritalia.fly.mvvm.viewmode.AdvertisementContractImpl
import com.pritalia.fly.mvvm.viewmode.MyFinishTaskViewModelImpl
import com.pritalia.fly.mvvm.viewmode.PopControllerViewModelImpl
import com.pritalia.fly.mvvm.viewmode.ToursLoginViewModelImpl
import com.pritalia.fly.mvvm.viewmode.UserCouponStatusViewModelImpl
import com.pritalia.fly.mvvm.viewmode.UserRefreshViewModelImpl
import com.pritalia.fly.mvvm.viewmode.UserThirdPartyLoginViewModelImpl
import com.pritalia.fly.mvvm.viewmode.VoucherInquireViewModelImpl
import com.pritalia.fly.mvvm.viewmode.VoucherReceiveViewModel
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.bytedance.applog.AppLog

/**
 * Each interface lets one of the view models below call back into this activity; showUserInfo,
 * onUserInfo2, onEmpty and onClick have empty bodies.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(),
    UserInfoView, UserInfoCallback, AdView, SettingView, TaskFinishView,
    UserInfoView2, VoucherView, VoucherCallback, PopView, CouponView {

    /**
     * The lazy block runs once per activity instance: ViewModelProvider returns the stored view
     * model, and apply rebinds a WeakReference to baseContext, this activity as view and lifecycle
     * owner, and a fresh model. Every view-model field below follows the same pattern, so a
     * recreated activity rebinds the retained view model to itself.
     */
    private val userModel by lazy {
        ViewModelProvider(this).get(UserRefreshViewModelImpl::class.java)
            .apply {
                this.contextRef = WeakReference(baseContext)
                this.view = this@MainActivity
                this.lifecycleOwner = this@MainActivity
                model = createModel()
            }
    }


    /**
     * Its showLoading is called from onCouponStatus, and its hideLoading on login (code 103), on
     * code 138 and in initData when a cached user exists.
     */
    private val taskModel by lazy {
        ViewModelProvider(this).get(UserCouponStatusViewModelImpl::class.java)
            .apply {
                this.contextRef = WeakReference(baseContext)
                this.view = this@MainActivity
                this.lifecycleOwner = this@MainActivity
                model = createModel()
            }
    }
    /**
     * Used only by event codes 104, 105 and 106 to bind a phone number or an account.
     */
    private val loginModel by lazy {
        ViewModelProvider(this).get(UserThirdPartyLoginViewModelImpl::class.java)
            .apply {
                this.contextRef = WeakReference(baseContext)
                this.view = this@MainActivity
                this.lifecycleOwner = this@MainActivity
                this.model = createModel()
            }

    }

    /**
     * Requested with "9" in initData and with "27" on back press; onAdsLoaded branches on those
     * same adId values.
     */
    private val adModel by lazy {
        ViewModelProvider(this).get(AdvertisementContractImpl::class.java)
            .apply {
                this.contextRef = WeakReference(baseContext)
                this.view = this@MainActivity
                this.lifecycleOwner = this@MainActivity
                this.model = createModel()
            }

    }


    override fun showUserInfo(bean: Bean<UserInfo>) {
    }

    override fun inflateBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)


    /**
     * onSwitchEmpty is called in initData and onContentEmpty from the delayed pop job; the PopView
     * callbacks onPopSwitch and onPopContent handle PopSwitchBean and PopContentBean results.
     */
    private val popModel by lazy {
        ViewModelProvider(this).get(PopControllerViewModelImpl::class.java)
            .apply {
                this.contextRef = WeakReference(baseContext)
                this.view = this@MainActivity
                this.lifecycleOwner = this@MainActivity
                this.model = createModel()
            }
    }


    /**
     * Its onFinished is called at startup with a cached user, after login, in onResume when
     * needsRefresh is set, and on code 138; the voucher callbacks pass a returned id back through
     * onIndexChanged.
     */
    private val voucherModel by lazy {
        ViewModelProvider(this).get(VoucherInquireViewModelImpl::class.java)
            .apply {
                this.contextRef = WeakReference(baseContext)
                this.view = this@MainActivity
                this.lifecycleOwner = this@MainActivity
                this.model = createModel()
            }
    }
    /**
     * Local copy of the current user, compared with each new live-data value in the initData
     * observer; code 106 binds an account only while it is null.
     */
    private var userInfo: UserInfo? = null  // 当前用户信息

    /**
     * Assigned at the top of initData; startTokenPolling's timer calls it, so polling must not
     * start before initData has run, or the lateinit access throws.
     */
    private lateinit var toursModel: ToastView
    /**
     * Assigned in initData and used only by the TimerTask built in initTimedTask.
     */
    private lateinit var finishTaskViewModel: TagSelectView

    override fun initView() {
        binding.apply {
            // 记录根布局的宽高
            rl.post {
                // The root view's measured height and width are stored in these two AppConfig
                // fields, which the readers read for the tap zones and the page width; they stay 0
                // until this posted block runs after the first layout.
                AppConfig.screenHeight = rl.height
                AppConfig.screenWidth = rl.width
            }
            // A tap switches the fragment at once, then broadcasts code 100 with the index;
            // onEvent handles 100 by calling onTabSelected, so status-bar, pop-up and analytics
            // side effects run through the bus.
            bottomNav.setOnSelectListener(object : BottomNavigationBar.OnSelectListener {
                override fun onSelect(view: View, index: Int) {
                    tabController.select(index)
                    val message = EventMessage<Any>(100, index)
                    EventBus.getDefault().post(message)

                }
            })
        }
        // Each scroll in the home fragment re-evaluates the status bar font for its current inner
        // tab.
        val home = homeFragment
        home.scrollCallback = { _, _ ->
                updateHomeState(home.currentTab)
        }

    }

    /**
     * <p>逐张预加载漫画页，并显示在 `binding.ivTemp` 中。</p>
     *
     * <p>每张图片无论加载成功还是失败都会继续加载下一张，全部处理完后发送 667 事件。</p>
     *
     * @param bean 漫画下载的数据对象，包含漫画内容和相关信息。
     * @param totalSize 漫画页总数。
     */
    fun loadComicPage(bean: DownloadComicBean, totalSize: Int) {
        // Loads pages one at a time by recursion, using the imageIndex field as the cursor, and
        // advances on both success and error so one bad page cannot stall the chain. With
        // totalSize 3 it loads pages 0, 1 and 2, then the call with index 3 resets the cursor and
        // posts 667 with the same bean.
        if (imageIndex >= totalSize) {
            imageIndex = 0 // 重置索引
            val message = EventMessage<Any>(667, bean)
            EventBus.getDefault().post(message)
        } else {
            // content must be non-null with at least totalSize entries; code 666 checks that
            // content is non-empty and passes its size.
            val request = ImageRequest.Builder(App.contextGlobal)
                .data(bean.content!![imageIndex].url)
                .target(
                    onStart = {
                    },
                    onError = {
                        /* 加载失败时，尝试加载下一张图片 */
                        imageIndex++
                        loadComicPage(bean, totalSize)
                    },
                    onSuccess = { result ->
                        // 仅当结果是 BitmapDrawable 时，才强转
                        if (result is BitmapDrawable) {
                            val bitmap = result.bitmap
                            if (bitmap != null) {
                                // Scales the height so the page keeps its aspect ratio at the full
                                // screen width: with screenWidth 1080 and a 720x1440 bitmap, 1080
                                // / 720 * 1440 = 2160. While screenWidth is still 0 the height
                                // becomes 0.
                                binding.ivTemp.layoutParams.height =
                                    (AppConfig.screenWidth * 1.0f / bitmap.width * bitmap.height).toInt()
                                binding.ivTemp.setImageBitmap(bitmap)
                            }
                        }
                        // 加载成功时继续加载下一张图片
                        imageIndex++
                        loadComicPage(bean, totalSize)
                    }
                )
                .build()
            // 使用 Coil 加载图片
            Coil.imageLoader(this).enqueue(request)
        }
    }

    override fun onClick(v: View) {

    }


    /**
     * Stores the status globally; only couponType 2 combined with couponStatus 2 triggers
     * taskModel.showLoading.
     */
    override fun onCouponStatus(bean: Bean<CouponStatus>) {
        if (bean.code == 200) {
            bean.data?.apply {
                AppConfig.couponStatus = this
                if (couponType == 2 && couponStatus == 2) taskModel.showLoading()
                return
            }
        }
    }

    /**
     * A success clears needsRefresh so onResume does not query again. With null data the count is
     * reset through voucherInquireModel, and with an id the voucher detail is requested for it.
     */
    override fun onInquireVoucher2(bean: Bean<InquireVoucher>) {
        if (bean.code == 200) {
            needsRefresh = false
            if (bean.data == null) voucherInquireModel.onCountChanged(null)
            bean.data?.id?.let { voucherModel.onIndexChanged(it.toInt()) }
            return
        }

    }

    /**
     * Declared after its first use in onInquireVoucher2, which is fine because the lazy delegate
     * creates it on first access.
     */
    private val voucherInquireModel by lazy {
        ViewModelProvider(this).get(VoucherReceiveViewModel::class.java)
            .apply {
                this.contextRef = WeakReference(baseContext)
                this.view = this@MainActivity
                this.lifecycleOwner = this@MainActivity
                this.model = createModel()
            }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Filled in initData in bottom-bar order, so a tab index from the bar or an event selects the
     * matching fragment.
     */
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf()
    }

    /**
     * Created on first use, which happens in initData after fragments has been filled.
     */
    private val tabController: TabController by lazy {
        TabController(supportFragmentManager, fragments, R.id.contentLayout)
    }

    /**
     * One instance is shared by the tab list, showCouponFloat (drag-view toggling) and
     * updateHomeState (scroll offsets).
     */
    private val homeFragment: HomeFragment by lazy {
        HomeFragment()
    }

    private val shelfFragment: ShelfFragment by lazy {
        ShelfFragment()
    }


    /**
     * Delay before the pop-up, in seconds; onPopSwitch sets it, and while it is null startPop
     * waits no time.
     */
    private var intervalTime: Long? = null

    /**
     * VIP-plus users always get the float hidden and its countdown cancelled. Otherwise a detail
     * shows it, null hides it, and the home fragment's drag view is toggled the other way (0 while
     * the float shows, 1 while hidden).
     */
    fun showCouponFloat(detail: VoucherDetail?) {
        if (VipStatus.isVipPlus()) {
            binding.floatCoupon.visibility = View.GONE
            homeFragment.setDragViewVisible(1)
            binding.floatCoupon.cancelCountdown()
            return  // 用户是至尊VIP，隐藏浮窗
        }

        // 控制浮窗显示或隐藏
        if (detail != null) binding.floatCoupon.apply {
            visibility = View.VISIBLE
            homeFragment.setDragViewVisible(0)
            setCoupon(this@MainActivity, detail)
        }

        if (detail == null) binding.floatCoupon.apply {
            visibility = View.GONE
            homeFragment.setDragViewVisible(1)

        }

        // 设置浮窗关闭和点击事件
        binding.floatCoupon.apply {
            // Close and icon handlers are reassigned on every call, so each one sees the latest
            // state.
            clickClose = {
                visibility = View.GONE
                cancelCountdown()
                homeFragment.setDragViewVisible(1)
            }
            // Sends a click analytics event, then routes by the stored voucher: type 3 opens
            // SpecialEventActivity and any other type opens Vip2Activity. AppConfig.voucher is set
            // for type 3 by onVoucherDetail and by code 136.
            clickIcon = {
                val event = JSONObject(mapOf("couponClick" to "homeFloatCoupon"))
                JsonUtils.appendCommonParams(event)
                AppLog.onEventV3("pageClick", event)
                val params = Bundle()
                params.putString("form", "homeFloatCoupon")
                params.putString("comicId", "")
                if (AppConfig.voucher?.type == 3) {
                    ActivityRouter.startActivity(SpecialEventActivity::class.java, params)
                } else {
                    ActivityRouter.startActivity(Vip2Activity::class.java, params)
                }
            }
        }
    }


    // 弹窗开关打开后，延迟 intervalTime 秒显示弹窗
    private var popJob: Job? = null
    /**
     * Holds the type-2 coupon dialog so that code 138 can dismiss it.
     */
    private var openBookHandler: DelayCouponDialog? = null
    /**
     * Cancelling first leaves at most one pending job. Once onPopContent sets
     * AppConfig.chapterUnlocked, later calls schedule nothing.
     */
    fun startPop() {
        cancelPop()  // 先取消已有任务
        if (!AppConfig.chapterUnlocked) {
            popJob = lifecycleScope.launch {
                // For intervalTime 5 this waits 5000 ms; the job runs in lifecycleScope, so it
                // ends with the activity.
                intervalTime?.let { delay(it * 1000) }
                // The tab is checked after the delay, so switching away during the wait suppresses
                // the pop-up; onTabSelected also cancels the job.
                if (tabController.currentIndex == 0) {
                    popModel.onContentEmpty()// 只在主 Fragment 显示时触发
                }
            }
        }
    }

    /**
     * Nulling the field lets the next startPop treat the job as absent.
     */
    fun cancelPop() {
        popJob?.apply {
            cancel()
            popJob = null
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The three listed request codes go to the Tencent SDK result handler with
            // App.dataStore; all results still reach super.
            11101, 10103, 10104 -> Tencent.onActivityResultData(requestCode, resultCode, data, App.dataStore)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shared cursor for loadComicPage; reset to 0 only after a full pass.
     */
    private var imageIndex = 0

    /**
     * Plays the open-book view with the posted bitmap and size; onResume closes it if it is still
     * open when the user returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BitmapState) {
        binding.openBookView.apply {
            setOnOpenListener(object : OpenBookView.OpenListener {
                override fun onOpen() {
                }
            })
            show(event.bitmap, event.width, event.height)
        }
    }

    /**
     * Holds the type-1 coupon popup so that code 138 can dismiss it.
     */
    private var popupAdHandler: CouponPopup? = null
    /**
     * Shows the float and rebroadcasts the detail as code 136, whose handler calls showCouponFloat
     * again and stores type-3 vouchers. Then one dialog is built per type 1, 2 or 3; other types
     * get only the float.
     */
    override fun onVoucherDetail(bean: Bean<VoucherDetail>) {
        if (bean.code == 200) {
            bean.data?.let {
                showCouponFloat(it)
                EventBus.getDefault().post(EventMessage<Any>(136, it))
                when (it.type) {
                    1 -> {
                        popupAdHandler = CouponPopup(this@MainActivity, it).apply {
                            onReceive = {
                            }
                        }
                    }
                    2 -> {
                        openBookHandler = DelayCouponDialog(this@MainActivity, it).apply {
                            onReceiveCallback = {
                            }
                        }

                    }
                    3 -> {
                        // Type 3 also calls userModel.onCancelled, the same call that event codes
                        // 114, 122, 132, 111 and 112 make.
                        userModel.onCancelled()
                        SpecialCouponDialog(this@MainActivity, it).apply {
                            AppConfig.voucher = it
                            onDismissCallback = {
                            }
                        }

                    }
                }
                return
            }

        }
    }

    /**
     * Stores the settings only when the request succeeded with data.
     */
    override fun showSetting(bean: Bean<AppSetting>) {
        if (bean.code == 200) {
            bean.data?.apply {
                AppConfig.appSetting = this
            }
        }
    }

    /**
     * Sets chapterUnlocked before showing the dialog, so startPop and onPopSwitch schedule no
     * further pop-ups.
     */
    override fun onPopContent(bean: Bean<PopContentBean>) {
        if (bean.code == 200) {
            AppConfig.chapterUnlocked = true
            bean.data?.let { PopContentDialog(this@MainActivity, it) }
        }
    }


    /**
     * Stops a pending pop-up while the screen is not in front; onRestart starts a new one.
     */
    override fun onPause() {
        super.onPause()
        cancelPop()
    }

    override fun onRestart() {
        super.onRestart()
        startPop()
    }

    /**
     * needsRefresh is set by code 138 when a coupon was received on another screen, so the voucher
     * query runs again here. The cacheKey "2" shortcut opens the special event page once, because
     * the key is cleared before routing.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) voucherModel.onFinished()
        EventBus.getDefault().post(EventMessage<Any>(133, null))
        if (binding.openBookView.isOpened) binding.openBookView.close()

        if (AppConfig.cacheKey == "2") {
            AppConfig.cacheKey = ""
            val bundle = Bundle()
            bundle.putString("shortcut", "2")
            ActivityRouter.startActivity(SpecialEventActivity::class.java, bundle)
        }
    }

    /**
     * Code 122 triggers a user refresh through onEvent, and the timer for the remaining tasks is
     * scheduled again.
     */
    override fun onTaskFinished(bean: Bean<FinishTaskBean>) {
        if (bean.code == 200) {
            EventBus.getDefault().post(EventMessage<Any>(122, null))
            initTimedTask()
        }
    }

    /**
     * Each integer code selects one action; unlisted codes are ignored. Branches that cast
     * event.data expect the matching type, and a wrong type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            // All of these codes share the same user refresh.
            114, 122, 132, 111, 112 -> {
                userModel.onCancelled()
            }

            118 -> {
                // The toast text comes from a string resource passed through
                // StringDecoder.unscrambleWithSalt.
                ToastUtils.showToast(this, StringDecoder.unscrambleWithSalt(getString(2131690125), "lf"))
            }

            // Sends the stored refresh token; onStringResult below writes a returned string into
            // access_token and republishes the user.
            401 -> {
                AppConfig.userInfo?.apply {
                    userModel.onStringSubmitted(refresh_token.toString())
                }

            }

            // Logout: clears the persisted user file and the AppConfig credentials, then publishes
            // an empty Bean so the initData observer re-runs. Token polling restarts to obtain a
            // new device-based identity, and code 107 is posted.
            402 -> {
                // 清除本地存储数据
                val editor = getSharedPreferences("userInfo", MODE_PRIVATE).edit()
                editor.clear()
                editor.apply()

                // 更新缓存中心
                AppConfig.token = ""
                AppConfig.deviceId = ""
                AppConfig.userInfo = null
                AppConfig.userInfoLiveData.value = Bean<UserInfo>()
                startTokenPolling()

                EventBus.getDefault().post(EventMessage<Any>(107, null))

                AppConfig.voucher = null
                return

            }

            // 开始预加载漫画页
            666 -> {
                // Starts the preload only when there are pages; loadComicPage posts 667 when it is
                // done.
                val data = event.data as DownloadComicBean
                if (data.content != null && data.content!!.size > 0) {
                    loadComicPage(data, data.content!!.size)
                }
            }

            // 下载完成，修改下载队列状态
            667 -> {
                // Shows the completion toast through the shared ToastCache instance, then marks
                // the chapter as finished in the download queue.
                val data = event.data as DownloadComicBean
                val msg = data.title + "下载完成"
                if (msg.isNotBlank()) {
                    val activity = ActivityRouter.getTopActivity()
                    if (activity != null && msg != "") {
                        if (ToastCache.toast == null) {
                            ToastCache.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                        }
                        ToastCache.toast?.duration = Toast.LENGTH_SHORT
                        ToastCache.toast?.setText(msg)
                        ToastCache.toast?.show()
                    }
                }
                // A failed load leaves popContent null, so no status changes; the update call is
                // also wrapped in a try.
                val comicDownloadQueueBeanDao = DatabaseHolder.daoSession?.comicDownloadQueueBeanDao
                val workId = data.workId!!
                val popContent: ComicDownloadQueueBean? = try {
                    comicDownloadQueueBeanDao!!.load(workId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                popContent?.downloadComics?.forEach {
                    if (it.chapter_id == data.chapter_id) {
                        // Status 5 marks a finished chapter; initData resumes only chapters in
                        // status 1.
                        it.status = 5
                    }
                }
                val updateDao = DatabaseHolder.daoSession?.comicDownloadQueueBeanDao
                try {
                    updateDao!!.update(popContent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return

            }

            99 -> {
                ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(getString(2131689783), "lf"))
            }

            100 -> {
                // Posted by the bottom bar listener in initView with the tapped index.
                onTabSelected(event.data as Int)
            }

            101 -> {
                updateHomeState(event.data as Int)
            }

            // 登录成功
            103 -> {
                // Login success: closes the one-key login pages, reschedules the timed tasks and
                // refreshes vouchers. event.data must be a String source tag.
                taskModel.hideLoading()
                // 关闭闪验授权页
                OneKeyLoginManager.getInstance()
                val authHelper = GenAuthnHelper.getInstance(applicationContext)
                try {
                    authHelper?.quitAuthActivity()
                    ShanYanOneKeyActivity.a?.get()?.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                initTimedTask()
                JsonUtils.toJson(userInfo)
                voucherModel.onFinished()

                // A "TOURS" source skips the login analytics event and the success toast, but
                // still reaches the profile sign-in below.
                if (event.data as String != "TOURS") {
                    AppConfig.userInfo?.let {
                        val idNumber = it.idnumber.toString()
                        val map = LinkedHashMap<String, String?>()
                        map["loginSuccess"] = idNumber
                        val json = JSONObject(map as Map<*, *>)
                        JsonUtils.appendCommonParams(json)
                        AppLog.onEventV3("login", json)
                    }
                    ToastUtils.showToast(this, StringDecoder.unscrambleWithSalt(getString(2131689726), "lf"))
                }

                // Records the sign-in under the source tag and the user's idnumber.
                AppConfig.userInfo?.apply {
                    (event.data as String?)?.let { source ->
                        MobclickAgent.onProfileSignIn(source, idnumber.toString())
                    }
                }

            }

            104 -> {
                // data must be a non-null String here.
                loginModel.bindPhone(event.data as String)
            }

            105 -> {
                // Binds with the second argument only, and the first one null.
                loginModel.bindAccount(null, event.data as String?)
            }

            106 -> {
                // Binds only while no user is known locally; code 105 passes the value in the
                // second argument instead.
                if (userInfo == null) loginModel.bindAccount(event.data as String?, null)
            }

            110 -> {
                ToastUtils.showToast(this, StringDecoder.unscrambleWithSalt(getString(2131689839), "lf"))
                userModel.onCancelled()
            }

            // Any non-VoucherDetail payload, including null, hides the float.
            136 -> {
                val data = event.data
                if (data is VoucherDetail) {
                    if (data.type == 3) AppConfig.voucher = data

                    showCouponFloat(data)
                } else {
                    showCouponFloat(null)
                }
            }

            // Used for programmatic tab switches; it keeps the fragment, the bar highlight and the
            // onTabSelected side effects in step.
            137 -> {
                val index = event.data as Int
                tabController.select(index)
                binding.bottomNav.select(index)
                onTabSelected(index)
            }

            // Dismisses both coupon dialogs. A source other than "MainActivity" defers the voucher
            // refresh to onResume through needsRefresh; "MainActivity" refreshes after one second.
            138 -> {
                taskModel.hideLoading()
                popupAdHandler?.dialog?.dismiss()
                openBookHandler?.dialog?.dismiss()
                val source = event.data
                if (source is String) {
                    if (source != "MainActivity") {
                        needsRefresh = true
                        return
                    }
                    lifecycleScope.launch {
                        delay(1000)
                        voucherModel.onFinished()
                    }
                }
            }

            // Opens the shelf tab and sets its inner tab to 1 before onTabSelected runs.
            139 -> {
                tabController.select(1)
                binding.bottomNav.select(1)
                shelfFragment.selectedTab = 1
                onTabSelected(1)
            }
        }
    }

    /**
     * Set by code 138 and cleared by onInquireVoucher2.
     */
    private var needsRefresh = false
    /**
     * Stores the count only when the request succeeded with data.
     */
    override fun onVideoUnlockNum(bean: Bean<VideoUnlockNum>) {
        if (bean.code == 200) {
            bean.data?.apply {
                AppConfig.videoUnlockNum = this
                return
            }
        }
    }


    /**
     * Only the first ad is read. Id 9, requested at startup, stores the ad and reports its dialog;
     * id 27, requested on back press, opens the quit popup.
     */
    override fun onAdsLoaded(bean: Bean<List<AD>>) {
        if (bean.code == 200 && bean.data?.isNotEmpty() == true) {
            bean.data?.let {
                when (it[0].adId) {
                    9 -> {
                        AppConfig.ad = it[0]
                        AdDialog(this@MainActivity, it[0].icon).reportPageShow(null)
                    }
                    27 -> QuitPopup(this@MainActivity, it[0])
                }
            }

        }
    }


    /**
     * Seeds orderNo from AppLog.getDid(), then checks every 200 ms until it is non-empty, passes
     * it to toursModel and cancels. A new Timer is created on each call, and the callback runs on
     * that timer's thread, not the main thread.
     */
    fun startTokenPolling() {
        AppConfig.orderNo = AppLog.getDid()

        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                val orderNo = AppConfig.orderNo
                if (!orderNo.isNullOrEmpty()) {
                    toursModel.showToast(AppConfig.orderNo!!)
                    timer.cancel() // 取消任务
                } else AppConfig.orderNo = AppLog.getDid()


            }
        }, 0L, 200L) // 立即开始，之后每隔 200ms 执行一次


    }


    /**
     * Does not call super, so back does not finish the activity here; it requests the id-27 ad,
     * whose result opens QuitPopup.
     */
    override fun onBackPressed() {
        adModel.onLoaded(27.toString())
    }

    /**
     * Any tab change cancels a pending pop-up, and only tab 0 starts a new one. Tab 2 switches the
     * status bar to light text, tabs 1, 3 and 4 to dark, and tab 0 depends on the home scroll
     * state.
     */
    fun onTabSelected(index: Int) {
        cancelPop()
        if (index == 0) startPop()
        when (index) {
            0 -> {
                updateHomeState(homeFragment.currentTab)
                reportTabClick("homeTabClick")
            }
            1 -> {
                if (!isStatusBarDarkFont) setLightStatusBar(true)
                if (VipStatus.isAdEnabled()) {
                    // 书架插屏广告只展示一次
                    val shown = AppCache.adShownFlags["interstitialAdByBookshelf"]
                    // The flag is keyed in AppCache, so the interstitial shows at most once while
                    // that map keeps the entry.
                    if (shown == null || !shown) {
                        AppCache.adShownFlags["interstitialAdByBookshelf"] = true
                        AdLoader.showInterstitial(this, false, EmptyFullScreenAdListener())
                    }
                }
                reportTabClick("bookshelfTabClick")
            }
            2 -> {
                if (isStatusBarDarkFont) setLightStatusBar(false)
                reportTabClick("vipTabClick")
            }
            3 -> {
                if (!isStatusBarDarkFont) setLightStatusBar(true)
                reportTabClick("videoTabClick")
            }
            4 -> {
                if (!isStatusBarDarkFont) setLightStatusBar(true)
                reportTabClick("mineTabClick")
            }
        }
    }

    /**
     * Wraps the tab name with the common parameters and sends it as a TabClick event.
     */
    private fun reportTabClick(value: String) {
        val map = LinkedHashMap<String, String?>()
        map["tabName"] = value
        val json = JSONObject(map as Map<*, *>)
        JsonUtils.appendCommonParams(json)
        AppLog.onEventV3("TabClick", json)
    }

    /**
     * A single Timer for the activity, reused by every initTimedTask call.
     */
    private val taskTimer = Timer()
    /**
     * Schedules one run 15 minutes later when a user is known and any cached task with id 6, 7, 8
     * or 9 has complete_status 0. For example, an open task 7 is enough; the run still submits
     * "6", then posts 122 to refresh the user.
     */
    fun initTimedTask() {
        val task = object : TimerTask() {
            override fun run() {
                finishTaskViewModel.onTagSelected("6")
                EventBus.getDefault().post(EventMessage<Any>(122, null))
                this.cancel()
            }
        }
        val taskList = CacheUtils.load(this, "taskList", object : TypeToken<List<Task.Item>>() {})
        if (AppConfig.userInfo != null && taskList != null) {
            for (i in taskList.indices) {
                if ("6" == taskList[i].task_id && taskList[i].complete_status == 0 ||
                    "7" == taskList[i].task_id && taskList[i].complete_status == 0 ||
                    "8" == taskList[i].task_id && taskList[i].complete_status == 0 ||
                    "9" == taskList[i].task_id && taskList[i].complete_status == 0
                ) {  // 只有当任务未完成时才安排定时器
                    taskTimer.schedule(task, 15 * 60 * 1000L) // 15分钟后执行
                    break
                }
            }
        }
    }

    /**
     * Runs in this order: view models, cached user and credentials, live-data observer, startup
     * requests, bottom bar, fragments, timers, then download resumption.
     */
    @RequiresApi(25)
    override fun initData() {
        toursModel = ViewModelLoader.createViewModel(this, ToursLoginViewModelImpl::class.java)
        finishTaskViewModel = ViewModelLoader.createViewModel(this, MyFinishTaskViewModelImpl::class.java)
        // token is taken from the cached user's id and deviceId from its access_token;
        // onStringResult and the 402 logout keep the same pairing.
        AppConfig.userInfo = CacheUtils.load(this, "userInfo", object : TypeToken<UserInfo>() {})
        val data = Bean<UserInfo>()
        val cachedUser = AppConfig.userInfo
        if (cachedUser != null) {
            userInfo = cachedUser
            data.code = 200
            data.data = AppConfig.userInfo
            AppConfig.token = AppConfig.userInfo?.id.toString()
            AppConfig.deviceId = AppConfig.userInfo?.access_token.toString()
            userModel.onCancelled()
            voucherModel.onFinished()
            taskModel.hideLoading()
        } else {
            // Without a cached user, polling for the device-based identity starts instead.
            startTokenPolling()
        }
        // Without a cached user, code and data are left unset on this Bean, so the observer takes
        // its else branch.
        AppConfig.userInfoLiveData.value = data


        // LiveData delivers the latest value once this activity is started, then every later
        // update. A change of user or VIP-plus status hides the coupon float; each successful
        // value is persisted as JSON, and the one-key login SDK is initialised when there is no
        // user or no mobile number.
        AppConfig.userInfoLiveData.observe(this, Observer { info ->
            if (VipStatus.isUserInfoChanged(userInfo, info.data)) {
                userInfo = info.data
                if (userInfo == null || VipStatus.isVipPlus()) showCouponFloat(null)
            }

            if (info.code == 200 && info.data != null) {
                val map = info.data // 获取数据
                val jsonString = JsonUtils.toJson(map) // 转换为 JSON 字符串
                if (jsonString != null) {
                    val editor = getSharedPreferences("userInfo", MODE_PRIVATE).edit()
                    editor.putString("userInfo", jsonString)
                    editor.apply()
                }

                val mobile = info.data!!.mobile
                if (mobile.isNullOrEmpty()) ShanYanUtils.initSdk()
            } else {
                ShanYanUtils.initSdk()
            }
        })

        // Startup requests: the update dialog, the pop-up switch (answered in onPopSwitch) and the
        // id-9 ad.
        UpdateDialog().show(supportFragmentManager)
        popModel.onSwitchEmpty()
        adModel.onLoaded("9")

        // 配置底部导航栏
        binding.bottomNav.apply {
            // 设置图标和文字
            resIds = listOf(
                R.mipmap.bottom_1_off,
                R.mipmap.bottom_2_off,
                R.mipmap.bottom_3_off,
                R.mipmap.bottom_4_off,
                R.mipmap.bottom_5_off
            )

            selectedResIds = listOf(
                R.mipmap.bottom_1_on,
                R.mipmap.bottom_2_on,
                R.mipmap.bottom_3_on,
                R.mipmap.bottom_4_on,
                R.mipmap.bottom_5_on
            )
            texts = listOf("漫画", "书架", "会员专享", "有料", "我的")
            activeColor = ContextCompat.getColor(this@MainActivity, R.color.colorPrimary)
            inactiveColor = ContextCompat.getColor(this@MainActivity, R.color.colorButton)
            setOrientation(LinearLayout.HORIZONTAL)  // 设置为水平布局
            itemLayoutParams = LinearLayout.LayoutParams(
                0, // 设置为 0，以便平分空间
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f // 权重设置为 1
            )
            // One item is built per off-state icon, each indexed by the list size before it is
            // added, giving 0 to 4 for five icons.
            items = ArrayList()
            // 为每个图标创建一个 Item
            val ids = resIds
            if (ids != null) {
                for (i in ids.indices) {
                    val view = activity.layoutInflater.inflate(2131427491, null)
                    view.layoutParams = itemLayoutParams
                    val item = this.Item(view, items!!.size)
                    item.view.setOnClickListener(ItemClickListener(this, item))
                    items?.add(item)
                    addView(view)
                }
            }
            // Highlights the first item to match tabController.select(0) below.
            select(0)
        }

        // The order must match the bar icons and texts, because the same index drives both.
        fragments.add(homeFragment)
        fragments.add(shelfFragment)
        fragments.add(HomeVipFragment())
        fragments.add(VideoFragment())
        fragments.add(MyFragment())
        tabController.select(0)
        initTimedTask()
        // The "download resumed" toast appears only for the first resumed chapter.
        var first = true
        //重新开启下载任务
        val daoSession = DatabaseHolder.daoSession
        val comicDownloadQueueBeanDao = daoSession?.comicDownloadQueueBeanDao //漫画下载队列
        var getAll: List<ComicDownloadQueueBean>? = null
        try {
            getAll = comicDownloadQueueBeanDao!!.loadAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getAll?.forEach { bean ->
            bean.downloadComics.forEach {
                // Each chapter still in status 1 gets its own DownloadService start, carrying its
                // work and chapter ids.
                if (it.status == 1) {
                    it.workId
                    it.chapter_id
                    val intent = Intent(this@MainActivity, DownloadService::class.java)
                    intent.putExtra("WORK_ID", it.workId)
                    intent.putExtra("CHAPTER_ID", it.chapter_id)
                    startService(intent)
                    if (first) {
                        if (ToastCache.toast == null) {
                            ToastCache.toast = Toast.makeText(this@MainActivity, "漫画下载已恢复~", Toast.LENGTH_LONG)
                        }
                        ToastCache.toast?.duration = Toast.LENGTH_LONG
                        ToastCache.toast?.setText("漫画下载已恢复~")
                        ToastCache.toast?.show()
                        first = false
                    }
                }
            }
        }

    }


    /**
     * Only status 1 arms the pop-up, and not after the chapter pop-up has been shown once.
     */
    override fun onPopSwitch(bean: Bean<PopSwitchBean>) {
        if (bean.code == 200) {
            bean.data?.apply {
                when (status) {
                    1 -> {
                        if (!AppConfig.chapterUnlocked) {
                            // Inside apply, the bare intervalTime is the bean's field; the
                            // qualified target is the activity field that startPop reads.
                            this@MainActivity.intervalTime = intervalTime
                            startPop()
                        }
                    }
                }
            }

        }
    }


    /**
     * tabIndex only gates the values 0 to 3, while the home fragment's currentTab picks the
     * offset. It is shifted by one when versionControl is 1: currentTab 1 then reads
     * recommendScrollOffset. An offset of exactly 1f gives dark status-bar text, anything else
     * gives light text.
     */
    fun updateHomeState(tabIndex: Int?) {
        when (tabIndex) {
            0, 1, 2, 3 -> {
                val homeFrag = homeFragment
                val state = when (if (AppConfig.config.versionControl != 1) homeFrag.currentTab else homeFrag.currentTab + 1) {
                    0 -> homeFrag.newWorksScrollOffset
                    1 -> homeFrag.hotScrollOffset
                    2 -> homeFrag.recommendScrollOffset
                    3 -> homeFrag.vipUnionScrollOffset
                    else -> 0f
                }

                if (state == 1f) {
                    if (!isStatusBarDarkFont) setLightStatusBar(true)
                    return
                }
                if (isStatusBarDarkFont) setLightStatusBar(false)
            }

        }


    }

    /**
     * Unlike onInquireVoucher2, a null result hides the coupon float instead of resetting the
     * count.
     */
    override fun onInquireVoucher(bean: Bean<InquireVoucher>) {
        if (bean.code == 200) {
            bean.data?.id?.let { voucherModel.onIndexChanged(it.toInt()) }
            if (bean.data == null) showCouponFloat(null)//强制关闭
        }
    }

    /**
     * Only failures show a toast, using the server message.
     */
    override fun onUserInfo(bean: Bean<UserInfo>) {
        if (bean.code != 200 || bean.data == null) ToastUtils.showToast(this, bean.msg)

    }

    override fun onUserInfo2(bean: Bean<UserInfo>) {

    }

    /**
     * Updates the cached user's access token, rederives token and deviceId from it, and
     * republishes the user, so the observer persists it.
     */
    override fun onStringResult(bean: Bean<String>) {
        if (bean.code == 200 && bean.data != null) {
            AppConfig.userInfo?.let { info ->
                info.access_token = bean.data
                val result = Bean<UserInfo>()
                result.code = 200
                result.data = info
                AppConfig.token = info.id.toString()
                AppConfig.deviceId = info.access_token.toString()
                AppConfig.userInfoLiveData.value = result
            }

        }
    }

    override fun onEmpty() {

    }

    /**
     * Any reported error closes the one-key login pages in the same way as a successful login
     * does.
     */
    override fun onError(e: Throwable) {
        // 关闭闪验授权页
        OneKeyLoginManager.getInstance()
        val authHelper = GenAuthnHelper.getInstance(applicationContext)
        try {
            authHelper?.quitAuthActivity()
            ShanYanOneKeyActivity.a?.get()?.finish()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
