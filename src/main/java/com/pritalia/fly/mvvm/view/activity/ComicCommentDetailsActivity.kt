/*
 * Shows one comment above a paged list of its replies, and lets a logged-in user reply to the
 * comment or to one reply, and like the comment. Requests go out through the view model typed as
 * BoundsCallback and come back through the CommentView callbacks. onCommentDetails fills the
 * header, onReplyList fills the list, onSubmitted applies a like and onDeleted reacts to a posted
 * reply. page and pageBeforeLoad work together so that a failed or empty load leaves page where it
 * was, and the next load-more asks for the right page.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.api.contract.BoundsCallback
import app.api.contract.CommentView
import app.comic.reply.CommentReplyHolder
import app.comic.reply.CommentReplyNullHolder
import app.config.AppConfig
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.TimeFormatter
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityComicCommentDetailsBinding
import com.pritalia.fly.mvvm.model.bean.comment.Comment
import com.pritalia.fly.mvvm.model.bean.comment.CommentDetails
import com.pritalia.fly.mvvm.model.bean.comment.Reply
import com.pritalia.fly.mvvm.model.bean.comment.ReplyList
import com.pritalia.fly.mvvm.view.adapter.ComicCommentDetailsAdapter
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils
import com.pritalia.fly.mvvm.viewmode.CommentDetailsViewModelImpl
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * One comment with its replies (extras "commentId" and, from a reply or a message, "replyId",
 * which the replies list puts first). Replying and liking need a login.
 */
class ComicCommentDetailsActivity : BaseActivity<ActivityComicCommentDetailsBinding>(), CommentView {
    private var commentId: String? = null
    /**
     * Read from the "replyId" extra, may be null, and sent with every reply page request.
     */
    private var anchorId: String? = null
    private var comment: Comment? = null
    /** The reply being answered; null answers the comment itself. */
    private var targetReply: Reply? = null
    /**
     * The reply page last asked for; loadReplies sets it before the answer comes back.
     */
    private var page = 1
    /** The page held before a reply load still under way; null when none is. */
    private var pageBeforeLoad: Int? = null
    private lateinit var adapter: ComicCommentDetailsAdapter
    private lateinit var viewModel: BoundsCallback

