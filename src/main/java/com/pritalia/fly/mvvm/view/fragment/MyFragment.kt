/*
 * Renders the profile page. The header shows the signed-in user's avatar, name, ID, membership
 * state and sign-in or bind button, and below it a RecyclerView of nine fixed menu rows opens
 * other activities or the login page. initView wires a UserRefreshViewModelImpl and observes
 * AppConfig.userInfoLiveData. Whenever the emitted user differs from the cached userInfo,
 * refreshUserInfo redraws the header and patches row subtitles by position. Those patches check
 * itemCount first, so they change nothing until initData has filled the adapter. onResume, onPause
 * and onDestroy run, pause and cancel a pulsing scale animation on the membership button.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import app.config.AppConfig
import app.ad.loader.StringDecoder
import app.ad.loader.VipStatus
import app.api.contract.MemberCoinsView
import app.api.contract.MyInfoView
import app.api.contract.SubmitView
import app.api.contract.UserInfoView
import coil.load
import com.bytedance.applog.AppLog
import com.pritalia.fly.R
import com.pritalia.fly.databinding.FragmentMyselfBinding
import com.pritalia.fly.databinding.ItemMyFragmentBinding
import com.pritalia.fly.mvvm.model.bean.MemberCoins
import com.pritalia.fly.mvvm.model.bean.MyFragmentItem
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.model.bean.message.MyInfo
import com.pritalia.fly.mvvm.view.activity.FeedbackActivity
import com.pritalia.fly.mvvm.view.activity.JointMemberActivity
import com.pritalia.fly.mvvm.view.activity.MessageActivity
import com.pritalia.fly.mvvm.view.activity.PrivacyModeActivity
import com.pritalia.fly.mvvm.view.activity.ServiceActivity
import com.pritalia.fly.mvvm.view.activity.SetUpActivity
import com.pritalia.fly.mvvm.view.activity.SetUpEditActivity
import com.pritalia.fly.mvvm.view.activity.SpecialEventActivity
import com.pritalia.fly.mvvm.view.activity.TeamworkActivity
import com.pritalia.fly.mvvm.view.activity.TeenagerActivity
import com.pritalia.fly.mvvm.view.activity.Vip2Activity
import com.pritalia.fly.mvvm.view.activity.VipUpdateActivity
import com.pritalia.fly.mvvm.view.activity.WalletActivity
import com.pritalia.fly.mvvm.view.activity.WelfareActivity
import com.pritalia.fly.mvvm.view.adapter.MyFragmentViewAdapter
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils
import com.pritalia.fly.mvvm.view.widget.dialog.UpdateDialog
import com.pritalia.fly.mvvm.viewmode.MyHomeViewModelImpl
import com.pritalia.fly.mvvm.viewmode.UserRefreshViewModelImpl
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter.OnItemClickListener
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.lang.ref.WeakReference

class MyFragment : BaseFragment<FragmentMyselfBinding>(), MyInfoView,
    UserInfoView, MemberCoinsView {
    /**
     * Cached user, null while signed out. It decides whether the login-gated taps open their page
     * or the login page, and which branch of refreshUserInfo draws the header.
     */
    private var userInfo: UserInfo? = null
    /**
     * Lazily created view model. It gets a weak context reference, this fragment as lifecycle
     * owner and view, and the result of its own createModel, in that order. Because this is a
     * fragment, the Activity branch cannot match, so the reference holds the fragment's context.
     */
    private val myHomeViewModel by lazy {
        val model = ViewModelProvider(this).get(MyHomeViewModelImpl::class.java)
        val owner: Any = this
        model.contextRef = if (owner is Activity) {
            WeakReference(owner.baseContext)
        } else {
            WeakReference(context)
        }
        model.lifecycleOwner = this
        model.view = this
        model.model = model.createModel()
        model
    }
    /**
     * Set in initView. It is lateinit, so the refresh listener registered in initData would throw
     * UninitializedPropertyAccessException if it fired before initView ran.
     */
    private lateinit var viewModel: SubmitView
    /**
     * Created on first use with hostContext. initData fills it, and later code edits items in
     * place by position.
     */
    private val adapter by lazy { MyFragmentViewAdapter(hostContext) }
    /**
     * Null until the first onResume, which is why onPause and onDestroy use safe calls.
     */
    private var animatorSet: AnimatorSet? = null

    override fun initView() {
        // Wired the same way as myHomeViewModel, then kept only through its SubmitView interface.
        val model = ViewModelProvider(this).get(UserRefreshViewModelImpl::class.java)
        val owner: Any = this
        model.contextRef = if (owner is Activity) {
            WeakReference(owner.baseContext)
        } else {
            WeakReference(context)
        }
        model.lifecycleOwner = this
        model.view = this
        model.model = model.createModel()
        viewModel = model
        // The observer is bound to the fragment's lifecycle. VipStatus.isUserInfoChanged compares
        // the cached user with the new one, so only a change triggers a redraw, and repeated
        // emissions of the same user rebind nothing.
        AppConfig.userInfoLiveData.observe(this) {
            val bean = it as Bean<UserInfo>
            if (VipStatus.isUserInfoChanged(userInfo, bean.data)) {
                userInfo = bean.data
                refreshUserInfo()
            }
            "Constant.voucher?.type=${AppConfig.voucher?.type}"
            // This runs on every emission, even when the user is unchanged, and stores the
            // isVipPlus result under "user_is_vip". apply() writes to disk asynchronously.
            val isVip = VipStatus.isVipPlus()
            hostContext.getSharedPreferences("user_is_vip", Context.MODE_PRIVATE).edit()
                .putBoolean("user_is_vip", isVip)
                .apply()
        }
        "Constant.voucher?.type=${AppConfig.voucher?.type}"

        // Visible only when coMember is exactly "1" and the voucher type is not 3. A null voucher
        // also counts as "not 3", so the button shows. onEvent repeats this rule for event code
        // 136.
        binding.ivJointMember.visibility =
            if (AppConfig.config.coMember == "1" && AppConfig.voucher?.type != 3) View.VISIBLE else View.GONE
    }

    override fun initData() {
        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.setOnRefreshLoadMoreListener(object :
            SpringLayout.RefreshLoadMoreListener {
            // Pull-to-refresh only forwards to viewModel.onCancelled. onLoadMore is deliberately
            // empty.
            override fun onRefresh() {
                viewModel.onCancelled()
            }

            override fun onLoadMore() {
            }
        })
        // These header views all send their taps to this fragment's onClick.
        binding.ivAvatar.setOnClickListener(this)
        binding.tvSign.setOnClickListener(this)
        binding.tvBind.setOnClickListener(this)
        binding.tvMyVip3.setOnClickListener(this)
        binding.tvNackName.setOnClickListener(this)
        binding.tvIdNumber.setOnClickListener(this)
        binding.ivJointMember.setOnClickListener(this)
        // Icons and titles are parallel lists paired by index, and the loop walks icons.indices.
        // Positions matter elsewhere: 0 takes the score, 3 the update hint, 5 the privacy state
        // and 1 the message dot. Reordering these lists moves those patches onto other rows.
        val icons = listOf(
            R.mipmap.ic_wallent,
            R.mipmap.ic_service,
            R.mipmap.ic_setup,
            R.mipmap.ic_check_update,
            R.mipmap.ic_idea_back,
            R.mipmap.ic_secret_mode,
            R.mipmap.ic_message,
            R.mipmap.ic_teamwork,
            R.mipmap.ic_unlock,
        )
        val list = listOf(
            "我的钱包",
            "在线客服",
            "设置",
            "检查更新",
            "意见反馈",
            "隐私模式",
            "消息中心",
            "商务合作",
            "青少年模式",
        )
        val dataList = mutableListOf<MyFragmentItem>()
        binding.rv.adapter = adapter
        for (i in icons.indices) {
            dataList.add(
                MyFragmentItem(
                    title = list[i],
                    icon = icons[i],
                )
            )
        }
        adapter.setItems(dataList)
        val version = AppConfig.config.version
        if (version != null) {
            val versionCode = version.versionCode
            // Row 3 ("检查更新") gets a subtitle and background from versionCode. For example, 385
            // gives "新版本提醒" with bg_new_version, while 384 or less gives "暂无新版本". The click
            // handler applies the same 384 threshold.
            if (adapter.itemCount > 3) {
                adapter.items[3].apply {
                    if (versionCode > 384) {
                        subTitle = "新版本提醒"
                        subBg = R.drawable.bg_new_version
                    } else {
                        subTitle = "暂无新版本"
                        subBg = R.drawable.bg_no_new_version
                    }
                }
                adapter.notifyItemChanged(3)
                (binding.rv.itemAnimator as? SimpleItemAnimator)?.apply {
                    supportsChangeAnimations = false
                }
            }
        }
        // Draws the header once here. Unless the observer has already cached a user, this takes
        // the signed-out branch.
        refreshUserInfo()
        // Taps are dispatched on the item's title text, so each string here must match the title
        // list exactly. 在线客服, 意见反馈 and 消息中心 require a cached user and otherwise open the login
        // page through ShanYanUtils.
        adapter.itemClickListener =
            OnItemClickListener<ViewBinding, MyFragmentItem> { _, _, item, _ ->
                when (item.title) {
                    "我的钱包" -> {
                        ActivityRouter.startActivity(
                            WalletActivity::class.java, bundleOf("form" to "minePage", "comicId" to "")
                        )
                    }

                    "在线客服" -> {
                        if (userInfo != null)
                            ActivityRouter.startActivity(ServiceActivity::class.java)
                        else
                            ShanYanUtils.showLoginPage(activity)
                    }

                    "设置" -> {
                        ActivityRouter.startActivity(SetUpActivity::class.java)
                    }

                    "商务合作" -> {
                        ActivityRouter.startActivity(TeamworkActivity::class.java)
                    }

                    "意见反馈" -> {
                        if (userInfo != null)
                            ActivityRouter.startActivity(FeedbackActivity::class.java)
                        else
                            ShanYanUtils.showLoginPage(activity)
                    }

                    "检查更新" -> {
                        // A missing version becomes 0. The update dialog therefore opens only for
                        // a versionCode above 384, and any other tap on this row does nothing.
                        val vc = AppConfig.config.version?.versionCode ?: 0
                        if (vc > 384) {
                            val dialog = UpdateDialog()
                            dialog.show(requireActivity().supportFragmentManager)
                        }
                    }

                    "消息中心" -> {
                        if (userInfo != null)
                            ActivityRouter.startActivity(MessageActivity::class.java)
                        else
                            ShanYanUtils.showLoginPage(activity)
                    }

                    "隐私模式" -> {
                        ActivityRouter.startActivity(
                            PrivacyModeActivity::class.java, Bundle().apply {
                                putString("form", "0")
                            })
                    }

                    "青少年模式" -> {
                        ActivityRouter.startActivity(TeenagerActivity::class.java)
                    }
                }
            }
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }

    /**
     * Single click handler for every header view registered in initData.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_my_vip3 -> {
                // A signed-out tap opens the login page. isVip is tested before isVipPlus, so a
                // user matching both goes to VipUpdateActivity, and a user matching only isVipPlus
                // gets no action.
                if (userInfo != null) {
                    when {
                        VipStatus.isVip() -> {
                            ActivityRouter.startActivity(
                                VipUpdateActivity::class.java,
                                Bundle().apply {
                                    putString("form", "mineVipUpdate")
                                }
                            )
                        }

                        VipStatus.isVipPlus() -> {

                        }

                        else -> {
                            // For non-members, voucher type 3 opens SpecialEventActivity with a
                            // "from" extra. Any other type, including a null voucher, opens
                            // Vip2Activity with the "form" bundle.
                            if (AppConfig.voucher?.type == 3) {
                                ActivityRouter.startActivity(
                                    SpecialEventActivity::class.java,
                                    Bundle().apply {
                                        putString("from", "minePage")
                                    }
                                )
                            }

                            if (AppConfig.voucher?.type != 3) {
                                val bundle = bundleOf("form" to "minePage", "comicId" to "")
                                if (AppConfig.voucher?.type == 3)
                                    ActivityRouter.startActivity(SpecialEventActivity::class.java, bundle)
                                if (AppConfig.voucher?.type != 3)
                                    ActivityRouter.startActivity(Vip2Activity::class.java, bundle)
                            }
                        }
                    }
                } else {
                    ShanYanUtils.showLoginPage(activity)
                }
            }

            // Avatar, nickname and ID share one rule: open the profile editor when signed in,
            // otherwise the login page.
            R.id.iv_avatar, R.id.tv_nack_name, R.id.tv_id_number -> {
                if (userInfo != null)
                    ActivityRouter.startActivity(SetUpEditActivity::class.java)
                else
                    ShanYanUtils.showLoginPage(activity)
            }

            R.id.tv_bind -> {
                // Opens the login page with no userInfo check. refreshUserInfo shows this view to
                // tourists.
                ShanYanUtils.showLoginPage(activity)
            }

            R.id.tv_sign -> {
                ActivityRouter.startActivity(WelfareActivity::class.java)
            }

            R.id.iv_joint_member -> {
                // Event properties sent with the "pageClick" event; JsonUtils.appendCommonParams runs on the
                // JSON before AppLog.onEventV3 receives it.
                val map = mapOf(
                    "page" to "minePageClick",
                    "button" to "mineVipUnion",
                    "minePageClick" to "minePageClick",
                    "mineVipUnion" to "mineVipUnion",
                )
                val json = JSONObject(map)
                JsonUtils.appendCommonParams(json)
                AppLog.onEventV3("pageClick", json)
                // Opens after the event is logged, whether or not a user is signed in.
                ActivityRouter.startActivity(
                    JointMemberActivity::class.java
                )
            }
        }
    }

    /**
     * Acts only on code 200 with non-null data. The dot on the item at position 1 shows when
     * messageCount is above 0: for example, 3 gives VISIBLE and 0 gives GONE.
     */
    override fun onMyInfo(bean: Bean<MyInfo>) {
        if (bean.code == 200 && bean.data != null) {
            if (adapter.itemCount < 1) return
            adapter.items[1].apply {
                dotVisibility = if (bean.data!!.messageCount > 0) View.VISIBLE else View.GONE
            }
            adapter.notifyItemChanged(1)
            (binding.rv.itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
        }
    }

    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        // The info label lets the nested item apply reach UserInfo's privacyMode, because inside
        // that block this is the list item.
        userInfo?.apply info@{
            // Loads the thumb URL with the default avatar as both placeholder and error image.
            binding.ivAvatar.load(this.thumb) {
                placeholder(R.mipmap.ic_avatar_default)
                error(R.mipmap.ic_avatar_default)
            }
            binding.tvNackName.text = username
            binding.tvIdNumber.text = "ID:$idnumber"
            binding.tvIdNumber.visibility = View.VISIBLE
            // Row 5 ("隐私模式") reads "已开启" only when privacyMode is 1. Any other value gives "未开启".
            if (adapter.itemCount > 5) {
                adapter.items[5].apply {
                    subTitle = if (this@info.privacyMode == 1) {
                        "已开启"
                    } else {
                        "未开启"
                    }
                }
                adapter.notifyItemChanged(5)
            }

            // Reads AppConfig.userInfo rather than the local userInfo. isvip 7 hides the upgrade
            // button and the text tip and shows the image tip. Values 2, 3, 4, 5 and 10 show the
            // upgrade prompt, and null or any other value uses the non-member layout. A null
            // vipetime leaves the earlier text unchanged.
            when (AppConfig.userInfo?.isvip) {
                7 -> {
                    binding.tvMyVip3.visibility = View.GONE
                    binding.tvTips.visibility = View.GONE
                    binding.ivTips.visibility = View.VISIBLE

                    binding.ivVipSymbol.visibility = View.VISIBLE
                    binding.ivVipSymbol.setImageResource(R.mipmap.ic_monthly_auto_withholding)
                    vipetime?.apply {
                        binding.tvTips.text = "会员至：$this"
                    }
                    binding.ivMyVipBg.setImageResource(R.mipmap.ic_vip_monthly)
                }

                2, 3, 4, 5, 10 -> {// 普通会员
                    binding.tvMyVip3.visibility = View.VISIBLE
                    binding.tvTips.visibility = View.VISIBLE
                    binding.ivTips.visibility = View.GONE

                    binding.ivVipSymbol.visibility = View.VISIBLE
                    binding.ivVipSymbol.setImageResource(R.mipmap.ic_vip_common)
                    vipetime?.apply {
                        binding.tvTips.text = "会员至：$this"
                        binding.tvMyVip3.text = "立即升级"
                    }
                    binding.ivMyVipBg.setImageResource(R.mipmap.ic_vip_unknown)
                }

                else -> {// 非会员
                    binding.tvMyVip3.visibility = View.VISIBLE
                    binding.tvTips.visibility = View.VISIBLE
                    binding.ivTips.visibility = View.GONE

                    binding.ivVipSymbol.visibility = View.GONE
                    binding.tvMyVip3.text = "立即开通"
                    // The text is a string resource passed through
                    // StringDecoder.unscrambleWithSalt with salt "lf". The other header strings in
                    // this method work the same way.
                    binding.tvTips.text = StringDecoder.unscrambleWithSalt(getString(R.string.my_qg_free), "lf")
                    binding.ivMyVipBg.setImageResource(R.mipmap.ic_vip_not_super)
                }
            }
            // An empty sign falls back to the signature resource. Any other value is shown as is.
            binding.tvIntroduction.text = if (sign == "")
                StringDecoder.unscrambleWithSalt(getString(R.string.my_signature), "lf") else sign
            // Row 0 ("我的钱包") shows the user's score as its subtitle.
            if (adapter.itemCount > 0) {
                adapter.items[0].apply {
                    subTitle = score.toString()
                }
                adapter.notifyItemChanged(0)
            }

            // A user sees tvSign (welfare) and tvBind stays INVISIBLE, keeping its space in the
            // layout; a tourist sees tvBind (bind a mobile) and tvSign is GONE.
            if (isTourist == 1)
                binding.tvSign.visibility = View.GONE
            if (isTourist != 1) {
                binding.tvSign.visibility = View.VISIBLE
                binding.tvBind.visibility = View.INVISIBLE
            } else {
                binding.tvSign.visibility = View.GONE
                binding.tvBind.visibility = View.VISIBLE
            }
            // A todaySign of 1 picks the already-signed text. Any other value picks the sign-in
            // prompt.
            binding.tvSign.text = if (this.todaySign == 1)
                StringDecoder.unscrambleWithSalt(getString(R.string.my_already_sign), "lf")
            else StringDecoder.unscrambleWithSalt(getString(R.string.my_sign), "lf")
        }

        // Signed-out reset. It clears the header, hides the ID and VIP symbol, and sets row 0's
        // subtitle to "0".
        if (userInfo == null) {
            binding.ivAvatar.setImageResource(R.mipmap.ic_avatar_default)
            binding.tvNackName.text = StringDecoder.unscrambleWithSalt(getString(R.string.my_login), "lf")
            binding.tvIdNumber.text = ""
            binding.tvMyVip3.text = StringDecoder.unscrambleWithSalt(getString(R.string.my_vip_upgrade_to_reading), "lf")
            binding.tvIdNumber.visibility = View.GONE
            binding.ivVipSymbol.visibility = View.GONE
            binding.tvIntroduction.text = StringDecoder.unscrambleWithSalt(getString(R.string.my_happy_every_day), "lf")

            if (adapter.itemCount > 0) {
                adapter.items[0].apply {
                    subTitle = "${0}"
                }
                adapter.notifyItemChanged(0)
            }
            binding.tvSign.text = StringDecoder.unscrambleWithSalt(getString(R.string.my_sign), "lf")

            // 非登陆状态，非vip;
            binding.tvMyVip3.visibility = View.VISIBLE
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "全场漫画,视频抢先免费看"
            binding.ivTips.visibility = View.GONE

            binding.ivMyVipBg.setImageResource(R.mipmap.ic_vip_not_super)
        }
    }

    override fun onUserInfo2(bean: Bean<UserInfo>) {
    }

    override fun onMemberCoins(bean: Bean<MemberCoins>) {
    }

    override fun onStringResult(bean: Bean<String>) {
    }

    override fun onError(e: Throwable) {
    }

    /**
     * Stops the pulsing animation so it no longer runs once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
    }

    /**
     * EventBus delivers this on the main thread. Only code 136 is handled, and it re-evaluates the
     * joint-member visibility rule from initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: EventMessage<Any>) {
        if (event.code == 136)
            binding.ivJointMember.visibility =
                if (AppConfig.config.coMember == "1" && AppConfig.voucher?.type != 3) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * BaseFragment inflates the layout with FragmentMyselfBinding through this.
     */
    override fun getBindingInflater(): (LayoutInflater) -> FragmentMyselfBinding =
        FragmentMyselfBinding::inflate

    override fun onPause() {
        super.onPause()
        // Pausing keeps the animation's progress, so a later resume could continue from there.
        animatorSet?.pause()
    }

    /**
     * Each resume builds a fresh AnimatorSet that scales tvMyVip3 on both axes from 1.0 to 0.8 and
     * back over 3000 ms, repeating indefinitely. The animatorSet field then points to the new set.
     */
    override fun onResume() {
        super.onResume()
        binding.tvMyVip3.apply {
            val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.8f, 1.0f)
            scaleXAnim.duration = 3000
            scaleXAnim.repeatCount = ObjectAnimator.INFINITE
            scaleXAnim.repeatMode = ObjectAnimator.INFINITE

            val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.8f, 1.0f)
            scaleYAnim.duration = 3000
            scaleYAnim.repeatCount = ObjectAnimator.INFINITE
            scaleYAnim.repeatMode = ObjectAnimator.INFINITE

            animatorSet = AnimatorSet()
            animatorSet?.playTogether(scaleXAnim, scaleYAnim)
            animatorSet?.start()
        }
    }
}
