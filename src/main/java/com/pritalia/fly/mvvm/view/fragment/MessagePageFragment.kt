/*
 * Base of the message pages. initView wires the list, its adapter and the spring layout's refresh
 * and load-more; initData loads page 1; each subclass sends its own request and passes the reply
 * to showPage. load records requestedPage before calling request, so showPage knows whether to
 * replace or extend the rows. page holds the last page that returned rows, so load-more asks for
 * the one after it. The MessageView callbacks are empty here for subclasses to override.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.api.contract.MessageListView
import app.api.contract.MessageView
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.base.ViewModelLoader
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.pritalia.fly.mvvm.model.bean.message.InteractMessage
import com.pritalia.fly.mvvm.model.bean.message.MessageList
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage
import com.pritalia.fly.mvvm.viewmode.MessageViewModelImpl

/**
 * One page of MessageActivity: its list refreshes and pages through one kind of message.
 */
abstract class MessagePageFragment<B : ViewBinding, T> : BaseFragment<B>(), MessageView {
    protected val viewModel: MessageListView by lazy {
        ViewModelLoader.createViewModel(this, MessageViewModelImpl::class.java)
    }
    protected abstract val adapter: BaseRecyclerViewAdapter<ViewBinding, T>
    private var page = 1
    /**
     * Page of the most recent load call, read by showPage when a reply arrives.
     */
    private var requestedPage = 1

    abstract fun listView(): RecyclerView

    abstract fun springLayout(): SpringLayout

    /** Asks the backend for one page of this kind. */
    abstract fun request(page: Int)

    override fun initView() {
        listView().layoutManager = LinearLayoutManager(hostContext)
        listView().adapter = adapter
        springLayout().setRefreshEnabled(true)
        springLayout().setLoadMoreEnabled(true)
        springLayout().setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
            override fun onRefresh() {
                load(1)
            }

            override fun onLoadMore() {
                // E.g. after pages 1 and 2 returned rows, page is 2 and this asks for 3. If 3
                // comes back empty, page stays 2 and the next load-more asks for 3 again.
                load(page + 1)
            }
        })
    }

    override fun initData() {
        load(1)
    }

    private fun load(page: Int) {
        requestedPage = page
        request(page)
    }

    protected fun showPage(data: Bean<MessageList<T>>) {
        // A non-200 code or a reply without a list changes nothing, neither the rows nor page.
        if (data.code != 200) return
        val list = data.data?.list ?: return
        // Page 1 replaces the rows, a later page appends; an empty page keeps the page number.
        if (requestedPage == 1) adapter.setItems(list) else adapter.addItems(list)
        if (list.isNotEmpty()) page = requestedPage
    }

    override fun showInteractMessages(data: Bean<MessageList<InteractMessage>>) {
    }

    override fun showSystemMessages(data: Bean<MessageList<SystemMessage>>) {
    }

    override fun onSuccess(data: Bean<Any>) {
    }

    override fun onError(bean: Throwable) {
    }

    override fun onClick(v: View) {
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
