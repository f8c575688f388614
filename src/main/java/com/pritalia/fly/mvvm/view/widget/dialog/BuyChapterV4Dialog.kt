/*
 * Runs the bottom sheet shown when a reader reaches a locked chapter. It offers a coin or ad-video
 * unlock for the current chapter, a horizontal row of VIP plans, a paged set of VIP privileges and
 * a list of coupon rows. The constructor inflates the layout and wires dismiss, outside-touch and
 * back handling. It also subscribes to user-info updates, so every change re-runs refreshPrices.
 * The plan highlighted in vipAdapter becomes selectedItem, which picks the privilege pages and
 * feeds the cashier; clicks go through the nested listeners, which call back into the reader
 * activity.
 */
package com.pritalia.fly.mvvm.view.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.pritalia.fly.R
import com.pritalia.fly.databinding.DialogBuyChapterv4Binding
import com.pritalia.fly.mvvm.model.bean.ChapterList
import com.pritalia.fly.mvvm.model.bean.PayItem
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.model.bean.VipPrivilege
import com.pritalia.fly.mvvm.model.bean.VoucherDetail
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity
import com.pritalia.fly.mvvm.view.activity.Vip2Activity
import com.pritalia.fly.mvvm.view.activity.WalletActivity
import com.pritalia.fly.mvvm.view.adapter.ReadCouponDialogAdapter
import com.pritalia.fly.mvvm.view.adapter.ReadVipPrivilegeViewAdapter
import com.pritalia.fly.mvvm.view.adapter.ReadVipV3ViewAdapter
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import app.config.AppConfig
import app.banner.CouponHolder
import app.banner.CouponViewHolder
import app.ad.dialog.BuyChapterClickListener
import app.ad.dialog.BuyChapterResetTask
import app.ad.dialog.ReadCouponDialog
import common.app.main.ui.view.reader.dialog.BuyItemClickListener
import app.ad.loader.unscrambleWithSalt
import com.bytedance.applog.AppLog
import com.melvitix.tools.base.BaseItemHolder
import app.ui.widget.DialogHelper
import app.ui.widget.TouchOutsideDialog
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import app.ad.loader.showToast
import org.json.JSONObject

/**
 * One instance is tied to one reader activity; init builds the dialog once, and later shows read
 * the mutable fields below.
 */
class BuyChapterV4Dialog(val activity: ComicReadActivity) {

    /**
     * Owns the underlying dialog; the nested click handlers dismiss through it, and isShowing
     * reads from it.
     */
    @JvmField
    val dialogHelper: DialogHelper
    val binding: DialogBuyChapterv4Binding
    var vipAdapter: ReadVipV3ViewAdapter
    val couponAdapter: ReadCouponDialogAdapter

