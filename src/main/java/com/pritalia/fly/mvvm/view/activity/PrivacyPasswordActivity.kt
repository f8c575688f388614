/*
 * Collects a four-character password and hands it to PrivacyPasswordReconfirmActivity for a second
 * entry. initView focuses the input and opens the keyboard. The text listener enables the confirm
 * view only at full length, and onClick forwards the text in a Bundle. The back view or an
 * EventBus message with code 135 closes the screen.
 */
package com.pritalia.fly.mvvm.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.melvitix.tools.util.ActivityRouter

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityPrivacyPasswordBinding
import com.melvitix.tools.base.BaseActivity

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe
import com.melvitix.tools.event.EventMessage

class PrivacyPasswordActivity : BaseActivity<ActivityPrivacyPasswordBinding>() {
    var isPasswordComplete = false

    override fun inflateBinding(): ActivityPrivacyPasswordBinding = ActivityPrivacyPasswordBinding.inflate(layoutInflater)

    override fun initView() {
        // Push the title bar below the status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // When the platform dimension is missing the identifier is 0, so the top padding becomes
        // -1 instead of a status bar height.
        binding.fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setLightStatusBar(true)
        binding.et.run {
            isFocusable = true
            isFocusableInTouchMode = true
            val mgr = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested before showSoftInput because the keyboard is only shown for the
            // view that holds focus.
            requestFocus()
            mgr.showSoftInput(this, 0)
        }
    }

    override fun bindListeners() {
        binding.iv.setOnClickListener(this)
        binding.et.setOnTextChangeListener {
            // Only a length of exactly four counts: three or five characters leave the confirm
            // view gray and disabled, so its click can't forward a partial entry.
            isPasswordComplete = it.length == 4
            if (isPasswordComplete) {
                binding.tv.setBackgroundResource(R.drawable.bg_yellow)
                binding.tv.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tv.isEnabled = true
            } else {
                binding.tv.setBackgroundResource(R.drawable.bg_gray)
                binding.tv.setTextColor(ContextCompat.getColor(this, R.color.colorTextSubtitle))
                binding.tv.isEnabled = false
            }
        }
        binding.tv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv -> {
                val bundle = Bundle()
                // The key "password" must match the one PrivacyPasswordReconfirmActivity reads in
                // its initView.
                bundle.putString("password", binding.et.getText())
                ActivityRouter.startActivity(PrivacyPasswordReconfirmActivity::class.java, bundle)
            }
            R.id.iv -> finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Any>) {
        when (eventMessage.code) {
            135 -> {
                finish()
            }
        }
    }
}
