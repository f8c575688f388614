/*
 * Binds a PayItem.storyExt to a coupon row by showing its name and price and striking through its
 * old price. Tapping the join button logs a "pageClick" analytics event and then opens
 * JointMemberActivity with pay set to "vipBookRights". getLayoutId returns the mutable layoutId,
 * inflateBinding attaches the binding to the inflated view, and initView fills that binding from
 * data.
 */
package app.banner

import com.bytedance.applog.AppLog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.os.Bundle
import android.view.View
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemEtoryExtBinding
import com.pritalia.fly.mvvm.model.bean.PayItem
import com.pritalia.fly.mvvm.view.activity.JointMemberActivity
import org.json.JSONObject
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils

class CouponHolder(coupon: PayItem.storyExt) : BaseItemHolder<PayItem.storyExt, ItemEtoryExtBinding>(coupon) {

    /**
     * The getter gets a different JVM name because a property named layoutId would otherwise
     * produce a getLayoutId() getter that clashes with the override below.
     */
    @get:JvmName("layoutIdValue")
    var layoutId: Int = R.layout.item_etory_ext

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun inflateBinding(view: View): ItemEtoryExtBinding {
        return ItemEtoryExtBinding.bind(view)
    }

    override fun initView() {
        binding.name.text = data?.name
        binding.price.text = data?.price
        // When old_price is null this block is skipped, and tvTime keeps whatever text it already
        // holds.
        data?.old_price?.let{
            val strSpan=SpannableString(it)
            // The span runs from 0 to the string's length, so every character of the old price is
            // struck through.
            strSpan.setSpan(StrikethroughSpan(),0,strSpan.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvTime.text=strSpan
        }
        binding.joinButton.setOnClickListener(CouponJoinClickListener)
    }

    /**
     * One shared object serves every holder, because the handler reads no holder state.
     */
    private object CouponJoinClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // The event map is wrapped in a JSONObject and handed to JsonUtils.appendCommonParams
            // before AppLog sends it, so the common fields travel with every click.
            AppLog.onEventV3(
                "pageClick", JSONObject(
                    mapOf(
                        "page" to "vipPayClick",
                        "button" to "vipBookRights",
                    )
                ).apply { JsonUtils.appendCommonParams(this) })

            val bundle = Bundle()
            bundle.putString("pay", "vipBookRights")
            ActivityRouter.startActivity(
                JointMemberActivity::class.java, bundle
            )
        }
    }
}
