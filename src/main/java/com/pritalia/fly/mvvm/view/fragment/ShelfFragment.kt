/*
 * Hosts three child list pages in a ViewPager under a TabLayout, with one shared edit button that
 * tracks whichever page is showing. initView builds the page list, connects each child's callback
 * to refreshEditButton, attaches the pager and picks the start tab; initData then hooks up the
 * edit button and page changes. Edit state is held here in isEditing and pushed down to the page
 * at currentTabIndex through toggleEdit, which also runs when paging away and on event 100. Event
 * 124 and a stored preference swap a separate teenager layout in for the content.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ad.callback.ActionCallback
import app.ad.callback.VisibilityCallback
import app.ad.loader.StringDecoder
import app.config.AppConfig
import com.bytedance.applog.AppLog
import com.pritalia.fly.R
import com.pritalia.fly.databinding.FragmentShelfBinding
import com.pritalia.fly.mvvm.view.fragment.download.DownloadFragment
import com.google.android.material.tabs.TabLayout
import com.melvitix.tools.base.BaseFragmentPagerAdapter
import com.melvitix.tools.base.ViewBindingFragment
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.JsonUtils
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ShelfFragment : ViewBindingFragment<FragmentShelfBinding>() {

    /**
     * Titles in pager order; indexes 0, 1 and 2 must match the order the pages are added in
     * initView and the branches of toggleEdit and refreshEditButton.
     */
    private val tabTitles: Array<String> = arrayOf("收藏", "历史", "下载")
    override val bindingInflater: (LayoutInflater) -> FragmentShelfBinding =
        FragmentShelfBinding::inflate
    /**
     * Lazy, so it is built on first use in initView after fragments has been assigned; reading it
     * earlier would throw on the uninitialized lateinit list.
     */
    private val pagerAdapter by lazy {
        BaseFragmentPagerAdapter(
            childFragmentManager,
            tabTitles,
            fragments
        )
    }
    private val collectionFragment by lazy { ShelfCollectionFragment() }
    private val historyFragment by lazy { ShelfHistoryFragment() }
    private val downloadFragment by lazy { DownloadFragment() }
    private lateinit var fragments: MutableList<Fragment>
    private var currentTabIndex = 0
    /**
     * Before the view exists, only the index is stored and initView applies it later, although
     * initView may replace it with 1.
     */
    var selectedTab: Int
        get() = currentTabIndex
        set(value) {
            currentTabIndex = value
            if (view != null) binding.vp.currentItem = value
        }
    private var isEditing = false

    /**
     * Passes the page the value the flag is about to take, then flips the shared flag and redraws
     * the button. A position outside 0..2 still flips the flag without telling any page.
     */
    private fun toggleEdit(position: Int) {
        when (position) {
            0 -> collectionFragment.setEditMode(!isEditing)
            1 -> historyFragment.setEditMode(!isEditing)
            2 -> downloadFragment.setEditMode(!isEditing)
        }
        isEditing = !isEditing
        refreshEditButton(position)
    }

    /**
     * Picks the button text from one of two string resources by isEditing. It then shows the
     * button only if the current page's adapter has items, so an empty history list hides it even
     * while editing.
     */
    private fun refreshEditButton(position: Int) {
        if (isEditing) {
            binding.tvEdit.text = getString(R.string.bookshelf_edit_text)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
        } else {
            binding.tvEdit.text = getString(R.string.edit_text)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
        }
        // The timestamp map is built but not passed on
        activity
        val map = HashMap<String, String>()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val curDate = Date(System.currentTimeMillis())
        map["time"] = formatter.format(curDate)
        when (position) {
            0 -> binding.tvEdit.isVisible = collectionFragment.adapter.itemCount != 0
            1 -> binding.tvEdit.isVisible = historyFragment.historyAdapter.itemCount != 0
            2 -> binding.tvEdit.isVisible = downloadFragment.adapter.itemCount != 0
        }
    }

    private var isTeenagerMode = false
    /**
     * Shows exactly one of the teenager layout and the content layout.
     */
    private fun setTeenagerMode(enable: Boolean) {
        isTeenagerMode = enable
        binding.llTeenager.isVisible = isTeenagerMode
        binding.llContent.isVisible = !isTeenagerMode
    }

    /**
     * 初始化View
     */
    override fun initView() {
        // If detached, it returns before fragments is assigned, so nothing that reads the page
        // list may run afterwards.
        val context = context ?: return
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Uses -1 when the system dimension id is not found.
        val statusBarHeight: Int = if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            -1
        }
        binding.flTop.setPadding(0, statusBarHeight, 0, 0)
        fragments = ArrayList()
        // Children report data changes back so the button's visibility can follow their item
        // counts; each callback refreshes for currentTabIndex, not for the child that called.
        collectionFragment.listener = object : ActionCallback {
            override fun onConfirm() {
                refreshEditButton(currentTabIndex)
            }

            override fun onCancel() {
                refreshEditButton(currentTabIndex)
            }
        }
        fragments.add(collectionFragment)
        historyFragment.dataListener = object : ActionCallback {
            override fun onConfirm() {
                refreshEditButton(currentTabIndex)
            }

            override fun onCancel() {
                refreshEditButton(currentTabIndex)
            }

        }
        fragments.add(historyFragment)
        downloadFragment.loadListener = object : VisibilityCallback {
            override fun onVisible() {
                refreshEditButton(currentTabIndex)
            }

            override fun onHidden() {
                refreshEditButton(currentTabIndex)
            }

        }
        fragments.add(downloadFragment)
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Enlarges and lifts the selected tab; onTabUnselected restores scale 1 and offset 0.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view: View = tab.view
                view.animate()
                    .scaleX(1.4f)
                    .scaleY(1.4f)
                    .translationY(-6f)
                    .start()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view: View = tab.view
                view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationY(0f)
                    .start()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.vp.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.vp)
        // The last listener added runs first: a tapped tab moves its page at once, ahead of the
        // pager's smooth scroll, so the page's views stand where they are drawn.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = binding.vp.setCurrentItem(tab.position, false)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Starts on index 1 when the token is empty; otherwise it keeps the value set through
        // selectedTab, which defaults to 0.
        if (AppConfig.token == "") {
            currentTabIndex = 1
        }
        binding.vp.currentItem = currentTabIndex
        // The stored flag defaults to false, so the content shows until the preference or event
        // 124 says otherwise.
        context.getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE)
            .getBoolean("teenagerStatus", false)
            .run {
                setTeenagerMode(this)
            }
    }

    /**
     * 页面数据初始化方法
     */
    override fun initData() {
        binding.tvEdit.setOnClickListener(this)
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Ends edit mode on the page being left: currentTabIndex still holds the old page here
            // and is only moved to position afterwards. Reversing these steps would send
            // setEditMode to the new page instead.
            override fun onPageSelected(position: Int) {
                if (isEditing) {
                    toggleEdit(currentTabIndex)
                }
                refreshEditButton(position)
                currentTabIndex = position
                // Only the download page logs a PageShow event, with common fields added to the
                // JSON before it is sent.
                if (position == 2) {
                    val params = linkedMapOf("type" to "bookshelf")
                    val json = JSONObject(params as Map<*, *>)
                    JsonUtils.appendCommonParams(json)
                    AppLog.onEventV3("PageShow", json)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The button acts on the page recorded by the last page change or by initView.
            R.id.tv_edit -> {
                toggleEdit(currentTabIndex)
            }
        }
    }

    /**
     * Type 100 leaves edit mode, type 124 carries the teenager mode flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            100 -> {
                // Ignored when not editing, so a repeated event 100 cannot switch edit mode back
                // on.
                if (isEditing) {
                    toggleEdit(currentTabIndex)
                }
            }

            124 -> {
                val status = event.data as Boolean
                setTeenagerMode(status)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The timestamp map is built but not passed on
            activity
            val map = HashMap<String, String>()
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val curDate = Date(System.currentTimeMillis())
            map["time"] = formatter.format(curDate)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
