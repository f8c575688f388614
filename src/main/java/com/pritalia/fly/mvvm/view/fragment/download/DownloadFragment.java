/*
 * Shows the comics whose download queues hold at least one finished download, with a selectable
 * edit mode for deleting them and a recommendation grid when the list is empty. initView wires a
 * like view model and two adapters, then loads the list from the greenDAO session. initData
 * attaches the refresh, item-click and button listeners. Loading, refreshing and bus events all go
 * through loadDownloadedComics, which repaints the list and empty state. The adapter's checkStates
 * list is the shared selection state: allChecked and hasChecked are recomputed from it and decide
 * what the select-all and delete buttons do.
 */
package com.pritalia.fly.mvvm.view.fragment.download;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitix.tools.event.EventMessage;
import com.pritalia.fly.app.DatabaseHolder;
import app.ad.callback.VisibilityCallback;
import app.ui.tips.TipsBindingInflater;
import app.ui.tips.TipsDialogBinder;
import app.ad.loader.StringDecoder;
import app.api.contract.ComicListView;
import app.api.contract.RefreshCallback;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.FragmentDownloadBinding;
import com.pritalia.fly.databinding.ItemFragmentDownloadBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.pritalia.fly.mvvm.model.bean.dto.DaoSession;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.pritalia.fly.mvvm.view.adapter.ComicList3ViewAdapter;
import com.pritalia.fly.mvvm.view.adapter.download.FragmentDownloadViewAdapter;
import com.pritalia.fly.mvvm.viewmode.ComicLikeViewModelImpl;
import com.melvitix.tools.base.BaseFragment;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.AbstractDao;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class DownloadFragment
        extends BaseFragment<FragmentDownloadBinding>
        implements ComicListView {

    public static final int INITIAL_PAGE = 0;

    /**
     * Set in initView to the same view model instance; updateEmptyView calls onRefresh on it to
     * fetch recommendations.
     */
    public RefreshCallback likeViewModel;
    public ComicList3ViewAdapter likeAdapter;
    /**
     * Optional hook, invoked at the end of every load; stays null unless assigned from outside.
     */
    public VisibilityCallback loadListener;

    /**
     * Shared singleton that inflates FragmentDownloadBinding from a LayoutInflater;
     * getBindingInflater hands it out.
     */
    public final Function1<LayoutInflater, FragmentDownloadBinding> bindingInflater =
            FragmentDownloadBindingInflater.INSTANCE;

    public DownloadFragment() {
        super();
    }

    public FragmentDownloadViewAdapter adapter;
    /**
     * Cached result of updateCheckAllState; the select-all click inverts it, so it must be
     * refreshed after any change to checkStates.
     */
    public boolean allChecked;
    /**
     * Cached result of updateDeleteButton; the delete click opens the confirmation dialog only
     * while it is true.
     */
    public boolean hasChecked;

    @Override
    public Function1<LayoutInflater, FragmentDownloadBinding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public void initView() {
        // adapter and likeAdapter are created only when a context exists, and initData
        // dereferences both, so initData relies on this having run with a context.
        Context context = getContext();
        if (context != null) {
            ViewModel model = new ViewModelProvider(this).get(ComicLikeViewModelImpl.class);
            BaseViewModel viewModel = (BaseViewModel) model;
            // A fragment is never an activity, so the context always comes from getContext()
            if ((Object) this instanceof Activity) {
                Context baseContext = ((Activity) (Object) this).getBaseContext();
                viewModel.contextRef = new WeakReference<>(baseContext);
            } else {
                Context fragmentContext = getContext();
                viewModel.contextRef = new WeakReference<>(fragmentContext);
            }
            // The view model gets this fragment as both lifecycle owner and view before
            // createModel builds its model.
            viewModel.lifecycleOwner = this;
            viewModel.view = this;
            viewModel.model = viewModel.createModel();
            likeViewModel = (RefreshCallback) viewModel;

            adapter = new FragmentDownloadViewAdapter(context);
            getBinding().rv.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().rv.setAdapter(adapter);
            // No item animator, so redraws from notifyDataSetChanged during check toggling do not
            // animate.
            getBinding().rv.setItemAnimator(null);

            likeAdapter = new ComicList3ViewAdapter(context);
            // Recommendations are shown three per row; nested scrolling is off so the grid scrolls
            // with its enclosing scroll view.
            getBinding().rvLike.setLayoutManager(new GridLayoutManager(context, 3));
            getBinding().rvLike.setAdapter(likeAdapter);
            getBinding().rvLike.setNestedScrollingEnabled(false);

            loadDownloadedComics();
        }
    }

    @Override
    public void initData() {
        getBinding().springLayout.setRefreshEnabled(true);
        // Pull-to-refresh simply reloads the downloaded list.
        getBinding().springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadDownloadedComics();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Clicking a download row only recomputes the select-all and delete button states from the
        // adapter's checkStates.
        adapter.itemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener<ItemFragmentDownloadBinding,
                ComicDownloadQueueBean>() {
            @Override
            public void onItemClick(View view, ItemFragmentDownloadBinding binding, ComicDownloadQueueBean data, int position) {
                updateCheckAllState();
                updateDeleteButton();
            }
        };

        likeAdapter.itemClickListener = new ComicClickListener();

        getBinding().checkAllLayout.setOnClickListener(this);
        getBinding().deleteLayout.setOnClickListener(this);
    }

    /**
     * Rebuilds the list from every stored download queue. If the session is missing or loadAll
     * throws, the exception is caught, beanList stays null and the list is cleared. A queue whose
     * comics have statuses [3, 5] is kept; one with [3, null] is dropped.
     */
    public final void loadDownloadedComics() {
        List<ComicDownloadQueueBean> downloadedComics = new ArrayList<>();
        DaoSession daoSession = DatabaseHolder.daoSession;
        AbstractDao<ComicDownloadQueueBean, ?> comicDownloadQueueBeanDao =
                daoSession != null ? daoSession.getComicDownloadQueueBeanDao() : null;
        List<ComicDownloadQueueBean> beanList = null;
        try {
            beanList = comicDownloadQueueBeanDao.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isComicDownloaded;
        if (beanList != null) {
            // A queue is listed once any of its comics has status 5
            for (ComicDownloadQueueBean comicDownloadQueueBean : beanList) {
                isComicDownloaded = false;
                // No break after a match; null statuses are skipped by the null check.
                for (DownloadComicBean downloadComicBean : comicDownloadQueueBean.getDownloadComics()) {
                    Integer status = downloadComicBean.getStatus();
                    if (status != null && status == 5) {
                        isComicDownloaded = true;
                    }
                }
                if (isComicDownloaded) {
                    downloadedComics.add(comicDownloadQueueBean);
                }
            }
        }

        if (!downloadedComics.isEmpty()) {
            adapter.setItems((downloadedComics));
        } else {
            adapter.clearItems();
        }

        // Must follow the adapter update because it reads the new item count.
        updateEmptyView();

        VisibilityCallback listener = this.loadListener;
        if (listener != null) {
            listener.onVisible();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    public final void updateEmptyView() {
        // An empty list triggers a recommendation request and shows the empty-state scroll view.
        // The grid itself appears only once onComicList receives data.
        if (adapter.getItemCount() == 0) {
            likeViewModel.onRefresh();
            getBinding().nsvNull.setVisibility(View.VISIBLE);
        } else {
            getBinding().nsvNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComicList(Bean<List<Comic>> bean) {
        // Responses with a code other than 200, or with null data, leave the grid and its
        // container unchanged.
        if (bean.getCode() == 200 && bean.getData() != null) {
            likeAdapter.setItems(bean.getData());
            getBinding().llLike.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles edit mode: the bottom bar is shown and pull-to-refresh disabled while editing.
     * Leaving edit mode clears every check. The button states are recomputed at the start, before
     * that clearing.
     */
    public final void setEditMode(boolean enabled) {
        updateCheckAllState();
        updateDeleteButton();
        if (enabled) {
            getBinding().llBottom.setVisibility(View.VISIBLE);
        } else {
            getBinding().llBottom.setVisibility(View.GONE);
        }
        getBinding().springLayout.setRefreshEnabled(!(boolean) enabled);
        if (!enabled) {
            FragmentDownloadViewAdapter adapter = this.adapter;
            int size = adapter.checkStates.size();
            for (int i = 0; i < size; i++) {
                if (adapter.checkStates.get(i)) {
                    adapter.checkStates.set(i, false);
                }
            }
        }
        // notifyDataSetChanged redraws every row so each picks up the new editMode and check
        // values.
        this.adapter.editMode = enabled;
        this.adapter.notifyDataSetChanged();
    }

    public final void updateDeleteButton() {
        Context context = getContext();
        // Without an attached context the colours cannot be resolved, so hasChecked keeps its
        // previous value.
        if (context == null) {
            return;
        }
        boolean hasChecked = false;
        // Stops at the first checked row; any single check is enough to enable deletion.
        for (boolean checkState : adapter.checkStates) {
            if (checkState) {
                hasChecked = true;
                break;
            }
        }

        if (hasChecked) {
            getBinding().tvDelete.setTextColor(ContextCompat.getColor(context, R.color.red));
            getBinding().ivDelete.setImageResource(R.drawable.ic_fragment_download_delete);
            this.hasChecked = true;
        } else {
            getBinding().tvDelete.setTextColor(ContextCompat.getColor(context, R.color.gray));
            getBinding().ivDelete.setImageResource(R.drawable.ic_fragment_download_delete_gray);
            this.hasChecked = false;
        }
    }

    public final void updateCheckAllState() {
        // With no items the button always shows the default "select all" state, even though a loop
        // over an empty checkStates would otherwise fall through to the "finished" state.
        if (adapter.getItemCount() == 0) {
            String text = getString(R.string.select_all);
            // Resource text is passed through StringDecoder with the salt "lf" before display; a
            // null string becomes empty.
            getBinding().tvCheckAll.setText(text != null ? StringDecoder.unscrambleWithSalt(text, "lf") : "");
            getBinding().ivCheckAll.setImageResource(R.drawable.ic_fragment_download_check_default);
            this.allChecked = false;
            return;
        }

        // The first unchecked row resets to the default state; reaching the end of the loop means
        // every row is checked.
        for (boolean checkState : adapter.checkStates) {
            if (!checkState) {
                String text = getString(R.string.select_all);
                getBinding().tvCheckAll.setText(text != null ? StringDecoder.unscrambleWithSalt(text, "lf") : "");
                getBinding().ivCheckAll.setImageResource(R.drawable.ic_fragment_download_check_default);
                allChecked = false;
                return;
            }
        }

        String text = getString(R.string.select_all_finish);
        getBinding().tvCheckAll.setText(text != null ? StringDecoder.unscrambleWithSalt(text, "lf") : "");
        getBinding().ivCheckAll.setImageResource(R.drawable.ic_fragment_download_check_selected);
        allChecked = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_all_layout:
                FragmentDownloadViewAdapter adapter = this.adapter;

                // Every row gets the inverse of allChecked. With three rows and two checked,
                // allChecked is false, so all three become checked and updateCheckAllState then
                // sets allChecked to true.
                boolean checked = !allChecked;
                int size = adapter.checkStates.size();
                for (int i = 0; i < size; i++) {
                    adapter.checkStates.set(i, checked);
                }
                adapter.notifyDataSetChanged();

                updateCheckAllState();
                updateDeleteButton();
                break;
            case R.id.delete_layout:
                // The confirmation dialog gets this fragment through TipsDialogBinder and is shown
                // with the host activity's fragment manager.
                if (hasChecked) {
                    FastDialogFragment dialog = FastDialogFragment.createDialog(TipsBindingInflater.instance);

                    dialog.setBinder(new TipsDialogBinder(dialog, this));

                    FragmentManager fragmentManager = getHostActivity().getSupportFragmentManager();

                    dialog.show(fragmentManager);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventMessage<Object> event) {
        final int code = event.code;
        // Events after which the list is reloaded
        switch (code) {
            case 102:
            case 103:
            case 107:
            case 113:
            case 667:
                loadDownloadedComics();
                break;
            default:
                break;
        }
    }
}
