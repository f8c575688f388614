/*
 * Wraps FragmentDownloadBinding.inflate as a Kotlin function reference, so Java code can pass it
 * where a Function1 from LayoutInflater to binding is expected; DownloadFragment uses the shared
 * INSTANCE.
 */
package com.pritalia.fly.mvvm.view.fragment.download;

import android.view.LayoutInflater;

import com.pritalia.fly.databinding.FragmentDownloadBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentDownloadBindingInflater extends FunctionReferenceImpl
        implements Function1 {

    public static final FragmentDownloadBindingInflater INSTANCE =
            new FragmentDownloadBindingInflater();

    public FragmentDownloadBindingInflater() {
        // Arity 1, owning class, method name and JVM signature describe the referenced inflate
        // method; flags are 0.
        super(1, FragmentDownloadBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/FragmentDownloadBinding;", 0);
    }

    @Override
    public FragmentDownloadBinding invoke(Object inflater) {
        // The untyped argument is cast, so anything other than a LayoutInflater throws
        // ClassCastException.
        return FragmentDownloadBinding.inflate((LayoutInflater) inflater);
    }
}
