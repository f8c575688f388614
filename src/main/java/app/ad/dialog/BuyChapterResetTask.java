package app.ad.dialog;

import com.pritalia.fly.mvvm.view.widget.dialog.BuyChapterV4Dialog;

/**
 * Clears the expired voucher and sets the selected index back to 0, then redraws so the view
 * matches the cleared state.
 */
public final class BuyChapterResetTask implements Runnable {
	public final BuyChapterV4Dialog owner;

	@Override
	public final void run() {
		owner.setVoucher(null);
		owner.setSelectedChapterIndex(0);
		owner.buildHolders();
	}

	public BuyChapterResetTask(BuyChapterV4Dialog owner) {
		this.owner = owner;
	}
}
