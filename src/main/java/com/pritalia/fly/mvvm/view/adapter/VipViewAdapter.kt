/*
 * Binds PayItem rows into the item_vip layout, with a per-row checked flag that decides how each
 * row is drawn. setItems and reset size checked to one false entry per item. bindItem reads
 * checked[position] for the check icon, subtitle margins and text colour. Items with a story_ext
 * show the free-offer group, whose stroke and top image follow showFreeStroke. Each bind gives
 * VipItemClick the row's position, this adapter, the binding and the item for three clickable
 * views.
 */
package com.pritalia.fly.mvvm.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemVipBinding
import com.pritalia.fly.mvvm.model.bean.PayItem
import com.melvitix.tools.base.BaseRecyclerViewAdapter

import unnamed.VipItemClick

class VipViewAdapter(context: Context) : BaseRecyclerViewAdapter<ItemVipBinding, PayItem>(context, null, 2) {
    /**
     * Kept so reset can rebuild checked to the same length as the last list given to setItems.
     */
    var items3: List<PayItem>? = null

    val checked = ArrayList<Boolean>()
    /**
     * Within this class only reset writes it; setItems clears checked but leaves this value as it
     * was.
     */
    var selectedPosition = -1

    /**
     * Chooses both the stroke visibility and which video icon topImage shows, for items with a
     * story_ext only.
     */
    var showFreeStroke = true

    override fun setItems(lists: List<PayItem>) {
        super.setItems(lists)
        items3 = lists

        // Rebuilt to one false per item so that bindItem can index it by position.
        checked.clear()
        lists.forEach {
            checked.add(false)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemVipBinding {
        // Inflated unattached and added by hand when attachToRoot is true, so one binding path
        // serves both cases.
        val view = inflater.inflate(R.layout.item_vip, parent, false)
        if (attachToRoot) {
            parent.addView(view)
        }
        return ItemVipBinding.bind(view)
    }

    override fun bindItem(binding: ItemVipBinding, data: PayItem, position: Int) {
        binding as ItemVipBinding
        val item = data as PayItem

        val extraImage = binding.extraImage
        extraImage.setImageResource(R.drawable.check_icon)

        val storyExt = item.story_ext

        // Here the offer group depends only on story_ext being present, not on any selection.
        binding.freeGroup.isVisible = storyExt != null

        if (storyExt != null) {
            binding.tvFreeTitle.text = storyExt.name
            binding.tvFreePrice.text = storyExt.price?.replace("￥", "", ignoreCase = true)
            val str = storyExt.old_price
            // With a null old price, tvFreeOriginal is not set in this bind.
            if (str != null) {
                val spannableString = SpannableString(str)
                spannableString.apply {
                    setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }

                binding.tvFreeOriginal.apply {
                    // Link handling is switched on only if the text carries a ClickableSpan; the
                    // strikethrough span added above does not count.
                    val spans = spannableString.getSpans(0, spannableString.length, ClickableSpan::class.java)
                    if (spans.any()){
                        highlightColor = Color.TRANSPARENT
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    text = spannableString
                }
            }
            binding.tvFreeSubTitle.text = storyExt.des
            if(showFreeStroke){
                binding.bgFreeDeliveryStroke.visibility = View.VISIBLE
                binding.topImage.setImageResource(R.mipmap.icon_video)
            }else{
                binding.bgFreeDeliveryStroke.visibility = View.GONE
                binding.topImage.setImageResource(R.mipmap.icon_video_2)
            }
        }

        binding.tvSvipSuggestions.text = item.center_info
        binding.svipItemTitle.text = item.title
        binding.tvPrice.text = item.price
        binding.svipItemSubtitle.text = item.sub_title_c
        // A null sub_title_b skips this block, so originalPrice is not set in this bind.
        item.sub_title_b?.apply {
            val spannableString = SpannableString(this)
            spannableString.apply {
                setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.originalPrice.apply {
                val spans = spannableString.getSpans(0, spannableString.length, ClickableSpan::class.java)
                if (spans.any()){
                    highlightColor = Color.TRANSPARENT
                    movementMethod = LinkMovementMethod.getInstance()
                }
                text = spannableString
            }
        }

        // Requires checked to have been sized by setItems or reset for the current list, or this
        // index is out of range.
        if (checked[position]
        ) {
            extraImage.setImageResource(R.drawable.check_icon_sel)
            binding.svipItemSubtitle
                .apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // 2dp in pixels from the system metrics, for example 6px at density 3.0,
                    // applied to the left, right and bottom.
                    params.setMargins(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        0,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                    )
                    layoutParams = params
                }
            binding.svipItemSubtitle.setTextColor(context.resources.getColor(R.color.login_text_color))
        } else {
            // Zero margins undo the selected layout on a recycled view.
            extraImage.setImageResource(R.drawable.check_icon)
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

        // Recreated on each bind so the listeners carry this row's current position and item.
        extraImage.setOnClickListener(VipItemClick(0, position, this, binding, item))
        binding.leftIcon.setOnClickListener(VipItemClick(1, position, this, binding, item))
        binding.noteText.setOnClickListener(VipItemClick(2, position, this, binding, item))
    }

    override fun createBindingFromView(view: View): ItemVipBinding {
        return ItemVipBinding.bind(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reset() {
        selectedPosition = -1
        checked.clear()
        items3?.forEach {
            checked.add(false)
        }
        notifyDataSetChanged()
    }
}
