/*
 * Builds a DialogUnlockChapter2Binding by hand. It inflates the layout with no parent, looks up
 * each of eight child views by resource id, and passes the root as a ConstraintLayout plus those
 * views to the binding's constructor. A missing id throws NullPointerException naming the id's
 * resource entry, so a layout mismatch shows up at inflation rather than as a null later. Several
 * ids are the same as in UnlockChapterBindingInflater, so those views carry the same id names in
 * both layouts.
 */
package com.pritalia.fly.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.pritalia.fly.databinding.DialogUnlockChapter2Binding

internal object UnlockChapter2BindingInflater : (LayoutInflater) -> DialogUnlockChapter2Binding {

    override fun invoke(inflater: LayoutInflater): DialogUnlockChapter2Binding {
        // With a null root and attachToRoot false, inflate returns the layout's own top view,
        // unattached, and no parent layout params are generated for it.
        val rootView = inflater.inflate(2131427462, null, false)

        // The cast to View? makes the result nullable so the elvis branch can throw, and
        // getResourceName gives the id in "package:type/entry" form for the message.
        val firstView = rootView.findViewById<View>(2131230800) as View?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131230800)}")

        val firstImage = rootView.findViewById<ImageView>(2131230898) as ImageView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131230898)}")

        val guideline = rootView.findViewById<Guideline>(2131231031) as Guideline?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231031)}")

        val secondImage = rootView.findViewById<ImageView>(2131231134) as ImageView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231134)}")

        val firstText = rootView.findViewById<TextView>(2131231893) as TextView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231893)}")

        val secondText = rootView.findViewById<TextView>(2131232188) as TextView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131232188)}")

        val thirdText = rootView.findViewById<TextView>(2131232313) as TextView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131232313)}")

        val secondView = rootView.findViewById<View>(2131232350) as View?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131232350)}")

        // The arguments follow the binding constructor's parameter order. Because three TextViews
        // share a type, swapping two of them would still compile but bind the wrong views. A root
        // that is not a ConstraintLayout throws ClassCastException here.
        return DialogUnlockChapter2Binding(
            rootView as ConstraintLayout,
            firstView,
            firstImage,
            guideline,
            secondImage,
            firstText,
            secondText,
            thirdText,
            secondView,
        )
    }
}
