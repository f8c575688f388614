/*
 * Shows one Question per row of a nested list: the base adapter gets a view binding from
 * inflateBinding or createBindingFromView, then calls bindItem with the row's data and position.
 * bindItem puts the question text into the title and hands the row's ConstraintLayout to the base
 * class's bindClickListener, so a tap anywhere on the row reports the binding, question and
 * position.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemQuestionChildBinding;
import com.pritalia.fly.mvvm.model.bean.Question;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionChildViewAdapter extends BaseRecyclerViewAdapter {
    public QuestionChildViewAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attach set to false and adds the view by hand only when attachToRoot is
        // true, so the row is never attached twice; bind then looks up the child views of that one
        // view.
        View view = layoutInflater.inflate(R.layout.item_question_child, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemQuestionChildBinding bind = ItemQuestionChildBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemQuestionChildBinding\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemQuestionChildBinding bind = ItemQuestionChildBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemQuestionChildBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        // The casts assume the base adapter pairs this binding type with Question items; any other
        // type throws ClassCastException before the null checks run.
        ItemQuestionChildBinding itemQuestionChildBinding = (ItemQuestionChildBinding) viewBinding;
        Question question = (Question) obj;
        Intrinsics.checkNotNullParameter(itemQuestionChildBinding, "binding");
        Intrinsics.checkNotNullParameter(question, "data");
        TextView textView = itemQuestionChildBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        textView.setText(question.getQuestion());
        ConstraintLayout constraintLayout = itemQuestionChildBinding.cl;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cl");
        bindClickListener(constraintLayout, itemQuestionChildBinding, question, i);
    }
}
