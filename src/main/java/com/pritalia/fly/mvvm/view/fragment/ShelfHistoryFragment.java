/*
 * Shows the current user's reading history from the local greenDAO database and, when that list is
 * empty, a placeholder with a three-column grid of recommended comics loaded through
 * ComicLikeViewModelImpl. An edit mode shows a bottom bar with check-all and delete controls.
 * Which rows are selected lives only in the history adapter's checkedStates list, and
 * updateCheckAllState and updateDeleteState re-derive the bar's labels and the allChecked and
 * hasSelection flags from it after each change. History reloads on first view setup, on
 * pull-to-refresh and on some EventBus codes. initView must assign likeViewModel before any load
 * that can come back empty.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.AppConfig;
import com.pritalia.fly.app.DatabaseHolder;
import app.api.contract.ComicListView;
import app.api.contract.RefreshCallback;
import app.ui.actions.DeleteHistoryAction;
import app.ad.callback.ActionCallback;
import app.ad.dialog.ShelfClearAllAction;
import app.ad.dialog.ShelfClearAllInflater;
import app.ad.loader.StringDecoder;
import kotlin.LazyKt;
import com.melvitix.tools.event.EventMessage;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.FragmentShelfHistoryBinding;
import com.pritalia.fly.databinding.ItemShelfHistoryBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.pritalia.fly.mvvm.view.adapter.ComicList3ViewAdapter;
import com.pritalia.fly.mvvm.view.adapter.ShelfHistoryViewAdapter;
import com.pritalia.fly.mvvm.viewmode.ComicLikeViewModelImpl;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.base.ViewBindingFragment;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：书架浏览历史Fragment
 */
public final class ShelfHistoryFragment extends ViewBindingFragment<FragmentShelfHistoryBinding> implements ComicListView {

    /**
     * Returned by getBindingInflater so the base class can inflate FragmentShelfHistoryBinding.
     */
    public final Function1<LayoutInflater, FragmentShelfHistoryBinding> bindingInflater = ShelfHistoryBindingInflater.INSTANCE;

    /**
     * Assigned in initView; updateEmptyView calls onRefresh on it, so it must be set before any
     * empty result is shown.
     */
    public RefreshCallback likeViewModel;

    public static final int DEFAULT_INDEX = 0;

    /**
     * True only after updateCheckAllState found a non-empty list with every entry checked; the
     * check-all click sets every entry to its negation.
     */
    public boolean allChecked;

    /**
     * True after updateDeleteState found at least one checked entry; the delete click does nothing
     * while this is false.
     */
    public boolean hasSelection;

    /**
     * If set, it is told through onConfirm after every loadHistory call.
     */
    public ActionCallback dataListener;

    /**
     * Lazy, so requireContext runs on first access rather than at construction, when the fragment
     * is not yet attached.
     */
    public final Lazy historyAdapterLazy = LazyKt.lazy(new Function0<ShelfHistoryViewAdapter>() {

        @Override
        public ShelfHistoryViewAdapter invoke() {
            return new ShelfHistoryViewAdapter(requireContext());
        }
    });

    public final Lazy likeAdapterLazy = LazyKt.lazy(new Function0<ComicList3ViewAdapter>() {

        @Override
        public ComicList3ViewAdapter invoke() {
            return new ComicList3ViewAdapter(requireContext());
        }
    });

    /**
     * An exception leaves result null, which takes the same path as no rows, so a failed query
     * clears the list instead of keeping stale items.
     */
    public final void loadHistory() {
        List<DtoComicHistory> result = null;
        try {
            QueryBuilder<DtoComicHistory> queryBuilder = DatabaseHolder.daoSession.getDtoComicHistoryDao().queryBuilder();
            // 按 uid 筛选历史记录，并按更新时间排序
            Property uid = DtoComicHistoryDao.Properties.Uid;
            WhereCondition userCondition = uid.eq(AppConfig.token);
            WhereCondition emptyUidCondition = uid.eq("");
            // The matching rows have a Uid equal to AppConfig.token or an empty Uid; the empty
            // array adds no further OR terms.
            queryBuilder.whereOr(userCondition, emptyUidCondition, new WhereCondition[0]);
            // Newest update first.
            queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime);
            result = queryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result == null || result.isEmpty()) {
            getHistoryAdapter().clearItems();
        } else {
            getHistoryAdapter().setItems(result);
        }

