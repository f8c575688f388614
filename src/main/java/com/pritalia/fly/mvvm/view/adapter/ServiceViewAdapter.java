/*
 * Binds ServiceBean items into item_service rows, setting title and subtitle and choosing between
 * iv and group from the bean's type. Clicks on two views go through the base adapter's
 * bindClickListener. Bindings come from inflateBinding or createBindingFromView, and bindItem
 * casts each item to ServiceBean.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemServiceBinding;
import com.pritalia.fly.mvvm.model.bean.ServiceBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

public final class ServiceViewAdapter extends BaseRecyclerViewAdapter {
    public ServiceViewAdapter(Context context) {
        super(context, null, 2);
    }

    @NotNull
    @Override public ViewBinding inflateBinding(@NotNull LayoutInflater layoutInflater,
        @NotNull ViewGroup viewGroup, boolean b) {
        View view = layoutInflater.inflate(R.layout.item_service,viewGroup,false);
        if(b){
            viewGroup.addView(view);
        }
        return ItemServiceBinding.bind(view);
    }

    @NotNull
    @Override public ViewBinding createBindingFromView(@NotNull View view) {
        return ItemServiceBinding.bind(view);
    }

    @Override
    public void bindItem(@NotNull ViewBinding viewBinding, @NotNull Object obj, int i) {
        ItemServiceBinding binding = (ItemServiceBinding) viewBinding;
        ServiceBean serviceBean = (ServiceBean) obj;

        binding.tvTitle.setText(serviceBean.getTitle());
        binding.tvSubTitle.setText(serviceBean.getSubTitle());

        Integer type = serviceBean.getType();
        // Only a type of exactly 0 shows iv; null or any other value shows group instead. Both
        // branches set both views, so a recycled row takes no visibility from its previous item.
        if(type == null || type != 0){
            binding.iv.setVisibility(View.GONE);
            binding.group.setVisibility(View.VISIBLE);
        }else{
            binding.iv.setVisibility(View.VISIBLE);
            binding.group.setVisibility(View.GONE);
        }
        // ivBg and cl are both registered with the same binding, bean and position.
        bindClickListener(binding.ivBg, binding, serviceBean, i);
        bindClickListener(binding.cl,binding,serviceBean,i);
    }
}
