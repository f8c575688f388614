/*
 * Screen for editing the signed-in user's nickname, signature and sex, and for copying their ID to
 * the clipboard. On the first emission of AppConfig.userInfoLiveData it stores a JsonUtils.copy of
 * the data in userInfo and fills the fields; later emissions are ignored. Text watchers and the
 * sex dialog set the edited flag, which reveals the right-hand title button. Tapping that button
 * hands the nickname, the sex held in userInfo and the signature to the ReportCallback presenter.
 * Results come back through the ActionResultView callbacks, which show toasts and post an
 * EventMessage with code 111 on EventBus.
 */
package com.pritalia.fly.mvvm.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.melvitix.tools.base.FastDialogFragment
import app.config.AppConfig
import app.api.contract.ActionResultView
import app.api.contract.ReportCallback
import app.ui.dialog.DialogEditSexInflater
import app.ui.dialog.EditSexDialogInit
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.JsonUtils

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivitySetUpEditBinding
import com.pritalia.fly.databinding.DialogEditSexBinding
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.viewmode.UserEditViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean

import org.greenrobot.eventbus.EventBus

import java.lang.ref.WeakReference

class SetUpEditActivity : BaseActivity<ActivitySetUpEditBinding>(), ActionResultView {

    /**
     * Created on first use, which is the first save tap. ViewModelProvider returns the same
     * UserEditViewModelImpl for this activity across configuration changes. The apply block wires
     * it to this activity as view and lifecycle owner and holds the context only through a
     * WeakReference.
     */
    private val presenter: ReportCallback by lazy {
        ViewModelProvider(this).get(UserEditViewModelImpl::class.java).apply {
            contextRef = WeakReference(baseContext)
            lifecycleOwner = this@SetUpEditActivity
            view = this@SetUpEditActivity
            model = createModel()
        }
    }

    /**
     * Null until the first user info emission. Every edit and save path is skipped while it is
     * null, so nothing can be saved before data has loaded.
     */
    private var userInfo:UserInfo? = null

    /**
     * Only ever set to true here and never reset. It gates both revealing the save button and the
     * save call itself.
     */
    private var edited = false

    /**
     * Reveals the button only on the first change; later calls do nothing because edited is
     * already true.
     */
    private fun showSaveButton() {
        if (!edited) {
            binding.run {
                include.tvRight.visibility = View.VISIBLE
                edited = true
            }
        }
    }

    /**
     * 性别对话框选中后：记下性别并显示保存按钮
     */
    fun setSex(sex: Int) {
        // Ignored if userInfo has not loaded yet. The new sex is kept only in userInfo, and that
        // value is what the save tap sends.
        userInfo?.let {
            it.sex = sex
            binding.tvSex.text = getSexText(sex)
            showSaveButton()
        }
    }

    override fun inflateBinding() = ActivitySetUpEditBinding.inflate(layoutInflater)

