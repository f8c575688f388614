/*
 * Binds PayItem rows into the item_vip layout and keeps a single-choice selection in step with
 * them. setItems and reset rebuild checked as one false flag per item. bindItem reads
 * checked[position] to draw the check icon, subtitle margins and text colour. selectPosition moves
 * the single true flag and asks for both affected rows to be rebound. The free-offer group appears
 * only once a selection exists, and the price can switch to a discounted value depending on mode,
 * the item id and an app setting. Each bind gives SVipClickListener the row's position, this
 * adapter, the binding and the item for three views.
 */
package com.pritalia.fly.mvvm.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import app.config.AppConfig

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemVipBinding
import com.pritalia.fly.mvvm.model.bean.PayItem
import com.melvitix.tools.base.BaseRecyclerViewAdapter

import unnamed.SVipClickListener

class SVipViewAdapter(context: Context) : BaseRecyclerViewAdapter<ItemVipBinding, PayItem>(context, null, 2) {
    /**
     * Kept so reset can rebuild checked to the same length without being handed the list again.
     */
    var items2: List<PayItem>? = null
    val checked = ArrayList<Boolean>()
    /**
     * -1 means nothing is selected; otherwise it is the index whose checked flag selectPosition
     * set to true.
     */
    var selectedPosition = -1
    /**
     * Overwritten on every bindItem call, so it holds the binding of whichever row was bound last,
     * not that of the selected row.
     */
    @JvmField var binding: ItemVipBinding? = null

    /**
     * Only a value of 0 lets the VIP_365 row show a discounted price in bindItem.
     */
    @JvmField var mode = 0


    /**
     * checked is rebuilt to the new list size, all false, so that bindItem can index it by
     * position; selectedPosition goes back to -1 to match.
     */
    override fun setItems(lists: List<PayItem>) {
        super.setItems(lists)
        items2 = lists
        selectedPosition = -1
        checked.clear()
        lists.forEach {
            checked.add(false)
        }
    }

    /**
     * Set on each bindItem to the item just bound; reading it before any bind throws because it is
     * lateinit.
     */
    lateinit var currentItem: PayItem

    /**
     * Decides bgFreeDeliveryStroke visibility, which is applied only to items that have a
     * story_ext.
     */
    var showFreeStroke = true


    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemVipBinding {
        // Inflated unattached and added by hand when attachToRoot is true, so the returned binding
        // wraps the same view in both cases.
        val view = inflater.inflate(R.layout.item_vip, parent, false)
        if (attachToRoot) {
            parent.addView(view)
        }
        return ItemVipBinding.bind(view)
    }

    override fun bindItem(binding: ItemVipBinding, data: PayItem, position: Int) {
        binding as ItemVipBinding
        val item = data as PayItem
        this.binding = binding
        currentItem = item
        val extraImage = binding.extraImage
        extraImage.setImageResource(R.mipmap.check_icon)
        val storyExt = item.story_ext
        // Both conditions must hold: an item with an offer still hides the group while
        // selectedPosition is -1, that is, before any selection.
        binding.freeGroup.visibility = if (storyExt != null && "$selectedPosition"!="-1") {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (storyExt != null) {
            binding.tvFreeTitle.text = storyExt.name
            binding.tvFreePrice.text = storyExt.price?.replace("￥", "", ignoreCase = true)
            // The old price is struck through across its whole length.
            val spannableString = SpannableString(storyExt.old_price)
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvFreeOriginal.text = spannableString
            binding.tvFreeSubTitle.text = storyExt.des
            binding.bgFreeDeliveryStroke.visibility = if (showFreeStroke) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // The discounted price is used only when mode is 0, the id is VIP_365, preOfferCoupon is
        // on and discountedPrice is non-empty; with mode 1 or a blank discountedPrice, item.price
        // is shown instead.
        binding.tvPrice.text =
            (if (mode == 0 && "${item.id}" == "VIP_365") if (AppConfig.appSetting.preOfferCoupon && item.discountedPrice.isNullOrEmpty()
                    .not()
            ) item.discountedPrice else item.price else item.price).toString()
        // Only the special_vip item gets the first background; every other id gets the second.
        binding.tvSvipSuggestions.setBackgroundResource(if ("${item.id}" == "special_vip") R.mipmap.mine_vip_bg1 else R.mipmap.mine_vip_bg2)
        binding.tvSvipSuggestions.text = item.center_info
        binding.tvTenTip.text = item.center_info1
        binding.tvTenTip.isVisible = item.center_info1
            .isNullOrEmpty()
            .not()
        binding.svipItemTitle.text = item.title
        binding.svipItemSubtitle.text = item.sub_title_c
        binding.originalPrice.text = SpannableString(item.sub_title_b).apply {
            setSpan(
                StrikethroughSpan(),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // checked must have an entry for this position, which setItems and reset ensure by sizing
        // it to the list.
        if (checked[position]
        ) {
            extraImage.setImageResource(R.mipmap.check_icon_sel)
            binding.svipItemSubtitle
                .apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // 2dp is converted with the system display metrics; at density 3.0 that is 6px
                    // on the left, right and bottom, while the top stays 0.
                    params.setMargins(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt()
                    )
                    layoutParams = params
                }
            binding.svipItemSubtitle.setTextColor(context.resources.getColor(R.color.login_text_color))
        } else {
            // Margins are set back to zero here because a recycled view may still carry the
            // selected row's margins.
            extraImage.setImageResource(R.mipmap.check_icon)
            binding.svipItemSubtitle
                .apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                    layoutParams = params
                }
            binding.svipItemSubtitle.setTextColor(context.resources.getColor(R.color.background))
        }
        // Listeners are set again on every bind so that each carries this row's current position
        // and item rather than those of a recycled row.
        extraImage.setOnClickListener(SVipClickListener(0, position, this, binding, item))
        binding.leftIcon.setOnClickListener(SVipClickListener(1, position, this, binding, item))
        binding.noteText.setOnClickListener(SVipClickListener(2, position, this, binding, item))
    }

    override fun createBindingFromView(view: View): ItemVipBinding {
        return ItemVipBinding.bind(view)
    }

    fun selectPosition(position: Int) {
        // Out-of-range or already selected positions are ignored, so calling twice with the same
        // index causes no rebind.
        if (position >= itemCount || position == selectedPosition) return
        // The old row is cleared and rebound first, so this method leaves at most one flag true;
        // moving from 1 to 3 notifies rows 1 and 3 only.
        if (selectedPosition >= 0) {
            checked[selectedPosition] = false
            notifyItemChanged(selectedPosition)
        }
        checked[position] = true
        selectedPosition = position
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reset() {
        // Unlike selectPosition, this rebinds every row, since all flags return to false and the
        // free group hides again.
        selectedPosition = -1
        checked.clear()
        items2?.forEach {
            checked.add(false)
        }
        notifyDataSetChanged()
    }
}
