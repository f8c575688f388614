/*
 * Runs the home screen: a tab strip over a view pager of child feed pages, a header that changes
 * style as pages scroll, a draggable floating ad view and a teenager-mode overlay. initView builds
 * the page list and tab titles from AppConfig, wires an advertisement view model whose results
 * come back through onAdsLoaded, and attaches the pager. initData hooks each child page's scroll
 * callback so scroll progress drives the header and tab colours. Each page keeps its own
 * normalized offset in a field, and selecting a tab replays that page's offset. initData reads
 * child fragments that initView assigns, so initView must run first.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.config.AppCache
import app.config.AppConfig
import app.api.contract.AdView
import app.api.contract.LoadCallback
import app.ad.loader.AdLoader
import app.ad.loader.AdNavigator
import app.ad.loader.Analytics
import app.ad.loader.VipStatus
import app.ad.dialog.AdDialog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils

import com.bytedance.applog.AppLog
import com.pritalia.fly.databinding.FragmentHomeBinding
import com.pritalia.fly.databinding.HomeTabUpdateBinding
import com.pritalia.fly.mvvm.model.bean.AD
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.view.activity.CategoryActivity
import com.pritalia.fly.mvvm.view.activity.SearchActivity
import com.pritalia.fly.mvvm.viewmode.AdvertisementContractImpl
import com.google.android.material.tabs.TabLayout
import com.kwad.sdk.R
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseFragmentPagerAdapter
import com.melvitix.tools.bean.Bean

import java.lang.ref.WeakReference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements AdView so the advertisement view model can deliver its results back into onAdsLoaded
 * and onError.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), AdView {

    /**
     * Page order is the optional new-works page, then hot, then recommend, then the optional
     * joint-member page; pager positions index straight into this list.
     */
    private lateinit var fragments: MutableList<Fragment>
    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Raw pager position of the last selected tab, without the versionControl shift used in
     * onTabSelected; it is broadcast with code 101.
     */
    var currentTab = 0
    private lateinit var homeRecommendFragment: HomeRecommendV1Fragment
    private lateinit var homeHotFragment: HomeHotV1Fragment
    /**
     * Last header state applied; updateHeaderState compares against it so icon and elevation
     * changes run only on a transition.
     */
    private var isHeaderCollapsed = false

    /**
     * Each offset is the page's scroll progress, capped at 1; anything above 0.5 is treated as
     * collapsed.
     */
    var recommendScrollOffset = 0f
    var hotScrollOffset = 0f
    var newWorksScrollOffset = 0f
    var vipUnionScrollOffset = 0f
    /**
     * Guards the request for ad 25 so it is made at most once per fragment instance, even though
     * updateFloatingAd runs again on every user-info change.
     */
    private var adShownCount = 0

    private var isTeenagerMode = false
    private lateinit var advertisementViewModel: LoadCallback
    private var userInfo: UserInfo? = null
    /**
     * Starts with three titles; initView may insert the new-works title at the front.
     */
    private val tabTitles = arrayListOf("男频", "女频", "联合会员")

    /**
     * Receives the threshold and raw offset from whichever child page scrolls, after the header
     * has been updated.
     */
    var scrollCallback: ((Int, Int) -> Unit)? = null
    /**
     * Lazy, so one instance is shared between the pager list and initData, which attaches a scroll
     * listener to it whether or not it was added as a page.
     */
    private val newWorksFragment by lazy {
        HomeNewWorksFragment()
    }
    private val joIntFragment: JoIntFragment by lazy {
        JoIntFragment()
    }
    /**
     * Fires at most once per key for as long as AppCache.cache keeps it, and only for non-VIP
     * users. The flag is set before loading, so selecting the tab again never retries, even if the
     * load did not show anything.
     */
    private fun showInterstitialOnce(adType: Int, key: String) {
        if (VipStatus.isNotVip() && AppCache.cache[key] != true) {
            AppCache.cache[key] = true
            AdLoader.loadInterstitial(hostActivity)
        }
    }


    /**
     * Icons and elevation change only when the collapsed state flips, but the header alpha follows
     * the offset on every call. For example, offset 0.3 keeps the expanded icons at alpha 0.3, and
     * offset 0.6 switches to the collapsed icons with elevation 2 at alpha 0.6.
     */
    private fun updateHeaderState(isCollapsed: Boolean, offset: Float) {
        // 只在状态真正变化时更新UI
        if (isCollapsed != isHeaderCollapsed) {
            if (isCollapsed) {
                binding.ivSearch.setImageResource(2131493152)
                binding.ivCategory.setImageResource(2131493000)
                binding.fl.elevation = 2.toFloat()
                binding.flTop.elevation = 2.toFloat()
            } else {
                binding.ivSearch.setImageResource(2131493155)
                binding.ivCategory.setImageResource(2131493001)
                binding.fl.elevation = 0.toFloat()
                binding.flTop.elevation = 0.toFloat()
            }
            isHeaderCollapsed = isCollapsed
        }
        binding.fl.alpha = offset
    }

    /**
     * Works with hideRunnable to restore the drag view shortly after a touch is released.
     */
    private val handler = Handler()
    private val hideRunnable = Runnable { binding.dragView.restoreFromEdge() }
    /**
     * Posted to the decor view so the change happens on the UI thread's next pass. When the
     * fragment has no activity, nothing changes. A value of 1 shows the view; every other value
     * hides it.
     */
    fun setDragViewVisible(visibleState: Int) {

        activity?.window?.decorView?.post {
            //1显示浮动View  其他值隐藏浮动View
            binding.dragView.visibility = if (visibleState == 1) View.VISIBLE else View.GONE
        }
    }


    /**
     * Teenager mode and the normal content are mutually exclusive: one container is shown while
     * the other is gone.
     */
    fun setTeenagerMode(teenager: Boolean) {
        isTeenagerMode = teenager
        binding.llTeenager.visibility = if (isTeenagerMode) View.VISIBLE else View.GONE
        binding.flContent.visibility = if (isTeenagerMode) View.GONE else View.VISIBLE
    }

    /**
     * Only a response with code 200 is handled, and only its first ad is used; an empty list
     * returns early. Ad 25 can only produce the upgrade dialog. Every other ad becomes the
     * floating icon, with extra logging and a close image only for ad 24.
     */
    override fun onAdsLoaded(bean: Bean<List<AD>>) {
        if (bean.code == 200) {
            bean.data?.let {
                val ad = it.firstOrNull() ?: return
                if (ad.adId == 25) {
                    // A null user or a null isvip is not in the list, so no dialog is shown in
                    // that case.
                    if (AppConfig.userInfo?.isvip in listOf(
                            2,
                            3,
                            4,
                            5,
                            10
                        )
                    ) {
                        AdDialog(requireActivity(), ad).reportPageShow("upgradePopShow")
                    }

                } else {
                    // Ads other than 24 get no close button, so for them the floating icon can
                    // only be dismissed through other hide paths.
                    binding.dragView.setImageResource(ad.icon)
                    if (ad.adId == 24) {
                        val map = LinkedHashMap<String, String>()
                        map["upgradeClick"] = "upgradeFloatCouponShow"
                        val jsonObject = JSONObject(map)
                        JsonUtils.appendCommonParams(jsonObject)
                        AppLog.onEventV3("PageShow", jsonObject)
                        binding.dragView.setCloseImageRes(2131493006)
                    } else {
                        binding.dragView.mBinding.ivClose.visibility = View.GONE
                    }
                    // Both click handlers capture this ad, so a later onAdsLoaded call replaces
                    // them together with the icon.
                    binding.dragView.clickIcon = {
                        if (ad.adId == 24) {
                            val map = LinkedHashMap<String, String>()
                            map["upgradeClick"] = "upgradeFloatCouponClick"
                            val jsonObject = JSONObject(map)
                            JsonUtils.appendCommonParams(jsonObject)
                            AppLog.onEventV3("pageClick", jsonObject)
                        }
                        AdNavigator.instance.openAdAt(ad, "upgradeActivity")
                    }
                    // Closing only hides the view; the next updateFloatingAd call makes it visible
                    // again unless the floating-ad setting is 0.
                    binding.dragView.clickClose = {
                        if (ad.adId == 24) {
                            val map = LinkedHashMap<String, String>()
                            map["upgradeClick"] = "upgradeFloatCouponCloseClick"
                            val jsonObject = JSONObject(map)
                            JsonUtils.appendCommonParams(jsonObject)
                            AppLog.onEventV3("pageClick", jsonObject)
                        }
                        setDragViewVisible(0)
                    }
                }


            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentHomeBinding = FragmentHomeBinding::inflate

    /**
     * Everything except the final floating-ad refresh runs only when a context is available.
     */
    override fun initView() {
        userInfo = AppConfig.userInfo
        context?.let { ctx ->
            AppConfig.userInfoLiveData.observe(this) {
                if (userInfo != it.data) {
                    userInfo = it.data
                    if (userInfo != null) {
                        updateFloatingAd()
                    }
                }
            }

            // 顶部留出状态栏高度
            val flStatusBarId = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimension is not found, and in that case the code
            // passes -1 as the top padding.
            binding.fl.setPadding(
                0, if (flStatusBarId > 0) ctx.resources.getDimensionPixelSize(flStatusBarId) else -1, 0, 0
            )
            val flTopStatusBarId = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
            binding.flTop.setPadding(
                0, if (flTopStatusBarId > 0) ctx.resources.getDimensionPixelSize(flTopStatusBarId) else -1, 0, 0
            )
            fragments = ArrayList()
            homeRecommendFragment = HomeRecommendV1Fragment()
            homeHotFragment = HomeHotV1Fragment()
            // versionControl 1 leaves out the new-works page and its title, shifting every later
            // page down by one position.
            if (AppConfig.config.versionControl != 1) {
                tabTitles.add(0, "新作")
                fragments.add(newWorksFragment)
            }
            fragments.add(homeHotFragment)
            fragments.add(homeRecommendFragment)
            // pagerAdapter is only created further down, so on this first pass the adapter refresh
            // calls here are skipped by the safe calls. The adapter constructor then picks up
            // whatever list this step leaves.
            when (AppConfig.config.coMember) {
                "0" -> {
                    // 隐藏联合会员Tab
                    if (fragments.size > 3 && fragments[3] is JoIntFragment) {
                        fragments.removeAt(3)
                        pagerAdapter?.forceRefresh = true
                        pagerAdapter?.updateFragments(tabTitles.toTypedArray(), fragments)
                    }
                }

                "1" -> {
                    tabTitles[tabTitles.lastIndex] = "联合会员"
                    // Fewer than four pages means the joint-member page is not yet present. Adding
                    // it also marks it as shown and tags its page source.
                    if (fragments.size < 4) {
                        fragments.add(joIntFragment)
                        joIntFragment.vipUnionShown = true
                        joIntFragment.pageSource = "vipUnionTab"
                        pagerAdapter?.forceRefresh = true
                        pagerAdapter?.updateFragments(tabTitles.toTypedArray(), fragments)
                    }
                }
            }
            // The view model is wired by hand: a weak context reference, this fragment as
            // lifecycle owner and as the view for callbacks, then its model. Because this is a
            // fragment rather than an activity, the weak reference holds the fragment's context.
            val viewModel = ViewModelProvider(this).get(AdvertisementContractImpl::class.java)
            val owner: Any = this
            viewModel.contextRef = WeakReference(if (owner is Activity) owner.baseContext else context)
            viewModel.lifecycleOwner = this
            viewModel.view = this
            viewModel.model = viewModel.createModel()
            advertisementViewModel = viewModel
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    currentTab = tab.position

                    // Enlarges and lifts the selected tab; onTabUnselected animates it back to
                    // normal size.
                    tab.view.animate().scaleX(1.3f).scaleY(1.3f).translationY(-6f).start()


                    // The branches follow the four-tab order, with the new-works tab at 0 and the
                    // joint-member tab at 3; without the new-works tab (versionControl 1) the
                    // position is shifted by one to match. Each branch restores the header and tab
                    // colours from that page's own saved offset, so switching tabs does not carry
                    // over another page's scroll state.
                    when (if (AppConfig.config.versionControl != 1) currentTab else currentTab + 1) {
                        0 -> {
                            // Drops the new-works badge view the first time that tab is selected;
                            // later selections find no custom view and skip this block.
                            tab.customView?.let {
                                it.findViewById<ImageView>(2131231061)?.visibility = View.GONE
                                it.findViewById<TextView>(2131232152)
                                    ?.setTypeface(null, Typeface.NORMAL)
                                // clean
                                tab.customView = null
                            }
                            val map = LinkedHashMap<String, String>()
                            map["newWorksShow"] = "showSuccess"
                            val jsonObject = JSONObject(map)
                            JsonUtils.appendCommonParams(jsonObject)
                            AppLog.onEventV3("PageShow", jsonObject)
                            showInterstitialOnce(38, "interstitialNewWork")
                            updateHeaderState(newWorksScrollOffset > 0.5f, newWorksScrollOffset)
                            updateTabColors(newWorksScrollOffset > 0.5f)
                        }

                        1 -> {
                            Analytics.reportPageShow("hotShow")
                            showInterstitialOnce(0, "interstitialAdByHot")
                            updateTabColors(hotScrollOffset > 0.5f)
                            updateHeaderState(hotScrollOffset > 0.5f, hotScrollOffset)
                        }

                        2 -> {
                            Analytics.reportPageShow("recommendShow")
                            showInterstitialOnce(
                                1,
                                "interstitialAdByTanmei"
                            )
                            updateHeaderState(recommendScrollOffset > 0.5f, recommendScrollOffset)
                            updateTabColors(recommendScrollOffset > 0.5f)
                        }

                        3 -> {
                            showInterstitialOnce(5, "interstitialAdByBookStore")
                            // The 100 ms delay runs in lifecycleScope, so the event 134 post is
                            // cancelled if the lifecycle is destroyed first.
                            lifecycleScope.launch {
                                delay(100)
                                EventBus.getDefault().post(
                                    EventMessage<Any>(134, null)
                                )
                            }
                            Analytics.reportPageShow("vipUnionShow")
                            updateHeaderState(vipUnionScrollOffset > 0.5f, vipUnionScrollOffset)
                            updateTabColors(vipUnionScrollOffset > 0.5f)
                        }
                    }
                    // Posts the unshifted pager position, so listeners see positions that depend
                    // on whether the new-works tab exists.
                    EventBus.getDefault().post(EventMessage<Any>(101, currentTab))//通知

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.view.animate().scaleX(1.0f).scaleY(1.0f).translationY(0f).start()
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            pagerAdapter =
                BaseFragmentPagerAdapter(
                    childFragmentManager, tabTitles.toTypedArray(), fragments
                )

            binding.vp.adapter = pagerAdapter

            // Writes ViewPager's private current-item field directly so the pager starts at
            // position 1 before the tabs are linked. That is the hot page when new-works exists
            // and the recommend page otherwise. A missing field throws NoSuchFieldException.
            val viewPager = Class.forName("androidx.viewpager.widget.ViewPager")
            val mCurItemField = viewPager.getDeclaredField("mCurItem")
            mCurItemField.isAccessible = true
            mCurItemField.setInt(binding.vp, 1)
            // Keeps every page alive off screen, so each page's scroll state and the listeners set
            // in initData persist across tab switches.
            binding.vp.offscreenPageLimit = fragments.size - 1

            binding.tabLayout.setupWithViewPager(binding.vp)
            // Posted so it runs after setupWithViewPager has rebuilt the tabs. Setting it directly
            // would be lost when the tabs are recreated. The new-works tab, when there is one,
            // keeps this custom view until it is first selected.
            binding.tabLayout.post {
                val tab = binding.tabLayout.getTabAt(0)?.takeIf { AppConfig.config.versionControl != 1 } ?: return@post
                tab.customView = HomeTabUpdateBinding.inflate(layoutInflater).root
            }
            // Reads the stored teenager flag from private preferences, defaulting to off.
            setTeenagerMode(ctx.getSharedPreferences("teenagerStatus", 0)
                .getBoolean("teenagerStatus", false))
        }

        updateFloatingAd()

        val  isWeChatInstalled =
            hostContext.packageManager.getLaunchIntentForPackage("com.tencent.mm")

        val isAlipayInstalled = hostContext.packageManager
            .getLaunchIntentForPackage("com.eg.android.AlipayGphone")

    }

    /**
     * Touches on the content area make the drag view snap to the edge on press. On release it is
     * restored 500 ms later; clearing the pending runnable first keeps only one restore scheduled.
     */
    override fun initData() {
        binding.flContent.setDisTouchEvent {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.dragView.snapToEdge()
                }

                MotionEvent.ACTION_UP -> {
                    handler.removeCallbacks(hideRunnable)
                    handler.postDelayed(hideRunnable, 500)
                }
            }
        }
        // The threshold is the page height minus the header height. For example, a height of 600
        // with a 200 header gives 400: offset 100 gives 0.25 and offset 500 gives 1.25, capped at
        // 1. Only the upper bound is capped, so a negative offset passes through unchanged. The
        // other three pages repeat this calculation into their own offset fields.
        homeRecommendFragment.scrollCallback = { height, offset ->
            // 计算阀值
            val threshold = height - binding.fl.height

            // 计算归一化的偏移量 (0-1)
            val normalizedOffset = (offset * 1f / threshold).coerceAtMost(1f)

            // 每个页面保存自己的偏移状态
            recommendScrollOffset = normalizedOffset
            updateHeaderState(normalizedOffset > 0.5f, normalizedOffset)
            scrollCallback?.invoke(threshold, offset)
        }

        // 处理热门页面滚动
        homeHotFragment.scrollListener = { height, offset ->
            // 计算阀值
            val threshold = height - binding.fl.height

            // 计算归一化的偏移量 (0-1)
            val normalizedOffset = (offset * 1f / threshold).coerceAtMost(1f)

            // 每个页面保存自己的偏移状态
            hotScrollOffset = normalizedOffset
            updateHeaderState(normalizedOffset > 0.5f, normalizedOffset)
            scrollCallback?.invoke(threshold, offset)
        }

        // 处理新作页面滚动
        newWorksFragment.scrollListener = { height, offset ->
            // 计算阀值
            val threshold = height - binding.fl.height

            // 计算归一化的偏移量 (0-1)
            val normalizedOffset = (offset * 1f / threshold).coerceAtMost(1f)

            // 每个页面保存自己的偏移状态
            newWorksScrollOffset = normalizedOffset
            updateHeaderState(normalizedOffset > 0.5f, normalizedOffset)
            scrollCallback?.invoke(threshold, offset)
        }

        // 处理联合会员页面滚动
        joIntFragment.scrollCallback = { height, offset ->
            // 计算阀值
            val threshold = height - binding.fl.height

            // 计算归一化的偏移量 (0-1)
            val normalizedOffset = (offset * 1f / threshold).coerceAtMost(1f)

            // 每个页面保存自己的偏移状态
            vipUnionScrollOffset = normalizedOffset
            updateHeaderState(normalizedOffset > 0.5f, normalizedOffset)
            scrollCallback?.invoke(threshold, offset)
        }
        // Both clicks go to onClick, which dispatches on the view id.
        binding.ivSearch.setOnClickListener(this)
        binding.ivCategory.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            2131231141 -> ActivityRouter.startActivity(SearchActivity::class.java)
            2131231087 -> ActivityRouter.startActivity(CategoryActivity::class.java)
        }
    }

    /**
     * Runs on the main thread because it touches views. Casts assume each code carries the
     * matching data type; a mismatch throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            124 -> {
                setTeenagerMode(event.data as Boolean)
            }

            125 -> {
                // The drag distance is scaled by 200 and clamped to 1. For example, 100 gives
                // alpha 0.5, and 200 or more hides the top bar fully.
                val slideOffset = (event.data as Float) / 200f
                binding.flTop.alpha = 1 - if (slideOffset > 1) 1f else slideOffset
            }

            // A visible state re-broadcasts the current tab with code 101; any other state
            // broadcasts -1 instead.
            100 -> {
                if (event.data as Int == View.VISIBLE) {
                    val event2 = EventMessage<Any>(101, currentTab)
                    EventBus.getDefault().post(event2)
                } else {
                    val event1 = EventMessage<Any>(101, -1)
                    EventBus.getDefault().post(event1)
                }
            }
        }
    }

    // 按会员等级显示浮动View并请求对应广告
    private fun updateFloatingAd() {
        // The config is read before posting, while the user's VIP level is read inside the posted
        // block. The view stays visible unless the floating-ad setting is exactly 0, which
        // includes a null setting.
        val config = AppConfig.config
        activity?.window?.decorView?.post {
            binding.dragView.visibility =
                if (config.adDisplay?.floatingAd == 0) View.GONE else View.VISIBLE

            // Users in the listed levels request ad 25 once and ad 24 on every call. Everyone else
            // requests ad 26. Results return through onAdsLoaded.
            if (AppConfig.userInfo?.isvip in listOf(2, 3, 4, 5, 10)) {

                if (adShownCount == 0) {
                    adShownCount++
                    advertisementViewModel.onLoaded(25.toString())
                }
                advertisementViewModel.onLoaded(24.toString())
            } else {
                advertisementViewModel.onLoaded(26.toString())
            }
        }

    }

    /**
     * When collapsed, the indicator and both text states share one colour; otherwise all of them
     * are white. The new-works custom view at tab 0 does not follow the tab text colours, so its
     * label is recoloured separately. Once that custom view is removed, this step finds nothing.
     */
    private fun updateTabColors(isSelected: Boolean) {
        if (isSelected) {
            binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(2131034716))
            // 设置选中/未选中的Tab文字颜色
            binding.tabLayout.setTabTextColors(
                resources.getColor(2131034716),
                resources.getColor(2131034716)
            )

            // newWorksFragment
            val tab = binding.tabLayout.getTabAt(0)
            val customView = tab?.customView
            val textView = customView?.findViewById<TextView>(2131232152)
            textView?.setTextColor(ContextCompat.getColor(hostContext, 2131034716))
        } else {
            binding.tabLayout.setTabTextColors(
                resources.getColor(R.color.white),
                resources.getColor(R.color.white)
            )

            // newWorksFragment
            val tab = binding.tabLayout.getTabAt(0)
            val customView = tab?.customView
            val textView = customView?.findViewById<TextView>(2131232152)
            textView?.setTextColor(ContextCompat.getColor(hostContext, R.color.white))
            // 设置选中的Tab指示器颜色为白色
            binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
        }
    }

    override fun onError(e: Throwable) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
