/*
 * Binds the hot-search list. Each BannerInfo becomes an item_search_hot row with a rank badge
 * chosen by position, a Coil-loaded cover, the title and a space-joined category line. Its click
 * listener is built from the item alone. The base adapter gets an ItemSearchHotBinding from
 * inflateBinding or createBindingFromView, then calls bindItem, which casts the item to
 * BannerInfo.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.adapter.click.BannerInfoClickListener;

import coil.Coil;
import coil.request.ImageRequest;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemSearchHotBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class SearchHotViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Rank badge drawables are indexed by adapter position, so only positions 0 to 5 get a badge,
     * and position 0 shows the first entry.
     */
    public final int[] imageResIds = {
        2131492993, 2131492994, 2131492995,
        2131492996, 2131492997, 2131492998
    };

    public SearchHotViewAdapter(Context context) {
        super(context, null, 2);
    }

    @NotNull
    @Override public ViewBinding inflateBinding(@NotNull LayoutInflater layoutInflater,
        @NotNull ViewGroup viewGroup, boolean b) {
        View view = layoutInflater.inflate(R.layout.item_search_hot,viewGroup,false);
        if(b){
            viewGroup.addView(view);
        }
        return ItemSearchHotBinding.bind(view);
    }

    @NotNull
    @Override public ViewBinding createBindingFromView(@NotNull View view) {
        return ItemSearchHotBinding.bind(view);
    }

    @Override
    public void bindItem(@NotNull ViewBinding viewBinding, @NotNull Object obj, int i) {
        ItemSearchHotBinding binding = (ItemSearchHotBinding) viewBinding;
        BannerInfo data = (BannerInfo) obj;

        // Without this bound check, position 6 and beyond would throw
        // ArrayIndexOutOfBoundsException. Rows past the table have any recycled badge cleared.
        if (i < imageResIds.length) {
            binding.ivRank.setImageResource(imageResIds[i]);
        } else {
            binding.ivRank.setImageDrawable(null);
        }

        ImageView iv = binding.ivCover;
        Coil.imageLoader(iv.getContext()).enqueue(new ImageRequest.Builder(iv.getContext())
            .data(data.getThumb())
            .target(iv)
            .placeholder(2131493272)
            .error(2131493272)
            .build());

        binding.tvName.setText(data.getTitle());

        List<String> categories = data.getCategories();
        if(categories != null && !categories.isEmpty()){
            // Categories are joined with single spaces, so ["A", "B", "C"] gives "A B C". With a
            // null or empty list, tvTag is not set in this bind.
            StringBuilder sb = new StringBuilder(categories.get(0));
            for (int i1 = 1; i1 < categories.size(); i1++) {
                sb.append(" ").append(categories.get(i1));
            }
            binding.tvTag.setText(sb.toString());
        }

        // The listener captures only the BannerInfo, not the position or the binding.
        binding.clItem.setOnClickListener(new BannerInfoClickListener(data));

    }

}
