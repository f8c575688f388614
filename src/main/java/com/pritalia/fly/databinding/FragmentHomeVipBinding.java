/*
 * Binds the fragment_home_vip layout, whose root is a FrameLayout. bind requires eight views, from
 * a placeholder to a SpringScrollView, in a fixed order. It throws a NullPointerException naming
 * the first one missing, and otherwise passes them to the constructor. The constructor stores
 * seven of them, adds b and rv as second names for the banner and list, and looks up fl and
 * icTitle itself. Those two are never verified by bind. inflate builds the tree and delegates to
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.BannerVip;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class FragmentHomeVipBinding implements ViewBinding
{
    /**
     * Found under R.id.bannerView. The b field refers to the same BannerVip.
     */
    @NonNull
    public final BannerVip bannerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final IndicatorView indicatorView;

    /**
     * Found under R.id.listRecyclerView. rv refers to the same RecyclerView.
     */
    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    /**
     * Found under R.id.scrollView, typed SpringScrollView. It has no second name.
     */
    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final BannerVip b;

    /**
     * fl and icTitle are not checked by bind. Each holds what rootLayout.findViewById returns for
     * its id, which is null when the id is absent from the tree.
     */
    @NonNull
    public final FrameLayout fl;

    /**
     * Typed as a plain View, so any view type under R.id.icTitle can fill it.
     */
    @NonNull
    public final View icTitle;

    @NonNull
    public final RecyclerView rv;

    /**
     * placeholderView is required by bind but not stored in any field.
     */
    public FragmentHomeVipBinding( @NonNull FrameLayout rootLayout, @NonNull View placeholderView, @NonNull BannerVip bannerView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage, @NonNull IndicatorView indicatorView, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout, @NonNull SpringScrollView scrollView )
    {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.indicatorView = indicatorView;
        this.listRecyclerView = listRecyclerView;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.b = bannerView;
        // This runs after the verified views are stored. It searches the entire tree under
        // rootLayout, including rootLayout itself.
        this.fl = rootLayout.findViewById(R.id.fl);
        this.icTitle = rootLayout.findViewById(R.id.icTitle);
        this.rv = listRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params to the inflated root without the root being added. The
        // branch below adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeVipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Eight lookups follow, starting with placeholderView. For example, if
            // placeholderView, bannerView and contentLayout exist but iconImage does not, id
            // equals R.id.iconImage at the break and the message ends in id/iconImage.
            id = R.id.placeholderView;
            View placeholderView = rootView.findViewById(id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.bannerView;
            BannerVip bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            // A view under this id has to be an IndicatorView, or the assignment fails with a
            // ClassCastException before the null check is reached.
            IndicatorView indicatorView = rootView.findViewById(id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.listRecyclerView;
            RecyclerView listRecyclerView = rootView.findViewById(id);
            if (listRecyclerView == null) {
                break missingId;
            }

            id = R.id.springLayout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            SpringScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // bind passes placeholderView as the second argument, where the constructor accepts
            // and then discards it.
            return new FragmentHomeVipBinding((FrameLayout) rootView, placeholderView, bannerView, contentLayout, iconImage, indicatorView, listRecyclerView, springLayout, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
