/*
 * Hosts a HomeCategoryFragment below a top frame padded by the status bar height. initView maps an
 * optional "type" extra from the launching intent onto the fragment's filterFour field, tells the
 * fragment to hide its status bar and adds it to the container frame. It then asks AdLoader to
 * load an ad for this activity. The back icon gets its own anonymous listener that finishes the
 * activity, so the activity's own onClick has nothing to handle.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.ad.loader.AdLoader;

import com.pritalia.fly.databinding.ActivityCategoryBinding;
import com.pritalia.fly.mvvm.view.fragment.HomeCategoryFragment;
import com.melvitix.tools.base.BaseActivity;

public final class CategoryActivity extends BaseActivity {
    @Override // com.melvitix.tools.base.BaseActivity
    public void initView() {
        FrameLayout frameLayout = ((ActivityCategoryBinding) getBinding()).fl;
        // Push the top bar below the status bar
        Resources resources = getResources();
        // getIdentifier returns 0 for an unknown dimen, and only a positive id is used to read the
        // height.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1;
        frameLayout.setPadding(0, dimensionPixelSize, 0, 0);
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        Intent intent = getIntent();
        Bundle extras;
        // A null intent and missing extras both give null, which leaves filterFour at the
        // fragment's default.
        String string = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("type");
        if (string != null) {
            // The hash comparison only picks a candidate, and equals confirms it. So "hot" sets 1,
            // "tanbi" sets 2, and any other string, even one with a matching hash, leaves
            // filterFour unchanged.
            int hashCode = string.hashCode();
            if (hashCode != 103501) {
                if (hashCode == 110127016 && string.equals("tanbi")) {
                    fragment.filterFour = 2;
                }
            } else if (string.equals("hot")) {
                fragment.filterFour = 1;
            }
        }
        // Both fields are set before the transaction is committed, so they are in place when the
        // fragment is attached.
        fragment.hideStatusBar = true;
        // The fragment is added, not swapped in, to the frame whose id inflateBinding requires.
        // commit schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().add(2131231000, fragment).commit();
        // This is the Kotlin $default call form. Mask 6 sets the bits for the second and third
        // parameters, so the two nulls mean those parameters take their default values.
        AdLoader.loadAd$default(AdLoader.INSTANCE, this, null, null, 6);
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public void bindListeners() {
        ((ActivityCategoryBinding) getBinding()).iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CategoryActivity.this.finish();
            }
        });
    }

    /**
     * Left empty because bindListeners registers an anonymous listener rather than this activity.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {}

    @Override // com.melvitix.tools.base.BaseActivity
    public ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(2131427357, null, false);
        // i tracks the id being looked up next, so the exception below can name whichever view is
        // missing.
        int i = 2131230991;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131230991);
        if (frameLayout != null) {
            i = 2131231000;
            FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(2131231000);
            if (frameLayout2 != null) {
                i = 2131231072;
                ImageView imageView = (ImageView) inflate.findViewById(2131231072);
                if (imageView != null) {
                    // The root is cast to LinearLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    ActivityCategoryBinding activityCategoryBinding = new ActivityCategoryBinding((LinearLayout) inflate, frameLayout, frameLayout2, imageView);
                    return activityCategoryBinding;
                }
            }
        }
        // Reached only when one of the three lookups returned null. The message names that view's
        // resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
