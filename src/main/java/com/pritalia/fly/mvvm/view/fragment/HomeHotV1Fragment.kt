/*
 * Shows a home feed list whose fixed top rows are a banner carousel, a click row tied to the
 * current user and an optional reading-history row, followed by recommend rows built from server
 * data. Cached banners and recommends are loaded first, so the list can be filled before fresh
 * data arrives. refreshData asks the view model for page 2, and the overridden BannerListView
 * callbacks store fresh results, rebuild the rows and write them back to the cache. holderList is
 * the one list handed to the adapter, so its positions are fixed: banner at 0, click row at 1,
 * history row at 2 when present. Scroll listeners slide the banner view up with the list and pause
 * or resume it.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import com.pritalia.fly.app.DatabaseHolder
import app.api.contract.BannerListView
import app.api.contract.SelectCallback
import app.banner.BannerBinder
import app.banner.DefaultItem
import app.banner.HomeBottomTextItem
import app.banner.ClickItem
import app.banner.RecommendItem
import app.banner.RecommendListItem
import app.banner.RecommendRankingHolder
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.base.ViewModelLoader
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.CacheUtils
import com.melvitix.tools.util.JsonUtils
import com.pritalia.fly.R
import com.pritalia.fly.databinding.FragmentHomeHotV1Binding
import com.pritalia.fly.mvvm.model.bean.BannerInfo
import com.pritalia.fly.mvvm.model.bean.Recommend
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistoryDao
import com.pritalia.fly.mvvm.model.bean.toHomeComicHistory
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList1AViewHolder
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList1BViewHolder
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList3ViewHolder
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendListCardStackViewHolder
import com.pritalia.fly.mvvm.viewmode.HomeRecommendViewModelImpl
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.bytedance.applog.AppLog
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class HomeHotV1Fragment : BaseFragment<FragmentHomeHotV1Binding>(),BannerListView {

    override fun getBindingInflater(): (LayoutInflater) -> FragmentHomeHotV1Binding =
        FragmentHomeHotV1Binding::inflate

    /**
     * Created on first use; refreshData reaches it only through the SelectCallback cast.
     */
    private val viewModel by lazy {
        ViewModelLoader.createViewModel(this, HomeRecommendViewModelImpl::class.java)
    }

    /**
     * These start from the cache in initView and are replaced only by successful callbacks.
     */
    private var banners: List<BannerInfo>? = null
    private var recommends: List<Recommend>? = null
    private var userInfo : UserInfo? = null

    private val adapter: BaseRichRecyclerViewAdapter by lazy {
        object : BaseRichRecyclerViewAdapter(hostContext) {}
    }

    /**
     * The same list object is assigned to adapter.items, so the index-based notify calls and the
     * lookups in the scroll listener all read positions from it.
     */
    private val holderList = ArrayList<BaseItemHolder<*, *>>()

    /**
     * Built on first access, which happens in initView after the banner cache is loaded, so the
     * binder starts with the cached banners, or null when none were saved; it drives binding.bbv.
     */
    private val bannerHolder by lazy {
        BannerBinder(hostActivity, banners).apply {
            banner = this@HomeHotV1Fragment.binding.bbv
        }
    }
    private val hotClickHolder by lazy { ClickItem("hotClick") }
    /**
     * Carries the reading-history list that loadHistory sets; it stays in the list only while that
     * history is non-empty.
     */
    private val emptyHolder by lazy { DefaultItem(null) }

    override fun initView() {
        userInfo = AppConfig.userInfo
        // Only a changed user triggers work: the click row gets the new user and is redrawn, then
        // page data is requested again. The count check skips notifyItemChanged(1) while the click
        // row is not yet in the adapter.
        AppConfig.userInfoLiveData.observe(this) {
            it.apply {
                if (userInfo != this.data) {
                    userInfo = this.data

                    hotClickHolder.data = userInfo
                    if (adapter.getItemCount() > 1) {
                        adapter.notifyItemChanged(1)
                    }

                    refreshData()
                }
            }
        }
        // Cache keys are the class simple name plus a suffix, e.g. HomeHotV1Fragmentbanner;
        // onBanners and onRecommends save under the same keys.
        banners = CacheUtils.load(
            activity!!,
            "${HomeHotV1Fragment::class.java.simpleName}banner",
            object :
                TypeToken<List<BannerInfo>>() {}
        )
        recommends = CacheUtils.load(
            activity!!,
            "${HomeHotV1Fragment::class.java.simpleName}recommend",
            object :
                TypeToken<List<Recommend>>() {}
        )
        binding.rv.apply {
            layoutManager = LinearLayoutManager(hostContext)
            adapter = this@HomeHotV1Fragment.adapter
        }

        // Adding banner then click fixes positions 0 and 1, which loadHistory's insert at index 2
        // and the notify calls rely on.
        holderList.add(bannerHolder)
        holderList.add(hotClickHolder)
        adapter.items = holderList

        loadHistory()
    }

    override fun initData() {
        binding.springLayout.apply {
            setRefreshEnabled(true)
            setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
                override fun onRefresh() {
                    refreshData()
                }

                override fun onLoadMore() {
                }
            })

            // broadcasts the pull-down offset of the spring layout
            setOnOutOfBoundsListener {
                // Only zero or positive offsets are posted; negative ones are dropped.
                if (it >= 0) {
                    EventBus.getDefault().post(EventMessage(125, it))
                }
            }
        }

        // Running total of vertical scroll, shared by both listener methods and used as the
        // banner's upward shift.
        var offset = 0
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The carousel runs only when the list comes to rest with the banner row first
                // visible, and is paused otherwise.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstVisibleItemPosition()

                    if (holderList[position] is BannerBinder) {
                        bannerHolder.resume()
                    } else {
                        bannerHolder.pause()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findFirstVisibleItemPosition()

                // Clamped only while the banner row is first visible. For example, with a 300px
                // banner, dy 120 then 250 gives 370, which is cut to 300, so translationY is -300
                // and the banner has moved fully up.
                offset += dy
                if (holderList[position] is BannerBinder) {
                    val itemHeight = holderList[position].binding.root.height
                    if (offset < 0) {
                        offset = 0
                    }
                    if (offset > itemHeight) {
                        offset = itemHeight
                    }
                    binding.bbv.translationY = -offset.toFloat()
                }

                // Called on every scroll event with the banner height and the current offset, even
                // when no clamping happened.
                scrollListener?.invoke(
                    binding.bbv.height,
                    offset
                )
            }
        })

        // buildHolderList right after uses the cached recommends, so rows appear at once;
        // onRecommends rebuilds them when fresh data arrives.
        refreshData()

        buildHolderList()
    }

    var scrollListener: ((Int, Int) -> Unit)? = null

    /**
     * Both calls pass page 2, first onPageChanged and then loadPage.
     */
    private fun refreshData() {
        (viewModel as SelectCallback).onPageChanged(2)
        (viewModel as SelectCallback).loadPage(2)
    }

    private fun buildHolderList() {
        // With no recommends, no rows are built, not even the bottom text.
        if (recommends == null) return
        val holders = ArrayList<BaseItemHolder<*, *>>()
        recommends?.forEach {
            // Each styleType maps to one holder kind; any other value, such as 6, adds no row.
            when (it.styleType) {
                1 -> holders.add(HomeRecommendList3ViewHolder(it))
                2 -> holders.add(RecommendListItem(it))
                3 -> holders.add(HomeRecommendList1BViewHolder(it))
                4 -> holders.add(HomeRecommendList1AViewHolder(it))
                5 -> holders.add(RecommendItem(it))
                7 -> holders.add(RecommendRankingHolder(JsonUtils.copy(it, Recommend::class.java)))
                8 -> holders.add(HomeRecommendListCardStackViewHolder(it))
                else -> {}
            }
        }
        // The bottom text row is always appended last, after the recommend rows.
        holders.add(
            HomeBottomTextItem(
                StringDecoder.unscrambleWithSalt(
                    getString(R.string.c_home_bottom),
                    "lf"
                ),
                0
            )
        )

        // keep only the fixed header holders before appending the new items
        holderList.filter { !(it is BannerBinder || it is ClickItem || it is DefaultItem) }
            .forEach { holderList.remove(it) }
        // The filter builds a separate list, so removing from holderList does not change the list
        // being iterated. For example, [banner, click, history, old rows] becomes [banner, click,
        // history, new rows, bottom text].
        holderList.addAll(holders)
        // Re-assigning the same list pushes the rebuilt rows to the adapter.
        adapter.items = holderList
    }

    override fun onBanners(bannerList: Bean<List<BannerInfo>?>) {
        ActivityRouter.getTopActivity()?.let {
            // The event is logged with result success whatever code came back.
            MobclickAgent.onEventObject(
                it,
                "homePageShow",
                hashMapOf<String, Any>(
                    "result" to "success",
                    "code" to "${bannerList.code}",
                    "msg" to bannerList.msg.toString(),
                    "name" to "homeBannerList"
                )
            )
        }
        // On failure the server message is toasted and the banners already shown, possibly from
        // the cache, stay as they are.
        if (!(bannerList.code == 200 && bannerList.data != null)) {
            ToastUtils.showGlobalToast(bannerList.msg)
            return
        }
        banners = bannerList.data
        bannerHolder.banners = banners
        // The banner row (position 0) is drawn again with the banners that came.
        adapter.notifyItemChanged(0)

        // Only successful banner lists are written to the cache.
        CacheUtils.save(context!!, "${HomeHotV1Fragment::class.java.simpleName}banner", banners)
    }

    override fun onRecommends(bean: Bean<List<Recommend>?>) {
        ActivityRouter.getTopActivity()?.let {
            MobclickAgent.onEventObject(
                it,
                "homePageShow",
                hashMapOf<String, Any>(
                    "result" to "success",
                    "code" to "${bean.code}",
                    "msg" to bean.msg.toString(),
                    "name" to "homeHotList"
                )
            )
        }
        if (bean.code == 200 && bean.data != null) {
            recommends = bean.data
            // Only the abTest value of the first recommend is reported.
            bean.data?.getOrNull(0)?.abTest?.let { ab ->
                val json = JSONObject(linkedMapOf("hotShow" to ab))
                JsonUtils.appendCommonParams(json)
                AppLog.onEventV3("PageShow", json)
            }
            buildHolderList()
            // The cache is written only while the fragment still has a context.
            context?.let { CacheUtils.save(it, "${HomeHotV1Fragment::class.java.simpleName}recommend", recommends) }
        }
    }

    override fun onError(e: Throwable) {
        ActivityRouter.getTopActivity()?.let {
            MobclickAgent.onEventObject(
                it,
                "homePageShow",
                hashMapOf<String, Any>(
                    "result" to "fail",
                    "msg" to e.toString(),
                    "name" to "homeHotList"
                )
            )
        }
        // One fixed message is shown for any error.
        ToastUtils.showGlobalToast("建议切换网络，下拉刷新重试～")
    }

    /**
     * Failures here are only logged; no toast is shown.
     */
    override fun onRetryError(e: Throwable) {
        ActivityRouter.getTopActivity()?.let {
            MobclickAgent.onEventObject(
                it,
                "homePageShow",
                hashMapOf<String, Any>(
                    "result" to "fail",
                    "msg" to e.toString(),
                    "name" to "homeBannerList"
                )
            )
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Runs on the main thread; codes 102 and 113 reload the history row and all other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            102, 113 -> {
                loadHistory()
            }

            else -> {}
        }
    }

    private fun loadHistory() {
        // Runs in the activity's lifecycleScope on the IO dispatcher; nothing happens when the
        // fragment has no activity.
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            val histories = try {
                val daoSession = DatabaseHolder.daoSession!!
                val queryBuilder = daoSession.dtoComicHistoryDao.queryBuilder()
                val uid = DtoComicHistoryDao.Properties.Uid
                // Matches rows whose uid is the current token or empty, newest update first.
                queryBuilder.whereOr(uid.eq(AppConfig.token), uid.eq(""))
                queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime)
                queryBuilder.build().list()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val historyList = histories?.map { it.toHomeComicHistory() }
            // Adapter and list changes are made back on the main thread.
            launch(Dispatchers.Main) {
                val nullOrEmpty = historyList.isNullOrEmpty()
                val b = adapter.items.contains(emptyHolder)
                // An empty history removes the row if it is in the list.
                if (nullOrEmpty) {
                    if (b) {
                        val index = adapter.items.indexOf(emptyHolder)
                        if (index > -1) {
                            adapter.removeItem(index)
                        }
                    }
                } else {
                    // A non-empty history refills the holder, inserts it at index 2 if it is
                    // absent, then redraws position 2.
                    emptyHolder.reset()
                    emptyHolder.historyList = historyList
                    if (!b) {
                        holderList.add(2, emptyHolder)
                        adapter.items = holderList
                    }
                    adapter.notifyItemChanged(2)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
