/*
 * Shows the privacy mode page and reports analytics on entry. It tracks whether privacy mode is on
 * from the shared user-info LiveData and labels the title and button to match. The "form" extra
 * selects an analytics source. Clicking the open button sends VIP-plus users to the close screen
 * if privacy mode is on, or to the password screen if it is off. Everyone else gets a dialog whose
 * action opens a purchase screen chosen by voucher type. onEvent logs a page-show event when code
 * 135 arrives with data 1.
 */
package com.pritalia.fly.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import app.config.AppConfig
import app.ad.dialog.DogPrivacyInflater
import app.ad.dialog.PrivacyModeBinder
import app.ad.loader.Analytics
import app.ad.loader.StringDecoder
import app.ad.loader.VipStatus
import com.melvitix.tools.base.FastDialogFragment
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import com.bytedance.applog.AppLog
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityPrivacyModeBinding
import com.pritalia.fly.databinding.DialogDogPrivacyModeBinding
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.melvitix.tools.base.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 隐私模式
 */
class PrivacyModeActivity : BaseActivity<ActivityPrivacyModeBinding>() {
    /**
     * Mirrors userInfo.privacyMode == 1. It stays false until the LiveData delivers non-null data,
     * and it decides which screen the open button starts.
     */
    private var privacyOn: Boolean = false
    private var userInfo: UserInfo? = null
    override fun inflateBinding(): ActivityPrivacyModeBinding = ActivityPrivacyModeBinding.inflate(layoutInflater)

    override fun initView() {
        Analytics.reportPrivacyMode("privacyExplain")
        // 顶部留出状态栏高度
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)

        setLightStatusBar(true)

        // The observer is tied to this activity's lifecycle, and each emission overwrites
        // userInfo. Null data leaves privacyOn and both labels as they were.
        AppConfig.userInfoLiveData.observe(this, {
            userInfo = it.data
            userInfo?.run {
                privacyOn = privacyMode == 1
                binding.tvTitle.text = if (privacyOn) "已开启" else "隐私模式"
                binding.tvOpen.text = if (privacyOn) {
                    getString(2131690078)?.let { s -> StringDecoder.unscrambleWithSalt(s, "lf") } ?: ""
                } else {
                    getString(2131690079)?.let { s -> StringDecoder.unscrambleWithSalt(s, "lf") } ?: ""
                }
            }
        })
        // "1" maps to floatVipPrivacy and "0" to mineVipPrivacy. A missing or other value leaves
        // source empty and reports no entry event.
        when (intent.extras?.getString("form")) {
            "1" -> {
                source = "floatVipPrivacy"
                Analytics.reportPrivacyMode("floatEnter")
            }
            "0" -> {
                source = "mineVipPrivacy"
                Analytics.reportPrivacyMode("minePageEnter")
            }
        }
    }

    override fun bindListeners() {
        binding.closeIcon.setOnClickListener(this)
        binding.tvOpen.setOnClickListener(this)
    }

    /**
     * Declared below initView but initialized when the activity is constructed, so the assignment
     * in initView is not overwritten.
     */
    private var source = ""

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeIcon -> {
                finish()
            }
            2131232259 -> {
                when {
                    // VIP-plus status is checked on every click rather than cached, so a purchase
                    // made in between takes effect on the next tap.
                    VipStatus.isVipPlus() -> {
                        //开通成功点击关闭开启隐私模式
                        ActivityRouter.startActivity(if (privacyOn) PrivacyCloseActivity::class.java else PrivacyPasswordActivity::class.java)
                    }
                    else -> {
                        // Builds the dialog from the inflater instance cast to a binding factory.
                        val fragment = FastDialogFragment.createDialog(DogPrivacyInflater.INSTANCE as (LayoutInflater) -> DialogDogPrivacyModeBinding)
                        // This action runs from the dialog's binder and carries source as "form"
                        // with an empty comicId.
                        fragment.setBinder(PrivacyModeBinder(fragment, {
                            val bundle = bundleOf("form" to source, "comicId" to "")
                            // The two checks are complementary, so exactly one screen starts. Type
                            // 3 opens the special event screen.
                            if (AppConfig.voucher?.type == 3) {
                                ActivityRouter.startActivity(SpecialEventActivity::class.java, bundle)
                            }
                            // Any other type opens Vip2Activity, and so does a null voucher:
                            // null?.type is null, and null != 3 is true.
                            if (AppConfig.voucher?.type != 3)
                                ActivityRouter.startActivity(Vip2Activity::class.java, bundle)
                        }))
                        fragment.show(supportFragmentManager)
                    }
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            135 -> {
                // Only data 1 is logged. The 0 posted by the close screen falls through.
                when (event.data) {
                    1 -> {
                        // linkedMapOf keeps insertion order, so the JSON keys appear in this order
                        // before the common parameters are appended.
                        val params = linkedMapOf(
                            "pageName" to "privacyMode",
                            "privacyTurnOn" to "privacyTurnOn"
                        )
                        val json = JSONObject(params)
                        JsonUtils.appendCommonParams(json)
                        AppLog.onEventV3("PageShow", json)
                    }
                }
            }
        }
    }
}
