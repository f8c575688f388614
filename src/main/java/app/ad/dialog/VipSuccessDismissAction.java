/*
 * Dismiss listener that VipSuccessInit installs on its fragment. When invoked, it runs the owner's
 * onDismissCallback if one was given; otherwise it does nothing. It returns Unit either way.
 */
package app.ad.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipSuccessDismissAction extends Lambda implements Function1 {
	public final VipSuccessInit owner;

	@Override
	public Object invoke(Object p1) {
		DialogInterface it = (DialogInterface) p1;
		Function0<Unit> onDismiss$init = owner.onDismissCallback;
		if (null != onDismiss$init) {
			Unit invoke$value$ = onDismiss$init.invoke();
			return Unit.INSTANCE;
		}
		return Unit.INSTANCE;
	}

	public VipSuccessDismissAction(VipSuccessInit owner) {
		super(1);
		this.owner = owner;
	}
}
