/*
 * Second step of turning teenager mode on: the code typed in the first step arrives as the
 * "password" extra and must be typed again. On a match, the code is written under
 * "teenagerPassword", "teenagerStatus" is set to true and event 124 is posted with true, the same
 * event the first-step and close screens finish on. A mismatch, or a missing extra, writes nothing
 * and only shows a toast whose text comes from a string resource passed through StringDecoder.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import com.melvitix.tools.event.EventMessage

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityTeenagerPasswordReconfirmBinding
import com.melvitix.tools.base.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerPasswordReconfirmActivity :
    BaseActivity<ActivityTeenagerPasswordReconfirmBinding>(), View.OnClickListener {

    override fun inflateBinding(): ActivityTeenagerPasswordReconfirmBinding {
        return ActivityTeenagerPasswordReconfirmBinding.inflate(layoutInflater)
    }

    private var codeComplete = false
    /**
     * Assigned only in initView from the intent extras; it stays null when the extras or the key
     * are absent, and then every confirm attempt fails.
     */
    private var password: String? = null

    override fun bindListeners() {
        binding.image.setOnClickListener(this)
        binding.et.setOnTextChangeListener {
            // Example: "12" disables the confirm view, while "1234" enables it.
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
            // This null check is what keeps the !! below from throwing; the match itself is a
            // plain string comparison.
            if (password != null && password == binding.et.getText().toString()) {
                getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE).edit().run {
                    putString("teenagerPassword", password!!)
                    apply()
                }
                getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE).edit().run {
                    putBoolean("teenagerStatus", true)
                    apply()
                }
                // Success does not call finish() directly; this screen closes when its onEvent
                // receives this event.
                EventBus.getDefault().post(EventMessage(124, true))
            } else {
                // Mismatch path: the preferences stay untouched and the screen remains open for
                // another try.
                val message: String? = getString(2131690081)
                ToastUtils.showGlobalToast(if (message != null) StringDecoder.unscrambleWithSalt(message, "lf") else "")
            }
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
        // onClick can only succeed after this has copied the first step's code into password.
        val bundle = intent.extras
        if (bundle != null) {
            password = bundle.getString("password")
        }

    }

}