    override fun bindListeners() {
        binding.run {
            include.ivBack.setOnClickListener(this@SetUpEditActivity)
            include.tvRight.setOnClickListener(this@SetUpEditActivity)
            tvSex.setOnClickListener(this@SetUpEditActivity)
            textFirst.setOnClickListener(this@SetUpEditActivity)
            etNickName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Empty text never marks the form edited, and neither does text equal to the
                    // loaded username. This is why the setText call in initView does not reveal
                    // the save button.
                    if (s.toString() != "") {
                        userInfo?.let {
                            if (it.username != s.toString()) {
                                showSaveButton()
                            }
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
            etSign.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Same rule for the signature, compared against the loaded sign.
                    if (s.toString() != "") {
                        userInfo?.let {
                            if (it.sign != s.toString()) {
                                showSaveButton()
                            }
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    override fun initView() {
        binding.run {
            // Looks up the platform status bar height so the top container is padded below the
            // status bar. If the lookup returns 0, a top padding of -1 is passed instead.
            val resourceId = resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )

            fl.setPadding(
                0, if (resourceId > 0) resources.getDimensionPixelSize(
                    resourceId
                ) else -1, 0, 0
            )

            setLightStatusBar(true)

            include.tvTitle.text = "编辑资料"

            AppConfig.userInfoLiveData.observe(this@SetUpEditActivity) {
                if (userInfo == null) {
                    // Assigned before the setText calls below, so the text watchers compare
                    // against the loaded values and do not mark the form edited.
                    userInfo = JsonUtils.copy(it.data, UserInfo::class.java)
                    etNickName.setText(userInfo!!.username)
                    etSign.setText(userInfo!!.sign)
                    tvSex.text = getSexText(userInfo!!.sex)
                    tvId.text = userInfo!!.idnumber
                }
            }

        }
    }

    override fun onClick(v: View) {
        binding.run {
            when (v.id) {
                // 返回
                R.id.ivBack -> {
                    finish()
                }
                // 保存
                R.id.tvRight -> {
                    userInfo?.let {
                        // All spaces are removed from the nickname, so " a b " is sent as "ab".
                        // Nothing is sent unless edited is true.
                        val push = etNickName.text.toString().replace(" ", "")
                        if (edited) {
                            presenter.onReport(
                                push,
                                it.sex,
                                "${etSign.text}"
                            )
                        }
                    }
                }
                // 修改性别
                R.id.tvSex -> {
                    // Builds the dialog from DialogEditSexInflater's inflate function, then binds
                    // an EditSexDialogInit that receives this activity before showing it.
                    val dialogEdit =
                        FastDialogFragment.createDialog(DialogEditSexInflater.INSTANCE as (LayoutInflater) -> DialogEditSexBinding)
                    dialogEdit.setBinder(EditSexDialogInit(dialogEdit, this@SetUpEditActivity))
                    dialogEdit.show(supportFragmentManager)
                }
                // 复制ID
                R.id.textFirst -> {
                    //获取ClipboardManager对象
                    val str = tvId.text.toString()
                    // Copies whatever ID text is displayed, which is empty until user info has
                    // loaded.
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    //设置Clipboard 的内容
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "Label", str
                        )
                    )
                    // The toast text is a string resource passed through
                    // StringDecoder.unscrambleWithSalt with salt "lf"; an empty string is used if
                    // getString yields null.
                    ToastUtils.showToast(
                        this@SetUpEditActivity,
                        resources.getString(2131689579)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
                    )
                }

            }
        }
    }

    /**
     * On code 200, shows a success toast and posts EventMessage 111 with no payload, but leaves
     * the screen open. Any other code shows bean.msg as an error toast.
     */
    override fun onSaveSuccess(bean: Bean<@UnsafeVariance Any>) {
        if (bean.code == 200) {
            ToastUtils.showSuccessToast(this, getString(2131689517)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: "")
            val event: EventMessage<Any> = EventMessage(111, null)
            EventBus.getDefault().post(event)
        } else {
            ToastUtils.showErrorToast(this, bean.msg)
        }
    }

    /**
     * Unlike onSaveSuccess, a 200 here also closes the screen after posting the same event.
     */
    override fun onActionSuccess(bean: Bean<@UnsafeVariance Any>) {
        if (bean.code == 200) {
            val event: EventMessage<Any> = EventMessage(111, null)
            EventBus.getDefault().post(event)
            finish()
        } else {
            ToastUtils.showErrorToast(this, bean.msg)
        }
    }

    override fun onError(e: Throwable) {

    }

    /**
     * Maps 1 and 2 to their own resource strings and any other value to a third, each run through
     * the same decoder. The trailing empty return is reached only if getString yields null.
     */
    private fun getSexText(sex:Int):String{
        when(sex){
            1->{
                getString(2131689528)?.let { return StringDecoder.unscrambleWithSalt(it, "lf") }
            }
            2->{
                getString(2131689640)?.let { return StringDecoder.unscrambleWithSalt(it, "lf") }
            }
            else->{
                getString(2131689792)?.let { return StringDecoder.unscrambleWithSalt(it, "lf") }
            }
        }
        return ""
    }

}
