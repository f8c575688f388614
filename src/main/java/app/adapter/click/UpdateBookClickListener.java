/*
 * Hands a click on an update-book row to the adapter's item click listener, with the row's
 * binding, HomeUpdateBean and position as they were when the listener was built.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemUpdateBookBinding;
import com.pritalia.fly.mvvm.model.bean.HomeUpdateBean;
import com.pritalia.fly.mvvm.view.adapter.UpdateBookViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class UpdateBookClickListener implements View.OnClickListener {
    public final UpdateBookViewAdapter adapter;
    public final ItemUpdateBookBinding binding;
    public final HomeUpdateBean bean;
    /**
     * The position is fixed at construction, so the click reports the row's index at bind time
     * even if items have since moved.
     */
    public final int position;

    public UpdateBookClickListener(UpdateBookViewAdapter adapter_, ItemUpdateBookBinding binding_, HomeUpdateBean homeUpdateBean, int position_) {
        this.adapter = adapter_;
        this.binding = binding_;
        this.bean = homeUpdateBean;
        this.position = position_;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so setting or clearing the adapter's listener after binding still
        // takes effect; a null listener makes the click a no-op.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemUpdateBookBinding, HomeUpdateBean> onItemClickListener = this.adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, this.binding, this.bean, this.position);
        }
    }
}
