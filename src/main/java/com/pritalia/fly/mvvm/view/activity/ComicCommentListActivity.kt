/*
 * Shows one comic's header (blurred cover, title, tags, heat, description) above a paged comment
 * list that can be sorted two ways, and lets a signed-in user post a comment. The comic arrives as
 * a JSON extra and is parsed in initData, which then wires up the view model and loads the first
 * page. Every fetch goes through loadComments or onLoadMore into showPage, and the results come
 * back through onCommentList, which uses the shared page counter to choose between replacing and
 * appending rows. Like and unlike events from the event bus change single rows in place, and a
 * posted comment is kept in pendingComment until its result comes back.
 */
package com.pritalia.fly.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.config.AppConfig
import app.ad.callback.KeyboardVisibilityWatcher
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.api.contract.CommentListView
import app.api.contract.ContentView
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.JsonUtils
import app.tools.lib.util.StatusBarHelper
import com.melvitix.tools.widget.tag.ComicTag
import coil.load
import coil.transform.BlurTransformation
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityComicCommentListBinding
import com.pritalia.fly.mvvm.model.bean.Comic
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.model.bean.comment.Comment
import com.pritalia.fly.mvvm.model.bean.comment.CommentList
import com.pritalia.fly.mvvm.view.adapter.ComicDetailsCommentViewAdapter
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils
import com.pritalia.fly.mvvm.viewmode.CommentListViewModelImpl
import com.google.android.material.appbar.AppBarLayout
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ComicCommentListActivity : BaseActivity<ActivityComicCommentListBinding>(), CommentListView {
    private var comic: Comic? = null
    private var userInfo: UserInfo? = null
    private var adapter: ComicDetailsCommentViewAdapter? = null
    /**
     * Stays 0 until initData sets it to 2. setSortType then switches it between 2 and 1, and every
     * showPage call passes it along.
     */
    private var sortType = 0
    /**
     * Starts at 0, and each first-page load resets it to 1. onCommentList reads it to decide
     * between replace and append, and lowers it again when a later page fails.
     */
    private var page: Int = INITIAL_VALUE
    /**
     * Holds the last submitted text so onLikeResult can put it back in the input if the server
     * rejects it.
     */
    private var pendingComment: String? = null
    /**
     * Set only by the keyboard watcher below. The list's touch listener reads it to decide whether
     * a tap should just close the keyboard.
     */
    private var keyboardVisible = false

    private lateinit var commentListViewModel: ContentView

    @SuppressLint("ClickableViewAccessibility")
    override fun bindListeners() {
        //返回
        binding.h.setOnClickListener(this)

        //设置AppBarLayout监听
        binding.b.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
            // collapses. With a 600 px bar at offset -150, c fades to 1 - 150/200 = 0.25 while w
            // fades in to 150/300 = 0.5.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val verticalOffsetFloat = verticalOffset.toFloat()
                val scale = abs(verticalOffsetFloat * 1f)
                binding.c.alpha = 1.0f - scale / (binding.b.height / 3f)
                binding.w.alpha = 1 - (1.0f - abs(verticalOffset.toFloat() * 1f) / (binding.b.height / 2f))
                // Moving these views by half the offset makes them scroll at half the bar's speed.
                binding.i.translationY = verticalOffsetFloat / 2
                binding.y.translationY = verticalOffsetFloat / 2
            }
        })

        //热门
        binding.f.setOnClickListener(this)
        //最新
        binding.g.setOnClickListener(this)

        //刷新 加载
        binding.o.isRefreshEnabled = true
        binding.o.isLoadMoreEnabled = true
        binding.o.setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
            override fun onRefresh() {
                loadComments()
            }

            override fun onLoadMore() {
                // The page counter goes up before the request is made. If the request fails,
                // onCommentList lowers it again so the same page is asked for next time.
                page += 1
                val id = comic?.id ?: return
                commentListViewModel.showPage(id, sortType, page, 30)
            }
        })

        //设置评论列表事件点击事件
        binding.m.setOnTouchListener { view, event ->
            //ACTION_DOWN触摸按下事件
            if (event.action == MotionEvent.ACTION_DOWN) {
                // While the keyboard is open, the first touch on the list only closes it.
                // Returning true consumes the touch so it does not also scroll or click a row.
                if (keyboardVisible) {
                    val manager = binding.d.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (manager.isActive) {
                        manager.hideSoftInputFromWindow(binding.d.windowToken, 0)
                    }
                    return@setOnTouchListener true
                }
            }
            false
        }

        KeyboardVisibilityWatcher(this, binding.m).addListener(object : KeyboardVisibilityWatcher.KeyboardVisibilityListener {
            override fun onKeyboardShown(keyboardSize: Int) {
                binding.x.animate().alpha(1f).start()
                keyboardVisible = true
            }

            override fun onKeyboardHidden() {
                binding.x.animate().alpha(0f).start()
                keyboardVisible = false
            }
        })

        //发送评论
        binding.u.setOnClickListener(this)
    }

    override fun initData() {
        //登录信息
        AppConfig.userInfoLiveData.observe(this, { bean ->
            userInfo = bean.data
            adapter?.userInfo = userInfo
        })

        // Both sizes below are converted with the system display metrics and then have the
        // status-bar height added. At density 3 with a 72 px status bar, the minimum height is 171
        // + 72 = 243 px and the top padding is 210 + 72 = 282 px.
        StatusBarHelper.applyTo(this, binding.e)
        //修改标题高度
        binding.c.minimumHeight = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 57f, Resources.getSystem().displayMetrics).toInt() +
                StatusBarHelper.getStatusBarHeight(this))
        //设置内容距离状态栏高度
        val marginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, Resources.getSystem().displayMetrics).toInt()
        binding.c.setPadding(0, marginTop + StatusBarHelper.getStatusBarHeight(this), 0, 0)

        //漫画
        intent.extras?.let { b ->
            b.getString("comic")?.also { comicString ->
                comic = JsonUtils.fromJson(comicString, Comic::class.java)

                //封面
                binding.i.load(comic?.gethThumb()) {
                    // A blur radius of 5 is applied to the cover image before it is shown.
                    transformations(BlurTransformation(this@ComicCommentListActivity, 5f))
                }
                binding.v.text = comic?.title
                binding.w.text = comic?.title

                //标签
                comic?.categories?.let {
                    val list = ArrayList<ComicTag>()
                    var comName: String
                    it.forEach { it ->
                        comName = it
                        val tag = ComicTag(comName).apply {
                            iconRes = R.drawable.ic_address_location
                            textColor = ContextCompat.getColor(this@ComicCommentListActivity, com.kwad.sdk.R.color.white)
                        }
                        list.add(tag)
                    }
                    binding.p.tags = list
                }

                // The shown heat is capped, so a value of 1234567 is displayed as 999999.
                val str = StringBuilder("热度：").append(comic?.heat?.let { min(it, 999999) }).toString()
                binding.r.text = str

                binding.q.text = comic?.describe
            }
        }

        //初始化列表
        adapter = ComicDetailsCommentViewAdapter(this)

        binding.n.apply {
            layoutManager = LinearLayoutManager(this@ComicCommentListActivity)
            adapter = this@ComicCommentListActivity.adapter
            // Clearing the item animator makes notifyItemChanged redraw a row in place, for
            // example after a like, without the change animation.
            itemAnimator = null
        }

        // The view model receives its context, view and lifecycle owner before createModel runs.
        // It has to be assigned to commentListViewModel before loadComments, because reading the
        // lateinit field earlier would throw.
        val bindingViewModel = ViewModelProvider(this)[CommentListViewModelImpl::class.java].also {
            it.contextRef = WeakReference(baseContext)
            it.view = this@ComicCommentListActivity
            it.lifecycleOwner = this@ComicCommentListActivity
            it.model = it.createModel()
        }
        commentListViewModel = bindingViewModel
        //热门
        sortType = 2
        loadComments()
    }

    override fun inflateBinding(): ActivityComicCommentListBinding {
        return ActivityComicCommentListBinding.inflate(layoutInflater)
    }

    /**
     * Always starts again from page 1, so onCommentList replaces the list instead of appending to
     * it. If no comic was parsed, nothing is requested.
     */
    private fun loadComments() {
        page = 1
        val id = comic?.id ?: return
        commentListViewModel.showPage(id, sortType, page, 30)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.layout_hot -> setSortType(2)
            R.id.layout_new -> setSortType(1)
            // Without user info, tapping opens the login page. Otherwise the trimmed text is sent
            // with the comic id, and the input is cleared only after a non-empty send.
            R.id.tv_send -> {
                if (userInfo != null) {
                    val text = binding.d.text.toString().trim()
                    pendingComment = text
                    if (pendingComment != "") {
                        commentListViewModel.showContent(comic?.id!!, null, pendingComment!!)

                        //清空输入框
                        binding.d.setText("")
                        val manager = binding.d.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (manager.isActive) {
                            manager.hideSoftInputFromWindow(binding.d.windowToken, 0)
                        }
                    } else {
                        val string: String? = getString(2131689564)
                        ToastUtils.showGlobalToast(if (string != null) StringDecoder.unscrambleWithSalt(string, "lf") else "")
                    }
                } else {
                    ShanYanUtils.showLoginPage(this)
                }
            }
        }
    }

    private fun setSortType(type: Int) {
        // Picking the sort that is already active does nothing, so no reload happens. Any other
        // value is stored and reloaded, but only 2 and 1 restyle the two tabs.
        if (sortType == type) return
        when (type) {
            //热门
            2 -> {
                binding.s.setTextColor(ContextCompat.getColor(this, R.color.tv_title))
                binding.s.textSize = 19f
                binding.s.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.j.visibility = View.VISIBLE
                binding.t.setTextColor(ContextCompat.getColor(this, R.color.tv_content))
                binding.t.textSize = 17f
                binding.t.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.k.visibility = View.GONE
            }

            //最新
            1 -> {
                binding.s.setTextColor(ContextCompat.getColor(this, R.color.tv_content))
                binding.s.textSize = 17f
                binding.s.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.j.visibility = View.GONE
                binding.t.setTextColor(ContextCompat.getColor(this, R.color.tv_title))
                binding.t.textSize = 19f
                binding.t.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.k.visibility = View.VISIBLE
            }
        }
        sortType = type
        // Old rows are cleared first so comments in the previous order do not stay on screen while
        // the new first page loads.
        adapter?.clearItems()
        loadComments()
    }

    /**
     * A negative position gives null without touching the adapter. Any other position is read from
     * the adapter's items and cast to CommentList.
     */
    private fun getCommentAt(position: Int): Comment? {
        val comment: Comment?
        if (position >= 0) {
            comment = (adapter?.items?.get(position) as CommentList?)?.comment
        } else {
            return null
        }

        return comment
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Any>) {
        //更新评论列表
        when (eventMessage.code) {
            //刷新评论
            103 -> loadComments()
            //点赞
            126 -> {
                val index = adapter?.findPositionById(eventMessage.data as String) ?: return
                val comment = getCommentAt(index) ?: return
                comment.isLike = 1
                comment.likeCount += 1
                adapter?.notifyItemChanged(index)
            }

            //取消点赞
            127 -> {
                val index = adapter?.findPositionById(eventMessage.data as String) ?: return
                val comment = getCommentAt(index) ?: return
                comment.isLike = 0
                // The count never goes below zero, so unliking at 0 leaves it at 0.
                comment.likeCount = max(comment.likeCount - 1, 0)
                adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun onCommentList(bean: Bean<MutableList<CommentList>>) {
        // On a failed response, only later pages lower the counter, so page 1 is never pushed down
        // to 0.
        if (bean.code != 200) {
            if (page > 1) page -= 1
            return
        }
        // An empty or missing result on page 1 clears the list and shows binding.l. On a later
        // page it just stops without changing the rows already shown.
        if (bean.data == null || bean.data?.size!! <= 0) {
            if (page == 1) {
                adapter?.clearItems()
                binding.l.visibility = View.VISIBLE
            }
            return
        }

        if (page == 1) {
            adapter?.setItems(bean.data!!)
        } else {
            adapter?.addItems(bean.data!!)
        }

        // Any non-empty result hides binding.l again.
        binding.l.visibility = View.GONE
    }

    override fun onSubmitResult(bean: Bean<Any?>) {}

    override fun onLikeResult(bean: Bean<Any?>) {
        if (bean.code == 200) {
            val string: String? = getString(2131689565)
            ToastUtils.showToast(this, if (string != null) StringDecoder.unscrambleWithSalt(string, "lf") else "")
            // On success the list reloads from page 1. On failure the saved text goes back into
            // the input with the cursor at its end, and the server message is shown.
            loadComments()
        } else {
            binding.d.setText(pendingComment)
            binding.d.setSelection(pendingComment?.length ?: 0)
            ToastUtils.showGlobalToast(bean.msg)
        }
    }

    override fun onError(e: Throwable) {

    }

    /**
     * INITIAL_VALUE is the page number before any load has run. loadComments always overwrites it
     * with 1.
     */
    companion object {
        //初始值
        const val INITIAL_VALUE = 0
    }
}
