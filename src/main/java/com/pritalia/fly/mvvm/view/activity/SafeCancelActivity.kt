/*
 * Lets the signed-in user cancel their account. The confirm button checks the typed text and shows
 * a confirmation dialog; confirming passes the text to the view model's onDeleted. The result
 * comes back through onResultSuccess. On code 200 it clears the "userInfo" preferences, resets the
 * session fields in AppConfig, publishes an empty user bean, posts an EventBus message and
 * finishes. initView must run before the confirm path is used, because it assigns the lateinit
 * viewModel. The username label follows AppConfig.userInfoLiveData.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.config.AppConfig
import app.api.contract.ActionView
import app.api.contract.DeleteView
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.ad.dialog.ConfirmDialog
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivitySafeCancelBinding
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.viewmode.UserSafeCancelViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class SafeCancelActivity : BaseActivity<ActivitySafeCancelBinding>(), ActionView {
    /**
     * Assigned at the end of initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DeleteView

    override fun inflateBinding(): ActivitySafeCancelBinding {
        return ActivitySafeCancelBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Both clickable views report to this activity's onClick, which dispatches on the view id.
     */
    override fun bindListeners() {
        val mBind = binding as ActivitySafeCancelBinding
        mBind.image.setOnClickListener(this)
        mBind.textSecond.setOnClickListener(this)
    }

    /**
     * Only code 200 counts as success. Any other code just toasts the server message and leaves
     * the activity open.
     */
    override fun onResultSuccess(bean: Bean<Any?>) {
        if (bean.code == 200) {
            val message = getString(R.string.account_cancel_success)
            ToastUtils.showGlobalToast(if (message != null) StringDecoder.unscrambleWithSalt(message, "lf") else "")
            // Drop the locally stored account data
            val context = ActivityRouter.getTopActivity()
            if (context != null) {
                val editor = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                editor.clear()
                editor.apply()
            }
            // Resets the in-memory session held in AppConfig after the stored preferences are
            // cleared.
            AppConfig.token = ""
            AppConfig.deviceId = ""
            AppConfig.userInfo = null
            AppConfig.voucher = null
            // The bean has code 200 and null data. The observer registered in initView skips beans
            // with null data, so the shown username stays until finish.
            val emptyBean = Bean<UserInfo>()
            emptyBean.code = 200
            emptyBean.data = null
            AppConfig.userInfoLiveData.value = emptyBean
            // Posts an event with code 107 and no payload.
            EventBus.getDefault().post(EventMessage<Any?>(107, null))
            MobclickAgent.onProfileSignOff()
            finish()
        } else {
            ToastUtils.showGlobalToast(bean.msg) }

    }

    override fun onError(e: Throwable) {
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.image -> finish()
            R.id.text_second -> {
                val mBind = binding as ActivitySafeCancelBinding
                val content = mBind.etContent.text.toString().trim()
                // The length is checked after trimming, so input such as "  abc1234 " (7
                // characters once trimmed) only shows a toast.
                if (content.length < 8 ){
                    val tip = getString(R.string.account_cancel_input_error)
                    ToastUtils.showToast(this, if (tip != null) StringDecoder.unscrambleWithSalt(tip, "lf") else "")
                }else{
                    val title = getString(R.string.account_cancel)
                    val dialog = ConfirmDialog(
                        this,
                        if (title != null) StringDecoder.unscrambleWithSalt(title, "lf") else ""
                    )
                    // Deletion starts only when the dialog is confirmed, using the trimmed text
                    // captured above.
                    dialog.setOnConfirmListener {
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
        // Sets the top padding to the system status bar height when the platform defines that
        // dimension.
        mBind.fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setLightStatusBar(true)
        AppConfig.userInfoLiveData.observe(this, Observer {
            if (it.data != null) {
                (binding as ActivitySafeCancelBinding).textFirst.text = it.data?.username
            }
        })
        val provider = ViewModelProvider(this)
        val model: ViewModel = provider.get(UserSafeCancelViewModelImpl::class.java)
        // The view model's collaborators are set by hand: a weak reference to the base context,
        // then this activity as lifecycle owner and as view, and finally the model from
        // createModel.
        val baseViewModel = model as BaseViewModel<Any?, Any?>
        baseViewModel.contextRef = WeakReference(baseContext)
        baseViewModel.lifecycleOwner = this
        baseViewModel.view = this
        baseViewModel.model = baseViewModel.createModel()
        // The same instance is kept as a DeleteView so onClick can call onDeleted.
        viewModel = baseViewModel as DeleteView

    }
}
