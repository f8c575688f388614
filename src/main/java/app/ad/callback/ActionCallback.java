/*
 * Callback for a two-way choice: one confirm outcome and one cancel outcome.
 */
package app.ad.callback;

public interface ActionCallback {
	void onConfirm();
	
	void onCancel();
}
