/*
 * Binds reading-history entries, turning each DtoComicHistory into an item_shelf_history row with
 * cover, name, last chapter and a relative time from TimeFormatter. It keeps a public selectMode
 * flag and a checkedStates list with one Boolean per item. setItems rebuilds the list and bindItem
 * reads it by position. ShelfHistoryClickListener receives the adapter, item, position and
 * binding.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.main.ui.adapter.item.click.ShelfHistoryClickListener;
import com.melvitix.tools.util.TimeFormatter;

import coil.Coil;
import coil.request.ImageRequest;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemShelfHistoryBinding;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class ShelfHistoryViewAdapter extends BaseRecyclerViewAdapter {
    public boolean selectMode;
    /**
     * Only setItems fills this list, so get(i) in bindItem relies on the items having come through
     * setItems. Each call leaves one false entry per position.
     */
    public final List<Boolean> checkedStates = new ArrayList<>();

    public ShelfHistoryViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public void setItems(List list) {
        // Old selections are cleared after super.setItems, and one false is added per new item.
        super.setItems(list);
        checkedStates.clear();
        for (Object obj : list) {
            checkedStates.add(false);
        }
    }

    @NotNull
    @Override public ViewBinding inflateBinding(@NotNull LayoutInflater layoutInflater,
        @NotNull ViewGroup viewGroup, boolean b) {
        View view = layoutInflater.inflate(R.layout.item_shelf_history,viewGroup,false);
        if(b){
            viewGroup.addView(view);
        }
        return ItemShelfHistoryBinding.bind(view);
    }

    @NotNull
    @Override public ViewBinding createBindingFromView(@NotNull View view) {
        return ItemShelfHistoryBinding.bind(view);
    }

    @SuppressLint("SetTextI18n") @Override
    public void bindItem(@NotNull ViewBinding viewBinding, @NotNull Object obj, int i) {
        ItemShelfHistoryBinding binding = (ItemShelfHistoryBinding) viewBinding;
        DtoComicHistory dtoComicHistory = (DtoComicHistory) obj;
        ImageView iv = binding.iv;
        Coil.imageLoader(iv.getContext()).enqueue(new ImageRequest.Builder(iv.getContext())
            .data(dtoComicHistory.getCover())
            .target(iv)
            .placeholder(2131493272)
            .error(2131493272)
            .build());
        binding.tvName.setText(dtoComicHistory.getName());
        // The chapter name follows a fixed label prefix, and the relative time from TimeFormatter
        // is followed by a fixed suffix.
        binding.tvLast.setText("最近:"+dtoComicHistory.getChapterName());
        binding.tvTime.setText(TimeFormatter.formatRelativeTime(dtoComicHistory.getUpdateTime()) + " 看过");

        // Select mode swaps ivCheck in for llReadContinue, so exactly one of the two is visible
        // per row.
        if(selectMode){
            binding.ivCheck.setVisibility(View.VISIBLE);
            binding.llReadContinue.setVisibility(View.GONE);
        }else {
            binding.ivCheck.setVisibility(View.GONE);
            binding.llReadContinue.setVisibility(View.VISIBLE);
        }

        // The drawable is set on every bind, whether or not ivCheck is visible.
        if (checkedStates.get(i)) {
            binding.ivCheck.setImageResource(2131492999);
        } else {
            binding.ivCheck.setImageResource(2131493201);
        }
        binding.clItem.setOnClickListener(new ShelfHistoryClickListener(this, dtoComicHistory, i, binding));
    }

}
