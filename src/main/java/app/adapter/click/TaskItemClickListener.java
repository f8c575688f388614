/*
 * Routes a click on a task row to the adapter's item click listener with that row's binding,
 * Task.Item and the position captured at construction.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemTaskBinding;
import com.pritalia.fly.mvvm.model.bean.Task;
import com.pritalia.fly.mvvm.view.adapter.TaskViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class TaskItemClickListener implements View.OnClickListener {
    public final TaskViewAdapter adapter;
    public final ItemTaskBinding binding;
    public final Task.Item item;
    public final int position;

    public TaskItemClickListener(TaskViewAdapter adapter_, ItemTaskBinding binding_, Task.Item item_, int position_) {
        adapter = adapter_;
        binding = binding_;
        item = item_;
        position = position_;
    }

    @Override
    public final void onClick(View view) {
        // The listener is fetched from the adapter on each click; if none is set, nothing happens.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemTaskBinding, Task.Item> onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, binding, item, position);
        }
    }
}