    /**
     * Chapter being unlocked; while it or currentUser is null, refreshPrices attaches no buy
     * listener.
     */
    var chapter: ChapterList? = null
    /**
     * Passed through unchanged to activity.buyChapter by BuyButtonListener.
     */
    var selectedChapterIndex: Int = 0
    var payItems: List<PayItem>? = null
    /**
     * Seeded from AppConfig.userInfo and replaced on each user-info update; null sends Pay Now to
     * the login page instead of the cashier.
     */
    var currentUser: UserInfo? = null
    /**
     * Last settled page of the privilege pager, compared with the scroll position to tell a
     * backward drag from a forward one.
     */
    var currentPage: Int = 0
    /**
     * Drives the voucher row in buildHolders and is handed to voucherCallback when the user leaves
     * by outside touch, back key or close button.
     */
    var voucher: VoucherDetail? = null
    var voucherCallback: ((VoucherDetail?) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    /**
     * The reader's coupon offer, shown when the dialog closes (VoucherDetailCallback).
     */
    val couponView: ReadCouponDialog by lazy { ReadCouponDialog(activity, voucher) }

    /**
     * Reads the plan currently highlighted in vipAdapter; buildPrivileges and Pay Now both depend
     * on it.
     */
    val selectedItem: PayItem?
        get() {
            val count = vipAdapter.items.size
            val position = vipAdapter.selectedIndex
            // The index is bounds-checked, so an empty adapter or a stale selectedIndex yields
            // null instead of throwing.
            return if (position >= 0 && count > position) vipAdapter.items[position] as PayItem?
            else null
        }

    /**
     * Rows for couponAdapter, rebuilt by buildHolders; when a voucher row exists it sits at index
     * 0.
     */
    val holders: MutableList<BaseItemHolder<*, *>>
    /**
     * Only the first entry is read, and only when it has an old_price, to add a discount row.
     */
    val storyItems: MutableList<PayItem.storyExt>

    val isShowing: Boolean
        get() = dialogHelper.isShowing

    init {
        val view = activity.layoutInflater.inflate(R.layout.dialog_buy_chapterv4, null, false)
        binding = DialogBuyChapterv4Binding.bind(view)
        dialogHelper = DialogHelper(activity, view, Gravity.BOTTOM).apply {
            setSize(true, false)
            // Dismissal notifies the reader and re-enables refresh and load-more on its
            // SpringLayout.
            setOnDismissListener {
                val refreshLayout = activity.findViewById<SpringLayout>(R.id.refreshLayout)
                activity.onBuyDialogDismissed()
                refreshLayout.isRefreshEnabled = true
                refreshLayout.isLoadMoreEnabled = true
            }
            // Outside touches don't close the dialog, because cancelOnTouchOutside is false, but
            // they still report the current voucher.
            dialog.listener =
                TouchOutsideDialog.OnOutsideTouchListener { voucherCallback?.invoke(voucher) }

            // 禁用外部触摸消失
            cancelOnTouchOutside = false
            // 设置返回键监听
            dialog.setOnCancelListener {
                // Back reports the voucher before dismissing, so the callback runs ahead of the
                // dismiss listener.
                voucherCallback?.invoke(voucher)
                dismiss()
            }
            apply()
        }

        holders = arrayListOf()
        storyItems = arrayListOf()

        vipAdapter = ReadVipV3ViewAdapter(activity)
        couponAdapter = ReadCouponDialogAdapter(activity)
        currentUser = AppConfig.userInfo
        // Observed with the activity as lifecycle owner, so updates stop with the reader; each one
        // re-renders price, balance and the buy listener.
        AppConfig.userInfoLiveData.observe(activity) {
            val bean: Bean<UserInfo?> = it
            currentUser = bean.data
            refreshPrices()
        }

        binding.rv.adapter = vipAdapter
        binding.rv.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.otherRv.adapter = couponAdapter

        binding.tvBalance.setOnClickListener(BuyChapterClickListener(this))

        vipAdapter.itemClickListener = BuyItemClickListener(this)

        // Posted so the pager is set up on a later main-thread pass rather than during
        // construction.
        binding.rv.post { setupPrivilegePager() }
    }

    /**
     * Rebuilds the privilege pager, then switches the header. If selectedId differs from the
     * selected plan's story_ext id, it shows the short 375:70 banner with dark text and collapses
     * the title bar. If the ids match, including both null, it shows the tall 375:134 banner with
     * light text and expands the title bar.
     */
    fun refreshSelection(selectedId: String?) {
        this.setupPrivilegePager()
        val currentId = this.selectedItem?.story_ext?.id
        if (selectedId != currentId) {
            binding.title.setTextColor(
                ContextCompat.getColor(
                    this.activity,
                    R.color._ff2e3045
                )
            )
            binding.bgTitle.setImageResource(R.drawable.comic_buy_bg4)
            // layoutParams is assigned back so the view requests a new layout for the changed
            // ratio.
            binding.bgTitle.layoutParams =
                binding.bgTitle.layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).dimensionRatio = "375:70"
            }
            this.activity.titleBarExpanded = false
        } else {
            binding.title.setTextColor(
                ContextCompat.getColor(
                    this.activity,
                    R.color._fff2f3f9
                )
            )
            binding.bgTitle.setImageResource(R.drawable.comic_buy_bg)
            binding.bgTitle.layoutParams =
                binding.bgTitle.layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).dimensionRatio = "375:134"
            }
            this.activity.titleBarExpanded = true
        }
    }

    /**
     * 构建权益列表
     */
    fun buildPrivileges(): List<List<VipPrivilege>> {
        // Returns one inner list per pager page, with labels and icons paired by zip. VIP_365 gets
        // three pages (4, 4 and 1 items) of type 1, and any other plan gets two pages (4 and 2
        // items) of type 0.
        val privileges = mutableListOf<List<VipPrivilege>>()
        // A null selection counts as not VIP_365, so it gets the two-page set.
        if (selectedItem?.id != "VIP_365") {
            privileges.add(listOf("全场任看", "闪亮头衔", "福利视频", "去除广告")
                .zip(listOf(R.drawable.icon_vip_privilege7, R.drawable.icon_light, R.drawable.icon_vip_privilege2, R.drawable.icon_vip_privilege8))
                .map { VipPrivilege(it.first, it.second, 0) })
            privileges.add(listOf("隐私模式", "免费下载")
                .zip(listOf(R.drawable.icon_vip_privilege5, R.drawable.icon_vip_privilege3))
                .map { VipPrivilege(it.first, it.second,0) })
        } else {
            privileges.add(listOf("漫画无删减", "小说VIP", "终身权益", "福利视频")
                .zip(listOf(R.drawable.icon_vip365_comic, R.drawable.icon_vip365_novel, R.drawable.icon_vip365_forever, R.drawable.icon_vip365_welfare))
                .map { VipPrivilege(it.first, it.second, 1) })
            privileges.add(listOf("去除广告", "隐私模式", "免费下载", "全场任看")
                .zip(listOf(R.drawable.icon_vip365_mark, R.drawable.icon_vip365_hide, R.drawable.icon_vip365_download, R.drawable.icon_vip365_view))
                .map { VipPrivilege(it.first, it.second, 1) })
            privileges.add(listOf("闪亮头衔")
                .zip(listOf(R.drawable.icon_vip365_brand))
                .map { VipPrivilege(it.first, it.second, 1) })
        }
        return privileges
    }

    /**
     * 设置权益视图
     */
    fun setupPrivilegePager() {
        // A fresh adapter is built on every call, so the pager restarts with the current plan's
        // pages.
        val adapter = ReadVipPrivilegeViewAdapter(activity)

        binding.rcVipPrivilege.apply {
            this.adapter = adapter
            this.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        binding.indicator.color = Color.parseColor("#3F4359")
        binding.indicator.setSelectColor(Color.parseColor("#636987"))

        adapter.setItems(buildPrivileges())
        // Indicator count equals the page count, 2 or 3, because buildPrivileges returns the same
        // result both times.
        binding.indicator.count = buildPrivileges().size
        binding.rcVipPrivilege.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Zero offset means the pager has settled, so only the page is recorded.
                if (positionOffset == 0F && positionOffsetPixels == 0) {
                    this@BuyChapterV4Dialog.currentPage = position
                } else {
                    val left: Int
                    val right: Int
                    val offset: Float
                    // A drag back from currentPage reports the left-hand page as position, so the
                    // indicator runs from position+1 using the raw offset; a forward drag runs
                    // from position to position+1 using 1 minus the offset. Example: a backward
                    // drag from page 1 at offset 0.7 gives left 1, right 0, offset 0.7; a forward
                    // drag from 0 at offset 0.3 gives left 0, right 1, offset 0.7.
                    if (this@BuyChapterV4Dialog.currentPage > position) {
                        left = position + 1
                        right = if (position == 1) this@BuyChapterV4Dialog.buildPrivileges().size - 2 else position
                        offset = positionOffset
                    } else {
                        left = position
                        right = position + 1
                        offset = 1F - positionOffset
                    }
                    // Equal ends mean there is nothing to animate, so the call is skipped.
                    if (left != right) binding.indicator.scrollBetween(left, right, offset)
                }
            }
        })
    }

    /**
     * 价格刷新
     */
    fun refreshPrices() {
        // Price text is prefix, chapter price and suffix, with both affixes unscrambled from
        // string resources using the salt "lf".
        binding.tvPrice.text = StringBuilder()
            .append(activity.getString(R.string.lock_prefix)?.unscrambleWithSalt("lf") ?: "")
            .append(chapter?.price)
            .append(activity.getString(R.string.lock_surfix)?.unscrambleWithSalt("lf") ?: "")
            .toString()

        // When the coupon flag is on, unlocking goes through an ad video, so the coin price is
        // hidden and the button text changes.
        if (AppConfig.isCouponActive()) {
            binding.tvPrice.visibility = View.GONE
            binding.tvBuy.text = "观看视频广告解锁"
        } else {
            binding.tvBuy.text = "金币解锁本章节"
            binding.tvPrice.visibility = View.VISIBLE
        }

        binding.tvBalance.text = StringBuilder()
            .append(activity.getString(R.string.lock_balance)?.unscrambleWithSalt("lf") ?: "")
            .append(currentUser?.score)
            .toString()

        chapter?.let { chapterNow ->
            currentUser?.let {
                // Balance is the score left after paying: a score of 30 and a price of 50 give
                // -20, which BuyButtonListener turns into a wallet redirect.
                val balance = it.score - chapterNow.price
                binding.tvBuy.setOnClickListener(BuyButtonListener(balance, chapterNow, this@BuyChapterV4Dialog))
            }
        }

        // 事件监听
        val onTitleOptionClicked = OptionClickListener(0, this)
        binding.btnClose.setOnClickListener(onTitleOptionClicked)
        val onVipOptionClicked = OptionClickListener(1, this)
        binding.btnVip.setOnClickListener(onVipOptionClicked)
        val onNightModeOptionClicked = OptionClickListener(3, this)
        // The icon reflects the reader's current mode: a white sun in night mode, a black one
        // otherwise.
        binding.ivNightMode.setImageResource(if (activity.nightMode) R.drawable.icon_sun_white else R.drawable.icon_sun_black)
        binding.ivNightMode.setOnClickListener(onNightModeOptionClicked)
        binding.tvNightMode.setOnClickListener(onNightModeOptionClicked)
        binding.btnPayNow.setOnClickListener(OptionClickListener(2, this))
    }

    fun buildHolders() {
        // Holders are rebuilt from scratch on every call, so repeated calls never duplicate
        // entries; the old voucher row's countdown stops with it.
        (holders.firstOrNull() as? CouponViewHolder)?.countdownJob?.cancel()
        holders.clear()
        voucher?.let {
            // Type 3 vouchers get no row; any other type also pushes its amount into the cashier's
            // discount.
            if (it.type != 3) {
                val myVoucherHolder = CouponViewHolder(it)
                val cashierDialog = activity.cashierDialog()
                cashierDialog.discount = it.amount
                myVoucherHolder.apply {
                    this.onCountdownFinished = object : () -> Unit {
                        override fun invoke() {
                            // When the countdown ends, BuyChapterResetTask is posted to otherRv's
                            // queue instead of running inside the callback.
                            this@BuyChapterV4Dialog.binding.otherRv.post(BuyChapterResetTask(this@BuyChapterV4Dialog))
                        }
                    }
                }
                // Inserted first so the voucher row leads the list and the cancel at the top of
                // the next rebuild finds it.
                holders.add(0, myVoucherHolder)
            }
        }
        if (storyItems.isNotEmpty() && !(storyItems[0].old_price.isNullOrEmpty())) {
            holders.add(CouponHolder(storyItems[0]))
        }

        // The adapter receives the rebuilt list; with no voucher row and no discount row it is
        // emptied.
        couponAdapter.replaceItems(holders)
    }

    /**
     * The balance is captured when refreshPrices runs, which every user-info update triggers, so
     * the click uses the score from the last refresh.
     */
    class BuyButtonListener(
            private val balance: Int,
            private val chapter: ChapterList,
            private val owner: BuyChapterV4Dialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The click is logged before acting, and the dialog is dismissed on every branch.
            val json = JSONObject(linkedMapOf("lockVipPop" to "pay_gold"))
            JsonUtils.appendCommonParams(json)
            AppLog.onEventV3("pageClick", json)
            owner.dialogHelper.dismiss()
            if (AppConfig.isCouponActive()) {
                // The ad unlock runs only while maxNum >= remainNum; otherwise a daily-limit toast
                // appears.
                if (AppConfig.videoUnlockNum.maxNum >= AppConfig.videoUnlockNum.remainNum)
                    owner.activity.watchAdToUnlock(1, null)
                else
                    "今日次数已达上限".showToast()
            } else {
                // A balance of exactly zero still buys; a negative one opens the wallet with
                // comicId and the readPage source tag.
                if (this.balance >= 0)
                    owner.activity.buyChapter(chapter, owner.selectedChapterIndex, false)
                else
                    ActivityRouter.startActivity(
                        WalletActivity::class.java, bundleOf(
                            "form" to "readPage",
                            "comicId" to owner.activity.comicId
                        )
                    )
            }
        }
    }
    
    /**
     * target is typed Any, but every branch casts it to BuyChapterV4Dialog, so any other target
     * throws ClassCastException on click.
     */
    class OptionClickListener(private val option: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View) {
            when (option) {
                0 -> { // 关闭弹窗
                    val dialog = target as BuyChapterV4Dialog
                    // Close reports the voucher before dismissing, in the same order as the back
                    // key.
                    dialog.voucherCallback?.invoke(dialog.voucher)
                    target.dialogHelper.dismiss()
                }
                1 -> { // 开通VIP
                    val bundle = Bundle()
                    bundle.putString("comicId", (target as BuyChapterV4Dialog).activity.comicId)
                    bundle.putString("form", "readPage")
                    // The dialog stays open while the VIP page starts.
                    ActivityRouter.startActivity(Vip2Activity::class.java, bundle)
                }
                2 -> { // 立即购买
                    val json = JSONObject(linkedMapOf("lockVipPop" to "vip_pay_now"))
                    JsonUtils.appendCommonParams(json)
                    AppLog.onEventV3("pageClick", json)
                    val dialog = target as BuyChapterV4Dialog
                    // Logged-out users get the login page; with no highlighted plan, a logged-in
                    // click does nothing.
                    if (dialog.currentUser == null) {
                        ShanYanUtils.instance.showLoginPage(dialog.activity)
                    } else {
                        // The selected plan goes to the reader's cashier.
                        dialog.selectedItem?.let {
                            val cashier = dialog.activity.cashierDialog()
                            cashier.bindItem(it)
                            cashier.showPopup()
                        }
                    }
                }
                3 -> { // 昼夜模式切换
                    val dialog = target as BuyChapterV4Dialog
                    // The reader's mode flag is flipped and modeChanged is marked; only the icon
                    // is refreshed here.
                    dialog.activity.nightMode = !dialog.activity.nightMode
                    val isNight = dialog.activity.nightMode
                    dialog.activity.modeChanged = true
                    dialog.binding.ivNightMode.setImageResource(if (isNight) R.drawable.icon_sun_white else R.drawable.icon_sun_black)
                }
            }
        }
    }
}
