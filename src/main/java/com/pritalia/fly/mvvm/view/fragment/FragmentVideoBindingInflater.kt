/*
 * Inflates the fragment_video layout without a parent and builds a FragmentVideoBinding from nine
 * child views looked up by id in a fixed order. Each lookup sits inside the previous one's null
 * check, so the first missing view ends the chain and control falls through to the error at the
 * bottom. The object is itself a function from LayoutInflater to binding, so it can be passed
 * wherever a `(LayoutInflater) -> FragmentVideoBinding` is expected.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.pritalia.fly.R
import com.pritalia.fly.databinding.FragmentVideoBinding
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

object FragmentVideoBindingInflater : Function1<LayoutInflater, FragmentVideoBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentVideoBinding {
        // With a null parent and attachToRoot false, the root is returned detached and its own
        // layout_* attributes get no parent LayoutParams to apply to.
        val root = inflater.inflate(com.pritalia.fly.R.layout.fragment_video, null, false)
        // `id` is reassigned before every lookup, so if a lookup fails it still holds the id of
        // the view that was not found, which the error message below reports.
        var id = R.id.tvComicTitle
        val tvComicTitle = root.findViewById<TextView?>(id)
        if (tvComicTitle != null) {
            id = R.id.cl_open
            val clOpen = root.findViewById<ConstraintLayout?>(id)
            if (clOpen != null) {
                id = R.id.ivComicCover
                val ivComicCover = root.findViewById<ImageView?>(id)
                if (ivComicCover != null) {
                    id = R.id.refreshLayout
                    val refreshLayout = root.findViewById<SpringLayout?>(id)
                    if (refreshLayout != null) {
                        id = R.id.title
                        val title = root.findViewById<TextView?>(id)
                        if (title != null) {
                            id = R.id.vipButton
                            val vipButton = root.findViewById<TextView?>(id)
                            if (vipButton != null) {
                                id = R.id.v_mask
                                val vMask = root.findViewById<View?>(id)
                                if (vMask != null) {
                                    id = R.id.v_mask_bg
                                    val vMaskBg = root.findViewById<View?>(id)
                                    if (vMaskBg != null) {
                                        id = R.id.vp2
                                        val vp2 = root.findViewById<ViewPager2?>(id)
                                        if (vp2 != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // whose root is another view type fails here with
                                            // ClassCastException rather than with the missing-view
                                            // error.
                                            return FragmentVideoBinding(
                                                root as ConstraintLayout,
                                                tvComicTitle,
                                                clOpen,
                                                ivComicCover,
                                                refreshLayout,
                                                title,
                                                vipButton,
                                                vMask,
                                                vMaskBg,
                                                vp2
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name form for the message.
        val missingId: String = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

}
