package unnamed;

import android.view.View;

import com.pritalia.fly.databinding.ItemPumpkinVideoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback of a video row: index 0 (paused) shows the play icon, index 1 (stopped) brings back
 * the cover and hides the icon.
 */
public final class IndexedBindingListener implements Function0<Unit> {
    public final int index;
    public final ItemPumpkinVideoBinding binding;

    public IndexedBindingListener(int index, ItemPumpkinVideoBinding binding) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        if (index == 0) {
            binding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            binding.iv.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
