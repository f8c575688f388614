/*
 * Fills MessagePageFragment's hooks for interaction messages: this binding's list and spring
 * layout, a lazily built MessageInteractViewAdapter, and requests of PAGE_SIZE rows per page.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.view.LayoutInflater
import com.melvitix.tools.bean.Bean
import com.pritalia.fly.databinding.FragmentMessageInteractBinding
import com.pritalia.fly.mvvm.model.bean.message.InteractMessage
import com.pritalia.fly.mvvm.model.bean.message.MessageList
import com.pritalia.fly.mvvm.view.adapter.MessageInteractViewAdapter

/**
 * Interaction messages page of MessageActivity; a row opens the comment it is about.
 */
class MessageInteractFragment : MessagePageFragment<FragmentMessageInteractBinding, InteractMessage>() {
    override val adapter by lazy { MessageInteractViewAdapter(hostContext) }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentMessageInteractBinding =
        FragmentMessageInteractBinding::inflate

    override fun listView() = binding.listRecyclerView

    override fun springLayout() = binding.springLayout

    override fun request(page: Int) = viewModel.showInteractMessages(page, PAGE_SIZE)

    /**
     * Only this override forwards replies to showPage. The system-message callback stays the base
     * class's empty one, so this page ignores system replies.
     */
    override fun showInteractMessages(data: Bean<MessageList<InteractMessage>>) = showPage(data)
}
