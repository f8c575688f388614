/*
 * Shows a home page made of an auto-playing image banner above a list of recommendation rows. Both
 * lists are first filled from a local cache and then from results handed back by a view model.
 * initView sets up the views and the view model. initData wires the banner loaders,
 * pull-to-refresh and scroll callbacks, loads the cached lists, requests page 4 and renders the
 * cached data. onBanners and onRecommends store each successful result in a field, rebuild the
 * matching view and write the list back to the cache, while event bus messages reload the page or
 * pause and resume the banner.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.contract.BannerListView
import app.api.contract.SelectCallback
import app.banner.HomeBottomTextItem
import app.banner.RecommendItem
import app.banner.RecommendListItem
import app.banner.RecommendRankingHolder
import app.ad.loader.AdNavigator
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.CacheUtils
import com.melvitix.tools.util.JsonUtils
import app.ui.banner.BannerImageLoader
import app.ui.banner.BannerImageTextLoader
import com.pritalia.fly.R
import com.pritalia.fly.databinding.FragmentHomeVipBinding
import com.pritalia.fly.mvvm.model.bean.BannerInfo
import com.pritalia.fly.mvvm.model.bean.Recommend
import com.pritalia.fly.mvvm.view.adapter.HomeRecommendAdapter
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList1AViewHolder
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList1BViewHolder
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList3ViewHolder
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendListCardStackViewHolder
import com.pritalia.fly.mvvm.viewmode.HomeRecommendViewModelImpl
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.banner.BannerVip
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import coil.Coil
import coil.request.ImageRequest

/**
 * Acts as the BannerListView that the view model is given as its view, and holds that view model
 * only through its SelectCallback type.
 */
class HomeVipFragment : BaseFragment<FragmentHomeVipBinding>(), BannerListView {

    /**
     * Replaced by a fresh adapter on every setupRecommend call, so no row state carries over
     * between renders.
     */
    private var adapter: HomeRecommendAdapter? = null
    /**
     * Null until the cache or a successful response fills it. The click and subscript loaders
     * index into it by banner position, so it has to match the images last passed to the banner.
     */
    private var banners: List<BannerInfo>? = null
    private var recommends: List<Recommend>? = null
    /**
     * Assigned only in initView, so initView must have run before refreshData is reached from
     * initData, a pull-to-refresh or event 135.
     */
    private lateinit var viewModel: SelectCallback

    override fun getBindingInflater(): (LayoutInflater) -> FragmentHomeVipBinding =
        FragmentHomeVipBinding::inflate

    /**
     * Builds the banner image list from each banner's thumb, and a null thumb throws at the !!.
     * The timer starts only on the first call. Later calls swap the images but skip startTimer
     * because isAutoPlay is already true.
     */
    private fun setupBanner() {
        banners?.let {
            val list = ArrayList<Any>()
            for (item in it) {
                list.add(item.thumb!!)
            }
            binding.b.apply {
                duration = 3500
                speed = 800
                setImages(list)
                if (!isAutoPlay) {
                    startTimer()
                    isAutoPlay = true
                }
            }
        }
    }

    /**
     * Maps each recommendation to a row holder by styleType, and any value not listed, such as 6,
     * adds no row. For example, styles 1, 6 and 8 give two rows plus the closing text row. Nothing
     * happens while recommends is null, not even the text row.
     */
    private fun setupRecommend() {
        recommends?.let {
            // activity!! throws if the fragment is no longer attached when this runs.
            adapter = HomeRecommendAdapter(activity!!)
            binding.rv.adapter = adapter
            val topics = mutableListOf("kagjag", "knakga", "agkgndjhjakb")
            val items = ArrayList<BaseItemHolder<*, *>>()
            for (recommend in it) {
                when (recommend.styleType) {
                    1 -> {
                        items.add(HomeRecommendList3ViewHolder(recommend, 1))
                    }
                    2 -> {
                        items.add(RecommendListItem(recommend, 1))
                    }
                    3 -> items.add(
                        HomeRecommendList1BViewHolder(
                            recommend, 1
                        )
                    )
                    4 -> {
                        items.add(
                            HomeRecommendList1AViewHolder(recommend, 1)
                        )
                    }
                    5 -> {
                        items.add(RecommendItem(recommend))
                    }
                    7 -> {
                        topics.add("fana")
                        // The ranking row receives the result of JsonUtils.copy for this
                        // recommendation instead of the list element itself.
                        items.add(RecommendRankingHolder(JsonUtils.copy(recommend, Recommend::class.java), 1))
                    }
                    8 -> {
                        items.add(HomeRecommendListCardStackViewHolder(recommend, 0, 2))
                    }
                }
            }
            topics.add("ijgaiogioang")
            // The closing text row is appended after all mapped rows, and its text comes from a
            // string resource passed through StringDecoder with the salt shown.
            val text: String? = getString(2131690263)
            val title = if (text != null) StringDecoder.unscrambleWithSalt(text, "lf") else ""
            items.add(HomeBottomTextItem(title, 2))
            // adapter was assigned a few lines above, so this !! does not fail.
            adapter!!.replaceItems(items)
            JsonUtils.toJson(topics).toString()
        }
    }

