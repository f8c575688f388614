/*
 * Shows two linked lists: rankings in rankList and the comics of the checked ranking in
 * weeklyList. initData creates the view model and calls onRefresh. The ranking list is filled in
 * onLeaderboards, which checks the first entry. check() marks the chosen row and asks the view
 * model, through onQuery, for that ranking's id. The right-hand list is filled only in onBanners,
 * and a tap on a ranking goes through the same check() path.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.contract.LeaderboardView;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.ViewModelLoader;
import com.melvitix.tools.bean.Bean;
import com.pritalia.fly.databinding.ActivityLeaderboardBinding;
import com.pritalia.fly.databinding.ItemLeaderboardBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.LeaderboardBean;
import com.pritalia.fly.mvvm.view.adapter.LeaderBoardViewAdapter;
import com.pritalia.fly.mvvm.view.adapter.LeaderboardDetailViewAdapter;
import com.pritalia.fly.mvvm.viewmode.LeaderboardViewModelImpl;

import java.util.List;

/**
 * The leaderboard: the list of rankings on the left, the comics of the checked ranking on the
 * right. The first ranking is checked when the list arrives; a tap checks another and loads it.
 */
public final class LeaderboardActivity extends BaseActivity<ActivityLeaderboardBinding> implements LeaderboardView {

    /**
     * Created in initData; check() relies on it, so it must exist before any ranking is checked.
     */
    private LeaderboardViewModelImpl viewModel;
    private LeaderBoardViewAdapter rankAdapter;
    private LeaderboardDetailViewAdapter detailAdapter;

    @Override
    public ActivityLeaderboardBinding inflateBinding() {
        return ActivityLeaderboardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        rankAdapter = new LeaderBoardViewAdapter(this);
        detailAdapter = new LeaderboardDetailViewAdapter(this);
        getBinding().rankList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rankList.setAdapter(rankAdapter);
        getBinding().weeklyList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().weeklyList.setAdapter(detailAdapter);
    }

    @Override
    public void bindListeners() {
        rankAdapter.itemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener<ItemLeaderboardBinding, LeaderboardBean>() {
            @Override
            public void onItemClick(View view, ItemLeaderboardBinding binding, LeaderboardBean item, int position) {
                check(position);
            }
        };
        detailAdapter.itemClickListener = new LeaderboardItemClickListener();
    }

    @Override
    public void initData() {
        viewModel = ViewModelLoader.createViewModel(this, LeaderboardViewModelImpl.class);
        viewModel.onRefresh();
    }

    /** Checks the ranking at position, unchecks the others and loads its comics. */
    private void check(int position) {
        // Edits the adapter's own list in place. For 3 rankings and position 1 the flags become
        // false, true, false; a full redraw then shows the new check, and onQuery gets the id of
        // item 1. The position must lie inside the list or get() throws.
        List<LeaderboardBean> items = rankAdapter.items;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setCheck(i == position);
        }
        rankAdapter.notifyDataSetChanged();
        viewModel.onQuery(items.get(position).getId());
    }

    @Override
    public void onLeaderboards(Bean<List<LeaderboardBean>> bean) {
        // Code 200 with a non-empty list is required because check(0) reads item 0. Any other
        // reply leaves the old rankings and details shown.
        if (bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
            rankAdapter.setItems(bean.getData());
            check(0);
        }
    }

    @Override
    public void onBanners(Bean<List<BannerInfo>> bannerInfoBean) {
        if (bannerInfoBean.getCode() == 200 && bannerInfoBean.getData() != null) {
            detailAdapter.setItems(bannerInfoBean.getData());
        }
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onClick(View v) {
    }
}
