/*
 * Key listener that removes the last entered character of a VerifyCodeView when the delete key
 * goes down, then notifies the view's text listener and redraws the view. It never consumes the
 * event, so other key handling still receives it.
 */
package app.ui.widget;

import android.view.KeyEvent;
import android.view.View;

import com.melvitix.tools.widget.VerifyCodeView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeKeyListener implements View.OnKeyListener {
    public final VerifyCodeView verifyCodeView;

    public VerifyCodeKeyListener(VerifyCodeView verifyCodeView) {
        this.verifyCodeView = verifyCodeView;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            Intrinsics.checkNotNullExpressionValue(event, "event");
            // Key-up events and an empty code are ignored, so each down event removes at most one
            // character.
            if (event.getAction() == KeyEvent.ACTION_DOWN && verifyCodeView.codeBuilder.length() > 0) {
                // The input timestamp is refreshed before the deletion, marking this as the latest
                // input.
                verifyCodeView.lastInputTime = System.currentTimeMillis();
                verifyCodeView.codeBuilder.deleteCharAt(verifyCodeView.codeBuilder.length() - 1);
                Function1<String, kotlin.Unit> listener = verifyCodeView.getOnTextChangeListener();
                if (null != listener) {
                    String text = verifyCodeView.codeBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "stringBuilder.toString()");
                    // The listener receives the shortened text, for example "1234" becomes "123";
                    // its return value is not used.
                    kotlin.Unit result = listener.invoke(text);
                }
                verifyCodeView.invalidate();
            }
        }
        return false;
    }

}
