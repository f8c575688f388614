/*
 * Shows recently updated comics in a three-column grid, loaded 30 per page through a view model
 * that calls back onUpdates or onError. initView first shows the cached copy of the last first
 * page, so the grid has content before the network answers, then requests page 1. A successful
 * page 1 replaces the items and refreshes that cache, while later pages are appended.
 * Pull-to-refresh resets to page 1, and load-more advances currentPage before requesting, with
 * onError stepping it back. Over-scroll distances are broadcast on EventBus, and tapping an item
 * opens the reader.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.api.contract.RangeView
import app.api.contract.UpdateView
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.CacheUtils
import com.pritalia.fly.databinding.FragmentHomeUpdateBinding
import com.pritalia.fly.databinding.ItemUpdateBookBinding
import com.pritalia.fly.mvvm.model.bean.HomeUpdateBean
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity
import com.pritalia.fly.mvvm.view.adapter.UpdateBookViewAdapter
import com.pritalia.fly.mvvm.viewmode.HomeUpdateListViewModelImpl
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class HomeUpdateFragment() : BaseFragment<FragmentHomeUpdateBinding>(), UpdateView {
    companion object {
        const val FIRST_PAGE = 0
    }
    override fun getBindingInflater(): (LayoutInflater) -> FragmentHomeUpdateBinding = FragmentHomeUpdateBinding::inflate
    /**
     * The 1-based page last requested; it stays 0 until loadPage first runs.
     */
    private var currentPage = 0
    private var cachedComics:List<HomeUpdateBean>? = null
    /**
     * Built lazily on first use, with this fragment as both view and lifecycle owner so results
     * come back through onUpdates and onError; the context is held only through a weak reference.
     */
    private val viewModel: RangeView by lazy {
        ViewModelProvider(this).get(HomeUpdateListViewModelImpl::class.java).apply {
            val owner: Any = this@HomeUpdateFragment
            if(owner is Activity){
                contextRef = WeakReference(owner.baseContext)
            }
            else{
                contextRef = WeakReference(this@HomeUpdateFragment.context)
            }
            view = this@HomeUpdateFragment
            lifecycleOwner = this@HomeUpdateFragment
            model = createModel()
        }
    }
    private val adapter: UpdateBookViewAdapter by lazy {
        UpdateBookViewAdapter(hostContext)
    }
    /**
     * Only code 200 with non-null data changes the grid; other codes are ignored. With currentPage
     * 1 the list is replaced and cached, and with currentPage 3 the items are appended.
     */
    override fun onUpdates(bean: Bean<List<HomeUpdateBean>>) {
        if (bean.code == 200) {
            if (bean.data != null) {
                if(currentPage == 1){
                    adapter.setItems(bean.data!!)
                    // The key must match the one read in initView, or the cached list would never
                    // be restored.
                    CacheUtils.save(hostContext, HomeUpdateFragment::class.java.name + "comicList", bean.data)
                }
                else{
                    adapter.addItems(bean.data!!)
                }
            }

        }
    }

    override fun initView() {
        // The type token gives the loader the full List<HomeUpdateBean> type, so elements come
        // back as beans.
        cachedComics = CacheUtils.load(hostContext, HomeUpdateFragment::class.java.name + "comicList", HomeUpdateListTypeToken())
        binding.rv.layoutManager = GridLayoutManager(activity, 3)
        binding.rv.adapter = adapter
        if(cachedComics != null){
            adapter.setItems(cachedComics!!)
        }
        // Any cached items are already visible here; they are replaced when page 1 arrives.
        loadPage()
        // 获取状态栏高度
        var statusBarHeight = -1F
        // If the dimen is missing, statusBarHeight stays -1, so the margin ends up one pixel
        // smaller.
        hostContext.resources.getIdentifier("status_bar_height", "dimen", "android").also {
            if (it > 0) {
                statusBarHeight = hostContext.resources.getDimensionPixelSize(it).toFloat()
            }
        }
        // 计算新边距
        val topMarginInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            46F,
            Resources.getSystem().displayMetrics
        ) + statusBarHeight
        // 获取SpringLayout的布局参数
        val params = binding.sl.layoutParams as ConstraintLayout.LayoutParams
            // 设置新的顶部边距
        params.setMargins(0, topMarginInPixels.toInt(), 0, 0)
        // Reassigning the params applies the new margin. For example, 46dp at density 3.0 is
        // 138px, and adding a 72px status bar gives a 210px top margin.
        binding.sl.layoutParams = params
    }

    override fun initData() {
        binding.sl.setLoadMoreEnabled(true)
        binding.sl.setRefreshEnabled(true)
        binding.sl.setFlingLoadMoreEnable(true)
        binding.sl.setOnOutOfBoundsListener(OverScrollListener())
        binding.sl.setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
            override fun onRefresh() {
                loadPage()
            }
            override fun onLoadMore() {
                // The page advances before the request, so a failure must undo it. If page 3
                // fails, onError sets currentPage back to 2, and the next load-more asks for 3
                // again.
                currentPage += 1
                viewModel.onRangeChanged(currentPage, 30)
            }

        })
        adapter.itemClickListener = ComicOpenClickListener()
    }

    override fun onError(e: Throwable) {
        // Never drops below 1, so a failed first page keeps currentPage at 1.
        if (currentPage > 1) {
            currentPage -= 1
        }
    }

    private fun loadPage() {
        currentPage = 1
        viewModel.onRangeChanged(currentPage, 30)
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    class OverScrollListener: SpringLayout.OutOfBoundsListener{
        override fun onOutOfBounds(distance: Float) {
            // Negative distances are dropped; others are wrapped with 125 and posted on the
            // default EventBus.
            if (distance >= 0)
            EventMessage(125, distance).let { EventBus.getDefault().post(it) }
        }

    }
    class ComicOpenClickListener : BaseRecyclerViewAdapter.OnItemClickListener<ItemUpdateBookBinding, HomeUpdateBean> {
        override fun onItemClick(itemView: View, binding: ItemUpdateBookBinding, data: HomeUpdateBean, position: Int) {
            val bundle = Bundle()
            // Both ids are passed as strings, converted with toString.
            bundle.putString("comicId", data.bookId.toString())
            bundle.putString("chapterId", data.chapterId.toString())
            ActivityRouter.startActivity(ComicReadActivity::class.java, bundle)
        }

    }

    class HomeUpdateListTypeToken : TypeToken<List<HomeUpdateBean>>()

}
