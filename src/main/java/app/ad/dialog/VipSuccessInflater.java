/*
 * Inflates the VIP-success layout and binds two images and three text views into
 * DialogVipSuccessBinding. Through INSTANCE it serves as the Kotlin reference to
 * DialogVipSuccessBinding.inflate(LayoutInflater). The lookups run in a fixed order, and the first
 * view that is missing ends the chain with a NullPointerException naming that view's resource.
 */
package app.ad.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritalia.fly.databinding.DialogVipSuccessBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VipSuccessInflater extends FunctionReferenceImpl implements Function1 {
	public static final VipSuccessInflater INSTANCE = new VipSuccessInflater();

	@Override
	public Object invoke(Object p1) {
		LayoutInflater p1$ = (LayoutInflater) p1;
		// Inflated detached from any parent; the root must be a ConstraintLayout for the cast in
		// the binding constructor.
		View inflateView$ = p1$.inflate(2131427466, null, false);
		// id is updated before each lookup, so the failure message names the view that was not
		// found rather than an earlier one.
		int id = 2131231109;
		ImageView fstImageRsId = (ImageView) inflateView$.findViewById(2131231109);
		if (fstImageRsId != null) {
			id = 2131231161;
			ImageView sndImageRsId = (ImageView) inflateView$.findViewById(2131231161);
			if (sndImageRsId != null) {
				id = 2131232260;
				TextView fstTextRsId = (TextView) inflateView$.findViewById(2131232260);
				if (fstTextRsId != null) {
					id = 2131232311;
					TextView sndTextRsId = (TextView) inflateView$.findViewById(2131232311);
					if (sndTextRsId != null) {
						id = 2131232335;
						TextView thdTextRsId = (TextView) inflateView$.findViewById(2131232335);
						if (thdTextRsId != null) {
							return new DialogVipSuccessBinding((ConstraintLayout) inflateView$, fstImageRsId, sndImageRsId, fstTextRsId, sndTextRsId, thdTextRsId);
						}
					}
				}
			}
		}
		String missing$ = inflateView$.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missing$));
	}

	public VipSuccessInflater() {
		super(1, DialogVipSuccessBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogVipSuccessBinding;", 0);
	}
}
