/*
 * Runs the shelf of collected comics: a three-column grid that pages in 30 items at a time, an
 * edit mode with select-all and delete controls, an empty panel with a second grid filled from the
 * like view model, and an ad banner. initData relies on initView having run with a context,
 * because initView creates the view models and adapters that initData and every callback use.
 * Requests go out through the view models, and replies return through onPageLoaded,
 * onStringLoaded, onComicList and onAdsLoaded. Shared state is page, adapter.items with its
 * parallel adapter.checkedStates, and the allChecked and anySelected flags behind the bottom bar.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.config.AppConfig;
import app.api.contract.AdView;
import app.api.contract.ComicListView;
import app.api.contract.LoadCallback;
import app.api.contract.RefreshCallback;
import app.api.contract.StringPageView;
import app.api.contract.TextCallback;
import app.ui.actions.CollectSelectedIdsAction;
import app.ad.callback.ActionCallback;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.ad.dialog.ShelfClearAllAction;
import app.ad.dialog.ShelfClearAllInflater;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.util.CacheUtils;
import com.melvitix.tools.util.JsonUtils;
import com.melvitix.tools.base.ViewModelLoader;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.FragmentShelfCollectionBinding;
import com.pritalia.fly.databinding.ItemShelfCollectionBinding;
import com.pritalia.fly.mvvm.model.bean.AD;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.adapter.ComicList3ViewAdapter;
import com.pritalia.fly.mvvm.view.adapter.ShelfCollectionViewAdapter;
import com.pritalia.fly.mvvm.viewmode.AdvertisementContractImpl;
import com.pritalia.fly.mvvm.viewmode.ComicLikeViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.ShelfCollectionViewModelImpl;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.base.BaseFragment;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书架收藏Fragment
 */
public final class ShelfCollectionFragment extends BaseFragment<FragmentShelfCollectionBinding> implements StringPageView, ComicListView, AdView {

    /**
     * Returns the single inflater held in bindingInflater rather than creating one per call.
     */
    @Override
    public Function1<LayoutInflater, FragmentShelfCollectionBinding> getBindingInflater() {
        return bindingInflater;
    }

    public static final int INITIAL_INDEX = 0;

    public TextCallback viewModel;
    public RefreshCallback likeViewModel;
    public ShelfCollectionViewAdapter adapter;
    public ComicList3ViewAdapter likeAdapter;
    /**
     * True only after updateCheckAllState finds a non-empty list with every entry checked; onClick
     * negates it to decide whether select-all checks or clears everything.
     */
    public boolean allChecked;
    /**
     * Set by updateDeleteState when at least one entry is checked; onClick opens the delete dialog
     * only while it is true.
     */
    public boolean anySelected;
    public UserInfo userInfo;
    /**
     * Receives onConfirm after every page reply and onCancel after a successful string reply; both
     * calls are skipped while it is null.
     */
    public ActionCallback listener;
    public LoadCallback advertisementPresenter;

    /**
     * Page number of the last request, starting at 1. loadFirstPage resets it, onLoadMore raises
     * it, and onPageLoaded lowers it after a failed later page.
     */
    public int page;

    /**
     * Holds the first page, either restored from cache in initData or taken from the latest
     * successful first-page reply.
     */
    public List<Comic> comics;

