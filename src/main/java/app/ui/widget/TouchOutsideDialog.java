/*
 * Dialog that reports taps landing outside its window to an optional listener. Each touch event
 * the dialog receives is checked against the decor view's bounds, widened by the system window
 * touch slop. The listener runs before the default Dialog handling, which still runs afterward and
 * provides the return value.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class TouchOutsideDialog extends Dialog {
    /**
     * Optional; while it is null, touch events go straight to the default Dialog handling.
     */
    public OnOutsideTouchListener listener;

    public TouchOutsideDialog(Context context, int themeResId) {
        super(context, themeResId);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (null != listener) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            int x = (int) event.getX();
            int y = (int) event.getY();
            ViewConfiguration configuration = ViewConfiguration.get(context);
            Intrinsics.checkNotNullExpressionValue(configuration, "ViewConfiguration.get(context)");
            // Coordinates are relative to the window, so negative values mean left of or above it,
            // and the slop margin keeps touches just past the edge from counting. Example: with
            // slop 24 and width 600, x 630 counts as outside but x 620 does not.
            int slop = configuration.getScaledWindowTouchSlop();
            Window window = getWindow();
            boolean flag = false;
            // If there is no window, no touch is treated as outside.
            if (null != window) {
                View view = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
                flag = x < -slop || y < -slop || x > view.getWidth() + slop || y > view.getHeight() + slop;
            }
            if (flag) {
                OnOutsideTouchListener outsideListener = listener;
                Intrinsics.checkNotNull(outsideListener);
                outsideListener.onOutsideTouch();
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnOutsideTouchListener {
        void onOutsideTouch();
    }
}
