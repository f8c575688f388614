/*
 * A no-argument Kotlin function object that a video row runs to hide its play icon, holding that
 * row's adapter and view binding and returning Unit when done.
 */
package app.ad.dialog.video;

import android.widget.ImageView;

import com.pritalia.fly.databinding.ItemPumpkinVideoBinding;
import com.pritalia.fly.mvvm.view.widget.video.PumpkinVideoAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class PlayIconHider extends Lambda
        implements Function0 {
    public final PumpkinVideoAdapter adapter;
    public final ItemPumpkinVideoBinding binding;

    public PlayIconHider(PumpkinVideoAdapter adapter_,
                          ItemPumpkinVideoBinding binding_) {
        super(0);
        adapter = adapter_;
        binding = binding_;
    }

    @Override
    public Object invoke() {

        ImageView coverView = binding.cover;
        Intrinsics.checkNotNullExpressionValue(coverView, "binding.iv");
        // Visibility 0 is View.VISIBLE, so the adapter check only happens while the cover image is
        // showing.
        if (coverView.getVisibility() == 0) {
            // only checks that the adapter is present
            Objects.requireNonNull(adapter);
        }

        ImageView iconView = binding.icon;
        Intrinsics.checkNotNullExpressionValue(iconView, "binding.ivPlay");
        // Only a visible icon is changed, and 8 is View.GONE, which also removes it from layout;
        // an icon already hidden is left alone, so calling this again changes nothing.
        if (iconView.getVisibility() == 0) {
            ImageView iconToHide = binding.icon;
            Intrinsics.checkNotNullExpressionValue(iconToHide, "binding.ivPlay");
            iconToHide.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
