package com.melvitix.tools.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * One row of a BaseRichRecyclerViewAdapter: the row gives its layout (also its view type), binds
 * the inflated view and fills it from [data]. The adapter sets adapter, context, binding and
 * viewHolder before it calls initView.
 */
abstract class BaseItemHolder<D, B : ViewBinding>(@JvmField var data: D?) {
    var adapter: BaseRichRecyclerViewAdapter? = null
    lateinit var context: Context
    /**
     * lateinit: reading binding before the adapter assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    var viewHolder: RecyclerView.ViewHolder? = null

    /**
     * The layout resource id of this row.
     */
    abstract fun getLayoutId(): Int

    abstract fun inflateBinding(view: View): B

    /**
     * data is nullable, so this must cope with a holder built with null.
     */
    abstract fun initView()
}
