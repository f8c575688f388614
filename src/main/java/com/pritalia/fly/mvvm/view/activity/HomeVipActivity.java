/*
 * Hosts a HomeVipFragment in the fl frame of a layout whose root is itself a FrameLayout; it has
 * no listeners and ignores clicks.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityHomeVipBinding;
import com.pritalia.fly.mvvm.view.fragment.HomeVipFragment;
import com.melvitix.tools.base.BaseActivity;

public final class HomeVipActivity extends BaseActivity {
    @Override
    public void bindListeners() {
    }

    @Override
    public void initData() {
        HomeVipFragment homeVipFragment = new HomeVipFragment();
        // Added without a back stack entry, so pressing back leaves the activity rather than
        // removing the fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fl, homeVipFragment).commit();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_home_vip, null, false);
        FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.fl);
        if (frameLayout != null) {
            ActivityHomeVipBinding activityHomeVipBinding = new ActivityHomeVipBinding((FrameLayout) root, frameLayout);
            return activityHomeVipBinding;
        }
        // Fails at inflation with the resource name of fl when the layout lacks that frame.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.fl)));
    }
}
