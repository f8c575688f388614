/*
 * Drives the welfare screen: a header that stretches on pull and fades on scroll, a sign-in card,
 * and two task lists (normal and novice) whose taps become navigation, reward-video ads, scheme
 * launches into other apps, an APK download or a gold-coin dialog. Results come back through the
 * view callbacks. onSignInStatus stores the sign-in record and sets loginState to 2, onTask
 * filters and fills the adapters, and onSignIn, onTaskCount and onTaskFinished post EventBus
 * messages or reload through pairActionView. userInfo, signIn and loginState are shared by the
 * user-info observer, these callbacks, onEvent and refreshLoginUi, which reads them to choose the
 * layout. pairActionView and tagSelectView are only assigned in initView; before that, every ?.
 * call through them does nothing.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Environment
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.callback.AdCallback
import app.ad.loader.RewardVideoLoader
import app.ad.loader.StringDecoder
import app.api.contract.PairActionView
import app.api.contract.SignInView
import app.api.contract.LogoutView
import app.api.contract.TagSelectView
import app.api.contract.TaskFinishView
import app.api.contract.TaskView
import app.config.AppConfig
import app.download.callback.download
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import com.melvitix.tools.util.ToastCache
import com.melvitix.tools.base.ViewModelLoader
import app.ui.actions.EnableViewAction
import app.ui.actions.GoldCoinBindingInflater
import app.ui.actions.GoldCoinDialogAction
import app.ui.actions.WelfareApkDownloadHandler
import com.bytedance.applog.AppLog
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pritalia.fly.R
import com.pritalia.fly.databinding.FragmentWelfareBinding
import com.pritalia.fly.databinding.ItemTaskBinding
import com.pritalia.fly.mvvm.model.bean.AdGroup
import com.pritalia.fly.mvvm.model.bean.FinishTaskBean
import com.pritalia.fly.mvvm.model.bean.SignIn
import com.pritalia.fly.mvvm.model.bean.Task
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.view.activity.CategoryActivity
import com.pritalia.fly.mvvm.view.activity.SafeActivity
import com.pritalia.fly.mvvm.view.activity.SetUpEditActivity
import com.pritalia.fly.mvvm.view.activity.WalletActivity
import com.pritalia.fly.mvvm.view.activity.WelfareActivity
import com.pritalia.fly.mvvm.view.adapter.TaskViewAdapter
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils
import com.pritalia.fly.mvvm.viewmode.MyFinishTaskViewModelImpl
import com.pritalia.fly.mvvm.viewmode.MySignInViewModelImpl
import com.pritalia.fly.mvvm.viewmode.MyTaskViewModelImpl
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.base.FastDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Serves as the SignInView, TaskView and TaskFinishView that results are delivered to. It is also
 * the click listener that initData gives to the header buttons, which is why onClick is overridden
 * here.
 */
class WelfareFragment : BaseFragment<FragmentWelfareBinding>(), SignInView, TaskView, TaskFinishView {
    /**
     * When true, initView starts the activity title opaque and shows both back icons; when false,
     * the title starts transparent.
     */
    var isEmbedded = false

    /**
     * Built through ViewModelLoader on first access. Only the LogoutView members onLogout and
     * onNameChanged are called on it here, even though the class created is MySignInViewModelImpl.
     */
    val signInViewModel: LogoutView by lazy {
        ViewModelLoader.createViewModel(this, MySignInViewModelImpl::class.java)
    }
    /**
     * Assigned in initView. onTagSelected receives task ids: 11 from onTask, 29, 31 or 32 after a
     * scheme opens, 4 from event 118, or the id passed to playRewardAd with type 0.
     */
    var tagSelectView: TagSelectView? = null

