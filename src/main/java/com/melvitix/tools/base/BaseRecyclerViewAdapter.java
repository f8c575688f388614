/*
 * Generic RecyclerView adapter that keeps items in a mutable list and leaves layout to subclass
 * binding hooks. onCreateViewHolder inflates a binding only to take its root view.
 * onBindViewHolder rebuilds a binding from that view through createBindingFromView and passes it,
 * with the item, to bindItem. Subclasses can route clicks through bindClickListener to the
 * optional itemClickListener.
 */
package com.melvitix.tools.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的Adapter
 */
public abstract class BaseRecyclerViewAdapter<B extends ViewBinding, T> extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    public List<T> items;
    public OnItemClickListener<B, T> itemClickListener;

    public BaseRecyclerViewAdapter(Context c,List<T> itemsNew,int flags)
    {
        List<T> list;
        // flags 的第 2 位为真时使用新的空列表
        if ((flags & 2) != 0) {
            list = new ArrayList<>();
        } else {
            // The caller's list is used directly, so it must support addAll and clear, and edits
            // made here show in it; for example, flags 1 keeps itemsNew while flags 3 discards it.
            list = itemsNew;
        }
        this.context = c;
        this.items = list;
    }

    public void addItems(List<? extends T> lists)
    {
        // The old size is read before adding so the insert starts at the first new index; for
        // example, with 5 existing items and 3 added, positions 5 to 7 are notified.
        int itemCount = this.getItemCount();
        this.items.addAll(lists);
        this.notifyItemRangeInserted(itemCount, lists.size());
    }

    public void clearItems()
    {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    public void replaceItems(List<? extends T> lists)
    {
        this.items.clear();
        this.items.addAll(lists);
        // A full refresh is signalled because every position may now hold a different item.
        this.notifyDataSetChanged();
    }

    /**
     * 设置数据，替换原有的全部数据
     */
    public void setItems(List<? extends T> lists)
    {
        this.replaceItems(lists);
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }


    public abstract B inflateBinding(LayoutInflater inflater,ViewGroup parent,boolean attachToParent);

    public abstract B createBindingFromView(View view);

    public abstract void bindItem(B binding,T item,int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = this.inflateBinding(inflater, parent, false).getRoot();
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position){
       View itemView = holder.itemView;
       // A new binding is made from the recycled itemView on each bind instead of being stored in
       // the holder.
       B binding = this.createBindingFromView(itemView);
       T item = this.items.get(position);
       this.bindItem(binding,item,position);
    }

    /**
     * Binding, item and position are captured at bind time, while itemClickListener is read on
     * each click, so a listener set later still receives clicks and a null one ignores them.
     */
    public final void bindClickListener(View view, final B binding, final T item, final int position){
        view.setOnClickListener( new View.OnClickListener() {
            @Override
            public final void onClick(View item1) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item1, binding, item, position);
                }
            }
        });
    }

    /**
     * 通用的 点击监听
     */
    public interface OnItemClickListener<B, T> {
        void onItemClick(View view, B binding, T item, int position);
    }
}
