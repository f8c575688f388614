/*
 * Forwards a click on a leaderboard detail row to the item-click callback of its
 * LeaderboardDetailViewAdapter. It passes the row binding, the BannerInfo for that row and the
 * position fixed at construction.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemLeaderboardDetailBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.view.adapter.LeaderboardDetailViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class LeaderboardDetailClickListener implements View.OnClickListener {
    public final LeaderboardDetailViewAdapter adapter;
    public final ItemLeaderboardDetailBinding binding;
    /**
     * The row's data item, delivered to the callback as it is with no null check here.
     */
    public final BannerInfo bannerInfo;
    public final int position;

    public LeaderboardDetailClickListener(LeaderboardDetailViewAdapter leaderboardDetailViewAdapter, ItemLeaderboardDetailBinding itemLeaderboardDetailBinding, BannerInfo bannerInfo, int i) {
        this.adapter = leaderboardDetailViewAdapter;
        this.binding = itemLeaderboardDetailBinding;
        this.bannerInfo = bannerInfo;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LeaderboardDetailViewAdapter leaderboardDetailViewAdapter = this.adapter;
        ItemLeaderboardDetailBinding itemLeaderboardDetailBinding = this.binding;
        BannerInfo bannerInfo = this.bannerInfo;
        int i = this.position;
        // Read from the adapter on every click, so a callback registered after the row was bound
        // still applies. If none is registered, the click is ignored.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemLeaderboardDetailBinding, BannerInfo> onItemClickListener = leaderboardDetailViewAdapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, itemLeaderboardDetailBinding, bannerInfo, i);
        }
    }
}
