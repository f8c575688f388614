package app.ad.dialog;

/**
 * Clears the chapter selection and sets the selected index back to 0, then redraws so the view
 * matches the cleared state.
 */
public final class BuyChapterResetTask implements Runnable {
	public final BuyChapterDialogHost owner;

	@Override
	public final void run() {
		owner.dialog.selectedItem = null;
		owner.dialog.host.getChapterState().selectedIndex = 0;
		owner.dialog.refresh();
	}

	public BuyChapterResetTask(BuyChapterDialogHost owner) {
		this.owner = owner;
	}
}
