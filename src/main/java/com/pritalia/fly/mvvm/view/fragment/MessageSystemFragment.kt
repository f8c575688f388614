/*
 * Fills MessagePageFragment's hooks for system messages: this binding's list and spring layout, a
 * lazily built MessageSystemViewAdapter, and requests of PAGE_SIZE rows per page.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.view.LayoutInflater
import com.melvitix.tools.bean.Bean
import com.pritalia.fly.databinding.FragmentMessageSystemBinding
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage
import com.pritalia.fly.mvvm.model.bean.message.MessageList
import com.pritalia.fly.mvvm.view.adapter.MessageSystemViewAdapter

/**
 * System messages page of MessageActivity; a row opens MessageDetailsActivity.
 */
class MessageSystemFragment : MessagePageFragment<FragmentMessageSystemBinding, SystemMessage>() {
    override val adapter by lazy { MessageSystemViewAdapter(hostContext) }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentMessageSystemBinding =
        FragmentMessageSystemBinding::inflate

    override fun listView() = binding.listRecyclerView

    override fun springLayout() = binding.springLayout

    override fun request(page: Int) = viewModel.showSystemMessages(page, PAGE_SIZE)

    /**
     * The view model's system-message reply is routed to showPage here. The interaction callback
     * stays the base class's empty one.
     */
    override fun showSystemMessages(data: Bean<MessageList<SystemMessage>>) = showPage(data)
}
