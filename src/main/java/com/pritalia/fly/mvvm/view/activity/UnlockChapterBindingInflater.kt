/*
 * Builds a DialogUnlockChapterBinding without generated lookup code. It inflates the layout
 * unattached, finds each of thirteen child views by resource id, and hands the root and those
 * views to the binding's constructor. A missing id stops the build with a NullPointerException
 * whose message names the id's resource entry. Seven of the ids also appear in
 * UnlockChapter2BindingInflater, so both layouts use those id names.
 */
package com.pritalia.fly.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline

import com.pritalia.fly.databinding.DialogUnlockChapterBinding

internal object UnlockChapterBindingInflater : (LayoutInflater) -> DialogUnlockChapterBinding {

    override fun invoke(inflater: LayoutInflater): DialogUnlockChapterBinding {
        // A null root with attachToRoot false returns the layout's top view unattached, which is
        // later cast to ConstraintLayout.
        val rootView = inflater.inflate(2131427461, null, false)

        val firstView = rootView.findViewById<View>(2131230800) as View?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131230800)}")

        val firstImage = rootView.findViewById<ImageView>(2131230898) as ImageView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131230898)}")

        val firstText = rootView.findViewById<TextView>(2131231022) as TextView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231022)}")

        // A ConstraintLayout Group is a helper that sets visibility on the views it references. It
        // is looked up like any view and must exist, because the binding takes it as a required
        // argument.
        val group = rootView.findViewById<Group>(2131231023) as Group?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231023)}")

        // A Guideline draws nothing and only positions other views. It still has to be present,
        // since the binding requires it.
        val guideline = rootView.findViewById<Guideline>(2131231031) as Guideline?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231031)}")

        val secondImage = rootView.findViewById<ImageView>(2131231134) as ImageView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231134)}")

        // If a view of another type has this id, the cast throws ClassCastException before the
        // null check is reached.
        val layout = rootView.findViewById<LinearLayout>(2131231826) as LinearLayout?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231826)}")

        val secondText = rootView.findViewById<TextView>(2131231888) as TextView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231888)}")

        val thirdText = rootView.findViewById<TextView>(2131231894) as TextView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231894)}")

        val fourthText = rootView.findViewById<TextView>(2131232188) as TextView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131232188)}")

        val fifthText = rootView.findViewById<TextView>(2131232313) as TextView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131232313)}")

        val secondView = rootView.findViewById<View>(2131232350) as View?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131232350)}")

        val sixthText = rootView.findViewById<TextView>(2131232362) as TextView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131232362)}")

        // The root and thirteen views go in the constructor's parameter order. Six of them are
        // TextViews, so swapping two still compiles but binds the wrong view, and a root that is
        // not a ConstraintLayout throws ClassCastException.
        return DialogUnlockChapterBinding(
            rootView as ConstraintLayout,
            firstView,
            firstImage,
            firstText,
            group,
            guideline,
            secondImage,
            layout,
            secondText,
            thirdText,
            fourthText,
            fifthText,
            secondView,
            sixthText,
        )
    }
}
