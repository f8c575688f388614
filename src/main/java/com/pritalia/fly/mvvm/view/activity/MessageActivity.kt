/*
 * Hosts two message tabs in one pager, the interaction list and the system list, with the
 * TabLayout bound to the pager so tabs and pages move together.
 */
package com.pritalia.fly.mvvm.view.activity

import androidx.fragment.app.Fragment
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseFragmentPagerAdapter
import com.pritalia.fly.databinding.ActivityMessageBinding
import com.pritalia.fly.mvvm.view.fragment.MessageInteractFragment
import com.pritalia.fly.mvvm.view.fragment.MessageSystemFragment

/**
 * 消息中心: the interaction and system message lists, one tab each.
 */
class MessageActivity : BaseActivity<ActivityMessageBinding>() {

    override fun inflateBinding(): ActivityMessageBinding =
        ActivityMessageBinding.inflate(layoutInflater)

    override fun initView() {
        val fragments = listOf<Fragment>(MessageInteractFragment(), MessageSystemFragment())
        // The title array lists 互动消息 then 系统消息, in the same order as the fragments, so the two
        // must be kept aligned.
        binding.messagePager.adapter =
            BaseFragmentPagerAdapter(supportFragmentManager, arrayOf("互动消息", "系统消息"), fragments)
        binding.tabLayout.setupWithViewPager(binding.messagePager)
    }
}
