package com.pritalia.fly.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.contract.MessageListView
import app.api.contract.MessageView
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.ViewModelLoader
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.pritalia.fly.databinding.FragmentMessageInteractBinding
import com.pritalia.fly.mvvm.model.bean.message.InteractMessage
import com.pritalia.fly.mvvm.model.bean.message.MessageList
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage
import com.pritalia.fly.mvvm.view.adapter.MessageInteractViewAdapter
import com.pritalia.fly.mvvm.viewmode.MessageViewModelImpl

/**
 * Interaction messages page of MessageActivity; a row opens the comment it is about.
 */
class MessageInteractFragment : BaseFragment<FragmentMessageInteractBinding>(), MessageView {
    private val viewModel: MessageListView by lazy {
        ViewModelLoader.createViewModel(this, MessageViewModelImpl::class.java)
    }
    private val adapter by lazy { MessageInteractViewAdapter(hostContext) }
    private var page = 1
    private var requestedPage = 1

    override fun getBindingInflater(): (LayoutInflater) -> FragmentMessageInteractBinding =
        FragmentMessageInteractBinding::inflate

    override fun initView() {
        binding.listRecyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.listRecyclerView.adapter = adapter
        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.setLoadMoreEnabled(true)
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
            override fun onRefresh() {
                load(1)
            }

            override fun onLoadMore() {
                load(page + 1)
            }
        })
    }

    override fun initData() {
        load(1)
    }

    private fun load(page: Int) {
        requestedPage = page
        viewModel.showInteractMessages(page, PAGE_SIZE)
    }

    override fun showInteractMessages(data: Bean<MessageList<InteractMessage>>) {
        if (data.code != 200) return
        val list = data.data?.list ?: return
        // Page 1 replaces the rows, a later page appends; an empty page keeps the page number.
        if (requestedPage == 1) adapter.setItems(list) else adapter.addItems(list)
        if (list.isNotEmpty()) page = requestedPage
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
