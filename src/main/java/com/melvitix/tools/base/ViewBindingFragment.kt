/*
 * Base for fragments. The subclass supplies the binding inflater and the inflated root becomes the
 * fragment's view. The fragment registers with EventBus once its view exists and unregisters in
 * onDestroy.
 */
package com.melvitix.tools.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment 基类：布局由 bindingInflater 创建，视图创建后调用 initView 和 initData
 */
abstract class ViewBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    abstract val bindingInflater: (LayoutInflater) -> VB

    private var _binding: VB? = null
    /**
     * Throws when read before onCreateView; _binding is never cleared here, so it keeps the last
     * view inflated.
     */
    val binding: VB get() = _binding!!

    /** 获取所属应用的Context */
    val hostContext: Context get() = requireContext()

    /** 实例化控件 */
    abstract fun initView()

    /** 实例化数据 */
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration waits for the view so onEvent handlers can use binding; the check skips a
        // second register when the view is created again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check also covers a fragment whose view was never created.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /** 接受 EventBus 消息回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: EventMessage<Any>) {
    }
}
