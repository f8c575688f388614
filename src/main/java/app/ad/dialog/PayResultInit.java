/*
 * Configures a pay-result dialog fragment when it is invoked with the binding. It makes the
 * fragment non-cancellable by back press or outside touch. It then wires the two text views to
 * DialogConfirmClick with codes 0 and 1, passing itself so the listener can reach the fragment and
 * the callback.
 */
package app.ad.dialog;

import unnamed.DialogConfirmClick;

import com.pritalia.fly.databinding.DialogPayResultBinding;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayResultInit extends Lambda implements Function1 {
	public final FastDialogFragment fragment;
	public final Function0<Unit> callback;

	@Override
	public Object invoke(Object p1) {
		DialogPayResultBinding binding = (DialogPayResultBinding) p1;
		fragment.cancelable = false;
		fragment.cancelableOnTouchOutside = false;
		((DialogPayResultBinding) fragment.getBinding()).firstText.setOnClickListener(new DialogConfirmClick(0, this));
		((DialogPayResultBinding) fragment.getBinding()).secondText.setOnClickListener(new DialogConfirmClick(1, this));
		return Unit.INSTANCE;
	}

	public PayResultInit(FastDialogFragment fragment, Function0<Unit> callback) {
		super(1);
		this.fragment = fragment;
		this.callback = callback;
	}
}
