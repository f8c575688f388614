/*
 * Binds Comic entries to list rows showing a cover, title, description, a "new" badge and category
 * tags, with a click listener per row. addItems re-notifies trailing rows after appending.
 * setItems skips replacing the list when the JSON text of the old and new lists is identical.
 * Cover images load asynchronously through Coil. Tag rendering is posted to the tag layout and
 * handled by ComicTagsUpdater.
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

import app.adapter.click.ComicList1ClickListener;
import app.adapter.click.ComicTagsUpdater;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemComicList1Binding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import kotlin.text.StringsKt;

import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;

public final class ComicList1ViewAdapter extends BaseRecyclerViewAdapter {

    /**
     * Count of trailing rows that addItems re-notifies after an append; zero or a negative value
     * turns that off.
     */
    public int footerCount;
    public int pendingCount;

    public ComicList1ViewAdapter(@NonNull Context context) {
        super(context, null, 2);
    }

    @Override
    public void addItems(@NonNull List lists) {
        // Read before the append, so it is the old count. For example, 20 old rows with
        // footerCount 2 start the change notification at row 18.
        int itemCount = getItemCount();
        super.addItems(lists);
        int footerCount = this.footerCount;
        if (footerCount > 0) {
            notifyItemRangeChanged(itemCount - footerCount, itemCount - 1);
        }
    }

    @Override
    public void setItems(@NonNull List list) {
        // Skip the update when the new list serializes to the same text as the current one
        if (!StringsKt.equals(JsonUtils.INSTANCE.toJson(this.items), JsonUtils.INSTANCE.toJson(list), false)) {
            super.setItems(list);
        }
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {

        View view = inflater.inflate(R.layout.item_comic_list1, parent, false);
        // parent must be non-null when attachToRoot is true, since the view is added to it by
        // hand.
        if (attachToRoot) parent.addView(view);

        return ItemComicList1Binding.bind(view);
    }

    @NonNull
    @Override
    public ViewBinding createBindingFromView(@NonNull View view) {
        return ItemComicList1Binding.bind(view);
    }

    @Override
    public void bindItem(@NonNull ViewBinding viewBinding, Object data, int pos) {
        ItemComicList1Binding binding = (ItemComicList1Binding) viewBinding;
        Comic model = (Comic) data;

        ImageView iv = binding.iv;
        Object obj = model.getvThumb();
        ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(obj);
        builder.target(iv);
        // The same drawable stands in while loading and when the load fails.
        builder.placeholder(R.drawable.glide_circle_placeholder);
        builder.error(R.drawable.glide_circle_placeholder);
        imageLoader.enqueue(builder.build());

        TextView tvTitle = binding.tvTitle;
        tvTitle.setText(model.getTitle());

        TextView tvDesc = binding.tvDesc;
        tvDesc.setText(model.getDescribe());

        TextView iv_update = binding.ivUpdate;
        // Any value other than 0 shows the badge.
        iv_update.setVisibility(model.isNew() == 0 ? View.GONE : View.VISIBLE);
        if (model.getCategories() != null) {
            // Posted rather than run immediately, so ComicTagsUpdater runs later from the tag
            // layout's message queue; with null categories the tag layout is left untouched.
            binding.tagLayout.post(new ComicTagsUpdater(model.getCategories(), this, binding));
        }

        // A new listener is created on each bind so it captures this row's model and position.
        binding.container.setOnClickListener(new ComicList1ClickListener(this, binding, model, pos));
    }
}
