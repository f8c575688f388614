/*
 * Wraps FragmentShelfHistoryBinding.inflate as a Kotlin one-argument function reference, so a
 * single shared instance can be handed to ViewBindingFragment as the binding inflater of the shelf
 * history fragment.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.view.LayoutInflater;

import com.pritalia.fly.databinding.FragmentShelfHistoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * 描述：书架浏览历史Fragment 的 databinding 方法引用
 */
public final class ShelfHistoryBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ShelfHistoryBindingInflater INSTANCE = new ShelfHistoryBindingInflater();

    public ShelfHistoryBindingInflater() {
        // Arity 1 plus owner class, name and JVM signature describe the referenced static inflate
        // method.
        super(1, FragmentShelfHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/FragmentShelfHistoryBinding;", 0);
    }

    public final FragmentShelfHistoryBinding invoke(Object obj) {
        LayoutInflater p1 = (LayoutInflater) obj;
        // The view is created without a parent and is not attached.
        return FragmentShelfHistoryBinding.inflate(p1, null, false);
    }
}
