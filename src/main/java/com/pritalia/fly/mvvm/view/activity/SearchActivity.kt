/*
 * Runs a comic search screen over three lists: a hot list and a three-column recommendation grid,
 * both filled from one banner answer, and the paged result list. search is the single entry point
 * for the keyboard action, the text button, history tags and pull to refresh. It resets paging,
 * moves the word to the front of the history and asks the view model for page 1 with 20 items.
 * onPage swaps the history view for the results and rolls page back on empty answers, and onError
 * rolls it back on failed ones. The history lives in AppConfig.searchHistory and is mirrored as
 * JSON in shared preferences.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.dialog.ClearSearchBinder
import app.ad.dialog.ClearSearchBindingInflater
import app.ad.loader.AdLoader
import app.ad.loader.StringDecoder
import app.api.contract.BannerPageView
import app.api.contract.DismissCallback
import app.config.AppConfig
import app.ui.dialog.SearchAdListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.FastDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.util.JsonUtils
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.tag.ComicTag
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivitySearchBinding
import com.pritalia.fly.databinding.DialogClearSearchBinding
import com.pritalia.fly.mvvm.model.bean.BannerInfo
import com.pritalia.fly.mvvm.model.bean.Page
import com.pritalia.fly.mvvm.view.adapter.HomeRecommendChild2ViewAdapter
import com.pritalia.fly.mvvm.view.adapter.SearchComicViewAdapter
import com.pritalia.fly.mvvm.view.adapter.SearchHotViewAdapter
import com.pritalia.fly.mvvm.viewmode.ComicSearchViewModelImpl
import java.lang.ref.WeakReference

/**
 * Search by comic name: before a search the history (prefs "search_history") and the hot list
 * show; a search lists the matches page by page, or, when nothing matches, the hot list as
 * recommendations.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>(), BannerPageView {
    /** The feed ad shown above the lists; set by SearchAdListener. */
    var feedAd: TTFeedAd? = null
    private lateinit var viewModel: DismissCallback
    private lateinit var hotAdapter: SearchHotViewAdapter
    private lateinit var comicAdapter: SearchComicViewAdapter
    private lateinit var recommendAdapter: HomeRecommendChild2ViewAdapter
    /**
     * The word of the last search; load-more and refresh reuse it.
     */
    private var keyword = ""
    /**
     * The result page last asked for.
     */
    private var page = 1

    override fun inflateBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        binding.iconFirst.setOnClickListener(this)
        binding.iconSecond.setOnClickListener(this)
        binding.text.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.icon).setOnClickListener(this)
        // The keyboard's search key runs a search and consumes the event; other actions fall
        // through.
        binding.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.search.text.toString().trim())
                true
            } else false
        }
        binding.spring.isLoadMoreEnabled = true
        binding.spring.setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
            override fun onRefresh() {
                search(keyword)
            }

            override fun onLoadMore() {
                // The page moves ahead before the answer arrives. onPage and onError take it back
                // on an empty or failed answer, for example from 3 back to 2.
                page += 1
                viewModel.onAction(keyword, page, 20)
            }
        })
    }

    override fun initData() {
        binding.search.hint = StringDecoder.unscrambleWithSalt(getString(R.string.search_hint), "lf")
        binding.text.text = StringDecoder.unscrambleWithSalt(getString(R.string.search_action), "lf")

        hotAdapter = SearchHotViewAdapter(this)
        hotAdapter.itemClickListener = BannerComicItemClickListener()
        binding.listFirst.layoutManager = LinearLayoutManager(this)
        binding.listFirst.adapter = hotAdapter

        comicAdapter = SearchComicViewAdapter(this)
        comicAdapter.itemClickListener = SearchComicItemClickListener()
        binding.spaceList.layoutManager = LinearLayoutManager(this)
        binding.spaceList.adapter = comicAdapter

        recommendAdapter = HomeRecommendChild2ViewAdapter(this, 0)
        recommendAdapter.itemClickListener = SearchBannerClickListener()
        binding.listSecond.layoutManager = GridLayoutManager(this, 3)
        binding.listSecond.adapter = recommendAdapter

        viewModel = ViewModelProvider(this)[ComicSearchViewModelImpl::class.java].also {
            it.contextRef = WeakReference(baseContext)
            it.view = this@SearchActivity
            it.lifecycleOwner = this@SearchActivity
            it.model = it.createModel()
        }

        // The history is loaded into the shared AppConfig list before showHistory reads it.
        AppConfig.searchHistory = readHistory()
        showHistory()
        viewModel.onDismissed("android")
        AdLoader.INSTANCE.loadFeedAd(this, binding.frameSecond, 13, SearchAdListener(this))
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.icon_first -> finish()
            R.id.text -> search(binding.search.text.toString().trim())
            R.id.icon -> {
                // Clearing the text goes back from the results to the history and hot lists
                // without running a new search.
                binding.search.setText("")
                binding.containerFourth.visibility = View.GONE
                binding.scroll.visibility = View.VISIBLE
            }
            R.id.icon_second -> {
                @Suppress("UNCHECKED_CAST")
                val inflater = ClearSearchBindingInflater.INSTANCE as (LayoutInflater) -> DialogClearSearchBinding
                // The lambda handed to the clear dialog empties both the in-memory list and the
                // preferences, then refreshes the history block, which hides once the list is
                // empty.
                val dialog = FastDialogFragment.createDialog(inflater)
                dialog.setBinder(ClearSearchBinder(dialog) {
                    AppConfig.searchHistory.clear()
                    getSharedPreferences("search_history", 0).edit().clear().apply()
                    showHistory()
                })
                dialog.show(supportFragmentManager)
            }
        }
    }

    /** Searches from page 1; the word goes to the front of the history. */
    fun search(value: String) {
        keyword = value
        page = 1
        comicAdapter.keyword = value
        // An empty word still searches but never enters the history.
        if (value.isNotEmpty()) {
            // Removing the word first keeps each word once. Searching "b" with history [a, b]
            // gives [b, a].
            AppConfig.searchHistory.remove(value)
            AppConfig.searchHistory.add(0, value)
            // The whole list is rewritten as JSON under the same file and key that readHistory
            // reads.
            getSharedPreferences("search_history", 0).edit()
                .putString("search_history", JsonUtils.toJson(AppConfig.searchHistory)).apply()
            showHistory()
        }
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard closes on every search.
        manager.hideSoftInputFromWindow(binding.search.windowToken, 0)
        viewModel.onAction(value, page, 20)
    }

    private fun readHistory(): MutableList<String> {
        val json = getSharedPreferences("search_history", 0).getString("search_history", "")
        // When fromJson returns null, an empty list is used instead.
        return JsonUtils.fromJson(json, object : TypeToken<MutableList<String>>() {}) ?: ArrayList()
    }

    private fun showHistory() {
        val words = AppConfig.searchHistory
        binding.containerSecond.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
        binding.tag.tags = words.map { ComicTag(it) }
        // Each tag view is paired with the word at the same index, so the tags must keep the order
        // of the list.
        for (i in 0 until binding.tag.childCount) {
            val word = words[i]
            binding.tag.getChildAt(i).setOnClickListener {
                // A tap writes the word into the box and searches for it.
                binding.search.setText(word)
                search(word)
            }
        }
    }

    override fun onBanners(bean: Bean<List<BannerInfo>>) {
        if (bean.code == 200) {
            val list = bean.data ?: emptyList()
            hotAdapter.setItems(list)
            // Both lists take the same banner list, and the hot block hides when it is empty.
            recommendAdapter.setItems(list)
            binding.containerThird.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onPage(page: Bean<Page>) {
        if (page.code != 200) {
            if (this.page > 1) this.page -= 1
            return
        }
        val list = page.data?.list ?: emptyList()
        // Any successful answer swaps the history scroll for the result container.
        binding.scroll.visibility = View.GONE
        binding.containerFourth.visibility = View.VISIBLE
        // Page 1 replaces the results. When it is empty, the result list hides and the
        // recommendation grid's parent shows instead.
        if (this.page == 1) {
            comicAdapter.setItems(list)
            // nothing found: the hot list stands in as recommendations
            val empty = list.isEmpty()
            binding.spring.visibility = if (empty) View.GONE else View.VISIBLE
            (binding.listSecond.parent as View).visibility = if (empty) View.VISIBLE else View.GONE
        } else if (list.isNotEmpty()) {
            comicAdapter.addItems(list)
        } else {
            // An empty later page takes the page back, so the next load-more retries the same
            // number.
            this.page -= 1
        }
    }

    override fun onError(t: Throwable) {
        // Failures never take the page below 1.
        if (page > 1) page -= 1
    }

    override fun onDestroy() {
        // The feed ad is destroyed before the activity itself.
        feedAd?.destroy()
        super.onDestroy()
    }
}
