/*
 * Turns teenager mode off once the user re-enters the stored four-character password. initView
 * loads savedPassword from the "teenagerPassword" preferences, and the text listener enables the
 * confirm view only at exactly four characters. onClick then compares the entry with
 * savedPassword. On a match it clears the stored password, writes false under "teenagerStatus" and
 * posts event 124 with false; otherwise it only shows a toast.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.ad.loader.ToastUtils
import com.melvitix.tools.event.EventMessage

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityTeenagerCloseBinding
import com.melvitix.tools.base.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerCloseActivity :
    BaseActivity<ActivityTeenagerCloseBinding>(), View.OnClickListener {

    override fun inflateBinding(): ActivityTeenagerCloseBinding {
        return ActivityTeenagerCloseBinding.inflate(layoutInflater)
    }

    private var codeComplete = false
    /**
     * Set in initView from preferences; onClick treats null as a mismatch and otherwise compares
     * by plain string equality.
     */
    private var savedPassword: String? = null

    override fun bindListeners() {
        binding.image.setOnClickListener(this)
        binding.et.setOnTextChangeListener {
            // Example: "123" has length 3 and disables the confirm view, while "1234" enables it.
            codeComplete = it.length == 4
            if (codeComplete) {
                binding.tv.setBackgroundResource(2131165292)
                binding.tv.isEnabled = true
            } else {
                binding.tv.setBackgroundResource(2131165305)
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
            if (savedPassword != null && savedPassword == binding.et.getText().toString()) {
                getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE).edit().run {
                    // clear() drops every key in the "teenagerPassword" file, not only the
                    // password entry.
                    clear()
                    apply()
                }
                getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE).edit().run {
                    putBoolean("teenagerStatus", false)
                    apply()
                }
                // Success does not call finish() here; the screen closes when onEvent below
                // receives this event.
                EventBus.getDefault().post(EventMessage(124, false))
            } else {
                ToastUtils.showGlobalToast("密码错误")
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
            // Top padding equals the system status bar height so the content starts below the bar.
            setPadding(0, statusBarHeight, 0, 0)
        }
        setLightStatusBar(true)
        binding.et.run {
            isFocusable = true
            isFocusableInTouchMode = true
            val inputManager = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested first because showSoftInput opens the keyboard for the focused
            // view.
            this.requestFocus()
            inputManager.showSoftInput(this, 0)
        }
        savedPassword =
            getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE).getString("teenagerPassword", "")

    }

}
