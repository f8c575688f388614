/*
 * Screen where a logged-in non-VIP user fills in a reason and contact details and submits them
 * through VipUserTimeViewModelImpl; VIP users and users with no user info get a dialog instead.
 * For non-VIP users, initView fetches VIP usage time and builds a tip from locally stored reading
 * history. Two text watchers keep reasonEmpty and phoneEmpty current, and updateSubmitButton reads
 * both to enable or disable the button. A keyboard watcher stores keyboardHeight, and
 * scrollToFocusedView uses it to shift the SpringLayout so the focused field stays above the
 * keyboard. A result code of 200 in onSuccess opens SubmitSuccessActivity.
 */
package com.pritalia.fly.mvvm.view.activity

import com.melvitix.tools.util.ConnectivityHelper
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.TimeFormatter
import app.config.AppConfig
import com.pritalia.fly.app.DatabaseHolder
import app.api.contract.VipView
import app.ui.dialog.ReimburseHistoryBinder
import app.ui.dialog.DialogBindingInflater.instance as ReimburseHistoryBindingInflater
import app.ui.dialog.ReimburseVipBindingInflater.INSTANCE as ReimburseVipBindingInflater
import app.ui.dialog.ReimburseVipDialogSetup
import app.ui.dialog.StretchTextListener as StretchPreDrawListener
import app.ad.callback.KeyboardVisibilityWatcher
import com.melvitix.tools.base.FastDialogFragment
import com.pritalia.fly.R
import android.view.LayoutInflater
import com.pritalia.fly.databinding.ActivityReimburseBinding
import com.pritalia.fly.databinding.DialogReimburseHistoryBinding
import com.pritalia.fly.databinding.DialogReimburseVipBinding
import com.pritalia.fly.mvvm.model.bean.VipUseBean
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistoryDao
import com.pritalia.fly.mvvm.viewmode.VipUserTimeViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class ReimburseActivity : BaseActivity<ActivityReimburseBinding>(), VipView {

    // 键盘高度
    var keyboardHeight = 0
    // 会员使用时长视图模型
    lateinit var vipUseModel: VipUserTimeViewModelImpl

    // 原因输入不足8字
    private var reasonEmpty: Boolean = true

    // 联系方式输入不足5字
    private var phoneEmpty: Boolean = true

    override fun initView() {
        // 顶部留出状态栏高度
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the system dimension is not found, the identifier is 0 and the value falls back to
        // -1.
        val statusBarHeight = if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1
        binding.fl.setPadding(0, statusBarHeight, 0, 0)
        setImmersive(true)

        // True only when user info exists and isvip is not 1; vipUseModel is assigned only in this
        // branch.
        if (AppConfig.userInfo != null && AppConfig.userInfo!!.isvip != 1) {
        // 已登录的非会员
        // 视图模型
        vipUseModel = ViewModelProvider(this).get(VipUserTimeViewModelImpl::class.java).apply {
            // The view model holds the base context through a weak reference only.
            contextRef = WeakReference(baseContext)
            view = this@ReimburseActivity
            lifecycleOwner = this@ReimburseActivity
            model = createModel()
        }
        //请求会员使用时长数据
        vipUseModel.fetchVipUse()
        // 显示昵称
        binding.tvNickName.text = AppConfig.userInfo?.username

        // 获取历史阅读
        var readHistory: List<DtoComicHistory> ?= null
        try {
            val queryBuilder = DatabaseHolder.daoSession!!.dtoComicHistoryDao.queryBuilder()
            val uid = DtoComicHistoryDao.Properties.Uid
            // 当前用户或未登录时的记录
            queryBuilder.whereOr(uid.eq(AppConfig.token), uid.eq(""))
            // Newest records come first, so the tip lists the most recently updated comics first.
            queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime)
            readHistory = queryBuilder.build().list()
        } catch (exception: Exception) {
            // If the query fails, readHistory stays null and the tip is built with an empty name
            // list.
            exception.printStackTrace()
        }
        // 收集历史阅读的漫画名
        val comicNames = ArrayList<String>()
        readHistory?.takeIf { it.isNotEmpty() }?.forEach { item ->
            comicNames.add(item.name)
        }
        // 拼成提示文案
        val tipText = "您已阅读“${comicNames.joinToString { it }}”"
        // A mutable Int box starting at 0, shared with the pre-draw listener together with the
        // untrimmed tip text.
        val ellipsisIndex = Ref.IntRef()
        ellipsisIndex.element = 0
        binding.tvStretch.text = tipText.trim()
        binding.tvStretch.viewTreeObserver.addOnPreDrawListener(StretchPreDrawListener(this@ReimburseActivity, ellipsisIndex, tipText))
        // 会员或未登录
        } else {
        // 显示会员弹框提示
        val vipDialog = FastDialogFragment.createDialog(ReimburseVipBindingInflater as (LayoutInflater) -> DialogReimburseVipBinding)
        vipDialog.setBinder(ReimburseVipDialogSetup(vipDialog, this))
        vipDialog.show(supportFragmentManager)
        }
    }

    /**
     * 显示会员使用时长
     */
    override fun showVip(bean: Bean<VipUseBean>) {
        // Any other code leaves the usage-time label unchanged.
        if (bean.code == 200) {
            binding.tvUseTime.text = bean.data?.vipUsedTime
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btSubmit -> {
                submit()
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun onError(e: Throwable) {

    }

    /**
     * Only code 200 leaves the screen; any other code keeps it open with the fields that submit
     * already cleared.
     */
    override fun onSuccess(bean: Bean<Any>) {
        if (bean.code == 200) {
            ActivityRouter.startActivity(SubmitSuccessActivity::class.java)
            finish()
        }
    }

    override fun inflateBinding(): ActivityReimburseBinding {
        return ActivityReimburseBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        // 提交
        binding.btSubmit.setOnClickListener(this)
        // This must run after setOnClickListener, which makes the view clickable; both flags start
        // true, so the button starts grey and unclickable.
        updateSubmitButton()
        // 原因输入框内容改变
        binding.edReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length, for example 12 characters gives "12-30字".
                binding.tvNum.text = "${s.toString().length}-30字"
                // Seven characters keep reasonEmpty true, and eight or more set it false.
                reasonEmpty = !(null != s && s.isNotEmpty() && s.toString().length >= 8)
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // 联系方式输入框内容改变
        binding.edPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The contact field needs at least 5 characters before phoneEmpty turns false.
                phoneEmpty = !(null != s && s.isNotEmpty() && s.toString().length >= 5)
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // 越界时隐藏键盘
        binding.sl.setOnOutOfBoundsListener(object : SpringLayout.OutOfBoundsListener { override fun onOutOfBounds(offset: Float) {
                // The phone field is checked first; only the field that has focus loses it and
                // hides the keyboard.
                if (binding.edPhone.isFocused) {
                    binding.edPhone.clearFocus()
                    hiddenInputMethod(binding.edPhone)
                } else if (binding.edReason.isFocused) {
                    binding.edReason.clearFocus()
                    hiddenInputMethod(binding.edReason)
                }
            }
        })
        // 输入框获得焦点时，往上滚动到要显示的位置
        binding.edPhone.onFocusChangeListener = FocusListener(0, this)
        binding.edReason.onFocusChangeListener = FocusListener(1, this)
        // 页面键盘监听
        KeyboardVisibilityWatcher(this, binding.root).addListener(object : KeyboardVisibilityWatcher.KeyboardVisibilityListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                // Stored before scrolling, because scrollToFocusedView does nothing while
                // keyboardHeight is 0. This covers fields that gain focus before the keyboard
                // appears.
                this@ReimburseActivity.keyboardHeight = keyboardHeight

                val focusedView = if (binding.edPhone.isFocused) {
                    binding.edPhone
                } else if (binding.edReason.isFocused) {
                    binding.edReason
                } else {
                    null
                }
                focusedView?.let {
                    scrollToFocusedView(it)
                }
            }

            override fun onKeyboardHidden() {
                this@ReimburseActivity.keyboardHeight = 0
                // Returns the layout to its resting position once the keyboard is gone.
                binding.sl.animate().translationY(0f).start()
            }
        })
    }

    // 提交
    private fun submit() {
        // Without a connection, submit returns silently and the typed text stays in the fields.
        if (!ConnectivityHelper.isConnected()) {
            return
        }
        // Phone comes first, then reason, both trimmed.
        vipUseModel.submitWithdrawal(
            binding.edPhone.text.toString().trim(),
            binding.edReason.text.toString().trim())
        // Clearing the fields fires both watchers, which set the flags back to true and disable
        // the button again before any result arrives.
        binding.edPhone.setText("")
        binding.edReason.setText("")
    }

    /**
     * 弹框显示阅读记录
     */
    fun showTipDialog(content: String) {
        val historyDialog = FastDialogFragment.createDialog(ReimburseHistoryBindingInflater as (LayoutInflater) -> DialogReimburseHistoryBinding)
        historyDialog.setBinder(ReimburseHistoryBinder(historyDialog, content))
        historyDialog.show(supportFragmentManager)
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton() {
        // Either field below its minimum length disables the button; it is enabled only when both
        // are long enough.
        if (phoneEmpty || reasonEmpty) {
            binding.btSubmit.setBackgroundResource(R.drawable.shape_enable_dcdcdc_2r)
            binding.btSubmit.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            binding.btSubmit.isClickable = false
        } else {
            binding.btSubmit.setBackgroundResource(R.drawable.shape_gradient_2ae172_3edfc4_rl)
            binding.btSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.btSubmit.isClickable = true
        }
    }

    /**
     * 隐藏软键盘
     */
    private fun hiddenInputMethod(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the input method manager reports it is active.
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 焦点状态变化监听
     */
    class FocusListener(private val index: Int, private val target: Any): View.OnFocusChangeListener {
        /**
         * The target is cast to ReimburseActivity on each focus gain, and any index other than 0
         * or 1 throws.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            when (index) {
                0 -> {
                    if (hasFocus) {
                        (target as ReimburseActivity).scrollToFocusedView(v)
                    }
                }
                1 -> {
                    if (hasFocus) {
                        (target as ReimburseActivity).scrollToFocusedView(v)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * 获得焦点的控件滚动到显示范围内
     */
    private fun scrollToFocusedView(view: View?) {
        // Nothing moves while no keyboard height is known or no view is given.
        if (keyboardHeight <= 0 || view == null) {
            return
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Gives the view's bottom edge on screen with the current translation removed. For
        // example, a top of 1500 and a height of 100 at translation 0 gives 1600.
        val balance = (location[1] - binding.sl.translationY) + view.height
        // This is how far the keyboard overlaps the view. With a root height of 2000, a balance of
        // 1600 and a keyboard of 800, the result is 400, so the layout moves up by 400. With a
        // keyboard of 300, the result is -100, so the translation is 0.
        val hideHeight = (keyboardHeight - (binding.root.height - balance))
        binding.sl.animate().translationY(if (hideHeight > 0) -hideHeight else 0f).setInterpolator(DecelerateInterpolator()).start()
    }

}