    public final Function1<LayoutInflater, FragmentShelfCollectionBinding> bindingInflater = ShelfCollectionBindingInflater.INSTANCE;

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initView() {
        // Nothing is set up when the fragment has no context, which leaves viewModel and the
        // adapters null for initData.
        final Context context = getContext();
        if (context != null) {
            // Observed with the fragment as lifecycle owner, so the empty-panel text and image
            // follow the user info while the fragment is active.
            AppConfig.userInfoLiveData.observe(this, new Observer<Bean<UserInfo>>() {
                @Override
                public void onChanged(Bean<UserInfo> userInfoBean) {
                    userInfo = userInfoBean.getData();
                    // A null user selects the first string and image, and a present user the
                    // second; each string goes through StringDecoder with salt lf, and a null
                    // string shows as empty text.
                    if (userInfo == null) {
                        String text = getString(2131689656);
                        getBinding().tvNull.setText(text != null ? StringDecoder.unscrambleWithSalt(text, "lf") : "");
                        getBinding().firstImage.setImageResource(2131493274);
                    } else {
                        String text = getString(2131689600);
                        getBinding().tvNull.setText(text != null ? StringDecoder.unscrambleWithSalt(text, "lf") : "");
                        getBinding().firstImage.setImageResource(2131493275);
                    }
                }
            });

            // Each field keeps its view model only as the interface used to send requests:
            // onSizeChanged for pages, onRefresh for the like grid, and onLoaded for ads.
            viewModel = ViewModelLoader.createViewModel(this, ShelfCollectionViewModelImpl.class);
            likeViewModel = ViewModelLoader.createViewModel(this, ComicLikeViewModelImpl.class);
            advertisementPresenter = ViewModelLoader.createViewModel(this, AdvertisementContractImpl.class);

            adapter = new ShelfCollectionViewAdapter(context);
            getBinding().rv.setLayoutManager(new GridLayoutManager(context, 3));
            getBinding().rv.setAdapter(adapter);
            // With no item animator, the frequent notifyDataSetChanged and range-change calls made
            // during selection redraw items without the default change animation.
            getBinding().rv.setItemAnimator(null);

            likeAdapter = new ComicList3ViewAdapter(context);
            getBinding().rvLike.setLayoutManager(new GridLayoutManager(context, 3));
            getBinding().rvLike.setAdapter(likeAdapter);
            getBinding().rvLike.setNestedScrollingEnabled(false);

            // The first page is requested only when a user is already known; otherwise the list
            // shows only what initData restores from cache.
            if (AppConfig.userInfo != null)
                loadFirstPage();
        }
    }

