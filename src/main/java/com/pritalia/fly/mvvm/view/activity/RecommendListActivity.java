/*
 * Shows a paged list of banner items for one id passed in the launching intent, under a title from
 * the same extras. initView reads the extras, wires the HomeRecommendListViewModelImpl to this
 * activity, sets up the RecyclerView and requests page 1. bindListeners uses the adapter created
 * in initView, so it must run after it; it hooks the back button, item clicks and
 * pull-to-refresh/load-more, then shows any locally cached list. onBanners handles each page
 * result and uses the shared page counter to decide whether to replace or append.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.config.AppConfig;
import app.ad.loader.AdLoader;
import app.api.contract.BannerView;
import app.api.contract.SearchView;
import app.util.OutlineHelpers;
import com.melvitix.tools.util.CacheUtils;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityComicListBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.view.adapter.RecommendListViewAdapter;
import com.pritalia.fly.mvvm.viewmode.HomeRecommendListViewModelImpl;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public final class RecommendListActivity extends BaseActivity implements BannerView {

  /**
   * Set in initView and used to request pages of 30 items for comicId.
   */
  public SearchView viewModel;
  public RecommendListViewAdapter adapter;

  /**
   * Holds the cached list or the most recent page received; after a load-more it contains only
   * that page, not everything shown.
   */
  public List<BannerInfo> bannerList;

  public String title, comicId;
  /**
   * One-based number of the last requested page; onBanners reads it to tell a first page from a
   * later one.
   */
  public int page;

  @NonNull
  @Override
  public ViewBinding inflateBinding() {
    return ActivityComicListBinding.inflate(getLayoutInflater());
  }

  @Override
  public void bindListeners() {
    AdLoader.loadDefault(AdLoader.INSTANCE, this, null, null, 6);
    ((ActivityComicListBinding) getBinding()).ivBack.setOnClickListener(this);
    adapter.itemClickListener = new BannerComicItemClickListener();
    ((ActivityComicListBinding) getBinding()).springLayout.setRefreshEnabled(true);
    ((ActivityComicListBinding) getBinding()).springLayout.setLoadMoreEnabled(true);
    ((ActivityComicListBinding) getBinding()).springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
      @Override
      public void onRefresh() {
        loadFirstPage();
      }

      @Override
      public void onLoadMore() {
        // The counter is advanced before the request so the response is appended; for example,
        // after page 1 a load-more asks for page 2.
        page = page + 1;
        if (comicId != null) {
          SearchView searchView = viewModel;
          AppConfig appConfig = AppConfig.INSTANCE;
          searchView.onSearchParams(comicId, page, 30);
        }
      }
    });

    // 加载本地数据
    String key = OutlineHelpers.buildKey(RecommendListActivity.class, new StringBuilder(), "bannerInfoList");
    // A cached list, if present, is shown at once; a successful page-1 response replaces it
    // through setItems.
    bannerList = (List) CacheUtils.load(this, key, new BannerListTypeToken());
    if (bannerList != null) {
      adapter.setItems(bannerList);
    }
  }

  public final void loadFirstPage() {
    // Resetting to 1 makes the next response replace the adapter's items, which serves both the
    // first load and pull-to-refresh.
    page = 1;
    if (comicId != null) {
      SearchView searchView = viewModel;
      AppConfig appConfig = AppConfig.INSTANCE;
      searchView.onSearchParams(comicId, 1, 30);
    }
  }

  @Override
  public void onClick(@NonNull View v) {
    if (v.getId() == R.id.iv_back) {
      finish();
    }
  }

  @Override
  public void initView() {
    FrameLayout frameLayout = ((ActivityComicListBinding) getBinding()).fl;
    // 顶部留出状态栏高度
    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
    // Pads the top by the system status bar height; if that dimension is not found, -1 is passed
    // as the top padding.
    frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
    setLightStatusBar(true);

    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    if (extras != null) {
      title = extras.getString("title");
      comicId = extras.getString("id");

      TextView textView = ((ActivityComicListBinding) getBinding()).tvTitle;
      String title2 = title;
      textView.setText(title2);
    }

    ViewModel model = new ViewModelProvider(this).get(HomeRecommendListViewModelImpl.class);
    BaseViewModel baseViewModel = (BaseViewModel) model;
    // The view model is wired by hand here; viewModel must be assigned before loadFirstPage at the
    // end of this method uses it.
    baseViewModel.contextRef = new WeakReference<>(getBaseContext());
    baseViewModel.lifecycleOwner = this;
    baseViewModel.view = this;
    baseViewModel.model = baseViewModel.createModel();
    viewModel = (SearchView) baseViewModel;

    adapter = new RecommendListViewAdapter(this);
    adapter.footerCount = 1;
    RecyclerView recyclerView = ((ActivityComicListBinding) getBinding()).rv;
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    RecyclerView recyclerView2 = ((ActivityComicListBinding) getBinding()).rv;
    recyclerView2.setAdapter(adapter);
    RecyclerView recyclerView3 = ((ActivityComicListBinding) getBinding()).rv;
    // With no item animator, replacing or appending items does not animate changed rows.
    recyclerView3.setItemAnimator(null);

    loadFirstPage();
  }

  @Override
  public void onBanners(@NonNull Bean<List<BannerInfo>> bean) {
    // Only a 200 code with non-null data is used; any other response leaves the list as it was.
    if (bean.getCode() == 200 && bean.getData() != null) {
      bannerList = bean.getData();
      // Only page 1 replaces the items and is cached; later pages are appended below, so page 3
      // adds its items after the first 60.
      if (page == 1) {
        List<BannerInfo> dataList = bannerList;
        if (dataList != null) {
          adapter.setItems(dataList);
        }

        // 保存数据到本地
        String key = OutlineHelpers.buildKey(RecommendListActivity.class, new StringBuilder(), "bannerInfoList");
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        String json = JsonUtils.toJson(bannerList);
        if (json != null) {
          // Preference file and entry both use the same key, so each page-1 response overwrites
          // the previous cache; a null JSON saves nothing.
          SharedPreferences.Editor editor = getSharedPreferences(key, 0).edit();
          editor.putString(key, json);
          editor.apply();
        }
      } else {
        List<BannerInfo> dataList = bannerList;
        if (dataList != null) {
          adapter.addItems(dataList);
        }
      }
    }
  }

  /**
   * Failures are dropped without changing the list or the page counter.
   */
  @Override
  public void onError(@NonNull Throwable e) {
  }
}
