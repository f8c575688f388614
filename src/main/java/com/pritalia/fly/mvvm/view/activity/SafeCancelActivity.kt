package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.main.core.config.AppStore
import app.api.contract.ActionView
import app.api.contract.DeleteView
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.main.core.module.ui.widget.dialog.ConfirmDialog
import app.tools.common.env.ActivityRouter
import app.tools.common.event.EventMessage
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivitySafeCancelBinding
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.viewmode.UserSafeCancelViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.umeng.analytics.MobclickAgent
import h0.a.a.c
import java.lang.ref.WeakReference

/**
 * Screen for deleting the account: the user types a reason, confirms in a dialog, and the view
 * model's result arrives through onResultSuccess.
 */
class SafeCancelActivity : BaseActivity(), ActionView {
    lateinit var viewModel: DeleteView

    override fun createBinding(): ViewBinding {
        return ActivitySafeCancelBinding.inflate(
            layoutInflater
        )
    }

    override fun bindListeners() {
        val mBind = binding as ActivitySafeCancelBinding
        mBind.image.setOnClickListener(this)
        mBind.textSecond.setOnClickListener(this)
    }

    override fun onResultSuccess(bean: Bean<Any?>) {
        // Any code other than 200 shows the server message and keeps the screen open.
        if (bean.code == 200) {
            val message = getString(R.string.account_cancel_success)
            ToastUtils.show(if (message != null) StringDecoder.decode(message, "lf") else "")
            // Drop the locally stored account data
            val context = ActivityRouter.getContext()
            if (context != null) {
                val editor = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                editor.clear()
                editor.apply()
            }
            // Token and user id are reset to empty strings and the cached user and account are
            // cleared, so nothing from the deleted account survives in memory.
            AppStore.saveToken("")
            AppStore.saveUserId("")
            AppStore.currentUser = null
            AppStore.currentAccount = null
            // Posting a bean with null data tells observers of the shared user LiveData that
            // nobody is signed in.
            val emptyBean = Bean<UserInfo>()
            emptyBean.code = 200
            emptyBean.data = null
            AppStore.userInfoLiveData.value = emptyBean
            c.c().f(EventMessage<Any?>(107, null))
            MobclickAgent.onProfileSignOff()
            finish()
        } else {
            ToastUtils.show(bean.msg) }

    }

    /**
     * Errors are ignored, so a failed request leaves the screen open with no message.
     */
    override fun onError(e: Throwable) {
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.image -> finish()
            R.id.text_second -> {
                val mBind = binding as ActivitySafeCancelBinding
                val content = mBind.etContent.text.toString().trim()
                // Input shorter than 8 characters after trimming only shows a hint; the request is
                // sent only after the dialog is confirmed.
                if (content.length < 8 ){
                    val tip = getString(R.string.account_cancel_input_error)
                    ToastUtils.showIn(this, if (tip != null) StringDecoder.decode(tip, "lf") else "")
                }else{
                    val title = getString(R.string.account_cancel)
                    val dialog = ConfirmDialog(
                        this,
                        if (title != null) StringDecoder.decode(title, "lf") else ""
                    )
                    dialog.setOnConfirm {
                        viewModel.onDeleted(content)
                    }
                    dialog.show(null, null)
                }

            }
        }
    }

    override fun initView() {
        val mBind = binding as ActivitySafeCancelBinding
        // Keep the header below the status bar
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // With no status_bar_height resource the top padding is -1.
        mBind.fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setStatusBarLight(true)
        // The username shown at the top follows the shared user LiveData; a bean with null data,
        // as posted after deletion, leaves the text unchanged.
        AppStore.userInfoLiveData.observe(this, Observer {
            if (it.data != null) {
                (binding as ActivitySafeCancelBinding).textFirst.text = it.data?.username
            }
        })
        // The view model must have contextRef, owner, view and model set before it is used as a
        // DeleteView; the model is created last because createModel may depend on the fields set
        // before it.
        val provider = ViewModelProvider(this)
        val model: ViewModel = provider.get(UserSafeCancelViewModelImpl::class.java)
        val baseViewModel = model as BaseViewModel
        baseViewModel.contextRef = WeakReference(baseContext)
        baseViewModel.owner = this
        baseViewModel.view = this
        baseViewModel.model = baseViewModel.createModel()
        viewModel = baseViewModel as DeleteView

    }
}
