/*
 * Shows an embedded WelfareFragment as its own screen. inflateBinding supplies the binding that
 * the other methods read through getBinding. initView hides the fl frame, adds the fragment and
 * starts an ad load. onActivityResult passes results for three request codes to the Tencent SDK.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.ad.loader.AdLoader;

import com.pritalia.fly.R;
import com.pritalia.fly.app.App;
import com.pritalia.fly.databinding.ActivityWelfareBinding;
import com.pritalia.fly.mvvm.view.fragment.WelfareFragment;
import com.melvitix.tools.base.BaseActivity;
import com.tencent.tauth.Tencent;

import kotlin.jvm.internal.Intrinsics;

public final class WelfareActivity extends BaseActivity {
    public boolean isTitleTransparent;

    @Override // com.melvitix.tools.base.BaseActivity
    public ViewBinding inflateBinding() {
        ActivityWelfareBinding inflate = ActivityWelfareBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityWelfareBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public void bindListeners() {
        ((ActivityWelfareBinding) getBinding()).container.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only these three request codes go to Tencent, together with the app data store, and
        // every result still reaches the superclass.
        if (i == 11101 || i == 10103 || i == 10104) {
            Tencent.onActivityResultData(i, i2, intent, App.Companion.getDataStore());
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Clicks from a view whose id is not image are ignored.
        if (view.getId() == R.id.image) {
            finish();
        }
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public void initView() {
        FrameLayout frameLayout = ((ActivityWelfareBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        // 8 is View.GONE, so the fl frame takes no space.
        frameLayout.setVisibility(8);
        setLightStatusBar(true);
        WelfareFragment welfareFragment = new WelfareFragment();
        welfareFragment.setEmbedded(true);
        // The transaction is committed without waiting, so the fragment may not yet be attached
        // when the ad load starts.
        getSupportFragmentManager().beginTransaction().add(2131231000, welfareFragment).commit();
        AdLoader.load$default(AdLoader.INSTANCE, this, null, null, 6);
    }
}
