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

import g0.p.c.j;

/**
 * Row adapter for the child questions shown inside one expanded question group; each item is a
 * Question.
 */
public final class QuestionChildViewAdapter extends BaseRecyclerViewAdapter {
    public QuestionChildViewAdapter(Context context) {
        super(context, null, 2);
        j.e(context, "context");
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        j.e(layoutInflater, "inflater");
        j.e(viewGroup, "parent");
        // Inflated unattached and added by hand, because inflating with attach set to true returns
        // the parent rather than the row, and bind() needs the row root.
        View view = layoutInflater.inflate(R.layout.item_question_child, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemQuestionChildBinding bind = ItemQuestionChildBinding.bind(view);
        j.d(bind, "ItemQuestionChildBinding\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        j.e(view, "view");
        ItemQuestionChildBinding bind = ItemQuestionChildBinding.bind(view);
        j.d(bind, "ItemQuestionChildBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemQuestionChildBinding itemQuestionChildBinding = (ItemQuestionChildBinding) viewBinding;
        Question question = (Question) obj;
        j.e(itemQuestionChildBinding, "binding");
        j.e(question, "data");
        TextView textView = itemQuestionChildBinding.title;
        j.d(textView, "binding.title");
        textView.setText(question.getQuestion());
        ConstraintLayout constraintLayout = itemQuestionChildBinding.cl;
        j.d(constraintLayout, "binding.cl");
        bindClickListener(constraintLayout, itemQuestionChildBinding, question, i);
    }
}
