/*
 * Binds the fragment_home_category layout, whose root is a LinearLayout. bind looks up thirteen
 * required views in a fixed order, from the app bar to a text view. A missing id jumps to a
 * NullPointerException that names it. Otherwise the views go to the constructor. The constructor
 * stores each view and then assigns ten short-named fields as second references to views it
 * already holds, so both names reach the same objects. inflate creates the tree and delegates to
 * bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class FragmentHomeCategoryBinding implements ViewBinding
{
    /**
     * Found under R.id.app_bar_layout. Unlike most views here, it has no short second name.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Found under R.id.fl. The fl field refers to the same FrameLayout.
     */
    @NonNull
    public final FrameLayout headerContainer;

    /**
     * Found under R.id.iv_expand. ivExpand refers to the same ImageView.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Found under R.id.container. The ll field refers to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout topContainer;

    /**
     * Found under R.id.bottom_container. It has no short second name, so this field is its only
     * handle.
     */
    @NonNull
    public final LinearLayout bottomContainer;

    /**
     * Found under R.id.rv and typed SpaceRecyclerView. The rv field keeps the same type, so calls
     * specific to that class work through either name.
     */
    @NonNull
    public final SpaceRecyclerView categoryRecyclerView;

    /**
     * First through fourth come from first_recycler_view, rv2, rv3 and fourth_recycler_view, which
     * rv1 to rv4 repeat.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    @NonNull
    public final RecyclerView fourthRecyclerView;

    /**
     * Found under R.id.springLayout. It has no second name.
     */
    @NonNull
    public final SpringLayout springLayout;

    /**
     * Found under R.id.tv_check. tvCheck refers to the same TextView.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * cl through tvCheck add no views of their own. Each is assigned from a field above in the
     * constructor, so writing through rv1, for example, affects firstRecyclerView, since both hold
     * one RecyclerView.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final SpaceRecyclerView rv;

    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final RecyclerView rv3;

    @NonNull
    public final RecyclerView rv4;

    @NonNull
    public final TextView tvCheck;

    /**
     * bind provides the thirteen views in the same order as its lookups. The root arrives already
     * cast to LinearLayout.
     */
    public FragmentHomeCategoryBinding( @NonNull LinearLayout rootLayout, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout headerContainer, @NonNull ImageView iconImage, @NonNull LinearLayout topContainer, @NonNull LinearLayout bottomContainer, @NonNull SpaceRecyclerView categoryRecyclerView, @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView thirdRecyclerView, @NonNull RecyclerView fourthRecyclerView, @NonNull SpringLayout springLayout, @NonNull TextView titleText )
    {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.headerContainer = headerContainer;
        this.iconImage = iconImage;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.categoryRecyclerView = categoryRecyclerView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.springLayout = springLayout;
        this.titleText = titleText;
        // These ten assignments copy references that were already stored, so they add no lookups
        // and cannot be null once bind has succeeded.
        this.cl = contentLayout;
        this.fl = headerContainer;
        this.ivExpand = iconImage;
        this.ll = topContainer;
        this.rv = categoryRecyclerView;
        this.rv1 = firstRecyclerView;
        this.rv2 = secondRecyclerView;
        this.rv3 = thirdRecyclerView;
        this.rv4 = fourthRecyclerView;
        this.tvCheck = titleText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached, with parent used only for layout params. The
        // attachToParent branch then adds it, and that branch requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups follow in this order. The first that returns null breaks out with id
        // set to it. For example, if cl and fl exist but iv_expand does not, id equals
        // R.id.iv_expand and the message ends in id/iv_expand.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout headerContainer = rootView.findViewById(id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout topContainer = rootView.findViewById(id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            LinearLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.rv;
            // A view under R.id.rv must be a SpaceRecyclerView. A plain RecyclerView with that id
            // fails the cast with a ClassCastException, not with the missing-id error.
            SpaceRecyclerView categoryRecyclerView = rootView.findViewById(id);
            if (categoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.first_recycler_view;
            RecyclerView firstRecyclerView = rootView.findViewById(id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView secondRecyclerView = rootView.findViewById(id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.rv3;
            RecyclerView thirdRecyclerView = rootView.findViewById(id);
            if (thirdRecyclerView == null) {
                break missingId;
            }

            id = R.id.fourth_recycler_view;
            RecyclerView fourthRecyclerView = rootView.findViewById(id);
            if (fourthRecyclerView == null) {
                break missingId;
            }

            id = R.id.springLayout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout. A layout whose root is another ViewGroup passes
            // every id check and then fails here with a ClassCastException.
            return new FragmentHomeCategoryBinding((LinearLayout) rootView, appBarLayout, contentLayout, headerContainer, iconImage, topContainer, bottomContainer, categoryRecyclerView, firstRecyclerView, secondRecyclerView, thirdRecyclerView, fourthRecyclerView, springLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