    /**
     * initData, pull-to-refresh and event 135 all reach the view model through here, calling
     * onPageChanged and then loadPage, both with page 4.
     */
    private fun refreshData() {
        viewModel.onPageChanged(4)
        viewModel.loadPage(4)
    }

    /**
     * Accepts only code 200 with non-null data. Any other response shows bean.msg as a toast and
     * leaves the current banners in place.
     */
    override fun onBanners(bean: Bean<List<BannerInfo>>) {
        if (bean.code == 200 && bean.data != null) {
            this.banners = bean.data
            setupBanner()
            // context!! throws if the response arrives after the fragment has detached, whereas
            // onRecommends skips caching in that case.
            context!!.let { context ->
                StringBuilder(HomeVipFragment::class.java.simpleName).run {
                    append("banner")
                    val json = JsonUtils.toJson(banners)
                    if (json != null) {
                        // The key is the builder's text, the simple class name followed by
                        // "banner", for example "HomeVipFragmentbanner". This is the same key
                        // initData loads from.
                        CacheUtils.save(context, "$this", json)
                    }
                }
            }
        } else {
            ToastUtils.showGlobalToast(bean.msg)
        }
    }

    override fun onRetryError(e: Throwable) {

    }

    /**
     * Unlike onBanners, a failed response here is dropped without a toast, and the cache is
     * written under the class name followed by "recommend".
     */
    override fun onRecommends(bean: Bean<List<Recommend>>) {
        if (bean.code == 200 && bean.data != null) {
            this.recommends = bean.data
            setupRecommend()
            context?.let { context ->
                StringBuilder(HomeVipFragment::class.java.simpleName).run {
                    append("recommend")
                    val json = JsonUtils.toJson(recommends)
                    if (json != null) {
                        CacheUtils.save(context, "$this", json)
                    }
                }
            }
        }
    }

    // 135 reloads the page; 101 resumes the banner when its data is 1 and pauses it otherwise
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(eventMessage: EventMessage<Any?>) {
        when (eventMessage.code) {
            135 -> refreshData()
            101 -> {
                // The data is cast straight to Int, so a message with code 101 and any other
                // payload throws ClassCastException.
                val state = eventMessage.data as Int
                if (state == 1) {
                    binding.b.onResume()
                } else {
                    binding.b.onPause()
                }
            }
        }
    }

    /**
     * Reads the system status bar height, or -1 when the dimen is not found, and uses it as the
     * title's top padding.
     */
    override fun initView() {
        activity!!.run {
            val stateId: Int =
                this.getResources().getIdentifier("status_bar_height", "dimen", "android")
            val statusHeight: Int =
                if (stateId > 0) this.getResources().getDimensionPixelSize(stateId) else -1
            val padding = statusHeight
            binding.icTitle.setPadding(0, padding, 0, 0)
        }
        context?.let { context ->
            binding.b.post {
                // 16:9 banner image plus indicator spacing, margins and the status bar
                val bannerHeight = ((binding.b.width - dpToPx(28f).toInt()) / 1.7777778f +
                        dpToPx(10f).toInt() + dpToPx(40f).toInt()).toInt()
                // Worked example at density 3 with a banner 1080 px wide: 28dp is 84 px, and (1080
                // - 84) / 1.7777778 = 560.25. Adding 30 and 120 px gives 710 after truncation, and
                // the extra 12dp makes 746 px before the status bar height is added.
                val layoutParams = binding.fl.layoutParams
                val height = bannerHeight + dpToPx(12f).toInt()
                layoutParams.height = height +
                        context.resources.run {
                            val resId = getIdentifier("status_bar_height", "dimen", "android")
                            if (resId > 0) getDimensionPixelSize(resId) else -1
                        }
            }
            // Registers the banner with this fragment's lifecycle so it receives the lifecycle
            // callbacks.
            lifecycle.addObserver(binding.b)
            binding.rv.layoutManager =
                LinearLayoutManager(this.context)
            // Turned off so the list does not scroll on its own inside the enclosing
            // NestedScrollView.
            binding.rv.isNestedScrollingEnabled = false
            // Bind the view model to this fragment as its view and lifecycle owner
            val owner: Any = this
            // ViewModelProvider(this) scopes the view model to this fragment and returns the same
            // instance for as long as that scope lives.
            val model = ViewModelProvider(this).get(HomeRecommendViewModelImpl::class.java) as BaseViewModel<Any?, Any?>
            if (owner is Activity) {
                // The view model only keeps a weak reference to the context, so it does not hold
                // the screen in memory.
                model.contextRef = WeakReference(owner.baseContext)
            } else {
                model.contextRef = WeakReference(this.context)
            }
            model.view = this
            model.lifecycleOwner = this
            model.model = model.createModel()
            this.viewModel = model as SelectCallback
        }
    }

