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

import f0.g;

import java.util.List;

public final class ComicList3ViewAdapter extends BaseRecyclerViewAdapter {

    public ComicList3ViewAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {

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
    public void bindData(@NonNull ViewBinding viewBinding, Object data, int pos) {
        ItemComicList3Binding binding = (ItemComicList3Binding) viewBinding;
        Comic model = (Comic) data;

        ImageView iv = binding.iv;
        Object obj = model.getvThumb();
        g imageLoader = f0.a.a(iv.getContext());
        f0.s.g.a builder = new f0.s.g.a(iv.getContext());
        builder.c_3 = obj;
        builder.d(iv);
        builder.c(R.drawable.glide_circle_placeholder);
        builder.b(R.drawable.glide_circle_placeholder);
        imageLoader.a(builder.a());

        TextView tvTitle = binding.tvTitle;
        tvTitle.setText(model.getTitle());

        // Join the categories with spaces into one tag line
        if (model.getCategories() != null && !model.getCategories().isEmpty()) {
            List<String> splitTag = model.getCategories();
            StringBuilder allTag = new StringBuilder(String.valueOf(
                    splitTag != null ? (String) splitTag.get(0) : null));
            int num = model.getCategories().size();
            // Starts at 1 because the first category already seeded the builder, so no leading
            // space is added.
            for (int i = 1; i < num; i++) {
                allTag.append(" ").append(model.getCategories().get(i));
            }
            TextView tvTag = binding.tvTag;
            tvTag.setText(allTag.toString());
        }

        TextView iv_update = binding.ivUpdate;
        // Any nonzero isNew value shows the update badge.
        iv_update.setVisibility(model.isNew() == 0 ? View.GONE : View.VISIBLE);

        binding.container.setOnClickListener(new ComicList3ClickListener(this, binding, model, pos));
    }
}
