/*
 * Sends a click on one leaderboard row to the item-click callback of its LeaderBoardViewAdapter.
 * It supplies the row binding, the LeaderboardBean for that row and the row position.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemLeaderboardBinding;
import com.pritalia.fly.mvvm.model.bean.LeaderboardBean;
import com.pritalia.fly.mvvm.view.adapter.LeaderBoardViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class LeaderboardClickListener implements View.OnClickListener {
    public final LeaderBoardViewAdapter adapter;
    public final ItemLeaderboardBinding binding;
    /**
     * The entry this row displays; the callback receives it as its data argument.
     */
    public final LeaderboardBean leaderboardBean;
    /**
     * Handed through unchanged as the callback's position argument.
     */
    public final int position;

    public LeaderboardClickListener(LeaderBoardViewAdapter leaderBoardViewAdapter, ItemLeaderboardBinding itemLeaderboardBinding, LeaderboardBean leaderboardBean, int i) {
        this.adapter = leaderBoardViewAdapter;
        this.binding = itemLeaderboardBinding;
        this.leaderboardBean = leaderboardBean;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LeaderBoardViewAdapter leaderBoardViewAdapter = this.adapter;
        ItemLeaderboardBinding itemLeaderboardBinding = this.binding;
        LeaderboardBean leaderboardBean = this.leaderboardBean;
        int i = this.position;
        // Looked up at click time; while it is null, taps on the row do nothing.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemLeaderboardBinding, LeaderboardBean> onItemClickListener = leaderBoardViewAdapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, itemLeaderboardBinding, leaderboardBean, i);
        }
    }
}
