/*
 * Shows the teenager-mode screen, reading the saved on/off flag when it starts and refreshing
 * again when an EventBus message with code 124 arrives. Titles and button text come from string
 * resources passed through StringDecoder with the salt "lf". The main button opens the close
 * screen when the mode is on and the password screen when it is off.
 */
package com.pritalia.fly.mvvm.view.activity

import android.view.View

import app.ad.loader.StringDecoder
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityTeenagerBinding
import com.melvitix.tools.base.BaseActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerActivity : BaseActivity<ActivityTeenagerBinding>() {

    override fun bindListeners() {
        binding.back.setOnClickListener(this)
        binding.tvOpen.setOnClickListener(this)
    }

    override fun inflateBinding(): ActivityTeenagerBinding {
        return ActivityTeenagerBinding.inflate(layoutInflater)
    }

    /**
     * Holds the last status passed to refreshMode; onClick uses it to pick the next screen.
     */
    var teenagerModeOn = false

    fun refreshMode(status: Boolean) {
        teenagerModeOn = status
        binding.tvTitle.text = if (teenagerModeOn) {
            // If the decode chain yields null, the text is left empty.
            getString(R.string.teenager_title_on)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
        } else {
            getString(R.string.teenager_title_off)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
        }
        binding.tvOpen.text = if (teenagerModeOn) {
            getString(R.string.teenager_close)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
        } else {
            getString(R.string.teenager_open)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.tv_open -> {
                if (teenagerModeOn) ActivityRouter.startActivity(TeenagerCloseActivity::class.java)
                else ActivityRouter.startActivity(TeenagerPasswordActivity::class.java)
            }
        }
    }

    override fun initData() {
        // The top padding clears the status bar. If the system dimen is missing, getIdentifier
        // returns 0 and -1 is used instead.
        binding.fl.setPadding(
            0, resources.getIdentifier("status_bar_height", "dimen", "android").let {
                when {
                    it > 0 -> resources.getDimensionPixelSize(it)
                    else -> -1
                }
            }, 0, 0
        )
        setLightStatusBar(true)
        // The body text is two decoded parts with the app_name string from com.qq.e.R between
        // them.
        binding.tvContent.text = (getString(R.string.teenager_content1)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "") +
                resources.getString(com.qq.e.R.string.app_name) +
                (getString(R.string.teenager_content2)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
        // If no flag has been saved yet, the screen starts in the off state.
        val mode = getSharedPreferences("teenagerStatus", MODE_PRIVATE).getBoolean("teenagerStatus", false)
        refreshMode(mode)
    }

    /**
     * Runs on the main thread so refreshMode can change views. Only code 124 is handled, and its
     * data is cast straight to Boolean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            124 -> refreshMode(event.data as Boolean)
        }
    }

}