    @Override
    public void initData() {
        // Both gestures start enabled; setEditMode turns them off while selecting and back on when
        // leaving.
        getBinding().springLayout.setRefreshEnabled(true);
        getBinding().springLayout.setLoadMoreEnabled(true);

        getBinding().springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request, with 30 items per page. A page
                // that comes back empty or is refused lowers the number again in onPageLoaded, so
                // the next load-more asks for the same page once more.
                viewModel.onSizeChanged(++page, 30);
            }
        });

        adapter.itemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener<ItemShelfCollectionBinding, Comic>() {
            @Override
            public void onItemClick(View view, ItemShelfCollectionBinding binding, Comic data, int position) {
                // The handler changes no selection state itself; it only re-reads
                // adapter.checkedStates to refresh the select-all and delete controls.
                updateCheckAllState();
                updateDeleteState();
            }
        };

        likeAdapter.itemClickListener = new CollectionComicClickListener();

        // Both bottom-bar containers route to onClick, which tells them apart by view ID.
        getBinding().firstContainer.setOnClickListener(this);
        getBinding().secondContainer.setOnClickListener(this);

        Context context = getContext();
        if (context != null) {
            // The key joins the class name and the current token, so each token reads its own
            // cached first page; onPageLoaded writes under the same string, using it as both the
            // SharedPreferences file name and the entry key.
            String key = this.getClass().getName() + AppConfig.token;
            comics = CacheUtils.load(context, key, new TypeToken<List<Comic>>() {
            });
        }

        // A missing or empty cache leaves the adapter as it is.
        if (comics != null && !comics.isEmpty()) {
            adapter.setItems(comics);
        }
        // Called even when nothing was restored, so an empty shelf shows its empty panel and asks
        // for the like grid at once.
        updateEmptyState();

        if (advertisementPresenter != null) {
            // Ads are requested after the cache is restored, so if the page reply has not arrived
            // yet, onAdsLoaded's choice of banner sees the cached item count.
            advertisementPresenter.onLoaded("15");
        }
    }

    /**
     * Resetting page to 1 before the request makes onPageLoaded treat the reply as a replacement
     * of the list and the cache rather than an append.
     */
    public final void loadFirstPage() {
        page = 1;
        viewModel.onSizeChanged(1, 30);
    }

    /**
     * icons supplies the slide images and ads the click targets; BannerItemClickListener looks up
     * ads by the slide position.
     */
    public final void setupBanner(List icons, List ads, Banner banner) {
        //设置图片加载器
        banner.setImageLoader(new ImageLoader());
        //设置点击事件
        banner.setOnItemClickListener(new BannerItemClickListener(ads));
        //设置时间间隔
        banner.setDuration(3500L);
        //设置切换速度
        banner.setSpeed(800);
        //设置图片资源
        banner.setImages(icons);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_first_container:
                // Select-all toggles: when allChecked is false every entry becomes checked,
                // otherwise every entry is cleared. For example, with states [true, false, true]
                // allChecked is false, so all three become true and updateCheckAllState then sets
                // allChecked to true.
                boolean checked = !allChecked;
                int listSize = adapter.checkedStates.size();
                for (int i = 0; i < listSize; i++) {
                    adapter.checkedStates.set(i, checked);
                }

                adapter.notifyDataSetChanged();
                updateCheckAllState();
                updateDeleteState();
                break;
            case R.id.ll_second_container:
                // The delete dialog opens only while something is selected and the fragment is
                // attached to an activity; otherwise the tap does nothing.
                if (anySelected) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        /** 实例化询问对话框 */
                        CollectSelectedIdsAction delegate = new CollectSelectedIdsAction(ShelfCollectionFragment.this);
                        // The dialog is built from the ShelfClearAll inflater, and its binder
                        // holds both the dialog and the delegate created from this fragment.
                        FastDialogFragment instance = FastDialogFragment.createDialog(ShelfClearAllInflater.INSTANCE);
                        instance.setBinder(new ShelfClearAllAction(instance, delegate));
                        instance.show(activity.getSupportFragmentManager());
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void updateCheckAllState() {
        // An empty list always shows the select-all label and clears allChecked, since nothing can
        // be checked.
        if (adapter.getItemCount() == 0) {
            //按钮改成全选
            String text = getString(2131690111);
            getBinding().tvCheckAll.setText(text != null ? StringDecoder.unscrambleWithSalt(text, "lf") : "");
            getBinding().thirdImage.setImageResource(2131493165);
            allChecked = false;
        } else {
            // The first unchecked entry ends the scan with the select-all label; the other label
            // and allChecked true are reached only when every entry is checked. For [true, false]
            // the scan stops at index 1.
            for (Boolean check : adapter.checkedStates) {
                if (!check) {
                    //按钮改成全选
                    String text = getString(2131690111);
                    getBinding().tvCheckAll.setText(text != null ? StringDecoder.unscrambleWithSalt(text, "lf") : "");
                    getBinding().thirdImage.setImageResource(2131493165);
                    allChecked = false;
                    return;
                }
            }

            String text = getString(2131690244);
            getBinding().tvCheckAll.setText(text != null ? StringDecoder.unscrambleWithSalt(text, "lf") : "");
            getBinding().thirdImage.setImageResource(2131493168);
            allChecked = true;
        }
    }

    public final void updateDeleteState() {
        Context context = getContext();
        if (context != null) {
            // A single checked entry is enough to switch the delete control's color and image and
            // set anySelected; with none checked, the other pair is shown and anySelected is
            // cleared. Without a context, anySelected keeps its old value.
            for (Boolean check : adapter.checkedStates) {
                if (check) {
                    getBinding().secondText.setTextColor(ContextCompat.getColor(context, 2131034213));
                    getBinding().secondImage.setImageResource(2131493166);
                    anySelected = true;
                    return;
                }
            }

            getBinding().secondText.setTextColor(ContextCompat.getColor(context, 2131034125));
            getBinding().secondImage.setImageResource(2131493167);
            anySelected = false;
        }
    }

    public final void updateEmptyState() {
        // An empty list asks the like view model to refresh on every call and shows the empty
        // panel; a non-empty list hides the panel.
        if (adapter.getItemCount() == 0) {
            likeViewModel.onRefresh();

            getBinding().nsvNull.setVisibility(View.VISIBLE);
        } else {
            getBinding().nsvNull.setVisibility(View.GONE);
        }
    }

    /**
     * Turning selection on shows the bottom bar and disables refresh and load-more, so no page
     * reply replaces or extends the list while entries are selected.
     */
    public final void setEditMode(boolean select) {
        updateCheckAllState();
        updateDeleteState();

        if (select) {
            getBinding().llBottom.setVisibility(View.VISIBLE);
        } else {
            getBinding().llBottom.setVisibility(View.GONE);
        }

        getBinding().springLayout.setRefreshEnabled(!select);
        getBinding().springLayout.setLoadMoreEnabled(!select);

        adapter.selectMode = select;

        if (!select) {
            // Leaving edit mode unchecks every entry; the single notifyDataSetChanged below then
            // redraws all items in their new mode.
            for (int index = 0, size = adapter.checkedStates.size(); index < size; index++) {
                if (adapter.checkedStates.get(index)) {
                    adapter.checkedStates.set(index, false);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventMessage<Object> event) {
        switch (event.code) {
            case 103:
            case 108:
            case 109:
                loadFirstPage();
                break;
            case 107:
                adapter.clearItems();
                updateEmptyState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStringLoaded(Bean<String> bean) {
        // Only a 200 reply changes anything; any other code leaves the list and the selection as
        // they were.
        if (bean.getCode() == 200) {
            // Walks from the end so that removing an index never shifts entries not yet visited.
            // For states [true, false, true], index 2 goes first, then index 0, and the unchecked
            // middle item remains. Items and checkedStates lose the same index each time, which
            // keeps them parallel.
            for (int index = adapter.checkedStates.size() - 1; index >= 0; index--) {
                if (adapter.checkedStates.get(index)) {
                    adapter.items.remove(index);
                    adapter.notifyItemRemoved(index);
                    //flush 后面的数据
                    adapter.notifyItemRangeChanged(index, adapter.getItemCount() - index);
                    adapter.checkedStates.remove(index);
                }
            }
            updateEmptyState();
            updateCheckAllState();
            updateDeleteState();

            Context context = getContext();
            if (context != null) {
                String text = getString(2131689586);
                ToastUtils.showToast(context, text != null ? StringDecoder.unscrambleWithSalt(text, "lf") : "");
            }

            // Once the last entry is gone, edit mode is left, so the bottom bar hides and refresh
            // and load-more return.
            if (adapter.getItemCount() == 0) {
                setEditMode(false);
            }

            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    @Override
    public void onPageLoaded(Bean<Page> bean) {
        // Success needs code 200 and a non-empty list; an empty page counts as a failure and goes
        // to the else branch.
        if (bean.getCode() == 200
                && bean.getData() != null
                && bean.getData().getList() != null
                && !bean.getData().getList().isEmpty()) {
            // The first page replaces the list and rewrites the cache as JSON; mode 0 is
            // Context.MODE_PRIVATE.
            if (page == 1) {
                comics = bean.getData().getList();
                if (comics != null) {
                    adapter.setItems(comics);
                }
                Context context = getContext();
                if (context != null) {
                    String key = this.getClass().getName() + AppConfig.token;
                    String json = JsonUtils.toJson(comics);
                    if (json != null) {
                        SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
                        editor.putString(key, json);
                        editor.apply();
                    }
                }
            } else {
                // Later pages are appended and never written to the cache, which only ever
                // receives the first page.
                adapter.addItems(bean.getData().getList());
            }
        } else {
            // A failed or empty first page clears both the list and its cache. A failed later page
            // only lowers the page number again.
            if (page == 1) {
                adapter.clearItems();

                Context context = getContext();
                if (context != null) {
                    String key = this.getClass().getName() + AppConfig.token;
                    SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
                    // clear removes every entry in the file named by key, not only the cached
                    // list.
                    editor.clear();
                    editor.apply();
                }
            } else {
                page--;
            }
        }

        // Runs for every reply, successful or not, so the empty panel follows the list's final
        // size.
        updateEmptyState();

        if (listener != null) {
            // onConfirm is sent after each page reply, whatever its outcome.
            listener.onConfirm();
        }
    }

    @Override
    public void onComicList(Bean<List<Comic>> bean) {
        // The like grid is filled and shown only on a 200 reply with data; this method never hides
        // it again.
        if (bean.getCode() == 200
                && bean.getData() != null) {
            likeAdapter.setItems(bean.getData());

            getBinding().llLike.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdsLoaded(Bean<List<AD>> bean) {
        if (bean.getCode() == 200
                && bean.getData() != null) {
            List<AD> listAD = bean.getData();
            List<String> listIMG = new ArrayList<>();

            for (AD entity : listAD) {
                String imageUrl = entity.getIcon();
                // Null icon URLs are left out of the image list.
                if (imageUrl != null) {
                    listIMG.add(imageUrl);
                }
            }

            // A non-empty shelf uses bAd with cvAd shown, and an empty one uses bAdNull with
            // cvAdNull shown; in either case one card is made visible and the other is hidden.
            if (adapter.getItemCount() > 0) {
                setupBanner(listIMG, listAD, getBinding().bAd);

                getBinding().cvAd.setVisibility(View.VISIBLE);
                getBinding().cvAdNull.setVisibility(View.GONE);
            } else {
                setupBanner(listIMG, listAD, getBinding().bAdNull);

                getBinding().cvAd.setVisibility(View.GONE);
                getBinding().cvAdNull.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
