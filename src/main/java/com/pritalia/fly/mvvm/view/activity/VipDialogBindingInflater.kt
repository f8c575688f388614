/*
 * Builds a DialogVipByReadBinding. It inflates the layout unattached and looks up three ImageViews
 * by id, throwing NullPointerException with the id's resource name if any is absent. It then
 * returns a binding that holds the root as a FrameLayout and the three images in constructor
 * order.
 */
package com.pritalia.fly.mvvm.view.activity

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.pritalia.fly.databinding.DialogVipByReadBinding

internal object VipDialogBindingInflater : (LayoutInflater) -> DialogVipByReadBinding {

    override fun invoke(inflater: LayoutInflater): DialogVipByReadBinding {
        val rootView = inflater.inflate(2131427465, null, false)

        val firstImage = rootView.findViewById<ImageView>(2131231075) as ImageView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231075)}")

        val secondImage = rootView.findViewById<ImageView>(2131231089) as ImageView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231089)}")

        val thirdImage = rootView.findViewById<ImageView>(2131231127) as ImageView?
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131231127)}")

        // The cast throws ClassCastException if the layout's top view is not a FrameLayout, and
        // the three images must stay in the constructor's parameter order.
        return DialogVipByReadBinding(
            rootView as FrameLayout,
            firstImage,
            secondImage,
            thirdImage,
        )
    }
}
