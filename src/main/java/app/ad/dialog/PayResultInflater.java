/*
 * Inflates the pay-result layout without a parent and binds its nine required child views into a
 * DialogPayResultBinding. It serves, through the shared INSTANCE, as the Kotlin function reference
 * to DialogPayResultBinding.inflate(LayoutInflater). The children are looked up one after another,
 * and the first one that is missing ends the chain. That view's ID is then turned into a resource
 * name for the exception message.
 */
package app.ad.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogPayResultBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PayResultInflater extends FunctionReferenceImpl implements Function1 {
	/**
	 * Holds no state, so one instance serves every call.
	 */
	public static final PayResultInflater INSTANCE = new PayResultInflater();

	@Override
	public Object invoke(Object p1) {
		LayoutInflater p1$ = (LayoutInflater) p1;
		// Inflated with a null root and attachToRoot false, so the caller decides where the view
		// goes; the root must be a FrameLayout for the cast in the binding constructor.
		View inflateView$ = p1$.inflate(2131427449, null, false);
		// id always holds the ID of the view about to be looked up, so a failed lookup reports
		// exactly that view, e.g. a missing third text view reports the third ID, not the first.
		int id = 2131230800;
		TextView fstTextRsId = (TextView) inflateView$.findViewById(2131230800);
		if (fstTextRsId != null) {
			id = 2131230952;
			ImageView iconRsId = (ImageView) inflateView$.findViewById(2131230952);
			if (iconRsId != null) {
				id = 2131231908;
				TextView sndTextRsId = (TextView) inflateView$.findViewById(2131231908);
				if (sndTextRsId != null) {
					id = 2131231909;
					TextView thdTextRsId = (TextView) inflateView$.findViewById(2131231909);
					if (thdTextRsId != null) {
						id = 2131232057;
						TextView forthTextRsId = (TextView) inflateView$.findViewById(2131232057);
						if (forthTextRsId != null) {
							// This one ID comes from a library R class instead of a literal, but a
							// view with it must still exist in this layout or inflation fails
							// here.
							id = com.kwad.sdk.R.id.title;
							TextView titleRsId = (TextView) inflateView$.findViewById(com.kwad.sdk.R.id.title);
							if (titleRsId != null) {
								id = 2131232262;
								TextView tvCancelRsId = (TextView) inflateView$.findViewById(2131232262);
								if (tvCancelRsId != null) {
									id = 2131232265;
									TextView tvConfirmRsId = (TextView) inflateView$.findViewById(2131232265);
									if (tvConfirmRsId != null) {
										id = 2131232335;
										View viewLineRsId = inflateView$.findViewById(2131232335);
										if (viewLineRsId != null) {
											return new DialogPayResultBinding((FrameLayout) inflateView$, fstTextRsId, iconRsId, sndTextRsId, thdTextRsId, forthTextRsId, titleRsId, tvCancelRsId, tvConfirmRsId, viewLineRsId);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; the last ID recorded is the one that
		// failed.
		String missing$ = inflateView$.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missing$));
	}

	public PayResultInflater() {
		// The arity and the JVM signature describe the referenced inflate method to Kotlin's
		// function-reference machinery.
		super(1, DialogPayResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogPayResultBinding;", 0);
	}
}
