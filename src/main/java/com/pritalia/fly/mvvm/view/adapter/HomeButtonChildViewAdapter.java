/*
 * Binds HomeChildButtonBean entries to home-screen buttons: a name, an icon loaded from the bean's
 * int value through Coil, and a badge shown for one fixed name. The text, icon and badge work runs
 * inside a try block whose exceptions are printed and dropped. Click handling is wired afterwards
 * through the base class's bindClickListener, so it is attached even when that block fails.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemChildHomeButtomBinding;
import com.pritalia.fly.mvvm.model.bean.HomeChildButtonBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.request.ImageRequest;

public final class HomeButtonChildViewAdapter extends BaseRecyclerViewAdapter {

    public HomeButtonChildViewAdapter(@NonNull FragmentActivity activity) {
        super(activity, null, 2);
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {

        // parent must be non-null when attachToRoot is true, since the view is added to it by
        // hand.
        View view = inflater.inflate(R.layout.item_child_home_buttom, parent, false);
        if (attachToRoot) parent.addView(view);

        return ItemChildHomeButtomBinding.bind(view);
    }

    @NonNull
    @Override
    public ViewBinding createBindingFromView(@NonNull View view) {
        return ItemChildHomeButtomBinding.bind(view);
    }

    @Override
    public void bindItem(@NonNull ViewBinding viewBinding, Object data, int pos) {
        ItemChildHomeButtomBinding binding = (ItemChildHomeButtomBinding) viewBinding;
        HomeChildButtonBean model = (HomeChildButtonBean) data;

        try {

            TextView tvCategory = binding.tvCategory;
            tvCategory.setText(model.getName());

            ImageView iv = binding.ivCategory;
            // Coil reads an int given as data as an Android resource ID, so getIcon must return a
            // drawable resource.
            int obj = model.getIcon();
            ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
            builder.data(obj);
            builder.target(iv);
            imageLoader.enqueue(builder.build());

            ImageView ivNew = binding.ivNew;
            // The badge shows only when the name equals this exact label; every other name,
            // including null, hides it.
            ivNew.setVisibility(!Intrinsics.areEqual(model.getName(), "兑换会员") ? View.GONE : View.VISIBLE);
            // Animates the badge to 7dp up and 2dp right of its layout position, converting dp to
            // pixels with the system display metrics. translationY and translationX set absolute
            // targets, so repeated binds end at the same offset.
            final ViewPropertyAnimator translationYBy = binding.ivNew.animate()
                    .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -7, Resources.getSystem().getDisplayMetrics())).translationX(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics()));
            translationYBy.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ConstraintLayout clContainer = binding.cl;
        // Runs outside the try so every row gets click handling even when the display setup
        // failed.
        bindClickListener(clContainer, binding, model, pos);
    }
}
