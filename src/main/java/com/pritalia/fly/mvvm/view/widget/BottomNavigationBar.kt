package com.pritalia.fly.mvvm.view.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pritalia.fly.R

/**
 * The bottom tab bar of MainActivity: one item view per icon in [resIds], laid out by the owner;
 * [select] marks one item with its [selectedResIds] icon and [activeColor] text.
 */
class BottomNavigationBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnSelectListener {
        fun onSelect(view: View, index: Int)
    }

    inner class Item(val view: View, val index: Int)

    /**
     * These lists are indexed by Item.index. A missing icon leaves the current image as it is, and
     * a missing text clears the label.
     */
    var resIds: List<Int>? = null
    var selectedResIds: List<Int>? = null
    var texts: List<String>? = null
    var activeColor = 0
    var inactiveColor = 0
    var itemLayoutParams: LayoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
    var items: ArrayList<Item>? = null
    /**
     * -1 means no item has been selected yet.
     */
    var currentIndex = -1
    var selectListener: OnSelectListener? = null

    /**
     * The activity that holds this bar, whose layout inflater makes the item views.
     */
    val activity: Activity
        get() {
            var ctx = context
            // Unwraps ContextWrapper layers until an Activity turns up; if the chain ends without
            // one, the cast throws ClassCastException.
            while (ctx !is Activity && ctx is ContextWrapper) ctx = ctx.baseContext
            return ctx as Activity
        }

    fun setOnSelectListener(listener: OnSelectListener) {
        selectListener = listener
    }

    /**
     * An index that matches no item shows every item as inactive but is still stored in
     * currentIndex.
     */
    fun select(index: Int) {
        currentIndex = index
        items?.forEach { item ->
            val selected = item.index == index
            val icons = if (selected) selectedResIds else resIds
            icons?.getOrNull(item.index)?.let { item.view.findViewById<ImageView>(R.id.iv).setImageResource(it) }
            item.view.findViewById<TextView>(R.id.tv).apply {
                text = texts?.getOrNull(item.index)
                setTextColor(if (selected) activeColor else inactiveColor)
            }
        }
    }
}
