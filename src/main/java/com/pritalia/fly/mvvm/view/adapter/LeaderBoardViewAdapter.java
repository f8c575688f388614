/*
 * Fills leaderboard tab rows from LeaderboardBean items. bindItem sets the title, then uses the
 * item's isCheck flag to choose the text colour and background. A checked row gets white text on a
 * drawable background, and an unchecked row gets another text colour on plain white. Each bind
 * attaches a LeaderboardClickListener to the content layout with this adapter, the binding, the
 * item and its position.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.LeaderboardClickListener;

import com.pritalia.fly.databinding.ItemLeaderboardBinding;
import com.pritalia.fly.mvvm.model.bean.LeaderboardBean;
import com.kwad.sdk.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardViewAdapter extends BaseRecyclerViewAdapter {
    public LeaderBoardViewAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Checks inflater and parent, then inflates the item layout without attaching it.
        View view = layoutInflater.inflate(2131427525, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemLeaderboardBinding bind = ItemLeaderboardBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemLeaderboardBinding.i\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemLeaderboardBinding bind = ItemLeaderboardBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemLeaderboardBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemLeaderboardBinding itemLeaderboardBinding = (ItemLeaderboardBinding) viewBinding;
        LeaderboardBean leaderboardBean = (LeaderboardBean) obj;
        Intrinsics.checkNotNullParameter(itemLeaderboardBinding, "binding");
        Intrinsics.checkNotNullParameter(leaderboardBean, "data");
        TextView textView = itemLeaderboardBinding.nameText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText(leaderboardBean.getTitle());
        // The text colour is chosen from the same flag as the background below, so the two always
        // change together.
        itemLeaderboardBinding.nameText.setTextColor(ContextCompat.getColor(this.context, leaderboardBean.isCheck() ? R.color.white : 2131034716));
        // Both branches set a background, so a recycled row never keeps the previous item's
        // checked look.
        if (leaderboardBean.isCheck()) {
            itemLeaderboardBinding.nameText.setBackgroundResource(2131492966);
        } else {
            itemLeaderboardBinding.nameText.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        }
        // A new listener is created on every bind, so it holds the current item and position.
        itemLeaderboardBinding.contentLayout.setOnClickListener(new LeaderboardClickListener(this, itemLeaderboardBinding, leaderboardBean, i));
    }
}