    /**
     * The order matters here. Listeners are attached first, then the cached lists are loaded, then
     * refreshData issues the request. The two setup calls at the end render whatever the cache
     * held and do nothing for a field that is still null.
     */
    override fun initData() {
        binding.springLayout.isRefreshEnabled = true
        binding.springLayout.setOnRefreshLoadMoreListener(object :
            SpringLayout.RefreshLoadMoreListener {
            override fun onRefresh() {
                refreshData()
            }

            override fun onLoadMore() {

            }


        })
        binding.springLayout.setOnOutOfBoundsListener(object : SpringLayout.OutOfBoundsListener {
            override fun onOutOfBounds(percent: Float) {
                // Only non-negative percentages are forwarded, posted as event 125 with the
                // percent as data.
                if (percent >= 0) {
                    val msg = EventMessage(125, percent)
                    EventBus.getDefault().post(msg)
                }
            }
        })
        binding.b.setImageLoader(object : BannerImageLoader {
            override fun loadImage(context: Context, path: Any, imageView: ImageView) {
                // Loads the path through Coil as a string, with the same rounded drawable shown
                // while loading and on error.
                Coil.imageLoader(imageView.context)
                    .enqueue(
                        ImageRequest.Builder(imageView.context).apply {
                            data("$path")
                            target(imageView)
                            placeholder(R.drawable.image_load_radius_6)
                            error(R.drawable.image_load_radius_6)
                        }.build()
                    )
            }
        })
        binding.b.setIndicatorView(binding.indicatorView)
        binding.b.setOnItemClickListener(object : BannerVip.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position is used directly as an index into banners, so it must be within the
                // current list.
                banners?.let { bannerInfos ->
                    AdNavigator.instance.openBanner(bannerInfos[position])
                }
            }
        })
        binding.b.setImageLoaderSubscript(object : BannerImageTextLoader {
            // Positions past the end of banners are ignored. A banner with is_new 0 hides the
            // label, and any other value shows it.
            override fun loadText(context: Context, path: Any, textView: TextView, pos: Int) {
                banners?.let { banners ->
                    if (pos < banners.size) {
                        val isNew = banners[pos].is_new
                        textView.setBackgroundResource(R.drawable.img_recommend_text_f87fc9_radius_bl_10)
                        val text: String? = getString(2131690096)
                        textView.text =
                            if (text != null) StringDecoder.unscrambleWithSalt(text, "lf") else ""
                        textView.visibility = if (isNew == 0) View.GONE else View.VISIBLE
                    }
                }
            }

            // Uses the same VIP icon for every position and shows it only for banners whose
            // isShowVipIc is true.
            override fun loadImage(context: Context, path: Any, imageView: ImageView, pos: Int) {
                banners?.let {
                    if (pos < it.size) {
                        val banner = it[pos]
                        imageView.setImageResource(R.drawable.img_recommend_icon_vip)
                        imageView.visibility = if (banner.isShowVipIc) View.VISIBLE else View.GONE
                    }
                }
            }
        })
        binding.scrollView.addOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            })
        // Show cached banners and recommendations until the requests return
        activity!!.let { activity ->
            StringBuilder(HomeVipFragment::class.java.simpleName).append("banner").let { key ->
                banners = CacheUtils.load<List<BannerInfo>>(
                    activity,
                    key.toString(),
                    object : TypeToken<List<BannerInfo>>() {}
                )
            }
        }
        // Loads the recommendations the same way under the key ending in "recommend", which
        // matches what onRecommends writes.
        activity!!.let { activity ->
            StringBuilder(HomeVipFragment::class.java.simpleName).append("recommend").let { key ->
                recommends = CacheUtils.load<List<Recommend>>(
                    activity,
                    key.toString(),
                    object : TypeToken<List<Recommend>>() {}
                )
            }
        }
        refreshData()
        setupBanner()
        setupRecommend()
    }

    override fun onError(e: Throwable) {

    }

    override fun onClick(v: View) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * Converts using the system display metrics rather than the fragment's resources. At density 3,
 * 12f becomes 36f.
 */
private fun dpToPx(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
