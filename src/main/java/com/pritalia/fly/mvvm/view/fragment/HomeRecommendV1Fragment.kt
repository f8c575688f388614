/*
 * Builds the home recommend feed as one RecyclerView of item holders: a banner row, a click row, a
 * history row when history exists, then one row per recommend entry and a closing text row.
 * initView shows cached banners and recommends first, then reads reading history from the database
 * on an IO coroutine and adds or removes the history row on the main thread. refreshRecommend asks
 * the view model for page 1, and results come back through the BannerListView callbacks onBanners
 * and onRecommends, which update the holders and write the cache again. holderList is shared state
 * that must stay in the same order as the adapter's items, because the scroll listeners index it
 * by adapter position to pause the banner and slide it.
 */
package com.pritalia.fly.mvvm.view.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerBinder
import app.banner.ClickItem
import app.banner.DefaultItem
import com.melvitix.tools.base.ViewModelLoader
import app.banner.HomeBottomTextItem
import app.banner.RecommendItem
import app.banner.RecommendListItem
import app.banner.RecommendRankingHolder
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.api.contract.BannerListView
import app.api.contract.SelectCallback
import com.pritalia.fly.app.DatabaseHolder
import app.config.AppConfig
import com.bytedance.applog.AppLog
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.CacheUtils
import com.melvitix.tools.util.JsonUtils
import com.pritalia.fly.databinding.FragmentHomeRecommendV1Binding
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class HomeRecommendV1Fragment : BaseFragment<FragmentHomeRecommendV1Binding>(), BannerListView {

    /**
     * Latest recommend entries, filled from the cache in initView and replaced by onRecommends;
     * rebuildHolders turns them into rows.
     */
    private var recommendList: List<Recommend>? = null
    private var bannerList: List<BannerInfo>? = null
    /**
     * Last user seen, compared with each LiveData value so that an unchanged user triggers no
     * refresh.
     */
    private var userInfo: UserInfo? = null
    override fun getBindingInflater(): (LayoutInflater) -> FragmentHomeRecommendV1Binding =
            FragmentHomeRecommendV1Binding::inflate
    /**
     * Mirrors the adapter's rows: positions 0 and 1 are the banner and click holders, and position
     * 2 is the history holder when present.
     */
    private val holderList = mutableListOf<BaseItemHolder<*, *>>()

    private val viewModel: SelectCallback by lazy { ViewModelLoader.createViewModel(this, HomeRecommendViewModelImpl::class.java) }
    /**
     * Created the first time it is read, which in initView happens after bannerList is loaded from
     * the cache, so cached banners show at once.
     */
    private val bannerHolder: BannerBinder by lazy {
        BannerBinder(hostActivity, bannerList).apply {
            banner = this@HomeRecommendV1Fragment.binding.bbv
        }
    }
    private val clickHolder: ClickItem by lazy {
        ClickItem("recommendClick")
    }
    /**
     * Carries the reading history list at position 2, not an empty placeholder.
     */
    private val emptyHolder: DefaultItem by lazy {
        DefaultItem(null)
    }
    private val adapter: BaseRichRecyclerViewAdapter by lazy {
        object : BaseRichRecyclerViewAdapter(hostContext) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: EventMessage<Any>) {
        // Events with code 102 or 113 reload the history row; all other codes are ignored.
        when (event.code) {
            102, 113 -> {
                initHistory()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initView() {
        userInfo = AppConfig.userInfo
        initHistory()
        // Position 1 holds the click row, so only that row is redrawn for the new user before the
        // recommend feed is requested again.
        AppConfig.userInfoLiveData.observe(this) {
            if (userInfo != it.data) {
                userInfo = it.data
                clickHolder.data = userInfo
                adapter.let { adapter ->
                    if (adapter.itemCount > 1) {
                        adapter.notifyItemChanged(1)
                    }
                }
                refreshRecommend()
            }
        }

        // Both cache keys come from the helpers below, so this read finds what onBanners and
        // addRecommendCache saved.
        bannerList = CacheUtils.load(hostContext, recommendCacheCover(), object : TypeToken<List<BannerInfo>>() {})
        recommendList = CacheUtils.load(hostContext, recommendCache(), object : TypeToken<List<Recommend>>() {})
        //  初始化首页专辑列表
        binding.rv.layoutManager = LinearLayoutManager(hostContext)
        binding.rv.adapter = adapter
        holderList.add(bannerHolder)
        holderList.add(clickHolder)
        holderList.add(emptyHolder)
        // The feed starts with only the fixed rows; recommend rows come from rebuildHolders.
        adapter.replaceItems(holderList)
    }

    fun initHistory() {
        // Runs on the activity's scope, not the view's, so the query and the main-thread update
        // can finish after this view is gone.
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            val historyFromDataBase = try {
                // A null daoSession throws here; the catch turns that, like any query error, into
                // null, which is then handled like an empty history.
                val dtoComicHistoryDao = DatabaseHolder.daoSession!!.dtoComicHistoryDao
                val queryBuilder = dtoComicHistoryDao.queryBuilder()
                // Keeps rows whose Uid equals the current token or is empty, newest UpdateTime
                // first.
                queryBuilder.whereOr(
                        DtoComicHistoryDao.Properties.Uid.eq(AppConfig.token),
                        DtoComicHistoryDao.Properties.Uid.eq("")
                )
                queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime)
                queryBuilder.build().list()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val historyList = historyFromDataBase?.map { it.toHomeComicHistory() }

            // the adapter is only touched on the main thread
            launch(Dispatchers.Main) {
                val nullOrEmpty = historyList.isNullOrEmpty()
                val b = adapter.items.contains(emptyHolder)
                val historyLog = "********nullOrEmpty = $nullOrEmpty historyList = ${historyList?.size} b = $b"
                // With no history, the history row is taken out of both the adapter and holderList
                // so that the two keep matching positions.
                if (nullOrEmpty) {
                    if (b) {
                        val indexOf = adapter.items.indexOf(emptyHolder)
                        if (indexOf > -1) {
                            adapter.removeItem(indexOf)
                        }
                        holderList.remove(emptyHolder)
                    }
                } else {
                    emptyHolder.reset()
                    if (!b) {
                        // Inserting at 2 places history right under the click row; for example, a
                        // feed of banner, click and five recommend rows moves the recommends to
                        // positions 3 to 7.
                        adapter.addItem(2, emptyHolder)
                        if (!holderList.contains(emptyHolder)) {
                            holderList.add(2, emptyHolder)
                        }
                        adapter.notifyItemInserted(2)
                    }
                    emptyHolder.historyList = historyList
                    adapter.notifyItemChanged(2)

                }
            }
        }
    }

    fun rebuildHolders() {
        // Does nothing while recommendList is null, for example on a first start with no cache and
        // no response yet.
        recommendList?.let { recommendList ->
            val list = mutableListOf<BaseItemHolder<*, *>>()
            for (it in recommendList) {
                // Style types without a branch, such as 6, add no row.
                when (it.styleType) {
                    1 -> {
                        list.add(HomeRecommendList3ViewHolder(it))
                    }
                    2 -> {
                        list.add(RecommendListItem(it))
                    }
                    3 -> {
                        list.add(HomeRecommendList1BViewHolder(it))
                    }
                    4 -> {
                        list.add(HomeRecommendList1AViewHolder(it))
                    }
                    5 -> {
                        list.add(RecommendItem(it))
                    }
                    7 -> {
                        // 排行榜
                        val convert = JsonUtils.copy(it, Recommend::class.java)
                        list.add(RecommendRankingHolder(convert))
                    }
                    8 -> {
                        list.add(HomeRecommendListCardStackViewHolder(it))
                    }
                    else -> {
                    }
                }
            }
            //  最后显示 底部一个空数据
            val string: String? = getString(2131690263)
            val unscrambleWithSalt = if (string != null) StringDecoder.unscrambleWithSalt(string, "lf") else ""
            list.add(HomeBottomTextItem(unscrambleWithSalt, 0))

            //  刷新
            val minus = holderList.filter {
                it !is BannerBinder && it !is ClickItem && it !is DefaultItem
            }
            minus.forEach {
                holderList.remove(it)
            }
            holderList.addAll(list)
            adapter.replaceItems(holderList)
        }
    }

    fun refreshRecommend() {
        // Sets the page to 1 before loading it, so every refresh reloads the first page.
        viewModel.onPageChanged(1)
        viewModel.loadPage(1)
    }

    override fun onBanners(bean: Bean<List<BannerInfo>>) {
        // A failed answer shows its message and keeps the banners already on screen.
        if (bean.code != 200 || null == bean.data) {
            ToastUtils.showGlobalToast(bean.msg)
            return
        }
        bannerList = bean.data
        bannerHolder.banners = bannerList
        // The banner row (position 0) is drawn again with the banners that came.
        adapter.notifyItemChanged(0)

        //  保存到缓存
        CacheUtils.save(context!!, recommendCacheCover(), bannerList)
    }

    override fun onError(e: Throwable) {

    }

    override fun onClick(v: View) {

    }

    override fun onRetryError(e: Throwable) {

    }

    override fun onRecommends(bean: Bean<List<Recommend>>) {
        // A failed answer is dropped without a message, leaving the current feed.
        if (bean.code != 200 || bean.data == null) {
            return
        }
        recommendList = bean.data
        // Only the first entry's abTest value is logged, as a PageShow event under the key
        // recommendShow along with the common parameters.
        bean.data?.getOrNull(0)?.abTest?.let {
            val map = LinkedHashMap<String, Any>()
            map["recommendShow"] = it
            val json = JSONObject(map)
            JsonUtils.appendCommonParams(json)
            AppLog.onEventV3("PageShow", json)
        }
        rebuildHolders()
        // The cache is written after the rows are rebuilt, so the next start shows this list
        // straight from initView.
        addRecommendCache(recommendList)

    }

    /**
     * 缓存首页推荐列表数据
     * @param data List<Recommend>?
     */
    private fun addRecommendCache(data: List<Recommend>?, tag: Class<*> = HomeRecommendV1Fragment::class.java) {
        context?.let {
            CacheUtils.save(it, recommendCache(tag), data)
        }
    }

    /**
     * Gives "HomeRecommendV1Fragmentrecommend" with the default tag; a different tag class gives a
     * separate cache entry.
     */
    private fun recommendCache(tag: Class<*> = HomeRecommendV1Fragment::class.java): String {
        val sb = "recommend"
        return "${tag.simpleName}$sb"
    }

    /**
     * Gives "HomeRecommendV1Fragmentbanner" with the default tag, the key that initView reads and
     * onBanners writes.
     */
    private fun recommendCacheCover(tag: Class<*> = HomeRecommendV1Fragment::class.java): String {
        val sb = "banner"
        return "${tag.simpleName}$sb"
    }

    /**
     * Receives the banner view's height and the clamped scroll offset on every scroll event.
     */
    var scrollCallback: ((height: Int, scrolled: Int) -> Unit)? = null

    override fun initData() {
        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
            override fun onRefresh() {
                refreshRecommend()
            }

            override fun onLoadMore() {
            }
        })
        binding.springLayout.setOnOutOfBoundsListener(object : SpringLayout.OutOfBoundsListener {
            override fun onOutOfBounds(bottom: Float) {
                if (bottom >= 0) {
                    // Only a bottom overscroll of zero or more is sent out, as event code 125
                    // carrying that distance.
                    EventBus.getDefault().post(EventMessage<Float>(125, bottom))
                }
            }
        })
        // Running total of vertical scroll, shared by the scroll callbacks below.
        var scrolled = 0
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // holderList is indexed by adapter position, so this is correct only while it
                    // matches the adapter's order.
                    if (holderList[findFirstVisibleItemPosition] !is BannerBinder) {
                        bannerHolder.pause()
                    } else {
                        bannerHolder.resume()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // The offset is clamped to 0 through the banner row's height only while the banner
                // is the first visible row; for example, with a 300-pixel row, a total of 350
                // becomes 300 and the banner view moves up by 300.
                scrolled += dy
                if (holderList[findFirstVisibleItemPosition] is BannerBinder) {
                    val height = holderList[findFirstVisibleItemPosition].binding.root.height
                    if (scrolled < 0) {
                        scrolled = 0
                    }
                    if (scrolled > height) {
                        scrolled = height
                    }
                    binding.bbv.translationY = -scrolled.toFloat()
                }
                scrollCallback?.invoke(binding.bbv.height, scrolled)
            }
        })

        // Starts the network load, then right away shows whatever recommend list the cache gave.
        refreshRecommend()
        rebuildHolders()

    }


    companion object {
        private const val defaultPosition = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
