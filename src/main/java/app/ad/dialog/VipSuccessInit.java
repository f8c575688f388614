/*
 * Configures a VIP-success dialog fragment from its binding. It sets a fixed gravity and an
 * animation style, turns off cancelling by back press or outside touch, and installs a dismiss
 * listener that forwards to onDismissCallback. type chooses the images and the title: exactly 0
 * gets one set, and null or any other value gets the other. The title string goes through
 * StringDecoder with a fixed salt before display, and falls back to empty when getString yields
 * null.
 */
package app.ad.dialog;

import android.widget.TextView;

import com.pritalia.fly.databinding.DialogVipSuccessBinding;
import com.melvitix.tools.base.FastDialogFragment;

import app.ad.loader.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipSuccessInit extends Lambda implements Function1 {
	public final FastDialogFragment fragment;
	public final Function0<Unit> onDismissCallback;
	public final Integer type;

	@Override
	public Object invoke(Object p1) {
        String title;
		DialogVipSuccessBinding binding = (DialogVipSuccessBinding) p1;
		fragment.gravity = 80;
		fragment.animStyle = 2131755756;
		fragment.cancelable = false;
		fragment.cancelableOnTouchOutside = false;
		// onDismissCallback runs through VipSuccessDismissAction on dismissal rather than from the
		// close button directly.
		fragment.onDismissListener = new VipSuccessDismissAction(this);
		// The null check must come first because type != 0 unboxes the Integer; e.g. a null type
		// takes the same branch as 5 instead of throwing.
		binding.firstImage.setImageResource(type == null || type != 0 ? 2131493251 : 2131493125);
		binding.secondImage.setImageResource(type == null || type != 0 ? 2131493252 : 2131493236);
		TextView textView = binding.tvTitle;
        if (type == null || type != 0) {
            String string = fragment.getString(2131689730);
            title = string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "";
        } else {
            String string = fragment.getString(2131689519);
            title = string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "";
        }
        textView.setText(title);
		// The close button only dismisses the fragment; any callback comes from the dismiss
		// listener installed above.
		binding.closeButton.setOnClickListener(new DismissClickListener(this));
		return Unit.INSTANCE;
	}

	public VipSuccessInit(FastDialogFragment fragment, Function0<Unit> onDismissCallback, Integer type) {
		super(1);
		this.fragment = fragment;
		this.onDismissCallback = onDismissCallback;
		this.type = type;
	}
}