    /**
     * Both adapters are created lazily with requireContext, so first access has to happen while
     * the fragment is attached; initView does this when it sets them on the recyclers.
     */
    val normalAdapter: TaskViewAdapter by lazy { TaskViewAdapter(requireContext()) }
    val noviceAdapter: TaskViewAdapter by lazy { TaskViewAdapter(requireContext()) }
    /**
     * Raised only while onAdClose dispatches the reward. The dispatch is synchronous, so the flag
     * reads true only for calls made inside that block.
     */
    var isAdClosing = false
    /**
     * Read before the task-30 download starts. A true value shows the in-progress toast and
     * returns without starting a second download.
     */
    var isDownloading = false
    /**
     * Shows a reward video only when the fragment has an activity, and grants the reward when the
     * ad closes rather than in onReward. rewardType picks the follow-up: 0 reports taskId to
     * tagSelectView, 1 submits taskId with "1" to pairActionView, and 2 calls onNameChanged("0");
     * any other value grants nothing. The sign-in button passes an empty taskId with type 2, and
     * task 5 passes "5" with type 0.
     */
    fun playRewardAd(taskId: String, rewardType: Int) {
        activity?.let {
            RewardVideoLoader.instance.showAd(it, "YOUR_REWARD_AD_SLOT_ID", object : AdCallback<TTRewardVideoAd> {
                override fun onAdLoaded(content: AdGroup<TTRewardVideoAd>?) {

                }

                override fun onCached() {

                }

                override fun onAdShow() {

                }

                override fun onAdClick() {

                }

                override fun onVideoComplete() {

                }

                // 广告关闭后按类型发放奖励
                override fun onAdClose() {
                    isAdClosing = true
                    // Example: tapping task 5 calls playRewardAd("5", 0), so closing the ad runs
                    // tagSelectView.onTagSelected("5") once. A closed ad rewards whether or not
                    // onVideoComplete or onReward fired.
                    when (rewardType) {
                        0 -> {
                            tagSelectView?.onTagSelected(taskId)
                        }
                        1 -> {
                            pairActionView?.onPairSubmitted(taskId, "1")
                        }
                        2 -> {
                            signInViewModel.onNameChanged("0")
                        }
                    }
                    isAdClosing = false
                }

                override fun onReward(reward: Any) {

                }

                override fun onError(message: String?) {
                    // A load or show failure only raises a toast. No reward is dispatched and no
                    // state changes.
                    showToast(hostContext, "网络有点问题，请稍后重试！", Toast.LENGTH_LONG)
                }

                override fun onVideoError(message: String?) {

                }

                override fun onSkipped() {

                }
            }, true, true)
        }
    }

