/*
 * Callback fired when something becomes visible or hidden; neither event carries data.
 */
package app.ad.callback;

public interface VisibilityCallback {
	void onVisible();
	
	void onHidden();
}
