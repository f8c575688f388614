package app.ad.callback;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

/**
 * Class to monitor changes in the onscreen keyboard.
 * Activities can add an instance of KeyboardVisibilityListener to be notified when the
 * soft keyboard is shown or hidden.
 */
public final class KeyboardVisibilityWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
	
	public boolean keyboardShown;
	public final List<KeyboardVisibilityListener> listeners;
	
	public final View rootView;
	public Activity activity;
	
	/**
	 * Interface for being notified of changes in the keyboard's visibility.
	 */
	public interface KeyboardVisibilityListener {
		void onKeyboardShown(int keyboardHeight);
		
		void onKeyboardHidden();
	}
	
	/**
	 * Construct a new KeyboardVisibilityWatcher for monitoring and notifying its KeyboardVisibilityListeners
	 * of changes in the soft keyboard's visibility.
	 *
	 * @param activityRootView The root view in the layout of the containing activity.
	 */
	public KeyboardVisibilityWatcher(Activity activity, View activityRootView) {
		Intrinsics.checkNotNullParameter(activityRootView, "activityRootView");
		this.rootView = activityRootView;
		this.keyboardShown = false;
		
		this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
		this.listeners = new LinkedList<KeyboardVisibilityListener>();
		this.activity = activity;
	}
	
	public final void addListener(KeyboardVisibilityListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.listeners.add(listener);
	}
	
	/**
	 * Compares the height lost to the visible frame against a threshold and notifies listeners
	 * only on a change of state, so repeated layouts don't repeat events.
	 */
	@Override public void onGlobalLayout() {
		Rect rect = new Rect();
		this.rootView.getWindowVisibleDisplayFrame(rect);
		View rootView = this.rootView.getRootView();
		Intrinsics.checkNotNullExpressionValue(rootView, "activityRootView.rootView");
		// Height of the root view not covered by the visible window frame, e.g. 2400 - 1500 = 900
		// px while the keyboard is up.
		int heightDiff = rootView.getHeight() - (rect.bottom - rect.top);
		Activity activity = this.activity;
		Float diff;
		if (activity != null) {
			// Stays {0, 0} if the reflective call fails, so screenHeight becomes 0 and the
			// threshold falls to 256.
			int[] screenDpi = new int[2];
			
			WindowManager windowManager = activity.getWindowManager();
			Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
			Display display = windowManager.getDefaultDisplay();
			DisplayMetrics dm = new DisplayMetrics();
			try {
				Class<?> c = Class.forName("android.view.Display");
				Intrinsics.checkNotNullExpressionValue(c, "Class.forName(\"android.view.Display\")");
				Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
				Intrinsics.checkNotNullExpressionValue(method, "c.getMethod(\"getRealMetr\u2026splayMetrics::class.java)");
				method.invoke(display, dm);
				screenDpi[0] = dm.widthPixels;
				screenDpi[1] = dm.heightPixels;
			} catch (Exception e) {
				e.printStackTrace();
			}
			int screenHeight = screenDpi[1];
			
			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager windowManager2 = activity.getWindowManager();
			Intrinsics.checkNotNullExpressionValue(windowManager2, "activity.windowManager");
			Display display2 = windowManager2.getDefaultDisplay();
			display2.getMetrics(metrics);
			int windowHeight = metrics.heightPixels;
			// Threshold: twice the height taken by the system bars, but at least 256 px
			diff = (float) Math.max((screenHeight - windowHeight) * 2, 256);
		} else {
			// With no activity, diff is null and unboxing it in the comparisons below throws.
			diff = null;
		}
		
		if (!this.keyboardShown && heightDiff > diff) {
			this.keyboardShown = true;
			for (KeyboardVisibilityListener listener : this.listeners) {
				listener.onKeyboardShown(heightDiff);
			}
		} else if (this.keyboardShown && heightDiff < diff) {
			this.keyboardShown = false;
			for (KeyboardVisibilityListener listener : this.listeners) {
				listener.onKeyboardHidden();
			}
		}
	}
}