    /**
     * Gives BaseFragment the generated inflate function for FragmentWelfareBinding, which binding
     * is typed as.
     */
    override fun getBindingInflater(): (LayoutInflater) -> FragmentWelfareBinding = FragmentWelfareBinding::inflate
    /**
     * All setup is skipped when context is null. In order, it sets the title mode, pads both
     * header layers for the status bar, creates the two task view models, starts observing user
     * info, hides both cards and requests the first task load.
     */
    override fun initView() {
        binding.run {
            context?.let {
                // The host is cast to WelfareActivity, so this fragment only works inside that
                // activity. The cast is repeated in the scroll listener.
                if (isEmbedded) {
                    (activity as WelfareActivity).isTitleTransparent = false
                    ivBackOffWhite.visibility = View.VISIBLE
                    ivBackOff.visibility = View.VISIBLE
                } else {
                    (activity as WelfareActivity).isTitleTransparent = true
                }
                // 适配刘海屏之类的
                fl.setPadding(
                    0,
                    resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                    ).takeIf { it > 0 }?.let { resources.getDimensionPixelSize(it) }
                        ?: FrameLayout.LayoutParams.MATCH_PARENT,
                    0,
                    0
                )
                // blackTitle gets the same top padding as fl, so their contents stay aligned as
                // the scroll listener fades fl out and blackTitle in. If the system
                // status_bar_height dimen is missing, the MATCH_PARENT constant is used as the
                // padding value.
                blackTitle.setPadding(
                    0,
                    resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                    ).takeIf { it > 0 }?.let { resources.getDimensionPixelSize(it) }
                        ?: FrameLayout.LayoutParams.MATCH_PARENT,
                    0,
                    0
                )
                // Created here, not lazily, so both exist before the observer below and the
                // onCompleted call at the end of this block can reach them.
                pairActionView = ViewModelLoader.createViewModel(this@WelfareFragment, MyTaskViewModelImpl::class.java)
                tagSelectView = ViewModelLoader.createViewModel(this@WelfareFragment, MyFinishTaskViewModelImpl::class.java)
                // LiveData delivers the current user info and later changes while the fragment's
                // lifecycle is active. Once loginState is 2, a new value no longer changes it or
                // calls onLogout. Otherwise loginState becomes 1 with a user and 0 without, and
                // onLogout runs again. The UI is redrawn in every case.
                AppConfig.userInfoLiveData.observe(this@WelfareFragment, Observer { bean ->
                    userInfo = bean.data
                    if (loginState != 2) {
                        loginState = if (userInfo == null) {
                            0
                        } else {
                            1
                        }
                        signInViewModel.onLogout()
                    }
                    refreshLoginUi()
                })
                // 列表
                cvNormal.visibility = View.GONE
                // Both cards start hidden. Only onTask shows them, and only for a non-empty list,
                // so a failed or empty load leaves a card hidden.
                cvNovice.visibility = View.GONE
                rvNormal.layoutManager = LinearLayoutManager(activity)
                rvNormal.adapter = normalAdapter
                // Nested scrolling is turned off for both lists so they do not consume scroll
                // gestures themselves.
                rvNormal.isNestedScrollingEnabled = false
                rvNovice.layoutManager = LinearLayoutManager(activity)
                rvNovice.adapter = noviceAdapter
                rvNovice.isNestedScrollingEnabled = false
                // First task request. The same call repeats on pull-to-refresh, after onTaskCount
                // and onTaskFinished, and for several EventBus codes in onEvent.
                pairActionView?.onCompleted()
            }
        }
    }

    /**
     * Only wires listeners. Header buttons go to onClick, a pull stretches the header image,
     * scrolling cross-fades the title layers, a refresh reloads, and taps in each list run the
     * task logic below.
     */
    override fun initData() {
        binding.run {
            tvSignIn.setOnClickListener(this@WelfareFragment)
            tvLogin.setOnClickListener(this@WelfareFragment)
            ivBackOff.setOnClickListener(this@WelfareFragment)
            ivBackOffWhite.setOnClickListener(this@WelfareFragment)
            sl.run {
                isRefreshEnabled = true
                setOnOutOfBoundsListener(object : SpringLayout.OutOfBoundsListener {
                    override fun onOutOfBounds(y: Float) {
                        if (y > 0) {
                            ivTop.run {
                                // The stretch grows with the pull relative to the layout height.
                                // Example: pulling 100 px on a 1000 px SpringLayout gives 1 + 100
                                // / 1000 * 4 = 1.4. Only positive y is applied.
                                val s = 1 + y / sl.height * 4
                                scaleX = s
                                scaleY = s
                            }
                        }
                    }
                })
            }
            // span is the scroll distance over which the header fades: ivTop's bottom minus the
            // status bar height minus 80dp. Example: bottom 900 px, status bar 72 px and 80dp =
            // 240 px at density 3 give span 588. context!! requires the fragment to be attached
            // whenever a scroll event arrives.
            nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                val span = (ivTop.bottom - (context!!.resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                ).takeIf { it > 0 }?.let { context!!.resources.getDimensionPixelSize(it) } ?: FrameLayout.LayoutParams.MATCH_PARENT)
                        - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt())
                // Moves ivTop's content by the same offset as the page.
                ivTop.scrollTo(0, scrollY)
                // Continuing the example, scrolling 294 px over span 588 gives ratio 0.5, so
                // blackTitle and fl are each half visible. Scrolling past span is capped at 1,
                // which leaves blackTitle fully shown and fl hidden.
                var ratio = scrollY * 1f / span
                if (ratio > 1f) {
                    ratio = 1f
                }
                blackTitle.alpha = ratio
                fl.alpha = 1 - ratio
                // The title is made transparent only when the ratio is exactly 1, and opaque again
                // for any lower ratio. Each change is written only when the current value differs,
                // so repeated scroll events do not reassign it.
                if (ratio == 1f) {
                    if (!(activity as WelfareActivity).isTitleTransparent) {
                        (activity as WelfareActivity).isTitleTransparent = true
                    }
                } else if ((activity as WelfareActivity).isTitleTransparent) {
                    (activity as WelfareActivity).isTitleTransparent = false
                }
            })
            // A refresh repeats the two startup requests, onLogout on the sign-in view model and
            // onCompleted on pairActionView. Load-more does nothing.
            sl.setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
                override fun onRefresh() {
                    signInViewModel.onLogout()
                    pairActionView?.onCompleted()
                }

                override fun onLoadMore() {

                }
            })
            // Taps need a known user; with userInfo null, the login page opens instead. For a
            // logged-in user, complete_status 0 starts the task, 1 opens the reward dialog, and
            // any other status only records statistics.
            normalAdapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<ItemTaskBinding, Task.Item> {

                override fun onItemClick(view: View?, binding: ItemTaskBinding, data: Task.Item, position: Int) {
                    if (userInfo != null) {
                        taskStatistics(userInfo!!.id, data.task_id, data.title)
                        when (data.complete_status) {
                            0 -> {
                                // Task ids are compared as strings. Ids 1, 2, 3, 11 and 6 log a
                                // dailyTaskClick event and open CategoryActivity. Ids 7, 8 and 9
                                // open it without an event, 10 opens WalletActivity, and any
                                // unlisted id only records statistics.
                                if (data.task_id == "1") {
                                    reportTaskEvent("dailyTaskClick", "readComic")
                                    ActivityRouter.startActivity(CategoryActivity::class.java)
                                } else if (data.task_id == "2") {
                                    reportTaskEvent("dailyTaskClick", "collectComic")
                                    ActivityRouter.startActivity(CategoryActivity::class.java)
                                } else if (data.task_id == "3") {
                                    reportTaskEvent("dailyTaskClick", "comment")
                                    ActivityRouter.startActivity(CategoryActivity::class.java)
                                } else if (data.task_id == "11") {
                                    reportTaskEvent("dailyTaskClick", "finishAll")
                                    ActivityRouter.startActivity(CategoryActivity::class.java)
                                } else if (data.task_id == "29") {
                                    reportTaskEvent("dailyTaskClick", "tiktokvideo")
                                    // Tasks 29, 31 and 32 share one pattern. A scheme is built
                                    // from action.dyUid; if an app handles it, the task id is
                                    // reported to tagSelectView at once, and otherwise a
                                    // not-installed toast appears. With a null dyUid nothing opens
                                    // and no toast shows, and all three branches return early.
                                    val viedeoId = data.action?.dyUid
                                    if (viedeoId != null) {
                                        // openScheme returns true only after it has started an
                                        // activity, so the report below follows a launch that
                                        // actually happened.
                                        val b = openScheme(hostContext, "snssdk1128://user/profile/$viedeoId")
                                        if (b) {
                                            tagSelectView?.onTagSelected("29")
                                            return
                                        } else {
                                            val s = "您的手机未安装该APP，请安装后再尝试"
                                            if (s.isNotBlank()) {
                                                showToast(ActivityRouter.getTopActivity(), s, Toast.LENGTH_SHORT)
                                            }
                                        }
                                    }
                                    return
                                } else if (data.task_id == "31") {
                                    reportTaskEvent("dailyTaskClick", "kuaishou")
                                    val viedeoId = data.action?.dyUid
                                    if (viedeoId != null) {
                                        val b = openScheme(hostContext, "kwai://profile/$viedeoId")
                                        if (b) {
                                            tagSelectView?.onTagSelected("31")
                                            return
                                        } else {
                                            val s = "您的手机未安装该APP，请安装后再尝试"
                                            if (s.isNotBlank()) {
                                                showToast(ActivityRouter.getTopActivity(), s, Toast.LENGTH_SHORT)
                                            }
                                        }
                                    }
                                    return
                                } else if (data.task_id == "32") {
                                    reportTaskEvent("dailyTaskClick", "redbook")
                                    val viedeoId = data.action?.dyUid
                                    if (viedeoId != null) {
                                        val b = openScheme(hostContext, "xhsdiscover://user/$viedeoId")
                                        if (b) {
                                            tagSelectView?.onTagSelected("32")
                                            return
                                        } else {
                                            val s = "您的手机未安装该APP，请安装后再尝试"
                                            if (s.isNotBlank()) {
                                                showToast(ActivityRouter.getTopActivity(), s, Toast.LENGTH_SHORT)
                                            }
                                        }
                                    }
                                    return
                                } else if (data.task_id == "5") {
                                    // The tapped view is disabled and EnableViewAction is posted
                                    // to re-enable it 3 seconds later, which stops repeated taps
                                    // from stacking ad requests. task_id is non-null here because
                                    // it has just compared equal to "5".
                                    view?.isEnabled = false
                                    reportTaskEvent("dailyTaskClick", "videoAd")
                                    Handler().postDelayed(EnableViewAction(view), 3000L)
                                    playRewardAd(data.task_id!!, 0)
                                    return
                                } else if (data.task_id == "6") {
                                    reportTaskEvent("dailyTaskClick", "online15min")
                                    ActivityRouter.startActivity(CategoryActivity::class.java)
                                } else if (data.task_id == "7") {
                                    ActivityRouter.startActivity(CategoryActivity::class.java)
                                } else if (data.task_id == "8") {
                                    ActivityRouter.startActivity(CategoryActivity::class.java)
                                } else if (data.task_id == "9") {
                                    ActivityRouter.startActivity(CategoryActivity::class.java)
                                } else if (data.task_id == "10") {
                                    ActivityRouter.startActivity(WalletActivity::class.java)
                                } else if (data.task_id == "30") {
                                    if (isDownloading) {
                                        showToast(hostContext, "下载中", Toast.LENGTH_SHORT)
                                        return
                                    }
                                    reportTaskEvent("dailyTaskClick", "downloadnovels")
                                    // The APK is saved as qhxs.apk in the app-specific external
                                    // Downloads directory. WelfareApkDownloadHandler receives this
                                    // same File object along with the fragment.
                                    val externalMedia = File(
                                        hostContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath,
                                        "qhxs.apk"
                                    )
                                    // The download is started on the fragment's lifecycleScope,
                                    // with the handler as its callback.
                                    this@WelfareFragment.lifecycleScope.download(
                                        "https://at.umtrack.com/mSbayq",
                                        externalMedia,
                                        WelfareApkDownloadHandler(this@WelfareFragment, externalMedia)
                                    )
                                }
                            }
                            // Status 1 logs a dailyTaskDown event for ids 29 to 32 only. It then
                            // shows the gold-coin dialog for any non-null id, passing the item's
                            // gold; a null id does nothing.
                            1 -> {
                                val taskId = data.task_id
                                if (taskId != null) {
                                    if (taskId == "29") {
                                        reportTaskEvent("dailyTaskDown", "tiktokvideo")
                                    } else if (taskId == "30") {
                                        reportTaskEvent("dailyTaskDown", "downloadnovels")
                                    } else if (taskId == "31") {
                                        reportTaskEvent("dailyTaskDown", "kuaishou")
                                    } else if (taskId == "32") {
                                        reportTaskEvent("dailyTaskDown", "redbook")
                                    }
                                    showGoldCoinDialog(data.gold, taskId)
                                }
                            }
                        }
                    } else {
                        // A logged-out tap still builds statistics, with a null user id, before
                        // the login page opens.
                        taskStatistics(null, data.task_id, data.title)
                        ShanYanUtils.instance.showLoginPage(activity)
                    }
                }
            }
            // Unlike the normal list, statistics are built after the action, and a logged-out tap
            // records none. For status 0, only ids 20 and 21 navigate, to SafeActivity and
            // SetUpEditActivity; other ids only record statistics.
            noviceAdapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<ItemTaskBinding, Task.Item> {

                override fun onItemClick(view: View?, binding: ItemTaskBinding, data: Task.Item, position: Int) {
                    if (userInfo != null) {
                        when (data.complete_status) {
                            0 -> {
                                when (data.task_id) {
                                    "20" -> {
                                        ActivityRouter.startActivity(SafeActivity::class.java)
                                    }
                                    "21" -> {
                                        ActivityRouter.startActivity(SetUpEditActivity::class.java)
                                    }
                                }
                                taskStatistics(userInfo!!.id, data.task_id, data.title)
                            }
                            1 -> {
                                // A null task_id skips the dialog, but statistics are still built
                                // below.
                                data.task_id?.let { taskId ->
                                    showGoldCoinDialog(data.gold, taskId)
                                }
                                taskStatistics(userInfo!!.id, data.task_id, data.title)
                            }
                        }
                    } else {
                        ShanYanUtils.instance.showLoginPage(activity)
                    }
                }
            }
        }
    }

    /**
     * Set by the user-info observer and read by the click handlers. userInfo!! in the click paths
     * and onSignIn relies on it being non-null there.
     */
    var userInfo: UserInfo? = null
    /**
     * Set only by a successful onSignInStatus. It feeds the state-2 sign-in card and decides
     * whether tapping the sign-in button plays the ad.
     */
    var signIn: SignIn? = null
    /**
     * 0 means no user, 1 means a user is known, and 2 means a sign-in record has arrived. Only
     * onSignInStatus sets 2, only the user-info observer sets 1, and the observer or event 107
     * sets 0.
     */
    var loginState = 0

    /**
     * 登录
     */
    fun refreshLoginUi() {
        // State 0 shows the logged-out layout. States 1 and 2 show the logged-in layout only when
        // userInfo is non-null, and state 2 also fills the sign-in card when signIn is set. Any
        // other state, or a null userInfo, leaves the views unchanged.
        when (loginState) {
            0 -> {
                binding.run {
                    layLogin.visibility = View.GONE
                    layNotLogin.visibility = View.VISIBLE
                }
            }
            1 -> {
                when (userInfo) {
                    null -> {

                    }
                    else -> {
                        userInfo?.run {
                            binding.run {
                                layLogin.visibility = View.VISIBLE
                                layNotLogin.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            2 -> {
                when (userInfo) {
                    null -> {

                    }
                    else -> {
                        userInfo?.run {
                            binding.run {
                                layLogin.visibility = View.VISIBLE
                                layNotLogin.visibility = View.GONE
                                signIn?.let {
                                    // score comes from the userInfo receiver of the enclosing run,
                                    // not from signIn.
                                    tvSignInSuccessive.text = "${2131689577.resStr()}${it.days}天"
                                    tvCoin.text = score.toString()
                                    // When today is signed and scoreList has entries, the tip
                                    // shows scoreList[days], with days clamped to the last index.
                                    // Example: days 9 with a 7-entry list reads index 6, while
                                    // days 2 reads index 2. Otherwise the default tip resource is
                                    // used.
                                    var tips =
                                        2131689651.resStr()
                                    if (!it.scoreList.isNullOrEmpty() && it.todaySign == 1) {
                                        var index = it.days
                                        if (index >= it.scoreList!!.size) {
                                            index = (it.scoreList!!.size - 1)
                                        }
                                        tips =
                                            2131690191.resStr().plus(it.scoreList!![index])
                                                .plus(2131689648.resStr())
                                    }
                                    tvSignInTips.text = tips
                                    // The button's text, text color and background all switch on
                                    // todaySign == 1. The color is set only while the fragment
                                    // still has a context; the text and background are always set.
                                    tvSignIn.apply {
                                        text = if (it.todaySign == 1) {
                                            2131689549.resStr()
                                        } else {
                                            2131690134.resStr()
                                        }
                                        this@WelfareFragment.context?.let { c ->
                                            setTextColor(
                                                if (it.todaySign == 1) {
                                                    ContextCompat.getColor(c, 2131034719)
                                                } else {
                                                    ContextCompat.getColor(c, com.kwad.sdk.R.color.white)
                                                }
                                            )
                                        }
                                        setBackgroundResource(
                                            if (it.todaySign == 1) {
                                                2131165309
                                            } else {
                                                2131165292
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Assigned in initView. onCompleted is the reload call. onPairSubmitted carries submissions: a
     * task id with "1" after an ad of type 1, or "5" with "0" after task 5 finishes.
     */
    var pairActionView: PairActionView? = null

    /**
     * 点击
     */
    override fun onClick(v: View) {
        // Both back icons finish the host activity. The branch on the raw numeric id opens the
        // login page only while no user is known. The sign-in button plays the type-2 reward ad
        // only when a sign-in record exists with todaySign 0, so a tap before onSignInStatus
        // arrives, or after signing in, does nothing.
        when (v.id) {
            R.id.iv_back_off_white, R.id.iv_back_off -> {
                activity?.finish()
            }
            2131232238 -> {
                if (userInfo == null) {
                    ShanYanUtils.instance.showLoginPage(activity)
                }
            }
            R.id.tv_sign_in -> {
                signIn?.let {
                    if (it.todaySign == 0) {
                        playRewardAd("", 2)
                    }
                }
            }
        }
    }

    /**
     * onLogout runs whatever the response. A 200 response with data then shows a toast and posts
     * EventMessage 112 with no payload, and userInfo!! requires a known user at that point.
     */
    override fun onSignIn(bean: Bean<SignIn>) {
        signInViewModel.onLogout()
        if (bean.code == 200 && bean.data != null) {
            val statistics = HashMap<String, String?>()
            statistics["userId"] = userInfo!!.id
            statistics["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            showToast(activity, 2131689649.resStr(), Toast.LENGTH_SHORT)
            EventBus.getDefault().post(
                EventMessage<Any?>(
                    112,
                    null
                )
            )
        }
    }

    /**
     * Only a 200 response with data changes anything. It stores the record and moves loginState to
     * 2, so later user-info updates leave it there, then redraws.
     */
    override fun onSignInStatus(bean: Bean<SignIn>) {
        if (bean.code == 200 && bean.data != null) {
            signIn = bean.data
            loginState = 2
            refreshLoginUi()
        }
    }

    /**
     * Each list is handled only when non-empty. An empty or missing list leaves its adapter
     * contents and card visibility as they were.
     */
    override fun onTask(bean: Bean<Task>) {
        if (bean.code == 200 && bean.data != null) {
            bean.data?.also { data ->
                val normal = data.normal
                if (!normal.isNullOrEmpty()) {
                    val normalItems: MutableList<Task.Item> = ArrayList()
                    // 广告任务仅在对应广告位开启时展示
                    for (item in normal) {
                        // Task 4 is kept only when adStatus is 1 and its adDisplay flag is 1, and
                        // task 1 likewise with its own flag; a null adDisplay drops both. Every
                        // other id is kept.
                        when (item.task_id) {
                            "4" -> {
                                if (AppConfig.config.adStatus == 1) {
                                    if (AppConfig.config.adDisplay?.ad945684945 == 1) {
                                        normalItems.add(item)
                                    }
                                }
                            }
                            "1" -> {
                                if (AppConfig.config.adStatus == 1) {
                                    if (AppConfig.config.adDisplay?.ad946030584 == 1) {
                                        normalItems.add(item)
                                    }
                                }
                            }
                            else -> {
                                normalItems.add(item)
                            }
                        }
                    }
                    normalAdapter.setItems(normalItems)
                    // When every kept item is task 11 or no longer at status 0, task 11 is
                    // reported done. Example: items 1 (status 1), 5 (status 2) and 11 (status 0)
                    // trigger it, while any other item at status 0 blocks it. An empty filtered
                    // list also passes.
                    if (normalItems.all { it.task_id.equals("11") || it.complete_status != 0 }) {
                        tagSelectView?.onTagSelected("11")
                    }
                    // The filtered list overwrites key taskList in the taskList preferences on
                    // each load, written asynchronously by apply. The write is skipped when the
                    // fragment is detached or toJson returns null.
                    context?.let { context ->
                        JsonUtils.toJson(normalItems)?.also { json ->
                            context.getSharedPreferences("taskList", Context.MODE_PRIVATE).edit()
                                .putString("taskList", json).apply()
                        }
                    }
                    binding.cvNormal.visibility = View.VISIBLE
                }
                val novice = data.novice
                // The novice list goes to its adapter without any ad-flag filtering.
                if (!novice.isNullOrEmpty()) {
                    noviceAdapter.apply {
                        setItems(novice)
                    }
                    binding.cvNovice.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A 200 response with data shows a toast, posts EventMessage 122 and reloads tasks.
     */
    override fun onTaskCount(bean: Bean<Int>) {
        if (bean.code == 200 && bean.data != null) {
            showToast(activity, 2131689649.resStr(), Toast.LENGTH_SHORT)
            // 金币变化
            EventBus.getDefault().post(
                EventMessage<Any?>(
                    122,
                    null
                )
            )
            pairActionView?.onCompleted()
        }
    }

    /**
     * Any 200 response reloads tasks. If the finished task is 5, ("5", "0") is submitted to
     * pairActionView first; null data or another id only reloads.
     */
    override fun onTaskFinished(bean: Bean<FinishTaskBean>) {
        if (bean.code == 200) {
            when (bean.data?.taskId) {
                "5" -> {
                    pairActionView?.onPairSubmitted("5", "0")
                }

            }
            pairActionView?.onCompleted()
        }
    }

    /**
     * 显示金币对话框
     */
    private fun showGoldCoinDialog(coin: String?, taskId: String) {
        // The dialog comes from the shared GoldCoinBindingInflater and is bound with
        // GoldCoinDialogAction. That action gets the dialog, this fragment, the possibly null coin
        // amount and the task id.
        val dialog =
            FastDialogFragment.createDialog(GoldCoinBindingInflater.instance)
        dialog.setBinder(
            GoldCoinDialogAction(
                dialog,
                this,
                coin,
                taskId
            )
        )
        // Shown on the host activity's fragment manager rather than this fragment's child manager.
        dialog.show(hostActivity.supportFragmentManager)
    }

    /**
     * 任务统计参数
     */
    private fun taskStatistics(userId: String?, taskId: String?, title: String?): HashMap<String, String?> {
        // Returns a new map of userId, taskID, missionName and a local time stamp in yyyy-MM-dd
        // HH:mm:ss. Null arguments are stored as null values.
        val statistics = HashMap<String, String?>()
        statistics["userId"] = userId
        statistics["taskID"] = taskId
        statistics["missionName"] = title
        statistics["time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
        return statistics
    }

    /**
     * 上报任务列表事件
     */
    private fun reportTaskEvent(key: String, value: String) {
        // The common params are added before AppLog receives the event.
        val params = JSONObject(mutableMapOf(key to value))
        JsonUtils.appendCommonParams(params)
        // Every task event uses the one event name taskList, and the action is told apart by the
        // key (dailyTaskClick or dailyTaskDown) and its value.
        AppLog.onEventV3("taskList", params)
    }

    /**
     * 通过 scheme 打开其他应用页面，无应用可处理时返回 false
     */
    private fun openScheme(context: Context, scheme: String): Boolean {
        // Clearing component and selector and adding the BROWSABLE category leaves an implicit
        // intent resolved only by the scheme. FLAG_ACTIVITY_NEW_TASK lets it start from a
        // non-activity context.
        val intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        // The handler is looked up first, so a missing app returns false to the caller instead of
        // startActivity throwing ActivityNotFoundException.
        if (context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0) {
            context.startActivity(intent)
            return true
        }
        return false
    }

    /**
     * 复用同一个 Toast 显示提示
     */
    private fun showToast(context: Context?, text: String, duration: Int) {
        // One Toast, held in ToastCache, is reused and created with the first context seen. Later
        // calls only update its text and duration, so a new message replaces the one showing. A
        // null context or empty text shows nothing.
        if (context != null && text != "") {
            if (ToastCache.toast == null) {
                ToastCache.toast = Toast.makeText(context, text, duration)
            }
            ToastCache.toast?.duration = duration
            ToastCache.toast?.setText(text)
            ToastCache.toast?.show()
        }
    }

    /**
     * 读取并解码字符串资源
     */
    private fun Int.resStr(): String = getString(this)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""

    /**
     * Runs on the main thread. Codes 103, 111, 117, 119 and 122 only reload tasks. 107 also resets
     * loginState to 0 and shows the logged-out layout, 118 reports task 4, and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            103, 111, 117, 119 -> {
                pairActionView?.onCompleted()
            }
            107 -> {
                pairActionView?.onCompleted()
                loginState = 0
                refreshLoginUi()
            }
            122 -> {
                pairActionView?.onCompleted()
            }
            118 -> {
                tagSelectView?.onTagSelected("4")
            }
        }
    }
}
