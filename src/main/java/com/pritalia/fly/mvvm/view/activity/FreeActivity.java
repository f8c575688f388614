/*
 * Shows a screen that hosts a HomeFreeFragment in its fl frame, with a close button that finishes
 * the activity. inflateBinding builds an ActivityFreeBinding, and getBinding is cast to that type
 * elsewhere, so it must hold that object. initData pads the content frame by the status bar
 * height, adds the fragment flagged immersive and starts an ad load.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.ad.loader.AdLoader;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityFreeBinding;
import com.pritalia.fly.mvvm.view.fragment.HomeFreeFragment;
import com.melvitix.tools.base.BaseActivity;

public final class FreeActivity extends BaseActivity {

    @Override
    public void bindListeners() {
        ((ActivityFreeBinding) getBinding()).ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FreeActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        FrameLayout frameLayout = ((ActivityFreeBinding) getBinding()).contentFrame;
        // push the content below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the platform has no status_bar_height resource, the identifier is 0 and the top
        // padding becomes -1 rather than a measured height.
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        HomeFreeFragment homeFreeFragment = new HomeFreeFragment();
        homeFreeFragment.immersive = true;
        // The fragment is added without a back stack entry, so each initData call adds another
        // fragment instance to the same container.
        getSupportFragmentManager().beginTransaction().add(R.id.fl, homeFreeFragment).commit();
        AdLoader.load(AdLoader.INSTANCE, this, null, null, 6);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_free, null, false);
        // i2 always holds the id of the view being checked, so the exception names the first
        // missing one; for example, with banner_frame2 present and fl absent the message names fl.
        int i2 = R.id.banner_frame2;
        FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.banner_frame2);
        if (frameLayout != null) {
            i2 = R.id.fl;
            FrameLayout frameLayout2 = (FrameLayout) root.findViewById(R.id.fl);
            if (frameLayout2 != null) {
                i2 = R.id.iv_close;
                ImageView imageView = (ImageView) root.findViewById(R.id.iv_close);
                if (imageView != null) {
                    ActivityFreeBinding activityFreeBinding = new ActivityFreeBinding((LinearLayout) root, frameLayout, frameLayout2, imageView);
                    return activityFreeBinding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
    }
}
