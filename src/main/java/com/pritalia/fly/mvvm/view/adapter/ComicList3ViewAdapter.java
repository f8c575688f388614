/*
 * Binds Comic entries to compact rows with a cover, title, a single tag line, a "new" badge and a
 * click listener. Categories are joined into one TextView rather than laid out as separate views.
 * The adapter has no fields of its own; items and row creation go through the base class.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.ComicList3ClickListener;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemComicList3Binding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;

public final class ComicList3ViewAdapter extends BaseRecyclerViewAdapter {

    public ComicList3ViewAdapter(@NonNull Context context) {
        super(context, null, 2);
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {

        // parent must be non-null when attachToRoot is true, since the view is added to it by
        // hand.
        View view = inflater.inflate(R.layout.item_comic_list3, parent, false);
        if (attachToRoot) parent.addView(view);

        return ItemComicList3Binding.bind(view);
    }

    @NonNull
    @Override
    public ViewBinding createBindingFromView(@NonNull View view) {
        return ItemComicList3Binding.bind(view);
    }

    @Override
    public void bindItem(@NonNull ViewBinding viewBinding, Object data, int pos) {
        ItemComicList3Binding binding = (ItemComicList3Binding) viewBinding;
        Comic model = (Comic) data;

        ImageView iv = binding.iv;
        Object obj = model.getvThumb();
        // Coil loads the cover asynchronously; the placeholder shows meanwhile and again if the
        // load fails.
        ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(obj);
        builder.target(iv);
        builder.placeholder(R.drawable.glide_circle_placeholder);
        builder.error(R.drawable.glide_circle_placeholder);
        imageLoader.enqueue(builder.build());

        TextView tvTitle = binding.tvTitle;
        tvTitle.setText(model.getTitle());

        // Join the categories with spaces into one tag line
        if (model.getCategories() != null && !model.getCategories().isEmpty()) {
            List<String> splitTag = model.getCategories();
            StringBuilder allTag = new StringBuilder(String.valueOf(
                    splitTag != null ? (String) splitTag.get(0) : null));
            int num = model.getCategories().size();
            // Starts at 1 because the first category seeded the builder. For example, ["Action",
            // "Romance"] becomes "Action Romance".
            for (int i = 1; i < num; i++) {
                allTag.append(" ").append(model.getCategories().get(i));
            }
            TextView tvTag = binding.tvTag;
            tvTag.setText(allTag.toString());
        }

        TextView iv_update = binding.ivUpdate;
        // Hidden only when isNew() returns 0.
        iv_update.setVisibility(model.isNew() == 0 ? View.GONE : View.VISIBLE);

        // The listener captures the adapter, binding, model and position as they are at bind time.
        binding.container.setOnClickListener(new ComicList3ClickListener(this, binding, model, pos));
    }
}
