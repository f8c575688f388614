package app.client.main.ui.view.widget;

import android.view.View;

import com.pritalia.fly.mvvm.view.widget.BottomNavigationBar;

/**
 * A tap on an item of the bottom bar: the item is marked selected and the bar's listener is told.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final BottomNavigationBar bar;
    private final BottomNavigationBar.Item item;

    public ItemClickListener(BottomNavigationBar bar, BottomNavigationBar.Item item) {
        this.bar = bar;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Selects before notifying, so the listener sees the new selection.
        bar.select(item.getIndex());
        BottomNavigationBar.OnSelectListener listener = bar.getSelectListener();
        // The bar may have no listener; the selection still changes.
        if (listener != null) {
            listener.onSelect(item.getView(), item.getIndex());
        }
    }
}
