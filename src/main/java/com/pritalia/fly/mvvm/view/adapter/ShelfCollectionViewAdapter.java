/*
 * Binds the shelf collection, turning each Comic into an item_shelf_collection row with cover,
 * title, update badge, joined categories and a check mark for multi-select. checkedStates holds
 * one Boolean per item. The addItems and setItems overrides keep it in step with the item list,
 * and bindItem reads it by position. selectMode decides whether the check mark shows at all. Both
 * fields are public, and the click listener receives the adapter itself.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.adapter.click.ShelfCollectionClickListener;

import coil.Coil;
import coil.request.ImageRequest;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemShelfCollectionBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class ShelfCollectionViewAdapter extends BaseRecyclerViewAdapter {
    public boolean selectMode;
    /**
     * This list is indexed by adapter position. bindItem calls get(i), so it needs an entry for
     * every bound position or it throws IndexOutOfBoundsException.
     */
    public List<Boolean> checkedStates = new ArrayList<>();

    public ShelfCollectionViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override public void addItems(List list) {
        // New items start unchecked. States are appended before super.addItems, so both sizes
        // match once super returns.
        for (Object obj : list) {
            checkedStates.add(false);
        }
        super.addItems(list);
    }

    @Override public void setItems(List list) {
        // Replacing the items discards all earlier selections, and every new item starts
        // unchecked.
        super.setItems(list);
        checkedStates.clear();
        for (Object obj : list) {
            checkedStates.add(false);
        }
    }

    @NotNull @Override public ViewBinding inflateBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, boolean b) {
        View view = layoutInflater.inflate(R.layout.item_shelf_collection,viewGroup,false);
        if(b){
            viewGroup.addView(view);
        }
        return ItemShelfCollectionBinding.bind(view);
    }

    @NotNull
    @Override public ViewBinding createBindingFromView(@NotNull View view) {
        return ItemShelfCollectionBinding.bind(view);
    }

    @Override
    public void bindItem(@NotNull ViewBinding viewBinding, @NotNull Object obj, int i) {
        ItemShelfCollectionBinding binding = (ItemShelfCollectionBinding) viewBinding;
        Comic comic = (Comic) obj;

        ImageView iv = binding.iv;
        Coil.imageLoader(iv.getContext()).enqueue(new ImageRequest.Builder(iv.getContext())
            .data(comic.getvThumb())
            .target(iv)
            .placeholder(2131493272)
            .error(2131493272)
            .build());

        binding.tvTitle.setText(comic.getTitle());

        // Only isNew() equal to 0 hides the update badge; any other value shows it.
        binding.ivUpdate.setVisibility(comic.isNew() == 0 ? View.GONE : View.VISIBLE);

        if(!(comic.getCategories() == null || comic.getCategories().isEmpty())){

            StringBuilder sb = new StringBuilder(String.valueOf(comic.getCategories() == null ? null : comic.getCategories().get(0)));

            for (int j = 1, size = comic.getCategories().size(); j < size; j++) {
                sb.append(" ").append(comic.getCategories().get(j));
            }
            binding.tvTag.setText(sb.toString());
        }

        if(selectMode){
            binding.ivCheck.setVisibility(View.VISIBLE);
        }else {
            binding.ivCheck.setVisibility(View.GONE);
        }

        // A checked row gets the checked drawable and shows overlay v. An unchecked row gets the
        // other drawable and hides v, which resets recycled rows.
        if (checkedStates.get(i)) {
            binding.ivCheck.setImageResource(2131492999);
            binding.v.setVisibility(View.VISIBLE);
        } else {
            binding.ivCheck.setImageResource(2131493200);
            binding.v.setVisibility(View.GONE);
        }
        binding.clItem.setOnClickListener(new ShelfCollectionClickListener(this, comic, binding, i));
    }
}
