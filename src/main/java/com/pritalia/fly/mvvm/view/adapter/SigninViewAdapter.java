/*
 * Binds sign-in rows: each row shows a zero-prefixed day number and a gold reward line. The reward
 * line is built from the SignIn's current score plus a suffix string loaded from resources and
 * passed through StringDecoder with a fixed salt. Inflation and view-based binding both go through
 * ItemSigninBinding.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemSigninBinding;
import com.pritalia.fly.mvvm.model.bean.SignIn;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import app.ad.loader.StringDecoder;

public final class SigninViewAdapter extends BaseRecyclerViewAdapter {
    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_signin, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ItemSigninBinding bind = ItemSigninBinding.bind(inflate);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemSigninBinding bind = ItemSigninBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemSigninBinding itemSigninBinding = (ItemSigninBinding) viewBinding;
        SignIn signIn = (SignIn) obj;
        try {
            // Position is zero-based, so the label is "0" followed by i+1: position 0 shows "01"
            // and position 4 shows "05".
            itemSigninBinding.numberView.setmText("0" + (i + 1));
            TextView textView = itemSigninBinding.tvGoldReward;
            StringBuilder sb = new StringBuilder();
            sb.append('+');
            sb.append(signIn.getCurrentScore());
            String string = this.context.getString(2131689648);
            // For a score of 20 the text becomes "+20" followed by the decoded suffix; a null
            // resource string leaves just "+20".
            sb.append(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
            textView.setText(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected SigninViewAdapter() {
        super(null, null, 0);
    }
}
