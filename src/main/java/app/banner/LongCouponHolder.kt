/*
 * Binds a PayItem.storyExt to the long coupon layout and shows the same name, price and
 * struck-through old price as CouponHolder. The join button logs the same "pageClick" event and
 * opens JointMemberActivity with pay set to "vipBookRights". The constructor passes null as the
 * initial data to the base class, so initView reads data only through safe calls.
 */
package app.banner

import com.bytedance.applog.AppLog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import com.pritalia.fly.databinding.ItemEtoryExtLongBinding
import com.pritalia.fly.mvvm.model.bean.PayItem
import com.pritalia.fly.mvvm.view.activity.JointMemberActivity
import org.json.JSONObject
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils

/**
 * The constructor is protected, so only this class or a subclass can create an instance, and it
 * always starts with null data.
 */
class LongCouponHolder protected constructor() : BaseItemHolder<PayItem.storyExt, ItemEtoryExtLongBinding>(null) {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun inflateBinding(view: View): ItemEtoryExtLongBinding {
        return ItemEtoryExtLongBinding.bind(view)
    }

    override fun initView() {
        // With null data, name and price receive null, which a TextView shows as empty text.
        binding.name.text = data?.name
        binding.price.text = data?.price
        // The strike-through covers the whole old price, and the block is skipped entirely when
        // old_price is null.
        data?.old_price?.let {
            val strSpan=SpannableString(it)
            strSpan.setSpan(StrikethroughSpan(),0,strSpan.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvTime.text=strSpan
        }
        binding.joinButton.setOnClickListener(LongCouponJoinClickListener)
    }


    /**
     * A stateless singleton listener, shared by all instances and identical in effect to the one
     * in CouponHolder.
     */
    private object LongCouponJoinClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            AppLog.onEventV3("pageClick", JSONObject(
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
