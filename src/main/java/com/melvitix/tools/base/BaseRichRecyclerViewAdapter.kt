/*
 * Drives a RecyclerView from a list of item holders, each of which supplies its own layout and
 * view setup. getItemViewType returns the item's layout id, and onCreateViewHolder inflates that
 * id straight into a BaseViewHolder. bindItem then gives the item the adapter, context, a binding
 * from the holder's root view and the holder, and calls initView. The add, remove and replace
 * methods change items first, then send the matching notify call.
 */
package com.melvitix.tools.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseItemHolder

abstract class BaseRichRecyclerViewAdapter(var context: Context, var items: MutableList<BaseItemHolder<*, *>> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The decompiled Java subclasses call this form: null items (and mask bit 2) mean an empty list. */
    constructor(context: Context, items: MutableList<BaseItemHolder<*, *>>?, defaultsMask: Int) : this(context, items ?: mutableListOf())

    open fun addItem(data: BaseItemHolder<*, *>) {
        items.add(data)
        // itemCount is read after the add, so it is the new last index: for example, 3 items
        // become 4 and position 3 is announced.
        notifyItemInserted(itemCount - 1)
    }

    open fun addItem(position: Int, data: BaseItemHolder<*, *>) {
        items.add(position, data)
        notifyItemInserted(position)
    }

    open fun addItems(lists: List<BaseItemHolder<*, *>>) {
        // An empty list takes the full-refresh path through replaceItems instead of a range
        // insert.
        if (items.size == 0) {
            replaceItems(lists)
        } else {
            val position = items.size
            items.addAll(lists)
            notifyItemRangeInserted(position, lists.size)
        }
    }

    open fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one now have smaller positions, so they are re-notified to rebind
        // with their new positions.
        notifyItemRangeChanged(position, itemCount)
    }

    open fun bindItem(holder: BaseViewHolder) {
        // The holder's binding type is the one its own inflateBinding returns.
        @Suppress("UNCHECKED_CAST")
        val item = items[holder.adapterPosition] as BaseItemHolder<*, ViewBinding>
        item.adapter = this
        item.context = context
        item.binding = item.inflateBinding(holder.rootView)
        item.viewHolder = holder
        item.initView()
    }

    open fun replaceItems(lists: List<BaseItemHolder<*, *>>) {
        items.clear()
        items.addAll(lists)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getLayoutId()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            bindItem(holder as BaseViewHolder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return BaseViewHolder(view)
    }
}
