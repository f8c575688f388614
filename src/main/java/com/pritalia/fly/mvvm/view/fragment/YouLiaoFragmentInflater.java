/*
 * Wraps the binding's static inflate as a Kotlin one-argument function, which the fragment's
 * getBindingInflater returns. invoke inflates the layout with no parent, then binds its views.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.FragmentYouliaoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * FragmentYouliaoBinding::inflate 的函数引用
 */
public final class YouLiaoFragmentInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final YouLiaoFragmentInflater INSTANCE = new YouLiaoFragmentInflater();

    public YouLiaoFragmentInflater() {
        // Arity 1 and the signature string describe the referenced inflate method for Kotlin
        // reflection.
        super(1, FragmentYouliaoBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/FragmentYouliaoBinding;", 0);
    }

    @Override
    public final FragmentYouliaoBinding invoke(Object obj) {
        LayoutInflater p1 = (LayoutInflater) obj;
			// A null inflater throws here before any inflation.
			Intrinsics.checkNotNullParameter(p1, "p1");
			View inflate = p1.inflate(R.layout.fragment_youliao, (ViewGroup) null, false);
			return FragmentYouliaoBinding.bind(inflate);
	}
}
