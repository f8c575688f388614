/*
 * Shows a vertically paged feed of video URLs, one item per screen, and lets only VIP-plus users
 * watch. Other users see a covering view and a button that opens a purchase or event page.
 * User-info updates set visibleToUser and trigger page requests. The view model answers through
 * onResult, which decodes the payload, appends unseen URLs and refreshes the adapter. The current
 * player, its shadow and progress views and its position are shared state, swapped when scrolling
 * settles, and setupPlayer binds that player to the URL at that position while lifecycle callbacks
 * pause or resume it.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.api.contract.StringResultView;
import app.ui.actions.YouLiaoPlayerListener;
import app.ad.loader.StringDecoder;
import app.ad.loader.VipStatus;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.FragmentYouliaoBinding;
import com.pritalia.fly.databinding.ItemVideoBinding;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.activity.SpecialEventActivity;
import com.pritalia.fly.mvvm.view.activity.Vip2Activity;
import com.pritalia.fly.mvvm.view.adapter.VideoViewAdapter;
import com.pritalia.fly.mvvm.view.widget.player.MPVV;
import com.pritalia.fly.mvvm.viewmode.VideoListVideoModelImpl;
import com.melvitix.tools.base.BaseFragment;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 刷会剧
 */
public final class YouLiaoFragment
        extends BaseFragment<FragmentYouliaoBinding>
        implements StringResultView {
    /**
     * Adapter position given to the first player the adapter attaches, before any scroll has
     * settled.
     */
    public static final int DEFAULT_POSITION = 0;

    @Override
    public Function1<LayoutInflater, FragmentYouliaoBinding> getBindingInflater() {
        return YouLiaoFragmentInflater.INSTANCE;
    }

    /**
     * Created in initView; getVideoViewModel returns null if called earlier.
     */
    public VideoListVideoModelImpl videoViewModel;

    public VideoViewAdapter adapter;
    /**
     * Adapter index of the item whose player is current, used by setupPlayer to pick its URL.
     */
    public int position;
    /**
     * 1-based number of the page last requested, each request asking for 30 items.
     */
    public int page = 1;

    /**
     * Mirrors the last onHiddenChanged value so onResume does not restart playback in a hidden
     * fragment.
     */
    public boolean hidden;
    public PagerSnapHelper snapHelper;
    // 是否为VIP
    public boolean visibleToUser;
    // 视频地址集合
    public List<String> videoUrls = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    /**
     * Player of the snapped item, null until the adapter attaches one or a scroll settles.
     */
    public MPVV player;
    public View shadowView;
    public ProgressBar progressBar;

    @Override
    public void initView() {
        Context context = getContext();

        if (context == null) return;
        // 根据用户信息决定是否加载视频
        AppConfig.userInfoLiveData.observe(this, (Observer<Bean<UserInfo>>) userInfo -> {
            UserInfo data = userInfo.getData();
            // VIP state is read from VipStatus on every emission: VIP-plus requests the current
            // page, anyone else gets the cover shown.
            if (VipStatus.isVipPlus()) {
                visibleToUser = true;
                getVideoViewModel().onRangeSelected(page, 30);
            } else {
                visibleToUser = false;
                updateVisibility();
            }
        });

        // 创建 ViewModel 并注入上下文与回调
        VideoListVideoModelImpl model = new ViewModelProvider(this).get(VideoListVideoModelImpl.class);
        // The context is held weakly, so the view model does not keep it alive.
        if ((Object) this instanceof Activity) {
            model.contextRef = new WeakReference<>(((Activity) (Object) this).getBaseContext());
        } else {
            model.contextRef = new WeakReference<>(getContext());
        }
        // The view model gets this fragment as lifecycle owner and result view before createModel
        // runs.
        model.lifecycleOwner = this;
        model.view = this;
        model.model = model.createModel();
        videoViewModel = model;

        this.layoutManager = new LinearLayoutManager(getActivity());
        getBinding().rv.setLayoutManager(this.layoutManager);

        adapter = new VideoViewAdapter(context);
        getBinding().rv.setAdapter(adapter);

        // Snapping stops each fling on exactly one item, so findSnapView later yields the single
        // item to play.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getBinding().rv);
        getBinding().sl.setNestedScrollingEnabled(false);
    }

    public final VideoListVideoModelImpl getVideoViewModel() {
        return videoViewModel;
    }

    /**
     * 更新阴影布局的可见性
     */
    public final void updateVisibility() {
        // Cover hidden and the current player resumed for VIP users; otherwise the cover is shown
        // and the player is left untouched.
        if (visibleToUser) {
            getBinding().view.setVisibility(View.GONE);
            // 如果播放器不为空且阴影不可见则播放视频
            if (player != null) player.play();
            return;
        }
        getBinding().view.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        getBinding().sl.setRefreshEnabled(true);
        getBinding().sl.setLoadMoreEnabled(true);
        getBinding().tvLook.setOnClickListener(this);
        // 刷新加载更多监听器
        getBinding().sl.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                if (!visibleToUser) return;
                // Refresh asks for page 1 again, but onResult merges rather than replaces, so
                // loaded URLs stay in the list.
                page = 1;
                getVideoViewModel().onRangeSelected(page, 30);
            }

            @Override
            public void onLoadMore() {
                if (!visibleToUser) return;
                // page is advanced before the request; onCancel or a non-200 result steps it back,
                // e.g. a failed page 3 returns page to 2 so the next load-more asks for 3 again.
                page++;
                getVideoViewModel().onRangeSelected(page, 30);
            }
        });
        // 滚动监听器
        getBinding().rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only a settled scroll switches items; the old player is paused before its
                // reference is replaced, otherwise it would keep playing off screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前可见的视图 v
                    View v = snapHelper.findSnapView(layoutManager);
                    if (v != null) {
                        // 暂停当前播放器
                        if (player != null) player.pause();
                        // 更换正在播放的播放器
                        player = v.findViewById(R.id.video_player);
                        shadowView = v.findViewById(R.id.shadow_view);
                        progressBar = v.findViewById(R.id.progress_bar);

                        // The position comes from the adapter so setupPlayer picks the URL that
                        // matches the snapped view.
                        position = getBinding().rv.getChildAdapterPosition(v);
                        setupPlayer(YouLiaoFragment.this);
                    }
                }
            }
        });
        // 设置播放器适配器监听器
        if (adapter != null) adapter.setOnPreparedListener(new VideoViewAdapter.PlaybackListener() {
            @Override
            public void attachPlayer(@NonNull ItemVideoBinding b) {
                // Only the first attached item, while no player is current, is adopted at position
                // 0, so the first video is set up without a scroll.
                if (player == null) {
                    player = b.videoPlayer;
                    shadowView = b.shadowView;
                    progressBar = b.progressBar;
                    position = DEFAULT_POSITION;
                    setupPlayer(YouLiaoFragment.this);
                }
            }
        });
    }
    /**
     * 视频播放器初始化
     */
    public static final void setupPlayer(YouLiaoFragment fragment) {
        // 设置播放器播放监听器
        if (fragment.player != null) fragment.player.setOnPlayListener(new YouLiaoPlayerListener(fragment));
        // 设置当前位置的视频地址
        if (fragment.player != null) fragment.player.setUrl(fragment.adapter == null || fragment.adapter.getItems() == null
                ? null : (String) fragment.adapter.getItems().get(fragment.position));
    }

    @Override
    public void onCancel() {
        // Undoes the increment of a cancelled request; page never goes below 1 here.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResult(Bean<String> stringBean) {
        // Results without code 200 are dropped, a later page is stepped back, and the list stays
        // as it was.
        if (stringBean.getCode() == 200) {
            // The payload goes through StringDecoder before JSON parsing; null data gives null
            // items, and then only the adapter refresh runs.
            String raw = stringBean.getData();
            String data = raw != null ? StringDecoder.unscrambleAndDecode(raw) : null;
            List<String> items = (List<String>) JsonUtils.fromJson(data,
                    new YouLiaoFragmentVideoListTypeToken());

            if (items != null) {
                // Only URLs not yet in videoUrls are appended, e.g. list [a, b] with response [b,
                // c] becomes [a, b, c].
                List<String> distincts = new ArrayList<>();
                for (String newUrl : items) {
                    if (!videoUrls.contains(newUrl)) {
                        distincts.add(newUrl);
                    }
                }
                videoUrls.addAll(distincts);
            }
            // The adapter is refreshed in full after every successful result.
            if (adapter != null) adapter.setItems(videoUrls);
            if (adapter != null) adapter.notifyDataSetChanged();

            new StringBuilder().append("======").append(videoUrls).toString();
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_look) {
            // The bundle tags the source screen and carries an empty comic id.
            Bundle bundle = new Bundle();
            bundle.putString("form", "youLiao");
            bundle.putString("comicId", "");

            // 券类型为 3 时进入专题活动页，否则进入 VIP 页
            if (AppConfig.voucher != null && AppConfig.voucher.getType() == 3) {
                ActivityRouter.startActivity(SpecialEventActivity.class, bundle);
            }
            // This test negates the one above, so exactly one page opens: voucher type 3 opens the
            // special event page, and any other or missing voucher opens the VIP page.
            if (AppConfig.voucher == null || AppConfig.voucher.getType() != 3) {
                ActivityRouter.startActivity(Vip2Activity.class, bundle);
            }
            getActivity();
            HashMap<String, String> map = new HashMap<>();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            map.put("time", time);
        }
    }

    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored for onResume, which skips playback while hidden.
        this.hidden = hidden;

        // fragment 隐藏则停止播放
        if (hidden) {
            // When hidden, playback is paused and the method returns before the cover is updated.
            if (player != null) if (player != null) player.pause();
            return;
        }
        // 如果播放器不为空且可见且播放器播放
        if (player != null && visibleToUser) if (player != null) player.play();
        // 更换阴影布局显示状态
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paused on every onPause, whatever the VIP state.
        if (player != null) player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Playback resumes only when the fragment is shown and the user is VIP; the cover is
        // updated either way.
        if (!hidden && visibleToUser) {
            if (player != null) player.play();
        }
        // 更换阴影布局显示状态
        updateVisibility();
    }
}
