package com.pritalia.fly.mvvm.view.activity

import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.loader.StringDecoder
import app.config.AppConfig
import app.dialog.cashier.PayHelper
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.base.FastDialogFragment
import app.ui.dialog.countdown
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityVip2Binding
import com.pritalia.fly.databinding.DialogPreOfferCouponBinding
import com.pritalia.fly.databinding.ItemVipBinding
import com.pritalia.fly.mvvm.model.bean.PayItem
import com.pritalia.fly.mvvm.view.adapter.SVipViewAdapter
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils
import com.pritalia.fly.mvvm.viewmodel.VipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class Vip2Activity : AppCompatActivity() {
   val viewModel: VipViewModel by viewModels()
   private lateinit var vipBinding: ActivityVip2Binding
   /** The VIP pay items; the selected one goes to the cashier. */
   val adapter by lazy { SVipViewAdapter(this) }
   /** Seconds left of the voucher offer; below 0 no countdown runs. */
   var remainingSeconds = -1L
   lateinit var payHelper: PayHelper

   fun getBinding(): ActivityVip2Binding = vipBinding

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Tracked like the BaseActivity screens, so ActivityRouter starts the next screen from here.
      ActivityRouter.activities.add(this)
      vipBinding = ActivityVip2Binding.inflate(layoutInflater)
      setContentView(vipBinding.root)
      vipBinding.btnPay.text = StringDecoder.unscrambleWithSalt(getString(R.string.vip_pay_now), "lf")
      vipBinding.list.layoutManager = LinearLayoutManager(this)
      vipBinding.list.adapter = adapter
      adapter.itemClickListener = BaseRecyclerViewAdapter.OnItemClickListener<ItemVipBinding, PayItem> { _, _, _, position -> adapter.selectPosition(position) }
      payHelper = PayHelper(this) { adapter.items.getOrNull(adapter.selectedPosition) }
      payHelper.source = intent.getStringExtra("form") ?: ""
      viewModel.items.observe(this) {
         adapter.setItems(it)
         if (it.isNotEmpty()) adapter.selectPosition(0)
      }
      vipBinding.ivBack.setOnClickListener { finish() }
      vipBinding.ivService.setOnClickListener { openServiceChat() }
      // Paying needs a user: without one the login page opens.
      vipBinding.btnPay.setOnClickListener {
         if (AppConfig.userInfo == null) ShanYanUtils.showLoginPage(this) else payHelper.pay("vip")
      }
      lifecycleScope.launch { preOfferCoupon() }
      AppConfig.voucher?.let { remainingSeconds = (it.remainTime - System.currentTimeMillis()) / 1000 }
      if (remainingSeconds >= 0) lifecycleScope.launch { countdown(this@Vip2Activity) }
   }

   override fun onDestroy() {
      ActivityRouter.activities.remove(this)
      super.onDestroy()
   }

   override fun onResume() {
      super.onResume()
      EventBus.getDefault().post(EventMessage<Any>(133, null))
   }

   /** Opens the customer service chat screen. */
   val openServiceChat: () -> Unit = { ActivityRouter.startActivity(ServiceChatActivity::class.java) }

   /**
    * Body of the coroutine started from init(): waits for the data to load, then briefly shows
    * the pre-offer coupon dialog when the app setting enables it.
    */
   suspend fun CoroutineScope.preOfferCoupon() {
      // loadData runs as a child of this scope; awaiting it before the setting check means the
      // dialog never appears until loading has finished or thrown.
      val async = async { viewModel.loadData() }
      awaitAll(async)
      if (AppConfig.appSetting.preOfferCoupon) {
         val dialog = FastDialogFragment.createDialog(DialogPreOfferCouponBinding::inflate)
         dialog.setBinder(PreOfferBindingCallback(this@Vip2Activity, dialog))
         // Showing needs supportFragmentManager, so this must run while the activity's fragment
         // manager is usable.
         dialog.show(supportFragmentManager)
         // The coupon dialog closes on its own after 1.3 seconds.
         Handler().postDelayed({ dialog.dismiss() }, 1300L)
      }
   }
}
