/*
 * Binds the fragment_shelf_collection layout, whose root is a RelativeLayout. bind requires twenty
 * views, in a fixed order, from two banners through a final ImageView under R.id.view. It throws a
 * NullPointerException naming the first one absent. The constructor stores eighteen of them in
 * long-named fields and gives eleven of those short second names. The ImageView from
 * R.id.iv_remove is checked but not kept, and the TextView from R.id.tv_check_all is reachable
 * only as tvCheckAll. inflate expands the layout and delegates to bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Thirty-one view fields cover nineteen distinct views. Every view bind finds is stored, except
 * the one under R.id.iv_remove.
 */
public final class FragmentShelfCollectionBinding implements ViewBinding
{
    /**
     * Found under R.id.b_ad. bAd refers to the same Banner.
     */
    @NonNull
    public final Banner topBanner;

    /**
     * Found under R.id.b_ad_null. bAdNull refers to the same Banner.
     */
    @NonNull
    public final Banner bottomBanner;

    /**
     * Found under R.id.cv_ad. cvAd refers to the same CardView.
     */
    @NonNull
    public final CardView firstCard;

    /**
     * Found under R.id.cv_ad_null. cvAdNull refers to the same CardView.
     */
    @NonNull
    public final CardView secondCard;

    /**
     * Holds the view that bind finds under R.id.iv_avatar.
     */
    @NonNull
    public final ImageView firstImage;

    /**
     * Holds the view that bind finds under R.id.iv_update.
     */
    @NonNull
    public final ImageView secondImage;

    /**
     * firstContainer and secondContainer come from ll_first_container and ll_second_container, and
     * neither has a short second name.
     */
    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    /**
     * Found under R.id.ll_bottom. llBottom refers to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout thirdContainer;

    /**
     * Found under R.id.ll_like. llLike refers to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout fourthContainer;

    /**
     * Found under R.id.nsv_null, typed SpringScrollView. nsvNull refers to the same view.
     */
    @NonNull
    public final SpringScrollView scrollView;

    /**
     * Found under R.id.rv, typed SpaceRecyclerView. rv keeps that type.
     */
    @NonNull
    public final SpaceRecyclerView listRecyclerView;

    /**
     * Found under R.id.rv_like. rvLike refers to the same RecyclerView.
     */
    @NonNull
    public final RecyclerView gridRecyclerView;

    /**
     * Found under R.id.srl. It has no short second name.
     */
    @NonNull
    public final SpringLayout springLayout;

    /**
     * Holds the view that bind finds under R.id.tv_null. tvNull refers to the same TextView.
     */
    @NonNull
    public final TextView firstText;

    /**
     * Holds the view that bind finds under R.id.tv_delete.
     */
    @NonNull
    public final TextView secondText;

    /**
     * Holds the view that bind finds under R.id.tv_user.
     */
    @NonNull
    public final TextView thirdText;

    /**
     * Holds the view that bind finds under R.id.view, which has to be an ImageView for the cast in
     * bind to succeed.
     */
    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * bAd through tvNull add no new views. Each is assigned from a parameter that a long-named
     * field also holds, except tvCheckAll, whose parameter has no long-named field.
     */
    @NonNull
    public final Banner bAd;

    @NonNull
    public final Banner bAdNull;

    @NonNull
    public final CardView cvAd;

    @NonNull
    public final CardView cvAdNull;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final SpringScrollView nsvNull;

    @NonNull
    public final SpaceRecyclerView rv;

    @NonNull
    public final RecyclerView rvLike;

    /**
     * The only field holding the TextView that bind finds under R.id.tv_check_all.
     */
    @NonNull
    public final TextView tvCheckAll;

    @NonNull
    public final TextView tvNull;

    /**
     * placeholderImage is required by bind but not stored. headerText is stored only as
     * tvCheckAll.
     */
    public FragmentShelfCollectionBinding( @NonNull RelativeLayout rootLayout, @NonNull Banner topBanner, @NonNull Banner bottomBanner, @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull ImageView firstImage, @NonNull ImageView placeholderImage, @NonNull ImageView secondImage, @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer, @NonNull LinearLayout thirdContainer, @NonNull LinearLayout fourthContainer, @NonNull SpringScrollView scrollView, @NonNull SpaceRecyclerView listRecyclerView, @NonNull RecyclerView gridRecyclerView, @NonNull SpringLayout springLayout, @NonNull TextView headerText, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull ImageView thirdImage )
    {
        this.rootLayout = rootLayout;
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.scrollView = scrollView;
        this.listRecyclerView = listRecyclerView;
        this.gridRecyclerView = gridRecyclerView;
        this.springLayout = springLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.thirdImage = thirdImage;
        // These eleven assignments reuse parameters already stored above, so each short name and
        // its long name point at one object.
        this.bAd = topBanner;
        this.bAdNull = bottomBanner;
        this.cvAd = firstCard;
        this.cvAdNull = secondCard;
        this.llBottom = thirdContainer;
        this.llLike = fourthContainer;
        this.nsvNull = scrollView;
        this.rv = listRecyclerView;
        this.rvLike = gridRecyclerView;
        this.tvCheckAll = headerText;
        this.tvNull = firstText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentShelfCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShelfCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached, with layout params derived from parent. It is added to
        // parent only when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_shelf_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShelfCollectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Twenty lookups follow in this order, and the first null breaks out with id left at
            // that lookup. For example, if every id through ll_like exists but nsv_null does not,
            // id equals R.id.nsv_null and the message ends in id/nsv_null.
            id = R.id.b_ad;
            Banner topBanner = rootView.findViewById(id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.b_ad_null;
            Banner bottomBanner = rootView.findViewById(id);
            if (bottomBanner == null) {
                break missingId;
            }

            id = R.id.cv_ad;
            CardView firstCard = rootView.findViewById(id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.cv_ad_null;
            CardView secondCard = rootView.findViewById(id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            // This view is required, so a layout without R.id.iv_remove fails binding even though
            // no field keeps it.
            ImageView placeholderImage = rootView.findViewById(id);
            if (placeholderImage == null) {
                break missingId;
            }

            id = R.id.iv_update;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.ll_first_container;
            LinearLayout firstContainer = rootView.findViewById(id);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.ll_second_container;
            LinearLayout secondContainer = rootView.findViewById(id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout thirdContainer = rootView.findViewById(id);
            if (thirdContainer == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout fourthContainer = rootView.findViewById(id);
            if (fourthContainer == null) {
                break missingId;
            }

            id = R.id.nsv_null;
            SpringScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.rv;
            SpaceRecyclerView listRecyclerView = rootView.findViewById(id);
            if (listRecyclerView == null) {
                break missingId;
            }

            id = R.id.rv_like;
            RecyclerView gridRecyclerView = rootView.findViewById(id);
            if (gridRecyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }

            id = R.id.tv_check_all;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tv_null;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.view;
            // Typed ImageView. Another view type under R.id.view fails the cast with a
            // ClassCastException rather than the missing-id message.
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, which interleaves
            // placeholderImage and headerText with the views that are stored. A reordering on
            // either side would shift views into the wrong fields without any error when the types
            // match.
            return new FragmentShelfCollectionBinding((RelativeLayout) rootView, topBanner, bottomBanner, firstCard, secondCard, firstImage, placeholderImage, secondImage, firstContainer, secondContainer, thirdContainer, fourthContainer, scrollView, listRecyclerView, gridRecyclerView, springLayout, headerText, firstText, secondText, thirdText, thirdImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
