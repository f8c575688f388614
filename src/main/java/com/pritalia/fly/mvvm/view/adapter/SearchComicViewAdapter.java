/*
 * Binds each search-result Comic into an item_search_comic row. The cover loads asynchronously
 * through Coil, and the title becomes a SpannableString with the keyword match coloured. Author,
 * category tags and description fill the other views. The base adapter gets an
 * ItemSearchComicBinding from inflateBinding or createBindingFromView, then calls bindItem with
 * the item and its position. bindItem casts the item, so the list must hold Comic objects, and it
 * reads keyword afresh on every bind.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.SearchComicClickListener;

import com.melvitix.tools.widget.tag.ComicTag;

import coil.Coil;
import coil.request.ImageRequest;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemSearchComicBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Highlights the first case-insensitive occurrence of keyword in each comic title; keyword may be
 * null, in which case titles are shown without highlighting.
 */
public final class SearchComicViewAdapter extends BaseRecyclerViewAdapter {
    public String keyword;

    public SearchComicViewAdapter(Context context) {
        super(context, null, 2);
    }

    @NotNull
    @Override public ViewBinding inflateBinding(@NotNull LayoutInflater layoutInflater,
        @NotNull ViewGroup viewGroup, boolean b) {
        // The row is inflated with attachToRoot false and added to the parent by hand only when b
        // is true, so the returned binding wraps the row itself.
        View view = layoutInflater.inflate(R.layout.item_search_comic,viewGroup,false);
        if(b){
            viewGroup.addView(view);
        }
        return ItemSearchComicBinding.bind(view);
    }

    @NotNull
    @Override
    public ViewBinding createBindingFromView(@NotNull View view) {
        return ItemSearchComicBinding.bind(view);
    }

    @SuppressLint("SetTextI18n") @Override
    public void bindItem(@NotNull ViewBinding viewBinding, @NotNull Object obj, int i) {
        ItemSearchComicBinding binding = (ItemSearchComicBinding) viewBinding;
        Comic comic = (Comic) obj;
        ImageView iv = binding.ivCover;
        // Coil only enqueues the request here. The same drawable resource id serves as placeholder
        // and error image.
        Coil.imageLoader(iv.getContext()).enqueue(new ImageRequest.Builder(iv.getContext())
            .data(comic.getvThumb())
            .target(iv)
            .placeholder(2131493272)
            .error(2131493272)
            .build());

        String title = comic.getTitle();

        // A null title becomes an empty string so the SpannableString can still be built, and no
        // highlight follows.
        SpannableString sp = new SpannableString(title == null ? "" : title);

        Number index = null;
        if (this.keyword != null && comic.getTitle() != null) {
            // Both strings are lowercased before the case-sensitive indexOf from position 0, which
            // makes the match case-insensitive and finds only the first occurrence. For title "One
            // Piece" and keyword "pie" this gives 4.
            index = StringsKt.indexOf(
                comic.getTitle().toLowerCase(),
                this.keyword.toLowerCase(),
                0, false);
        }
        // The highlight is applied only when a search was possible; with a null keyword or title
        // the row shows the title without highlighting.
        if(index != null){
            if(index.intValue() >= 0){ // 匹配成功
                Integer length = comic.getTitle() == null ? null : comic.getTitle().length();
                if(length >= this.keyword.length()){ // 列表名比搜索词长
                    int color = ContextCompat.getColor(context, 2131034213);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    // The span runs keyword-length characters from the match, so in that example
                    // characters 4 to 7, "Pie", take the resolved colour.
                    sp.setSpan(colorSpan, index.intValue(), index.intValue() + this.keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        TextView tvName = binding.tvName;
        tvName.setText(sp);

        binding.tvAuthor.setText(comic.getAuthor());

        List<String> categories = comic.getCategories();
        // A null list still calls setTags with an empty list, so a recycled row drops its earlier
        // tags. Every tag gets the same text colour and background resource.
        if(categories != null){
            List<ComicTag> comicTags = new ArrayList<>();
            for (String category : categories) {
                ComicTag comicTag = new ComicTag(category);
                comicTag.textColor = ContextCompat.getColor(context, 2131034719);
                comicTag.backgroundRes = 2131165330;
                comicTags.add(comicTag);
            }
            binding.tagLayout.setTags(comicTags);
        } else {
            binding.tagLayout.setTags(new ArrayList<ComicTag>());
        }

        binding.tvDesc.setText(comic.getDescribe());

        // A new listener is set on each bind with the adapter, binding, comic and position,
        // replacing the one from the row's previous item.
        binding.clItem.setOnClickListener(new SearchComicClickListener(this, binding, comic, i));
    }
}
