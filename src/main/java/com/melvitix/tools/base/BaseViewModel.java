/*
 * ViewModel base holding a weakly referenced context, a lifecycle owner, and view and model slots;
 * createModel casts the subclass's repository to the model type.
 */
package com.melvitix.tools.base;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.melvitix.tools.base.BindingModel;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<V, M> extends ViewModel {

    public WeakReference<Context> contextRef;
    public LifecycleOwner lifecycleOwner;
    public V view;
    public M model;

    /**
     * Returns null both when no reference was set and when the context has been collected.
     */
    public final Context getContext() {
        WeakReference<Context> ref = this.contextRef;
        return ref != null ? ref.get() : null;
    }

    /**
     * 获取仓库
     */
    public abstract BindingModel getRepository();

    /**
     * 以 getRepository() 创建 model
     */
    @SuppressWarnings("unchecked")
    public final M createModel() {
        return (M) getRepository();
    }

}
