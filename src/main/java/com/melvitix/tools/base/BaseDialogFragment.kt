package com.melvitix.tools.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.util.ActivityRouter

/**
 * DialogFragment 基类：布局由 bindingInflater 创建，视图创建后调用 bindData 和 bindClickListeners
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment(), View.OnClickListener {

    abstract val bindingInflater: (LayoutInflater) -> VB

    private var _binding: VB? = null
    /**
     * Throws NullPointerException before onCreateView.
     */
    val binding: VB get() = _binding!!

    /** 点击外部是否关闭 */
    var touchOutsideCancelable = true

    /** 返回键是否关闭 */
    var backPressCancelable = true

    abstract fun bindData()

    abstract fun bindClickListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated anew each time the view is created.
        _binding = bindingInflater(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindData runs before bindClickListeners, so listeners see the bound views.
        bindData()
        bindClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Applied here, after bindData, which may change both flags.
        isCancelable = backPressCancelable
        dialog?.setCanceledOnTouchOutside(touchOutsideCancelable)
        // Transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    open fun show(manager: FragmentManager) {
        // The tag is the simple class name.
        show(manager, javaClass.simpleName)
    }

    /**
     * Throws IllegalStateException when not attached.
     */
    fun hostContext(): Context = requireContext()

    /**
     * The attached context, or the top activity once the dialog is gone (callbacks of work that it
     * started may still run).
     */
    fun currentContext(): Context = context ?: ActivityRouter.getTopActivity()!!
}
