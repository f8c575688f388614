/*
 * Base fragment that builds its ViewBinding lazily from a subclass-supplied inflater function and
 * returns that binding's root as the fragment view. Once the view exists, it subscribes itself to
 * the default EventBus and then calls initView and initData in that order. The subscription lasts
 * until onDestroy.
 */
package com.melvitix.tools.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.event.EventMessage;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.LazyKt;

/**
 * Fragment 的管理框架基类
 *
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment implements View.OnClickListener {

    /**
     * 延迟创建的 ViewBinding
     */
    private final Lazy binding;

    /**
     * Fragment Binding基类
     */
    public BaseFragment() {
        // The lambda runs on the first getBinding call, not in the constructor; the Lazy wrapper
        // then hands the same binding instance to every later caller.
        binding = LazyKt.lazy(new Function0<B>() {
            @Override
            public B invoke() {
                return getBindingInflater().invoke(getLayoutInflater());
            }
        });
    }

    /**
     * 返回用于创建 ViewBinding 的函数
     */
    public abstract Function1<LayoutInflater, B> getBindingInflater();

    /**
     *  返回 ViewBinding 的根视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This first access triggers inflation, so the root given to the framework belongs to the
        // same binding later returned by getBinding.
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus register throws if this object is already subscribed, which can happen when
        // onViewCreated runs again for a new view, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The order is fixed: views are initialized before data.
        initView();
        initData();
    }

    /**
     *  实例化数据
     */
    public abstract void initData();

    /**
     * 实例化控件
     */
    public abstract void initView();

    /**
     * 获取所属应用Activity
     */
    public final FragmentActivity getHostActivity() {
        FragmentActivity activity = requireActivity();
        return activity;
    }

    /**
     * 获取所属应用的Context
     */
    public final Context getHostContext() {
        Context mContext = requireContext();
        return mContext;
    }

    /**
     * 获取ViewBinding
     * @return ViewBinding
     */
    public final B getBinding() {
        return (B) binding.getValue();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> event) {

    }
}
