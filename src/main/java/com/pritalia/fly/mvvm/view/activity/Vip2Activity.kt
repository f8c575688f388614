package com.pritalia.fly.mvvm.view.activity

import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfig
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.base.FastDialogFragment
import app.ui.dialog.VipItemCheckLambda
import com.pritalia.fly.databinding.DialogPreOfferCouponBinding
import com.pritalia.fly.mvvm.viewmodel.VipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class Vip2Activity : AppCompatActivity() {
   private val viewModel: VipViewModel by viewModels()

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
         dialog.setOnBinding {
            dialog.dialogListener = object : VipItemCheckLambda {
               override fun onCheck() {
                  // The current epoch milliseconds are passed as a decimal string, for example
                  // "1700000000000".
                  viewModel.setTimestamp(System.currentTimeMillis().toString())
               }

               override fun onClick(v: View) {
                  dialog.dismiss()
                  // Tapping the dialog closes both the dialog and this screen, not just the
                  // dialog.
                  finish()
               }
            }
         }
         // Showing needs supportFragmentManager, so this must run while the activity's fragment
         // manager is usable.
         dialog.show(supportFragmentManager)
         // The coupon dialog closes on its own after 1.3 seconds.
         Handler().postDelayed({ dialog.dismiss() }, 1300L)
      }
   }
}
