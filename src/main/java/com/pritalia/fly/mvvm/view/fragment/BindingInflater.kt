/*
 * Builds a JointMemberFragmentBinding by hand from the joint_member_fragment layout. The layout is
 * inflated without a parent, every child view the binding needs is looked up by its id, and the
 * root plus all 33 children go into one constructor call. Each lookup fails fast with a
 * NullPointerException that names the missing resource, so a layout edit that drops or renames an
 * id shows up at inflation and not at first use. JoIntFragment returns this object from
 * getBindingInflater.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.pritalia.fly.R
import com.pritalia.fly.databinding.JointMemberFragmentBinding
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView

/**
 * Implements the function type (LayoutInflater) -> JointMemberFragmentBinding, so the singleton
 * can be passed wherever a binding factory lambda is expected. It keeps no state, so one instance
 * can serve every inflation.
 */
object JointMemberBindingInflater : (LayoutInflater) -> JointMemberFragmentBinding {
    override fun invoke(p1: LayoutInflater): JointMemberFragmentBinding {
        // A null root with attachToRoot false returns the layout's own root unattached, without
        // layout params from a parent. The caller must attach the returned root.
        val view = p1.inflate(R.layout.joint_member_fragment, null, false)
        // Ids are kept as raw integers and checked in the same order as the binding's constructor
        // parameters. Each value must be an id that exists in this inflated layout.
        val id0 = 2131230800
        // This child is typed only as View, so any view class is accepted here. The other lookups
        // name a concrete class, which becomes the type of the matching binding field.
        val id: View = view.findViewById(id0)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id0)))
        val id1 = 2131230825
        // The elvis branch runs only when the id is absent from the inflated tree. getResourceName
        // is called only to build the message, and it throws Resources.NotFoundException if the
        // value is not a resource id at all.
        val id2 = view.findViewById<View>(id1)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id1)))
        val id3 = 2131230831
        // From here on, the type argument fixes the declared type of each local, and so the field
        // type in the binding. This view must be an ImageView in the layout.
        val id4 = view.findViewById<ImageView>(id3)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id3)))
        val id5 = 2131230834
        val id6 = view.findViewById<ImageView>(id5)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id5)))
        val id7 = 2131230888
        val id8 = view.findViewById<ConstraintLayout>(id7)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id7)))
        val id9 = 2131230892
        // Lookups for nested ConstraintLayouts work like the others. Only the root is cast
        // separately, at the constructor call.
        val id10 = view.findViewById<ConstraintLayout>(id9)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id9)))
        val id11 = 2131230917
        // A Group is a ConstraintLayout helper rather than a drawn view, but it still has an id in
        // the tree, so it is found and required like the rest.
        val id12 = view.findViewById<Group>(id11)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id11)))
        val id13 = 2131230991
        val id14 = view.findViewById<FrameLayout>(id13)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id13)))
        val id15 = 2131231003
        val id16 = view.findViewById<FrameLayout>(id15)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id15)))
        val id17 = 2131231030
        // A Guideline is also a ConstraintLayout helper. It is required here even though it draws
        // nothing.
        val id18 = view.findViewById<Guideline>(id17)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id17)))
        val id19 = 2131231072
        val id20 = view.findViewById<ImageView>(id19)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id19)))
        val id21 = 2131231073
        val id22 = view.findViewById<ImageView>(id21)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id21)))
        val id23 = 2131231086
        val id24 = view.findViewById<ImageView>(id23)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id23)))
        val id25 = 2131231110
        val id26 = view.findViewById<ImageView>(id25)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id25)))
        val id27 = 2131231114
        val id28 = view.findViewById<ImageView>(id27)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id27)))
        val id29 = 2131231144
        val id30 = view.findViewById<ImageView>(id29)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id29)))
        val id31 = 2131231162
        val id32 = view.findViewById<ImageView>(id31)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id31)))
        val id33 = 2131231841
        val id34 = view.findViewById<TextView>(id33)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id33)))
        val id35 = 2131231884
        // These two children are typed as the nested-scrolling widgets SpringScrollView and
        // SpringLayout. A plain view with the same id would fail the typed lookup.
        val id36 = view.findViewById<SpringScrollView>(id35)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id35)))
        val id37 = 2131232025
        val id38 = view.findViewById<SpringLayout>(id37)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id37)))
        val id39 = 2131232054
        val id40 = view.findViewById<TextView>(id39)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id39)))
        val id41 = 2131232110
        val id42 = view.findViewById<TextView>(id41)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id41)))
        // Unlike its neighbours, this id comes from the generated R class. It is still an int and
        // goes through the same check.
        val id43 = R.id.title
        val id44 = view.findViewById<TextView>(id43)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id43)))
        val id45 = 2131232189
        val id46 = view.findViewById<TextView>(id45)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id45)))
        val id47 = 2131232191
        val id48 = view.findViewById<TextView>(id47)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id47)))
        val id49 = 2131232192
        val id50 = view.findViewById<TextView>(id49)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id49)))
        val id51 = 2131232200
        val id52 = view.findViewById<TextView>(id51)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id51)))
        val id53 = 2131232203
        val id54 = view.findViewById<TextView>(id53)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id53)))
        val id55 = 2131232236
        val id56 = view.findViewById<TextView>(id55)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id55)))
        val id57 = 2131232264
        val id58 = view.findViewById<TextView>(id57)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id57)))
        val id59 = 2131232266
        val id60 = view.findViewById<TextView>(id59)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id59)))
        val id61 = 2131232280
        val id62 = view.findViewById<TextView>(id61)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id61)))
        val id63 = 2131232289
        val id64 = view.findViewById<TextView>(id63)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id63)))
        // The arguments are positional, so their order must match the JointMemberFragmentBinding
        // constructor exactly. The cast of the root throws ClassCastException if the layout's top
        // element is not a ConstraintLayout.
        return JointMemberFragmentBinding(view as ConstraintLayout, id, id2, id4, id6, id8, id10, id12, id14, id16, id18, id20, id22, id24, id26, id28, id30, id32, id34, id36, id38, id40, id42, id44, id46, id48, id50, id52, id54, id56, id58, id60, id62, id64)

    }
}
