/*
 * Item click handler for the wallet's payment options. It records the tapped PayItem on the
 * activity, then either opens the login page when no payment helper exists or starts a payment
 * with that helper.
 */
package app.ui.dialog;

import android.view.View;

import com.pritalia.fly.databinding.ItemWalletBinding;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.view.activity.WalletActivity;
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WalletItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    public final WalletActivity activity;

    public WalletItemClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object binding, Object data, int position) {
        ItemWalletBinding itemBinding = (ItemWalletBinding) binding;
        PayItem item = (PayItem) data;
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        Intrinsics.checkNotNullParameter(item, "data");
        WalletActivity walletActivity = this.activity;
        // The selection is stored first, even on the login path, so the activity still knows the
        // chosen item afterwards.
        walletActivity.selectedItem = item;
        // A null payHelper is what sends the user to login instead of paying.
        if (walletActivity.payHelper == null) {
            ShanYanUtils.instance.showLoginPage(walletActivity);
        } else {
            // The current time in milliseconds, as text, is the only argument passed to pay, for
            // example "1700000000000".
            WalletActivity.access$getPayHelper$p(walletActivity).pay(String.valueOf(System.currentTimeMillis()));
        }

    }
}
