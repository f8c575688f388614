/*
 * Drives a membership purchase page. Users flagged as joint members see a redeem code with a copy
 * button; other users see a priced offer that a timed voucher can discount, paid through a cashier
 * popup and PayUtils. Four view models are created in initView, and the overridden callbacks
 * handle the beans returned for their requests. The user-info LiveData, pull-to-refresh and
 * EventBus event 107 all restart the voucher cycle the same way: they reset countdownSeconds and
 * voucherLoaded and call voucherViewMode again. payType and pendingPay carry the method chosen in
 * the popup through onOrderId to the result events, and payItem plus discountAmount feed every
 * price update.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Environment
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.FastDialogFragment
import app.config.AppConfig
import app.api.contract.DetailView
import app.api.contract.FilterView
import app.api.contract.IndexView
import app.api.contract.JointView
import app.api.contract.PayView
import app.api.contract.SubmitView
import app.api.contract.UserInfoView
import app.api.contract.VoucherView
import app.ui.actions.ApkDownloadHandler
import app.ui.actions.CountdownJob
import app.ad.loader.Analytics
import app.ad.loader.ContextHolder
import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.main.core.ui.view.widget.dialog.JointMemberSuccessDialog
import app.ad.dialog.PayResultInflater.INSTANCE as PayResultInflater
import app.ad.dialog.PayResultInit
import app.ad.dialog.VipSuccessInflater.INSTANCE as VipSuccessInflater
import app.ad.dialog.VipSuccessInit
import app.dialog.cashier.CashierDialog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.ViewModelLoader
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import com.melvitix.tools.util.ToastCache
import app.download.callback.download
import com.bytedance.applog.AppLog
import coil.load
import com.pritalia.fly.databinding.DialogPayResultBinding
import com.pritalia.fly.databinding.DialogVipSuccessBinding
import com.pritalia.fly.databinding.JointMemberFragmentBinding
import com.pritalia.fly.mvvm.model.bean.CheckoutCounter
import com.pritalia.fly.mvvm.model.bean.InquireVoucher
import com.pritalia.fly.mvvm.model.bean.JointMemberBean
import com.pritalia.fly.mvvm.model.bean.PayItem
import com.pritalia.fly.mvvm.model.bean.PayResult
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.model.bean.VipListBean
import com.pritalia.fly.mvvm.model.bean.VoucherDetail
import com.pritalia.fly.mvvm.view.activity.ServiceChatActivity
import com.pritalia.fly.mvvm.view.utils.PayUtils
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils
import com.pritalia.fly.mvvm.viewmode.JointMemberViewModelImpl
import com.pritalia.fly.mvvm.viewmode.PayViewModelImpl
import com.pritalia.fly.mvvm.viewmode.UserRefreshViewModelImpl
import com.pritalia.fly.mvvm.viewmode.VoucherInquireViewModelImpl
import com.google.gson.JsonArray
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.File

class JoIntFragment : BaseFragment<JointMemberFragmentBinding>(),
    PayView, JointView, UserInfoView, VoucherView {

    override fun getBindingInflater(): (LayoutInflater) -> JointMemberFragmentBinding =
        JointMemberBindingInflater

    /**
     * Created lazily because requireActivity throws until the fragment is attached. The first
     * payment or installed-app check after attachment builds the single PayUtils, which then keeps
     * that activity.
     */
    private val payUtilsLazy = lazy { PayUtils(requireActivity()) }
    private val payUtils: PayUtils get() = payUtilsLazy.value

    // 优惠券倒计时与支付状态
    var countdownSeconds: Long = 0L
    /**
     * Delegates to countdownSeconds through a property reference, so remainingSeconds and
     * countdownSeconds always read and write one shared value.
     */
    var remainingSeconds by this::countdownSeconds
    /**
     * Holds the coroutine started in onVoucherDetail. It is cancelled and cleared before a
     * replacement is launched.
     */
    private var countdownJob: Job? = null
    /**
     * The voucher amount. It is subtracted from the item price and added to the saving shown, and
     * it is reset to 0 when a voucher response has no data.
     */
    private var discountAmount: Int = 0
    /**
     * Gates the launch of a countdown. It is set once a voucher detail is handled, and cleared on
     * a user change, on refresh and on event 107, so the next detail starts a fresh job.
     */
    private var voucherLoaded = false
    /**
     * Set just before an order is submitted or the mini program is launched. Event 133 consumes
     * it, so a repeated 133 without a new payment shows no second result dialog.
     */
    private var pendingPay = false

    private lateinit var viewModel: FilterView
    private lateinit var userViewModel: SubmitView
    private lateinit var jointMemberViewModel: DetailView

    private var userInfo: UserInfo? = null
    /**
     * The last type chosen in the cashier popup. onOrderId and the 133 handler both branch on it,
     * so it must be stored before onSubmit is called.
     */
    private var payType = 0
    private var payItem: PayItem? = null
    private var counterAdapter: CashierDialog? = null
    /**
     * Receives the bottom edge of binding.b and the current scrollY on every scroll of binding.n.
     * While it is null, that listener does nothing.
     */
    var scrollCallback: ((Int, Int) -> Unit)? = null
    private var successDialog: JointMemberSuccessDialog? = null
    lateinit var voucherViewMode: IndexView

    var pageSource: String = ""

    /**
     * Read only in initData, so it must be set before initData runs for the top bar to stay
     * hidden.
     */
    var vipUnionShown: Boolean = false// 为 true 时隐藏顶部栏
    @JvmField
    var downloading = false//下载中

    override fun initView() {
        userInfo = AppConfig.userInfo
        // A null user masks the code before the comparison. The fragment is the observer's
        // lifecycle owner, so updates stop with its lifecycle.
        AppConfig.userInfoLiveData.observe(this, Observer { result: Bean<UserInfo?> ->
            if (result.data == null) resetRedeemState()
            // Only a different user, compared with equals, resets the countdown state and queries
            // the voucher again. Repeated emissions of the same user do nothing.
            if (userInfo != result.data) {
                userInfo = result.data
                countdownSeconds = 0L
                voucherLoaded = false
                voucherViewMode.onFinished()
                // A jointMember of "1" hides binding.c and requests the code by id number and
                // mobile; toString on a null field sends the text "null". Any other value,
                // including null, shows binding.c and masks the code.
                if (userInfo?.jointMember == "1") {
                    binding.c.visibility = View.GONE
                    jointMemberViewModel.showDetail(
                        userInfo?.idnumber.toString(),
                        userInfo?.mobile.toString(),
                        null
                    )
                } else {
                    binding.c.visibility = View.VISIBLE
                    resetRedeemState()
                }
            }
        })
        val activity = activity!!
        // getIdentifier returns 0 when the platform dimension is missing. In that case -1 is
        // passed as the top padding.
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.e.setPadding(
            0,
            if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else -1,
            0,
            0
        )

        // The same status bar padding goes on binding.f, so both header views sit below the status
        // bar and can cross-fade in place.
        val activity1 = this.activity!!
        val resourceId1 = activity1.resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.f.setPadding(
            0,
            if (resourceId1 > 0) activity1.resources.getDimensionPixelSize(resourceId1) else -1,
            0,
            0
        )

        binding.i.load(2131493085)

        // binding.l is also the view that the overscroll listener in initData enlarges.
        binding.l.load(2131492928)
        // viewModel handles pay items, orders and queries. userViewModel.onCancelled runs after
        // refreshes and payments, jointMemberViewModel fetches the code, and voucherViewMode
        // drives the voucher lookup.
        viewModel = ViewModelLoader.createViewModel(this, PayViewModelImpl::class.java)
        userViewModel =
            ViewModelLoader.createViewModel(this, UserRefreshViewModelImpl::class.java)
        jointMemberViewModel =
            ViewModelLoader.createViewModel(this, JointMemberViewModelImpl::class.java)
        voucherViewMode =
            ViewModelLoader.createViewModel(this, VoucherInquireViewModelImpl::class.java)
        // Starts in the masked, disabled state until onJointMember supplies a code.
        resetRedeemState()

        // The cashier popup is created only if an activity is attached at this point. All later
        // uses go through safe calls, so without it the payment listener is never installed.
        this.activity?.let {
            counterAdapter = CashierDialog(it)
        }
        // Repeats the observer's member check for the user read at the start, because the observer
        // reacts only when a different user arrives. Unlike the observer, a null jointMember here
        // leaves binding.c as it is.
        userInfo?.let { user ->
            user.jointMember?.let { jointMember ->
                if (jointMember == "1")
                    userInfo?.let {
                        binding.c.visibility = View.GONE
                        jointMemberViewModel.showDetail(
                            it.idnumber.toString(),
                            it.mobile.toString(),
                            null
                        )
                    }
                else {
                    binding.c.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Masks the code, restores the default label, background and colour, and disables the copy
     * button. onJointMember is the only place that makes it clickable again.
     */
    private fun resetRedeemState() {
        binding.w.text = "***********"
        binding.p.text = "一键复制去兑换"
        binding.p.setBackgroundResource(2131165594)
        binding.p.setTextColor(ContextCompat.getColor(activity!!, 2131034118))
        binding.p.isClickable = false
        binding.p.isFocusable = false
    }


    override fun initData() {
        // Pull-to-refresh asks again for pay data, for the member code if the user is a member
        // and, through the reset flags, for a fresh voucher countdown. With no user, a refresh
        // does nothing.
        binding.o.setRefreshEnabled(true)
        binding.o.setOnRefreshLoadMoreListener(object : SpringLayout.RefreshLoadMoreListener {
            override fun onRefresh() {
                userInfo?.let {
                    userViewModel.onCancelled()
                    // This is the same request that event 134 triggers.
                    viewModel.onPageSelected(2)
                    if (it.jointMember == "1") {
                        jointMemberViewModel.showDetail(
                            it.idnumber.toString(),
                            it.mobile.toString(),
                            null
                        )
                    }
                    // Clearing voucherLoaded lets the next voucher detail start a new countdown
                    // job.
                    countdownSeconds = 0L
                    voucherLoaded = false
                }
            }

            override fun onLoadMore() {
            }
        })
        binding.o.setOnOutOfBoundsListener(object : SpringLayout.OutOfBoundsListener {
            // Only a positive overflow enlarges binding.l, relative to its bottom edge. An
            // overflow of 60 with bottom 300 gives scaleX 1.2 and scaleY 1.44; other values leave
            // the scale unchanged.
            override fun onOutOfBounds(overflowAmount: Float) {
                if (overflowAmount > 0) {
                    val scale = 1 + overflowAmount / binding.l.bottom
                    binding.l.scaleX = scale
                    binding.l.scaleY = scale * 1.2f
                }
            }
        })

        // Added whether or not vipUnionShown is set, so the host receives scroll positions in both
        // modes.
        binding.n.scrollListeners.add(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                scrollCallback?.invoke(binding.b.top + binding.b.height, scrollY)
            })

        // When vipUnionShown is false, the page reports its show event, shows binding.e and adds a
        // second listener that fades binding.f in and binding.e out. Otherwise binding.e stays
        // hidden.
        if (!vipUnionShown) {
            Analytics.reportPageShow("vipUnionShow")
            binding.e.visibility = View.VISIBLE
            if (activity != null) {
                binding.n.scrollListeners.add(
                    NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                        val bannerTop = binding.b.top

                        val context = activity!!
                        val resourceId = context.resources.getIdentifier(
                            "status_bar_height",
                            "dimen",
                            "android"
                        )
                        val statusBarHeight =
                            if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else -1

                        // 顶部栏随滚动渐变，上限为 1
                        var finalAlpha = (scrollY * 1.0f) / (bannerTop - statusBarHeight)
                        // For example, scrollY 150, bannerTop 400 and a status bar of 100 give
                        // 150/300 = 0.5, so both headers sit at alpha 0.5. A scrollY of 600 gives
                        // 2.0, which becomes 1.
                        if (finalAlpha > 1.0f) finalAlpha = 1.0f

                        binding.f.alpha = finalAlpha
                        binding.e.alpha = 1.0f - finalAlpha


                        // Status bar flags are written only when the fade reaches exactly 1, and
                        // scrolling back does not change them here. The host is cast to
                        // BaseActivity, so any other host throws ClassCastException.
                        if (finalAlpha == 1.0f) {
                            val isImmersive =
                                (activity as BaseActivity<*>).immersive
                            if (!isImmersive) {
                                activity!!.let {
                                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence
                                    // the M check. A non-immersive host gets dark status bar
                                    // icons; an immersive one gets only the stable fullscreen
                                    // layout.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        it.window.decorView.systemUiVisibility =
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                    }
                                }
                            } else if ((activity as BaseActivity<*>).immersive) {
                                activity!!.let {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        it.window.decorView.systemUiVisibility =
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    }
                                }
                            }
                        }
                    })
            }
        } else {
            binding.e.visibility = View.GONE
        }

        // Called by the popup with the chosen type and order data. pendingPay is set before each
        // submission so that event 133 knows a payment started. The popup is dismissed in every
        // case, even when nothing was submitted because the app check failed.
        counterAdapter?.payListener = { type, orderId, miniAppId, miniAppPath ->
            payType = type
            when (type) {
                // These types require isWechatInstalled, then submit the order. onOrderId later
                // branches on the stored payType.
                2, 7, 9, 12, 15 -> {
                    if (payUtils.isWechatInstalled()) {
                        pendingPay = true
                        viewModel.onSubmit("", payType, orderId)
                    }
                }
                // These types skip order submission and open a mini program directly with the
                // popup's ids.
                11, 16, 21, 22 -> {
                    if (payUtils.isWechatInstalled()) {
                        pendingPay = true
                        payUtils.launchWxMiniProgram(orderId, payType.toString(), miniAppId, miniAppPath)
                    }
                }
                else -> {
                    // Every remaining type requires isAlipayInstalled before submitting.
                    if (payUtils.isAlipayInstalled()) {
                        pendingPay = true
                        viewModel.onSubmit("", payType, orderId)
                    }
                }
            }
            counterAdapter?.dismissPopup()
        }

        binding.g.setOnClickListener(this)
        binding.h.setOnClickListener(this)
        binding.v.setOnClickListener(this)
        binding.p.setOnClickListener(this)
        binding.u.setOnClickListener(this)
        binding.j.setOnClickListener(this)
        binding.x.setOnClickListener(this)
        binding.k.setOnClickListener(this)
        binding.t.setOnClickListener(this)

        // setOnClickListener above makes the view clickable, so the copy button has to be disabled
        // again afterwards.
        binding.p.isClickable = false
        binding.p.isFocusable = false
    }

    /**
     * Matches raw ids, which must equal ids that JointMemberBindingInflater looked up for the
     * views registered in initData.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            2131231072,
            2131231073 -> {
                activity?.finish()
            }
            2131232264 -> {
                // Each tracked click sends a vipUnionClick event whose JSON names the page and the
                // button, with the common parameters appended before sending.
                val jsonObject = JSONObject(
                    linkedMapOf(
                        "page" to "vipUnionBook",
                        "button" to "payNow",
                        "vipUnionBook" to "vipUnionBook",
                        "payNow" to "payNow"
                    )
                )
                JsonUtils.appendCommonParams(jsonObject)
                AppLog.onEventV3("vipUnionClick", jsonObject)

                // Without a logged-in user, the login page opens instead of the purchase starting.
                if (userInfo == null) {
                    ShanYanUtils.showLoginPage(activity)
                } else {
                    viewModel.onFilter("")
                }
            }
            2131231114,
            2131232236,
            2131232289,
            2131231144 -> {
                // Four different ids all open the service chat screen.
                ActivityRouter.startActivity(ServiceChatActivity::class.java)
            }
            2131232189 -> {
                val jsonObject = JSONObject(
                    linkedMapOf(
                        "page" to "vipUnionBook",
                        "button" to "copyCode",
                        "vipUnionBook" to "vipUnionBook",
                        "copyCode" to "copyCode"
                    )
                )
                JsonUtils.appendCommonParams(jsonObject)
                AppLog.onEventV3("vipUnionClick", jsonObject)

                // Copies whatever binding.w shows, which is the masked placeholder until
                // onJointMember sets a code.
                activity?.let { activity ->
                    val exchangeText = binding.w.text.toString()
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val toSave = ClipData.newPlainText("Label", exchangeText)
                    clipboard.setPrimaryClip(toSave)
                    ToastUtils.showErrorToast(activity,
                        activity.resources.getString(2131689579)?.let { StringDecoder.unscrambleWithSalt(it, "lf") } ?: ""
                    )
                    // ToastCache keeps one shared Toast. It is created on first use and then only
                    // given new text, so later messages replace the shown one instead of queueing.
                    if (ToastCache.toast == null) {
                        ToastCache.toast =
                            Toast.makeText(activity, "兑换码已复制", Toast.LENGTH_SHORT)
                    }
                    ToastCache.toast?.duration = Toast.LENGTH_SHORT
                    ToastCache.toast?.setText("兑换码已复制")
                    ToastCache.toast?.show()
                }
            }
            2131232203 -> {
                // While downloading is true, a tap only shows a toast and starts nothing.
                if (!downloading) {
                    val jsonObject = JSONObject(
                        linkedMapOf(
                            "page" to "vipUnionBook",
                            "button" to "downloadApp",
                            "vipUnionBook" to "vipUnionBook",
                            "downloadApp" to "downloadApp"
                        )
                    )
                    JsonUtils.appendCommonParams(jsonObject)
                    AppLog.onEventV3("vipUnionClick", jsonObject)

                    if (activity != null) {
                        val context = hostContext
                        // The APK goes into the app-specific downloads directory, and the handler
                        // receives the same File as the download target.
                        val downloadDir =
                            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                        val file = File(downloadDir, "qhxs.apk")
                        val downloadHandler = ApkDownloadHandler(this, file)
                        lifecycleScope.download("https://link.example/download", file, downloadHandler)
                    }
                } else {
                    val activity = activity!!
                    if (ToastCache.toast == null) {
                        ToastCache.toast =
                            Toast.makeText(activity, "下载中", Toast.LENGTH_SHORT)
                    }
                    ToastCache.toast?.duration = Toast.LENGTH_SHORT
                    ToastCache.toast?.setText("下载中")
                    ToastCache.toast?.show()
                }
            }
        }
    }

    override fun onStringResult(stringBean: Bean<String>) {
    }

    override fun onUserInfo2(result: Bean<UserInfo>) {
    }

    /**
     * Only code 200 with data updates anything. Status 1 marks the code as redeemed with the
     * button disabled, status 0 enables copying, and any other status changes only the code text.
     */
    override fun onJointMember(result: Bean<JointMemberBean>) {
        if (result.code == 200 && result.data != null) {
            binding.w.text = result.data!!.conversion_code
            when (result.data!!.status) {
                1 -> {
                    binding.p.text = "已兑换"
                    binding.p.setBackgroundResource(2131165594)
                    binding.p.isClickable = false
                    binding.p.isFocusable = false
                }
                0 -> {
                    binding.p.text = "一键复制去兑换"
                    binding.p.setBackgroundResource(2131165650)
                    // The text colour comes from ContextHolder's reference. If that has been
                    // cleared, colour 0 (transparent) is set.
                    val context = ContextHolder.contextRef?.get()
                    binding.p.setTextColor(
                        if (context != null) ContextCompat.getColor(context, 2131034231) else 0
                    )
                    binding.p.isClickable = true
                    binding.p.isFocusable = true
                }
            }
        }
    }

    /**
     * Scans every item, keeps the last one whose id contains VIP_365 and refreshes prices at each
     * match. voucherViewMode.onFinished runs whenever data is present, even when no item matched.
     */
    override fun onPayItems(result: Bean<List<PayItem>>) {
        if (result.code == 200) {
            result.data?.let {
                for (item in it) {
                    if (item.id.contains("VIP_365")) {
                        payItem = item
                        updatePriceDisplay()
                    }
                }
                voucherViewMode.onFinished()
            }
        }
    }

    override fun onPayItem(bean: Bean<PayItem>) {
    }

    /**
     * Order status 1 is handled as paid: voucherViewMode.onFinished runs, the purchase is reported
     * and one of two dialogs is shown. Status 2 opens the service chat, and other statuses do
     * nothing.
     */
    override fun onPayResult(payResultBean: Bean<PayResult>) {
        if (payResultBean.code == 200) {
            when (payResultBean.data?.orderStatus) {
                1 -> {
                    voucherViewMode.onFinished()
                    Analytics.reportPay(payItem, pageSource, "", payType.toString())
                    // The success dialog is chosen only when config coMember is "1" and the pay
                    // item has a story_ext name. Event 110 applies the same rule.
                    val isMeidaList = AppConfig.config.coMember == "1" && payItem?.story_ext?.name != null
                    if (isMeidaList) {
                        showSuccessDialog()
                    } else {
                        showPayDialog()
                    }
                }
                2 -> ActivityRouter.startActivity(ServiceChatActivity::class.java)
            }
        }
    }

    /**
     * The payload is decoded into a JSON array, and each element that parses into a
     * CheckoutCounter is kept. setCounters runs even for an empty list. A non-empty list opens the
     * popup bound to payItem; an empty list, or any non-200 response, shows the server message if
     * it is not blank.
     */
    override fun onPayUrl(programListBean: Bean<String>) {
        if (programListBean.code == 200 && programListBean.data != null) {
            val jsonString = StringDecoder.unscrambleAndDecode(programListBean.data!!)
            val jsonArray = JsonUtils.fromJson(jsonString, JsonArray::class.java)
            val checkoutCounters = arrayListOf<CheckoutCounter>()
            jsonArray?.forEach {
                val counter = JsonUtils.fromJson(
                    it.toString(), CheckoutCounter::class.java
                )
                if (counter != null) {
                    checkoutCounters.add(counter)
                }
            }
            counterAdapter?.setCounters(checkoutCounters)
            if (checkoutCounters.isNotEmpty()) {
                counterAdapter?.bindItem(payItem)
                counterAdapter?.showPopup()
            } else if (activity != null && programListBean.msg != null && programListBean.msg != "") {
                if (ToastCache.toast == null) {
                    ToastCache.toast =
                        Toast.makeText(activity, programListBean.msg, Toast.LENGTH_SHORT)
                }
                ToastCache.toast?.duration = Toast.LENGTH_SHORT
                ToastCache.toast?.setText(programListBean.msg)
                ToastCache.toast?.show()
            }
        } else if (activity != null && programListBean.msg != null && programListBean.msg != "") {
            if (ToastCache.toast == null) {
                ToastCache.toast =
                    Toast.makeText(activity, programListBean.msg, Toast.LENGTH_SHORT)
            }
            ToastCache.toast?.duration = Toast.LENGTH_SHORT
            ToastCache.toast?.setText(programListBean.msg)
            ToastCache.toast?.show()
        }
    }

    /**
     * Routes the order payload by the stored payType: 19 to payByAli, 2 to payByWx, 5 and 7 to
     * payByWxMiniApp, anything else to H5Pay. The "jointPay" tag is the value the 110 handler
     * compares with, and a 200 with null data does nothing.
     */
    override fun onOrderId(programListBean: Bean<String>) {
        if (programListBean.code == 200) {
            if (programListBean.data != null) {
                when (payType) {
                    19 -> {
                        payUtils.payByAli(programListBean.data!!, "jointPay")
                    }
                    2 -> {
                        payUtils.payByWx(programListBean.data!!)
                    }
                    5, 7 -> {
                        payUtils.payByWxMiniApp(programListBean.data!!)
                    }
                    else -> {
                        payUtils.H5Pay(programListBean.data!!)
                    }
                }
            }
        } else {
            ToastUtils.showGlobalToast(programListBean.msg)
        }
    }

    override fun onError(e: Throwable) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            // Shows the pay-result dialog once per started payment, except for type 19. The
            // dialog's retry calls viewModel.onQuery(null).
            133 -> {
                if (pendingPay && payType != 19) {
                    pendingPay = false
                    userViewModel.onCancelled()
                    val onRetry: () -> Unit = {
                        viewModel.onQuery(null)
                    }
                    val fragment = FastDialogFragment.createDialog(PayResultInflater as (LayoutInflater) -> DialogPayResultBinding)
                    fragment.setBinder(PayResultInit(fragment, onRetry))
                    fragment.show(requireActivity().supportFragmentManager)
                }
            }
            110 -> {
                // Acts only when event.data is "jointPay". It mirrors order status 1 in
                // onPayResult, but without calling voucherViewMode.onFinished.
                if (event.data == "jointPay") {
                    Analytics.reportPay(payItem, pageSource, "", payType.toString())
                    val isMeidaList = AppConfig.config.coMember == "1" && payItem?.story_ext?.name != null
                    if (isMeidaList) {
                        showSuccessDialog()
                    } else {
                        showPayDialog()
                    }
                }
            }
            134 -> {
                viewModel.onPageSelected(2)
            }
            // Performs the same voucher reset as the user observer, then asks again.
            107 -> {
                countdownSeconds = 0L
                voucherLoaded = false
                voucherViewMode.onFinished()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A 200 with data shows the amount, stores it for pricing and the popup, and treats remainTime
     * as an epoch-millisecond deadline: 90,500 ms ahead gives 90 seconds by integer division. A
     * 200 without data hides the coupon and zeroes the discount, and non-200 responses change
     * nothing.
     */
    override fun onVoucherDetail(result: Bean<VoucherDetail>) {
        if (result.code == 200) {
            result.data?.let { detail ->
                binding.r.text = "${detail.amount}元优惠券"
                discountAmount = detail.amount
                counterAdapter?.discount = detail.amount
                updatePriceDisplay()

                countdownSeconds = (detail.remainTime - System.currentTimeMillis()) / 1000
                // A countdown is launched only for the first detail after a reset. Later details
                // only overwrite countdownSeconds.
                if (!voucherLoaded) {
                    countdownJob?.cancel()
                    countdownJob = null
                    countdownJob = lifecycleScope.launch {
                        CountdownJob(this@JoIntFragment).run()
                    }
                }
                voucherLoaded = true
                // A deadline that has already passed gives zero or less, which hides the coupon
                // bar.
                updateCouponLayout(countdownSeconds > 0)
            }

            if (result.data == null) {
                updateCouponLayout(false)
                discountAmount = 0
                countdownSeconds = 0L
                updatePriceDisplay()
                counterAdapter?.discount = 0
            }
        }
    }

    /**
     * Shows or hides binding.d and gives binding.o a 100 dp bottom margin while the coupon shows,
     * 70 dp otherwise. The dp value is converted with the system display metrics, and reassigning
     * the params makes the change take effect.
     */
    private fun updateCouponLayout(showCoupon: Boolean) {
        if (showCoupon) {
            val params = binding.o.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
            ).toInt()
            binding.o.layoutParams = params
            binding.d.visibility = View.VISIBLE
        } else {
            val params = binding.o.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 70f, Resources.getSystem().displayMetrics
            ).toInt()
            binding.o.layoutParams = params
            binding.d.visibility = View.GONE
        }
    }

    /**
     * For example, price 198, originalPrice 298 and a discountAmount of 20 show 178 in binding.m
     * and the decoded prefix followed by 120 in binding.s. With no payItem nothing changes, and an
     * exception during conversion is caught and leaves the texts as they were.
     */
    private fun updatePriceDisplay() {
        try {
            payItem?.let {
                binding.m.text = (it.price?.toInt()?.minus(discountAmount)).toString()
                val price = it.price?.toDouble()
                val retail = it.originalPrice?.toDouble()
                if (retail != null && price != null) {
                    val prefix = getString(2131689595)?.let { s -> StringDecoder.unscrambleWithSalt(s, "lf") } ?: ""
                    binding.s.text = "$prefix${(retail - price + discountAmount).toInt()}"
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onVipList(vipListBean: Bean<VipListBean>) {
    }

    /**
     * A voucher id that converts to an int is passed to voucherViewMode.onIndexChanged. A null id
     * or null data skips the call.
     */
    override fun onInquireVoucher2(result: Bean<InquireVoucher>) {
        if (result.code == 200) {
            result.data?.let { data ->
                data.id?.toInt()?.let { id ->
                    voucherViewMode.onIndexChanged(id)
                }
            }
        }
    }

    /**
     * Builds a new dialog fragment on each call. Confirming calls userViewModel.onCancelled, and
     * the count passed is always 0.
     */
    private fun showPayDialog() {
        val count: Int? = 0
        val onConfirm: () -> Unit = {
            userViewModel.onCancelled()
        }
        val fragment = FastDialogFragment.createDialog(VipSuccessInflater as (LayoutInflater) -> DialogVipSuccessBinding)
        fragment.setBinder(VipSuccessInit(fragment, onConfirm, count))
        fragment.show(requireActivity().supportFragmentManager)
    }

    /**
     * Reuses one JointMemberSuccessDialog, created on first use from the attached activity. It
     * hides the privilege entry and calls userViewModel.onCancelled when the dialog is dismissed.
     */
    private fun showSuccessDialog() {
        if (successDialog == null) {
            successDialog = JointMemberSuccessDialog(activity!!)
        }
        successDialog?.binding?.tvLookPrivilege?.visibility = View.GONE
        successDialog?.onDismissCallback = {
            userViewModel.onCancelled()
        }
        successDialog?.show()
    }
}
