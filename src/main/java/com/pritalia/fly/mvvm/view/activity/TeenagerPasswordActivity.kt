/*
 * First step of turning teenager mode on: the user types a four-character code, and it is handed
 * unchanged to TeenagerPasswordReconfirmActivity as the "password" extra. Nothing is stored here;
 * saving the code and setting the status happen only in that reconfirm step. The confirm view is
 * enabled only at exactly four characters, and onEvent finishes this screen on any event 124.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityTeenagerPasswordBinding
import com.melvitix.tools.base.BaseActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerPasswordActivity :
    BaseActivity<ActivityTeenagerPasswordBinding>(), View.OnClickListener {

    override fun inflateBinding(): ActivityTeenagerPasswordBinding {
        return ActivityTeenagerPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Written only by the text listener; true exactly when the entry has four characters.
     */
    private var codeComplete = false

    override fun bindListeners() {
        binding.image.setOnClickListener(this)
        binding.et.setOnTextChangeListener {
            // Example: "1234" enables the confirm view, while "12" or "12345" disables it.
            codeComplete = it.length == 4
            if (codeComplete) {
                binding.tv.setBackgroundResource(2131165292)
                binding.tv.isEnabled = true
            } else {
                binding.tv.setBackgroundResource(2131165293)
                binding.tv.isEnabled = false
            }
        }
        binding.tv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.image) {
            finish()
        } else if (id == R.id.tv) {
            // The reconfirm screen reads this code in its initView under the same "password" key;
            // this screen stays open and is not finished here.
            val args = Bundle()
            args.putString("password", binding.et.getText().toString())
            ActivityRouter.startActivity(TeenagerPasswordReconfirmActivity::class.java, args)
        }
    }

    // Event 124 is posted whenever the teenager mode status changes
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Any?>) {
        if (eventMessage.code == 124) {
            finish()
        }
    }

    override fun initView() {
        binding.fl.run {
            var statusBarHeight = -1
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            // Pads the root by the status bar height so the layout clears the system bar.
            setPadding(0, statusBarHeight, 0, 0)
        }
        setLightStatusBar(true)
        binding.et.run {
            isFocusable = true
            isFocusableInTouchMode = true
            val inputManager = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            this.requestFocus()
            inputManager.showSoftInput(this, 0)
        }
    }

}
