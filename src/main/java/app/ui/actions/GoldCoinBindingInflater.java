/*
 * Inflates the doubled gold coin dialog layout and builds its binding from seven required child
 * views. It is a stateless function object with one shared instance, so it can be passed wherever
 * a LayoutInflater-to-binding function is expected. The lookups happen in a fixed order and stop
 * at the first missing view.
 */
package app.ui.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.DialogGoldCoinDoubledBinding;
import com.pritalia.fly.mvvm.view.widget.ShakeView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GoldCoinBindingInflater implements Function1<LayoutInflater, DialogGoldCoinDoubledBinding> {
    public static final GoldCoinBindingInflater instance = new GoldCoinBindingInflater();

    public GoldCoinBindingInflater() {
    }

    @Override
    public final DialogGoldCoinDoubledBinding invoke(LayoutInflater obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p1");
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View inflate = inflater.inflate(2131427441, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the exception below can name the
        // first view that was missing.
        int i = R.id.a4_;
        RelativeLayout root = inflate.findViewById(R.id.a4_);
        if (root != null) {
            i = R.id.f3;
            ImageView image = inflate.findViewById(R.id.f3);
            if (image != null) {
                i = R.id.f5;
                ImageView imageView_coin_ad = inflate.findViewById(R.id.f5);
                if (imageView_coin_ad != null) {
                    i = R.id.aho;
                    LinearLayout linearLayout_double_coins = inflate.findViewById(R.id.aho);
                    if (linearLayout_double_coins != null) {
                        i = R.id.ahs;
                        TextView first_text = inflate.findViewById(R.id.ahs);
                        if (first_text != null) {
                            i = R.id.aj8;
                            TextView foo_number_of_gold_coins_text = inflate.findViewById(R.id.aj8);
                            if (foo_number_of_gold_coins_text != null) {
                                i = R.id.anu;
                                ShakeView shakeView = inflate.findViewById(R.id.anu);
                                if (shakeView != null) {
                                    // The inflated root is cast to RelativeLayout, so the layout's
                                    // top element must be one.
                                    return new DialogGoldCoinDoubledBinding((RelativeLayout) inflate, root, image, imageView_coin_ad, linearLayout_double_coins, first_text, foo_number_of_gold_coins_text, shakeView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; for example, if R.id.f5 is absent, the message
        // ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
