/*
 * Shows question groups as an accordion: each row titles a QuestionType and holds its questions in
 * a nested RecyclerView driven by QuestionChildViewAdapter. expandedFlags runs parallel to the
 * item list and decides which rows show their nested list; setItems resets it to all collapsed,
 * bindItem reads it by position, and selectItem flips it and asks RecyclerView to rebind the
 * affected rows. Taps on a group title go through the base class's bindClickListener, and taps on
 * a question go to QuestionChildItemListener.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.QuestionChildItemListener;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemQuestionBinding;
import com.pritalia.fly.mvvm.model.bean.QuestionType;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QuestionViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * One flag per item at the same position; true means that row's nested list is shown. It must
     * stay as long as the item list, or bindItem's get(i) throws.
     */
    public final List<Boolean> expandedFlags = new ArrayList<>();
    /**
     * Position of the currently expanded row, or -1 when none is.
     */
    public int selectedIndex = -1;

    public QuestionViewAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "lists");
        super.setItems(list);
        // Rebuilding the flags after super.setItems keeps them aligned with the new list: 4 groups
        // give four FALSE entries and no selection, so every row starts collapsed.
        this.expandedFlags.clear();
        this.selectedIndex = -1;
        for (Object obj : list) {
            this.expandedFlags.add(Boolean.FALSE);
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.item_question, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemQuestionBinding bind = ItemQuestionBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemQuestionBinding.infl\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemQuestionBinding bind = ItemQuestionBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemQuestionBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemQuestionBinding itemQuestionBinding = (ItemQuestionBinding) viewBinding;
        QuestionType questionType = (QuestionType) obj;
        Intrinsics.checkNotNullParameter(itemQuestionBinding, "binding");
        Intrinsics.checkNotNullParameter(questionType, "data");
        TextView textView = itemQuestionBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        textView.setText(questionType.getTitle());
        // A fresh child adapter is created on every bind, so a recycled row never keeps the
        // questions of the group it showed before.
        BaseRecyclerViewAdapter questionChildViewAdapter = new QuestionChildViewAdapter(this.context);
        RecyclerView recyclerView = itemQuestionBinding.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        recyclerView.setAdapter(questionChildViewAdapter);
        questionChildViewAdapter.setItems(questionType.getList());
        // Expanded rows rotate the arrow to 270 degrees and make the nested list VISIBLE;
        // collapsed rows reset the rotation to 0 and make it GONE, so it takes no space.
        if (this.expandedFlags.get(i).booleanValue()) {
            ImageView imageView = itemQuestionBinding.ivMore;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMore");
            imageView.setRotation(270.0f);
            ViewGroup viewGroup = itemQuestionBinding.rv;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.rv");
            viewGroup.setVisibility(0);
        } else {
            ImageView imageView2 = itemQuestionBinding.ivMore;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivMore");
            imageView2.setRotation(0.0f);
            ViewGroup viewGroup2 = itemQuestionBinding.rv;
            Intrinsics.checkNotNullExpressionValue(viewGroup2, "binding.rv");
            viewGroup2.setVisibility(8);
        }
        questionChildViewAdapter.itemClickListener = new QuestionChildItemListener();
        TextView textView2 = itemQuestionBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.title");
        bindClickListener(textView2, itemQuestionBinding, questionType, i);
    }

    public final void selectItem(int i) {
        int itemCount = getItemCount();
        // Out-of-range positions are ignored: with 3 items, an i of 3 or -1 changes nothing.
        if (i >= 0 && itemCount > i) {
            // Collapses the previous row before expanding the new one, so at most one row is open;
            // e.g. selectedIndex 1 and i 2 clear flag 1, set flag 2 and rebind both rows.
            // Selecting the row that is already open clears and then sets its flag, so it stays
            // open.
            int previous = this.selectedIndex;
            if (previous >= 0) {
                this.expandedFlags.set(previous, Boolean.FALSE);
                notifyItemChanged(this.selectedIndex);
            }
            this.expandedFlags.set(i, Boolean.TRUE);
            notifyItemChanged(i);
            notifyItemChanged(this.selectedIndex);
            this.selectedIndex = i;
        }
    }
}
