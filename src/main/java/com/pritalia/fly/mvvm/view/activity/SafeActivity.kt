/*
 * Runs the account security screen, which shows the WeChat, QQ, mobile and password status and
 * starts their bind, change or unbind flows. The view model is wired to this activity on first use
 * and is asked for data through onLogout(); showSafeInfo stores the result in safeInfo and reveals
 * the content. Clicks branch on safeInfo's flags to open other screens or start a WeChat or QQ
 * flow. Results come back through onSuccess/onSaved, which post event 111 and reload, or as
 * EventBus events, which call onLogin or reload.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ad.dialog.ConfirmDialog
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.api.contract.SafeView
import app.api.contract.LoginView
import base.app.module.ui.view.util.ActivityClickListener
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.pritalia.fly.R
import com.pritalia.fly.app.App
import com.pritalia.fly.databinding.ActivitySafeBinding
import com.pritalia.fly.mvvm.model.bean.SafeInfo
import com.pritalia.fly.mvvm.viewmode.UserSafeViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.tencent.tauth.Tencent
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 账号安全
 */
class SafeActivity:
    BaseActivity<ActivitySafeBinding>(),
    SafeView {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Built once, on first access. The provider may hand back an existing instance, so contextRef,
     * lifecycleOwner and view are reassigned to this activity each time. createModel() runs last,
     * after that wiring.
     */
    val viewModel: LoginView by lazy {
        val safeViewModel = ViewModelProvider(this).get(UserSafeViewModelImpl::class.java)
        //绑定上下文、生命周期与视图
        safeViewModel.contextRef = WeakReference(baseContext)
        safeViewModel.lifecycleOwner = this
        safeViewModel.view = this
        safeViewModel.model = safeViewModel.createModel()
        safeViewModel
    }

    /**
     * Null until showSafeInfo gets code 200 with data. While it is null, the phone, WeChat,
     * password and QQ clicks do nothing, because null never equals 0 or 1.
     */
    var safeInfo: SafeInfo? = null

    override fun inflateBinding(): ActivitySafeBinding =
        ActivitySafeBinding.inflate(layoutInflater)

    /**
     * Every listener is this activity, so onClick must have a branch for each of these ids.
     */
    override fun bindListeners() {
        binding.imgBack.setOnClickListener(this)
        binding.cWx.setOnClickListener(this)
        binding.cQq.setOnClickListener(this)
        binding.layoutBindPhone.setOnClickListener(this)
        binding.clPassword.setOnClickListener(this)
        binding.llcLogout.setOnClickListener(this)
    }

    /**
     * A 200 posts event 111 with no data and then reloads the status, so the labels show the new
     * binding. Any other code shows the server message as a toast.
     */
    override fun onSuccess(bean: Bean<Any>) {
        if(bean.code == 200){
            val eventMessage = EventMessage<Any>(111, null)
            EventBus.getDefault().post(eventMessage)

            viewModel.onLogout()
        }else{
            ToastUtils.showToast(this, bean.msg)
        }
    }

    /**
     * Handles its result in exactly the same way as onSuccess.
     */
    override fun onSaved(bean: Bean<Any>) {
        if(bean.code == 200){
            val eventMessage = EventMessage<Any>(111, null)
            EventBus.getDefault().post(eventMessage)

            viewModel.onLogout()
        }else{
            ToastUtils.showToast(this, bean.msg)
        }
    }

    override fun onError(e: Throwable) {

    }

    /**
     * Pads the fl container by the system status bar height so the content sits below the light
     * status bar.
     */
    override fun initView() {
        //沉浸式
        //获取status_bar_height资源的ID
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        //顶部留出状态栏高度
        binding.fl.setPadding(0, if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            -1
        }, 0, 0)
        setLightStatusBar(true)

        // Stays hidden until showSafeInfo has valid data, so empty labels are never shown.
        binding.ll.visibility = View.GONE

        //获取安全认证信息
        viewModel.onLogout()
    }

    /**
     * A flag counts as set only when it equals 1; any other value shows the unbound or not-set
     * text. For example, bindMobile=1 shows the mobile number and reveals the password row, while
     * bindMobile=0 shows unbound and hides the password row.
     */
    override fun showSafeInfo(bean: Bean<SafeInfo>) {
        if (bean.code == 200 && bean.data!=null) {
            safeInfo = bean.data
            safeInfo?.let {
                binding.tvStatusWx.text = if(it.bindWechat==1) StringDecoder.unscrambleWithSalt(getString(R.string.bound),"lf") else StringDecoder.unscrambleWithSalt(getString(R.string.unbound),"lf")
                binding.tvStatusQq.text = if(it.bindQQ==1) StringDecoder.unscrambleWithSalt(getString(R.string.bound),"lf") else StringDecoder.unscrambleWithSalt(getString(R.string.unbound),"lf")
                binding.tvStatusMobile.text = if(it.bindMobile==1) it.mobile else StringDecoder.unscrambleWithSalt(getString(R.string.unbound),"lf")
                binding.tvPassword.text = if(it.isPwd==1) StringDecoder.unscrambleWithSalt(getString(R.string.set_password),"lf") else StringDecoder.unscrambleWithSalt(getString(R.string.not_set_password),"lf")

                binding.clPassword.visibility = if(it.bindMobile==1) View.VISIBLE else View.GONE
                binding.ll.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Only request code 11101 is passed to the Tencent SDK, together with App.dataStore. super is
     * always called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //QQ登录回调
        if(requestCode == 11101){
            Tencent.onActivityResultData(requestCode,resultCode,data, App.dataStore)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_bind_phone -> {
                // A bound mobile is changed, an unbound one is bound.
                if (safeInfo?.bindMobile==0) {
                    ActivityRouter.startActivity(SafeBindMobileActivity::class.java)
                } else if (safeInfo?.bindMobile==1) {
                    ActivityRouter.startActivity(SafeChangeBindMobileActivity::class.java)
                }
            }
            // WeChat answers with its code as event 106, which binds it below.
            R.id.cWx -> if (safeInfo?.bindWechat==0) ActivityClickListener(this).onClick(v)
            // isPwd 0 opens the set-password screen. isPwd 1 opens the change-password screen and
            // passes the mobile under the key "mobile".
            R.id.cl_password -> {
                if (safeInfo?.isPwd==0) {
                    ActivityRouter.startActivity(SafeSetPasswordActivity::class.java)
                } else if(safeInfo?.isPwd==1){
                    val bundle = Bundle()
                    bundle.putString("mobile",safeInfo?.mobile)
                    ActivityRouter.startActivity(SafeChangePasswordActivity::class.java, bundle)
                }
            }
            R.id.c_qq -> {
                // An unbound QQ opens QQEntryActivity with extra "bindQQ" set to "bindQQ". A bound
                // QQ asks for confirmation first and only then calls onSendCode("qq").
                if (safeInfo?.bindQQ==0) {
                    val bundle = "bindQQ"
                    val b = Bundle().also {
                        it.putString("bindQQ", bundle)
                    }

                    ActivityRouter.startActivity(QQEntryActivity::class.java, b)
                } else if(safeInfo?.bindQQ==1){
                    // Joins the decoded relieve_logout text with a literal Chinese suffix that
                    // names QQ.
                    val contentRight2: String =
                        (StringDecoder.unscrambleWithSalt(getString(R.string.relieve_logout),"lf") + "QQ吗？（>﹏<。）")
                    val dialog2 = ConfirmDialog(this, contentRight2)
                    dialog2.setOnConfirmListener {
                        viewModel.onSendCode("qq")
                    }
                    dialog2.show(null, null)
                }
            }
            R.id.llc_logout -> {
                ActivityRouter.startActivity(SafeCancelActivity::class.java)
            }
            R.id.img_back -> finish()
        }
    }


    /**
     * Delivered on the main thread, so the view model calls and any view updates are made there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Any>){
        when(eventMessage.code){
            106 -> {
                // Events 106 and 131 must carry a String, since the cast fails on any other type.
                // 106 passes it as onLogin's first argument.
                var data = eventMessage.data as String
                viewModel.onLogin(data, null)
            }
            131 -> {
                var data = eventMessage.data as String
                // Passes the string as onLogin's second argument and leaves the first argument
                // null.
                viewModel.onLogin(null, data)
            }
            //刷新安全信息
            116, 117 -> {
                viewModel.onLogout()
            }
        }
    }


}
