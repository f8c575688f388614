/*
 * Per-row click listener for the share dialog's adapter. It captures the row's binding, item and
 * position when it is created and forwards them, with the clicked view, to the adapter's item
 * click listener.
 */
package app.ad.dialog;

import android.view.View;

import com.pritalia.fly.databinding.ItemDialogShareBinding;
import com.pritalia.fly.mvvm.view.widget.dialog.ShareDialog;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class ShareItemClickListener implements View.OnClickListener {
   public final ShareDialog.ShareDialogViewAdapter adapter;
   public final ItemDialogShareBinding binding;
   public final ShareDialog.ShareItem item;
   public final int position;

   public ShareItemClickListener(ShareDialog.ShareDialogViewAdapter adapter, ItemDialogShareBinding binding, ShareDialog.ShareItem item, int position) {
      this.adapter = adapter;
      this.binding = binding;
      this.item = item;
      this.position = position;
   }

   @Override
   public final void onClick(View it) {
      // The adapter's listener is read at click time, not at construction, so a listener set later
      // still receives the click; when it is null the click does nothing.
      BaseRecyclerViewAdapter.OnItemClickListener<ItemDialogShareBinding, ShareDialog.ShareItem> listener = adapter.itemClickListener;
      if (listener != null) {
         listener.onItemClick(it, binding, item, position);
      }

   }
}
