/*
 * Shows a paged list of free comics inside a pull-to-refresh layout and caches the first page for
 * the next start. initView builds the adapter and wires a view model that reports back through
 * onPageLoaded and onError, so it must run before any page is requested. initData restores the
 * cached list and hooks refresh and load-more to page requests of 30 items. currentPage is shared
 * state: each load sets or raises it before the request, and a failed load above page 1 steps it
 * back.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.contract.PageView;
import app.api.contract.ProgressView;
import app.util.OutlineHelpers;
import com.melvitix.tools.util.CacheUtils;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.databinding.FragmentHomeFreeBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.pritalia.fly.mvvm.view.adapter.ComicList1ViewAdapter;
import com.pritalia.fly.mvvm.viewmode.HomeFreeListViewModelImpl;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.base.BaseFragment;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;
import java.util.List;

public final class HomeFreeFragment extends BaseFragment<FragmentHomeFreeBinding> implements PageView {
    public static final int                                         FIRST_PAGE = 0;
    public final  Function1<LayoutInflater, FragmentHomeFreeBinding> bindingInflater = HomeFreeBindingInflater.INSTANCE;
    /**
     * This is cleared after the first visible-hint load, so later visibility changes do not reload
     * page 1.
     */
    public        boolean                                           needsLoad        = true;
    /**
     * When true, the top bar is hidden and the first page loads in initData instead of waiting for
     * a visible hint.
     */
    public        boolean                                           immersive;
    public        ComicList1ViewAdapter                             adapter;
    public        ProgressView                                      viewModel;
    public        int                                               currentPage;
    public        List<Comic>                                       comics;

    /**
     * Resets paging to page 1 and asks the view model for 30 items. The result arrives in
     * onPageLoaded, which replaces the list rather than appending to it.
     */
    public final void loadFirstPage() {
        currentPage = 1;
        viewModel.onProgress(currentPage, 30);
    }
    
    @Override
    public void onPageLoaded(Bean<Page> bean) {
        // Only a 200 code with a non-null page and list counts as success. Anything else is
        // handled as a failed load.
        if (bean.getCode() == 200 && null != bean.getData() && null != bean.getData().getList()) {
            comics = bean.getData().getList();
            // Page 1 replaces the adapter items and refreshes the cached copy, while later pages
            // are appended.
            if (currentPage == 1) {
                if (null != comics) {
                    if (null != adapter) {
                        adapter.setItems(comics);
                    }
                }
                Context it = getContext();
                if (null != it) {
                    // Cache the first page so it can be shown on the next start
                    String cache_key = OutlineHelpers.buildKey(HomeFreeFragment.class, new StringBuilder(), "comicList");
                    String json = JsonUtils.toJson(comics);
                    if (null != json) {
                        OutlineHelpers.saveString(it, "context", cache_key, "title", json, "content", cache_key, 0, cache_key, json);
                    }
                }
            } else if (null != comics) {
                if (null != adapter) {
                    adapter.addItems(comics);
                }
            }
        } else if (currentPage > 1) {
            --currentPage;
        }
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page 1 is requested only the first time this fragment is reported visible.
        if (needsLoad && isVisibleToUser) {
            loadFirstPage();
            needsLoad = false;
        }
    }

    @Override
    public Function1<LayoutInflater, FragmentHomeFreeBinding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public void initView() {
        Context context = getContext();
        if (null != context) {
            if (!immersive) {
                getBinding().fl.setVisibility(View.VISIBLE);
                // Pad the bar by the status bar height, or -1 if it is unknown
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                getBinding().fl.setPadding(0, identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
            } else {
                getBinding().fl.setVisibility(View.GONE);
            }
            // The view model gets its context, lifecycle owner, view callback and model before it
            // is stored as viewModel, so later onProgress calls find them set.
            ViewModel model = new ViewModelProvider(this).get(HomeFreeListViewModelImpl.class);
            BaseViewModel baseViewModel = (BaseViewModel) model;
            if ((Object) this instanceof Activity) {
                Context baseContext = ((Activity) (Object) this).getBaseContext();
                baseViewModel.contextRef = new WeakReference<>(baseContext);
            } else {
                baseViewModel.contextRef = new WeakReference<>(getContext());
            }
            baseViewModel.lifecycleOwner = this;
            baseViewModel.view = this;
            baseViewModel.model = baseViewModel.createModel();
            viewModel = (ProgressView) baseViewModel;
            adapter = new ComicList1ViewAdapter(context);
            adapter.footerCount = 1;
            getBinding().rv.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().rv.setAdapter(adapter);
            // With no item animator, replacing or appending items does not animate the rows.
            getBinding().rv.setItemAnimator(null);
        }
    }

    @Override
    public void initData() {
        // Immersive mode loads at once; otherwise setUserVisibleHint triggers the first load.
        if (immersive) {
            loadFirstPage();
        }

        if (null != adapter) {
            adapter.itemClickListener = new CollectionComicClickListener();
        }

        getBinding().springLayout.setRefreshEnabled(true);
        getBinding().springLayout.setLoadMoreEnabled(true);
        getBinding().springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // The page number is bumped before the request. If the request fails, it is
                // stepped back so the next load-more asks for that page again.
                ++currentPage;
                viewModel.onProgress(currentPage, 30);
            }
        });

        Context it = getContext();
        List<Comic> cache = null;
        if (null != it) {
            String cache_key = OutlineHelpers.buildKey(HomeFreeFragment.class, new StringBuilder(), "comicList");
            // Reads back the list that onPageLoaded saved for page 1, typed as a list of Comic
            // through Gson's TypeToken.
            Object cache_any = CacheUtils.load(it, cache_key, new TypeToken<List<? extends Comic>>() {
                
            });
            if (null != cache_any) {
                //noinspection unchecked
                cache = (List<Comic>) cache_any;
            }
        }
        // comics becomes the cached list or null, and only a non-empty cache is pushed to the
        // adapter.
        comics = cache;
        if (comics != null && !comics.isEmpty()) {
            if (null != adapter) {
                adapter.setItems(comics);
            }
        }
    }
    
    @Override
    public void onError(Throwable e) {
        // This applies the same rollback as a non-200 result: a failed page above 1 is stepped
        // back so it can be retried, and page 1 stays 1.
        if (currentPage > 1) {
            --currentPage;
        }
    }
    
    @Override
    public void onClick(View v) {
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