        // Runs after the adapter change so the placeholder matches the new item count.
        updateEmptyView();

        if (dataListener != null) {
            dataListener.onConfirm();
        }
    }

    /**
     * An empty list counts as not all checked, so the first check-all click on it sets allChecked
     * to true over zero entries.
     */
    public final void updateCheckAllState() {
        if (getHistoryAdapter().getItemCount() == 0) {
            getBinding().tvCheckAll.setText(StringDecoder.unscrambleWithSalt(getString(R.string.comic_check_all), "lf"));
            getBinding().ivCheckAll.setImageResource(R.drawable.ic_check_no);

            allChecked = false;
            return;
        }

        // Stops at the first unchecked entry: for states [true, false] the label reverts to
        // check-all and allChecked becomes false.
        for (boolean checked : getHistoryAdapter().checkedStates) {
            if (!checked) {
                getBinding().tvCheckAll.setText(StringDecoder.unscrambleWithSalt(getString(R.string.comic_check_all), "lf"));
                getBinding().ivCheckAll.setImageResource(R.drawable.ic_check_no);

                allChecked = false;
                return;
            }
        }

        // Reached only when the list is non-empty and no entry was unchecked.
        getBinding().tvCheckAll.setText(StringDecoder.unscrambleWithSalt(getString(R.string.comic_deselect_all), "lf"));
        getBinding().ivCheckAll.setImageResource(R.drawable.ic_check_yes);

        allChecked = true;
    }

    /**
     * Without a context it returns early, leaving hasSelection and the delete styling as they
     * were.
     */
    public final void updateDeleteState() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Any single checked entry is enough: [false, true] gives the primary colour and
        // hasSelection true.
        for (boolean checked : getHistoryAdapter().checkedStates) {
            if (checked) {
                getBinding().tvDelete.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                getBinding().ivDelete.setImageResource(R.drawable.ic_delete_yes);

                hasSelection = true;
                return;
            }
        }

        getBinding().tvDelete.setTextColor(ContextCompat.getColor(context, R.color.color_shallow_grey));
        getBinding().ivDelete.setImageResource(R.drawable.ic_delete_no);

        hasSelection = false;
    }

    public final void updateEmptyView() {
        if (getHistoryAdapter().getItemCount() == 0) {
            // An empty history asks the view model for recommendations; they arrive later through
            // onComicList.
            likeViewModel.onRefresh();

            getBinding().nsvNull.setVisibility(View.VISIBLE);
        } else {
            getBinding().nsvNull.setVisibility(View.GONE);
        }
    }

    /**
     * The bar flags are recomputed from the current checkedStates before any clearing below.
     */
    public final void setEditMode(boolean editMode) {
        updateCheckAllState();
        updateDeleteState();

        if (editMode) {
            getBinding().llBottom.setVisibility(View.VISIBLE);
        } else {
            getBinding().llBottom.setVisibility(View.GONE);
        }

        // Pull-to-refresh is off while editing, so a reload cannot replace the items being
        // selected.
        getBinding().springLayout.setRefreshEnabled(!editMode);

        ShelfHistoryViewAdapter adapter = getHistoryAdapter();
        // The adapter reads selectMode when it binds rows, and notifyDataSetChanged below rebinds
        // all of them.
        adapter.selectMode = editMode;
        if (!editMode) {
            // 退出编辑时清除所有选中状态
            int size = adapter.checkedStates.size();
            for (int i = 0; i < size; i++) {
                if (adapter.checkedStates.get(i)) {
                    adapter.checkedStates.set(i, Boolean.FALSE);
                }
            }
        }
        getHistoryAdapter().notifyDataSetChanged();
    }

    @Override
    public void onComicList(Bean<List<Comic>> bean) {
        // The recommendation section becomes visible only for code 200 with data; any other
        // response leaves llLike as it was.
        if (bean.getCode() == 200 && bean.getData() != null) {
            getLikeAdapter().setItems(bean.getData());
            getBinding().llLike.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens a confirmation dialog whose ShelfClearAllAction holds a DeleteHistoryAction
            // for this fragment; nothing happens while no entry is checked.
            case R.id.ll_clear_all: {
                if (!hasSelection) {
                    break;
                }

                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }

                DeleteHistoryAction action = new DeleteHistoryAction(activity, this);
                FastDialogFragment dialog = FastDialogFragment.createDialog(ShelfClearAllInflater.INSTANCE);
                dialog.setBinder(new ShelfClearAllAction(dialog, action));
                dialog.show(activity.getSupportFragmentManager());
                break;
            }

            case R.id.ll_check_all: {
                ShelfHistoryViewAdapter adapter = getHistoryAdapter();
                // With three entries and one checked, allChecked is false, so all three become
                // true, and the update below then sets allChecked to true.
                boolean checked = !allChecked;
                int size = adapter.checkedStates.size();
                for (int i = 0; i < size; i++) {
                    adapter.checkedStates.set(i, checked);
                }
                adapter.notifyDataSetChanged();

                // Both updates are needed because toggling every entry changes both the check-all
                // label and whether delete is enabled.
                updateCheckAllState();
                updateDeleteState();
                break;
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> message) {
        // Delivered on the main thread; these four codes reload the history and any other code is
        // ignored.
        switch (message.code) {
            case 102:
            case 103:
            case 107:
            case 113: {
                loadHistory();
                break;
            }
        }
    }

    @Override
    public Function1<LayoutInflater, FragmentShelfHistoryBinding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public void initView() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // 创建 ComicLikeViewModel 并绑定到当前页面
        ViewModel model = new ViewModelProvider(this).get(ComicLikeViewModelImpl.class);
        BaseViewModel viewModel = (BaseViewModel) model;
        if ((Object) this instanceof Activity) {
            viewModel.contextRef = new WeakReference<>(((Activity) (Object) this).getBaseContext());
        } else {
            viewModel.contextRef = new WeakReference<>(getContext());
        }
        viewModel.lifecycleOwner = this;
        viewModel.view = this;
        viewModel.model = viewModel.createModel();
        likeViewModel = (RefreshCallback) viewModel;

        getBinding().rv.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rv.setAdapter(getHistoryAdapter());
        // With no item animator, rebinding after notifyDataSetChanged applies without animation.
        getBinding().rv.setItemAnimator(null);

        // Recommendations are laid out three per row.
        getBinding().rvLike.setLayoutManager(new GridLayoutManager(context, 3));
        getBinding().rvLike.setAdapter(getLikeAdapter());
        getBinding().rvLike.setNestedScrollingEnabled(false);

        // Runs last, after likeViewModel is assigned, because an empty first result calls it
        // through updateEmptyView.
        loadHistory();
    }

    @Override
    public void initData() {
        getBinding().springLayout.setRefreshEnabled(true);
        getBinding().springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {

            @Override
            public void onRefresh() {
                loadHistory();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // After a history row is clicked, the bottom bar state is re-derived from checkedStates.
        getHistoryAdapter().itemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener<ItemShelfHistoryBinding, DtoComicHistory>() {

            @Override
            public void onItemClick(View view, ItemShelfHistoryBinding binding, DtoComicHistory data, int position) {
                updateCheckAllState();
                updateDeleteState();
            }
        };

        getLikeAdapter().itemClickListener = new HistoryComicClickListener();

        // Both bar buttons are routed to onClick, which switches on the view id.
        getBinding().llCheckAll.setOnClickListener(this);
        getBinding().llClearAll.setOnClickListener(this);
    }

    /**
     * Creates the history adapter on first call and returns the same instance afterwards.
     */
    public final ShelfHistoryViewAdapter getHistoryAdapter() {
        return (ShelfHistoryViewAdapter) historyAdapterLazy.getValue();
    }

    public final ComicList3ViewAdapter getLikeAdapter() {
        return (ComicList3ViewAdapter) likeAdapterLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