    override fun inflateBinding(): ActivityComicCommentDetailsBinding {
        return ActivityComicCommentDetailsBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        binding.contentFrame.setOnClickListener(this)
        binding.actionLayout.setOnClickListener(this)
        binding.replyLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.springLayout.isRefreshEnabled = true
        binding.springLayout.isLoadMoreEnabled = true
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
            override fun onRefresh() {
                loadReplies(1)
            }

            override fun onLoadMore() {
                loadReplies(page + 1)
            }
        })
    }

    override fun initData() {
        commentId = intent.getStringExtra("commentId")
        anchorId = intent.getStringExtra("replyId")
        (binding.footerLayout.getChildAt(0) as TextView).text = StringDecoder.unscrambleWithSalt(getString(R.string.comment_send), "lf")
        // Starting with the comment itself as the target puts the plain hint into the input.
        setTarget(null)

        adapter = ComicCommentDetailsAdapter(this)
        binding.commentList.layoutManager = LinearLayoutManager(this)
        binding.commentList.adapter = adapter

        // The view model gets a weak context, this activity as view and lifecycle owner, and then
        // builds its model, all before the first request below.
        viewModel = ViewModelProvider(this)[CommentDetailsViewModelImpl::class.java].also {
            it.contextRef = WeakReference(baseContext)
            it.view = this@ComicCommentDetailsActivity
            it.lifecycleOwner = this@ComicCommentDetailsActivity
            it.model = it.createModel()
        }
        // Without a "commentId" extra the screen requests nothing.
        val id = commentId ?: return
        viewModel.onStringSet(id)
        loadReplies(1)
    }

    private fun loadReplies(page: Int) {
        // The old page is kept so onReplyList or onError can roll back. For example, page 2 asking
        // for 3 stores 2.
        pageBeforeLoad = this.page
        this.page = page
        val id = commentId ?: return
        // Each request asks for 30 replies.
        viewModel.onBoundsChanged(id, anchorId, page, 30)
    }

    private fun setTarget(reply: Reply?) {
        targetReply = reply
        val hint = StringDecoder.unscrambleWithSalt(getString(R.string.comment_reply_hint), "lf")
        // A reply with a sender name gets " @name" after the hint; a reply without fromName keeps
        // the plain hint.
        binding.commentInput.hint = if (reply?.fromName != null) "$hint @${reply.fromName}" else hint
    }

    override fun onClick(view: View) {
        when (view) {
            binding.contentFrame -> finish()
            binding.replyLayout -> setTarget(null)
            binding.actionLayout -> {
                val c = comment ?: return
                if (AppConfig.userInfo == null) {
                    ShanYanUtils.showLoginPage(this)
                    return
                }
                // Sends the flipped state: true when isLike is anything other than 1.
                viewModel.onFlagChanged(c.id!!, c.isLike != 1)
            }
            binding.footerLayout -> send()
            else -> (view.tag as? Reply)?.let { setTarget(it) }
        }
    }

    private fun send() {
        val id = commentId ?: return
        if (AppConfig.userInfo == null) {
            ShanYanUtils.showLoginPage(this)
            return
        }
        val text = binding.commentInput.text.toString().trim()
        // Trimmed text that is empty shows a toast instead of sending.
        if (text == "") {
            ToastUtils.showGlobalToast(StringDecoder.unscrambleWithSalt(getString(R.string.comment_empty), "lf"))
            return
        }
        // A null reply id posts to the comment itself. The input is cleared right away, before
        // onDeleted reports the result.
        viewModel.onQuad(id, targetReply?.id, null, text)
        binding.commentInput.setText("")
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.commentInput.windowToken, 0)
    }

    private fun showComment(c: Comment) {
        comment = c
        binding.avatarView.load(c.userAvatar) {
            placeholder(2131493133)
            error(2131493133)
        }
        binding.titleText.text = c.userName
        binding.timeText.text = TimeFormatter.formatRelativeTime(c.commentTime)
        binding.contentText.text = c.content
        binding.likeIcon.setImageResource(if (c.isLike == 1) 2131493018 else 2131493022)
    }

    override fun onCommentDetails(data: Bean<CommentDetails>) {
        if (data.code == 200) {
            data.data?.comment?.let { showComment(it) }
        }
    }

    override fun onReplyList(data: Bean<ReplyList>) {
        // Every reply answer clears the in-flight marker first, whatever its outcome.
        val before = pageBeforeLoad
        pageBeforeLoad = null
        if (data.code != 200) {
            // A failed page restores the page held before. For example, a failed load of 3 puts
            // page back to 2.
            before?.let { page = it }
            return
        }
        val replies = data.data?.list ?: emptyList()
        val holders = ArrayList<BaseItemHolder<*, *>>()
        replies.forEach { holders.add(CommentReplyHolder(it, this)) }
        // A first page replaces the list and a later one appends. An empty later page undoes the
        // step, so an empty page 4 leaves page at 3 and the next load-more asks for 4 again.
        if (page == 1) {
            // with no replies the page says so in one empty row
            adapter.replaceItems(if (holders.isEmpty()) listOf(CommentReplyNullHolder(null, 0, 2)) else holders)
        } else if (holders.isNotEmpty()) {
            adapter.addItems(holders)
        } else {
            page -= 1
        }
    }

    /** The like result: the view model routes starComment here, its data is the new state. */
    override fun onSubmitted(bean: Bean<Any>) {
        // Without a shown comment the like result is dropped.
        val c = comment ?: return
        if (bean.code != 200) {
            ToastUtils.showGlobalToast(bean.msg)
            return
        }
        // Only data equal to true counts as liked; anything else, null included, is treated as
        // unliked.
        val liked = bean.data == true
        c.isLike = if (liked) 1 else 0
        // The count moves by one and never drops below zero, so an unlike at 0 stays 0.
        c.likeCount = if (liked) c.likeCount + 1 else maxOf(c.likeCount - 1, 0)
        binding.likeIcon.setImageResource(if (liked) 2131493018 else 2131493022)
        // the comment list changes the same row on these events
        EventBus.getDefault().post(EventMessage(if (liked) 126 else 127, c.id))
    }

    override fun onLiked(bean: Bean<Any>) {
        // Both like callbacks share one handler.
        onSubmitted(bean)
    }

    /** The reply result: the view model routes postReply here. */
    override fun onDeleted(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.showToast(this, StringDecoder.unscrambleWithSalt(getString(R.string.comment_send_success), "lf"))
            // After a posted reply the target resets to the comment, and the replies reload from
            // page 1.
            setTarget(null)
            loadReplies(1)
        } else {
            ToastUtils.showGlobalToast(bean.msg)
        }
    }

    override fun onError(t: Throwable) {
        // A failure restores the page from before a reply load still under way; with none in
        // flight page is left as it is.
        pageBeforeLoad?.let { page = it }
        pageBeforeLoad = null
    }
}
