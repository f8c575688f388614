/*
 * Shows a row of string tags with one optional selection. The selected tag is drawn bold black and
 * the others normal gray. selectedFlags runs parallel to the items, and selectedPosition records
 * the single true flag, or -1 for none. setItems rebuilds both. Each row's click goes to
 * HomeCategoryTagClickListener with the adapter, position, binding and tag. selectItem moves the
 * selection and notifies only the two rows involved.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.HomeCategoryTagClickListener;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemHomeCategoryTagBinding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public final class HomeCategoryTagViewAdapter extends BaseRecyclerViewAdapter {

    public final Context mContext;
    /**
     * One flag per item, indexed by adapter position; bindItem reads it to choose the style.
     */
    public final List<Boolean> selectedFlags;
    /**
     * Index of the selected tag, or -1 when none is selected.
     */
    public int selectedPosition;

    public HomeCategoryTagViewAdapter(@NonNull Context context) {
        super(context, null, 2);
        mContext = context;
        selectedFlags = new ArrayList<>();
        selectedPosition = -1;
    }

    /**
     * Flags are rebuilt to match the new list size so bindItem can index them by position;
     * selection is cleared.
     */
    @Override
    public void setItems(@NonNull List lists) {
        super.setItems(lists);
        selectedFlags.clear();
        for (int i = 0; i < lists.size(); i++) selectedFlags.add(false);
        selectedPosition = -1;
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {

        // parent must be non-null when attachToRoot is true, since the view is added to it by
        // hand.
        View view = inflater.inflate(R.layout.item_home_category_tag, parent, false);
        if (attachToRoot) parent.addView(view);

        return ItemHomeCategoryTagBinding.bind(view);
    }

    @NonNull
    @Override
    public ViewBinding createBindingFromView(@NonNull View view) {
        return ItemHomeCategoryTagBinding.bind(view);
    }

    @Override
    public void bindItem(@NonNull ViewBinding viewBinding, Object data, int pos) {
        ItemHomeCategoryTagBinding binding = (ItemHomeCategoryTagBinding) viewBinding;
        String tag = (String) data;

        TextView tvTag = binding.tv;
        tvTag.setText(tag);

        // The flag list is indexed by position, so it must be at least as long as the item list;
        // setItems keeps the two lengths equal.
        if (selectedFlags.get(pos)) {
            binding.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_black));
            ImageView iv = binding.iv;
            iv.setVisibility(View.GONE);
        } else {
            binding.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));
            ImageView iv = binding.iv;
            iv.setVisibility(View.GONE);
        }

        binding.container.setOnClickListener(new HomeCategoryTagClickListener(this, pos, binding, tag));
    }

    /**
     * Moves the selection and notifies only the old and new rows. For example, with row 2
     * selected, selectItem(5) clears flag 2, notifies row 2, sets flag 5, notifies row 5 and
     * stores 5. Calling it with the already selected position, or with one at or beyond
     * getItemCount, does nothing.
     */
    public final void selectItem(int position) {
        if (position < getItemCount()) {
            int preSelect = this.selectedPosition;
            if (position != preSelect) {
                // -1 means nothing was selected, so there is no old row to clear.
                if (preSelect >= 0) {
                    this.selectedFlags.set(preSelect, false);
                    this.notifyItemChanged(this.selectedPosition);
                }

                this.selectedFlags.set(position, true);
                this.notifyItemChanged(position);
                // Stored only after both notifications, so the notify for the old row above still
                // reads the previous index.
                this.selectedPosition = position;
            }
        }
    }
}
