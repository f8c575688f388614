/*
 * Sets up the doubled gold coin dialog once its binding is ready. It clears the dialog's
 * cancelable and cancel-on-outside-touch flags and shows the coin count as "x" plus the count. It
 * calls a() on the shake view, enables dragging and sets the tip text from a decoded string
 * resource. Finally it attaches click listeners to the image and the second layout. Both listeners
 * are the same class, told apart by their first argument, 0 or 1, and each gets this action.
 */
package app.ui.actions;

import android.widget.TextView;

import app.ad.loader.StringDecoder;

import com.pritalia.fly.databinding.DialogGoldCoinDoubledBinding;
import com.pritalia.fly.mvvm.view.fragment.WelfareFragment;
import com.melvitix.tools.base.AbstractDialogFragment;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoldCoinDialogAction extends Lambda implements Function1 {
    public final String coinCount;
    public final FastDialogFragment dialog;
    public final WelfareFragment fragment;
    public final String tipText;

    public GoldCoinDialogAction(FastDialogFragment fastDialogFragment, WelfareFragment welfareFragment, String str, String str2) {
        super(1);
        this.dialog = fastDialogFragment;
        this.fragment = welfareFragment;
        this.coinCount = str;
        this.tipText = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogGoldCoinDoubledBinding binding = (DialogGoldCoinDoubledBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "it");
        AbstractDialogFragment dialogFragment = this.dialog;
        dialogFragment.cancelable = false;
        dialogFragment.cancelableOnTouchOutside = false;
        // The count label is read through the dialog's own getBinding(), not the argument, so the
        // dialog's binding must already exist.
        TextView foo_number_of_gold_coins_text = ((DialogGoldCoinDoubledBinding) dialogFragment.getBinding()).numberOfGoldCoins;
        Intrinsics.checkNotNullExpressionValue(foo_number_of_gold_coins_text, "binding.numberOfGoldCoins");
        // For example, coinCount "20" shows as "x20".
        foo_number_of_gold_coins_text.setText("x" + this.coinCount);
        binding.shakeView.a();
        binding.shakeView.setDrag(true);
        TextView foo_lay_sign_tips_text = binding.laySignTips;
        Intrinsics.checkNotNullExpressionValue(foo_lay_sign_tips_text, "it.laySignTips");
        String string = this.dialog.getString(2131689553);
        // A null resource string leaves the tip empty.
        foo_lay_sign_tips_text.setText(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
        binding.image.setOnClickListener(new GoldCoinClickListener(0, this));
        binding.secondLayout.setOnClickListener(new GoldCoinClickListener(1, this));
        return Unit.INSTANCE;
    }

}
