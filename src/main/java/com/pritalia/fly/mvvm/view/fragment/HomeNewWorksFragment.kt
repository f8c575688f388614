/*
 * Shows a home feed in a RecyclerView, built from an ordered list of item holders: a banner
 * header, a click row, an optional reading-history row, then rows made from recommendations.
 * initView fills holderList with the three fixed holders and loads cached banners and
 * recommendations. initData wires pull-to-refresh and scrolling, then asks the view model to load.
 * The BannerListView callbacks update the holders, push holderList into the adapter with
 * replaceItems and save the data to the cache. Reading history is queried on the IO dispatcher and
 * applied on the main thread, and positions 0 to 2 are kept for the fixed rows.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ad.loader.showToast
import app.ad.loader.unscrambleWithSalt
import app.api.contract.BannerListView
import app.banner.BannerBinder
import app.banner.ClickItem
import app.banner.DefaultItem
import com.melvitix.tools.base.ViewModelLoader
import app.banner.HomeBottomTextItem
import app.banner.RecommendItem
import app.banner.RecommendListItem
import app.banner.RecommendRankingHolder
import app.config.AppConfig
import com.pritalia.fly.app.DatabaseHolder

import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.util.CacheUtils
import com.melvitix.tools.util.JsonUtils

import com.pritalia.fly.R
import com.pritalia.fly.databinding.FragmentHomeNewWorksBinding
import com.pritalia.fly.mvvm.model.bean.BannerInfo
import com.pritalia.fly.mvvm.model.bean.Recommend
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistoryDao
import com.pritalia.fly.mvvm.model.bean.toHomeComicHistory
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList1AViewHolder
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList1BViewHolder
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList3ViewHolder
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendListCardStackViewHolder
import com.pritalia.fly.mvvm.viewmode.HomeRecommendViewModelImpl
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.bytedance.applog.AppLog

class HomeNewWorksFragment :
    BaseFragment<FragmentHomeNewWorksBinding>(), BannerListView {

    companion object {
        const val initialIndex = 0
    }

    private val adapter by lazy { HomeNewWorksAdapter(hostContext) }

    private val viewModel by lazy { ViewModelLoader.createViewModel(this, HomeRecommendViewModelImpl::class.java) }

    private var bannerList: List<BannerInfo>? = null
    /**
     * First touched in initView after the cached banners load, so it starts with those (or null);
     * later lists reach it through its banners property in onBanners, and it needs binding to
     * exist because it takes binding.bbv.
     */
    private val headerHolder by lazy { BannerBinder(hostActivity, bannerList).apply { banner = this@HomeNewWorksFragment.binding.bbv } }
    /**
     * Ordered rows of the feed, handed to adapter.replaceItems; the scroll listener indexes it by
     * adapter position, so its order has to match the adapter's.
     */
    private val holderList: ArrayList<BaseItemHolder<*, *>> = ArrayList()

    private val newWorksClickHolder by lazy { ClickItem("newWorksClick") }

    private var userInfo: UserInfo? = null

    /**
     * History row, kept at index 2 after the banner and click rows and only present while history
     * exists.
     */
    private val defaultHolder by lazy { DefaultItem(null) }

    private var recommendList: List<Recommend>? = null

    override fun getBindingInflater(): (LayoutInflater) -> FragmentHomeNewWorksBinding =
        FragmentHomeNewWorksBinding::inflate

    /**
     * Optional hook called on every scroll with the banner view's height and the running scroll
     * offset.
     */
    var scrollListener: ((Int, Int) -> Unit)? = null

    /**
     * Queries history rows whose Uid is the current token or empty, newest UpdateTime first; a
     * failing query is printed and then handled as no history.
     */
    private fun initHistory() {
        // Runs in the activity's scope, so nothing is loaded when the fragment has no activity.
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            var histories: List<DtoComicHistory>? = null
            try {
                histories = DatabaseHolder.daoSession!!.dtoComicHistoryDao.queryBuilder()
                    .whereOr(DtoComicHistoryDao.Properties.Uid.eq(AppConfig.token), DtoComicHistoryDao.Properties.Uid.eq(""))
                    .orderDesc(DtoComicHistoryDao.Properties.UpdateTime)
                    .build().list()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val historyList = histories?.map { it.toHomeComicHistory() }

            // Switches back to the main thread before touching the adapter and holderList.
            launch(Dispatchers.Main) {
                val nullOrEmpty = historyList.isNullOrEmpty()
                val b = adapter.items.contains(defaultHolder)
                ("********nullOrEmpty = ${nullOrEmpty} historyList = ${historyList?.size} b = ${b}")

                // With no history, the row is removed from both the adapter and holderList, so a
                // later replaceItems call does not bring it back.
                if (nullOrEmpty) {
                    if (b) {
                        val indexOf = adapter.items.indexOf(defaultHolder)
                        if (indexOf > -1) {
                            adapter.removeItem(indexOf)
                        }
                        holderList.remove(defaultHolder)
                    }
                } else {
                    defaultHolder.reset()
                    // With history, the row is inserted at index 2 only when it is missing. For
                    // example, [banner, click] becomes [banner, click, history].
                    if (!b) {
                        adapter.addItem(2, defaultHolder)
                        if (!holderList.contains(defaultHolder)) {
                            holderList.add(2, defaultHolder)
                        }
                    }
                    defaultHolder.historyList = historyList

                    // Position 2 is redrawn in both the insert and the update case, so the row
                    // binds the new historyList.
                    adapter.notifyItemChanged(2)
                }
            }
        }
    }

    private fun buildRecommendHolders() {
        // A null recommendList leaves the feed unchanged.
        if (recommendList != null) {
            val list = mutableListOf<BaseItemHolder<*, *>>()

            recommendList!!.forEach {
                // Style 6 and any other unlisted styleType add no row.
                when (it.styleType) {

                    1 -> list.add(HomeRecommendList3ViewHolder(it))

                    2 -> list.add(RecommendListItem(it))

                    3 -> list.add(HomeRecommendList1BViewHolder(it))

                    4 -> list.add(HomeRecommendList1AViewHolder(it))

                    5 -> list.add(RecommendItem(it))

                    7 -> {
                        // The ranking row gets the result of JsonUtils.copy instead of the list
                        // item itself.
                        val recommend = JsonUtils.copy(it, Recommend::class.java)
                        list.add(RecommendRankingHolder(recommend))
                    }

                    8 -> list.add(HomeRecommendListCardStackViewHolder(it))
                }
            }
            // A bottom text row always closes the recommendation rows. Its text comes from a
            // string resource passed through unscrambleWithSalt.
            list.add(HomeBottomTextItem(getString(R.string.txt_feedback_nodata_notice_str)?.unscrambleWithSalt("lf") ?: "", 0))

            // Drops every row except the banner, click and history holders, so rebuilding replaces
            // the old recommendations instead of appending duplicates; for example, [banner,
            // click, history, A, B] becomes [banner, click, history] before the new rows are
            // added.
            holderList.removeAll(holderList.filter {
                it !is BannerBinder && it !is ClickItem && it !is DefaultItem
            })
            holderList.addAll(list)

            adapter.replaceItems(holderList)
        }
    }

    override fun initView() {
        // The history result is applied in a later main-thread task, after holderList has been
        // filled below.
        initHistory()

        AppConfig.userInfoLiveData.observe(this) {
            // Only a changed user value triggers a reload and a rebind of the click row; an equal
            // value is ignored.
            if (userInfo != it.data) {
                userInfo = it.data
                refreshData()
                newWorksClickHolder.apply {
                    data = userInfo
                    // The click row sits at position 1, so the adapter is notified only when it
                    // holds at least two rows.
                    if (this@HomeNewWorksFragment.adapter.itemCount > 1) {
                        this@HomeNewWorksFragment.adapter.notifyItemChanged(1)
                    }
                }
            }
        }


        // The cache keys are the class's simple name plus a suffix, the same keys onBanners and
        // onRecommends save under, so the feed can show stored data before the network answers.
        bannerList = CacheUtils.load(activity!!, "${HomeNewWorksFragment::class.java.simpleName}banner",
            object : TypeToken<List<BannerInfo>>() {})

        recommendList = CacheUtils.load(activity!!, "${HomeNewWorksFragment::class.java.simpleName}recommend",
            object : TypeToken<List<Recommend>>() {})

        binding.rv.apply {
            layoutManager = LinearLayoutManager(hostContext)
            adapter = this@HomeNewWorksFragment.adapter
        }

        // This order sets positions 0, 1 and 2, which the notifyItemChanged calls elsewhere rely
        // on.
        holderList.apply {
            add(headerHolder)
            add(newWorksClickHolder)
            add(defaultHolder)
        }

        adapter.replaceItems(holderList)
    }

    override fun initData() {
        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.apply {
            setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
                override fun onRefresh() {
                    refreshData()
                }

                override fun onLoadMore() {

                }
            })
            // A non-negative out-of-bounds amount is posted over EventBus as event code 125.
            setOnOutOfBoundsListener {
                if (it >= 0) {
                    EventBus.getDefault().post(EventMessage(125, it))
                }
            }
        }

        // Running scroll offset shared by both callbacks below; it is clamped only while the
        // banner is the first visible row.
        var scrolled = 0
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()

                    // When scrolling stops, headerHolder is resumed if the banner row is the first
                    // visible one and paused otherwise.
                    if (holderList[firstVisible] is BannerBinder) {
                        headerHolder.resume()
                    } else {
                        headerHolder.pause()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisible = layoutManager.findFirstVisibleItemPosition()

                scrolled += dy // 手指向上滑动时是正数，向下滑动是负数
                if (holderList[firstVisible] is BannerBinder) {
                    val height = holderList[firstVisible].binding.root.height
                    // 滑动距离不小于 0
                    if (scrolled < 0) {
                        scrolled = 0
                    }
                    // 滑动距离大于轮播图的高度时，图片不再跟随 recyclerview 滑动
                    if (scrolled > height) {
                        scrolled = height
                    }

                    binding.bbv.translationY = (-scrolled).toFloat()
                }

                // The offset is passed even while the banner row is off screen, where it is no
                // longer clamped.
                scrollListener?.let {
                    it(binding.bbv.height, scrolled)
                }
            }
        })

        // Asks for fresh data, then builds rows right away from the cached recommendations.
        refreshData()

        buildRecommendHolders()
    }

    private fun refreshData() {
        // Called on the first load, on pull-to-refresh and whenever the observed user changes.
        viewModel.onPageChanged(7)
        viewModel.loadPage(7)
    }

    override fun onError(e: Throwable) {
    }

    override fun onRetryError(e: Throwable) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: EventMessage<Any>) {
        when (event.code) {

            // Codes 102 and 113 reload the history row; other codes are ignored.
            102, 113 -> {
                initHistory()
            }
        }
    }

    override fun onBanners(bean: Bean<List<BannerInfo>>) {
        // Only code 200 with data replaces the banners; any other response shows bean.msg as a
        // toast and keeps the current banners.
        if (bean.code == 200 && bean.data != null) {
            bannerList = bean.data
            headerHolder.banners = bannerList
            // The banner row (position 0) is drawn again with the banners that came.
            adapter.notifyItemChanged(0)

            CacheUtils.save(context!!, "${HomeNewWorksFragment::class.java.simpleName}banner", bannerList)
        } else {
            bean.msg.showToast()
        }
    }

    override fun onRecommends(bean: Bean<List<Recommend>>) {
        // Other responses are dropped with no message, unlike in onBanners.
        if (bean.code == 200 && bean.data != null) {

            recommendList = bean.data

            bean.data?.let {
                val recommend: Recommend? = it.firstOrNull()
                if (recommend != null) {
                    // The first recommendation's abTest value, if present, is logged once per
                    // response as a PageShow event under the hotShow key, with the common params
                    // appended.
                    val abTest = recommend.abTest
                    if (abTest != null) {
                        val map = linkedMapOf("hotShow" to abTest)

                        val obj = JSONObject(map)
                        JsonUtils.appendCommonParams(obj)
                        AppLog.onEventV3("PageShow", obj)
                    }
                }
            }


            // Rebuilds the rows first, then caches the list so the next launch starts from it.
            buildRecommendHolders()

            context?.let {
                CacheUtils.save(it, "${HomeNewWorksFragment::class.java.simpleName}recommend", recommendList)
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
