/*
 * A one-argument Kotlin function object that is invoked with a SurfaceTexture and attaches this
 * row's video view to the VideoBean. The texture itself is cast but not otherwise read.
 */
package app.ad.dialog.video;

import android.graphics.SurfaceTexture;

import com.pritalia.fly.databinding.ItemPumpkinVideoBinding;
import com.pritalia.fly.mvvm.model.bean.VideoBean;
import com.pritalia.fly.mvvm.view.widget.video.PumpkinVideoAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SurfaceReadyAction extends Lambda implements
        Function1 {
    public final PumpkinVideoAdapter adapter;
    public final VideoBean videoBean;
    public final ItemPumpkinVideoBinding binding;
    /**
     * The row position captured when the function was built.
     */
    public final int position;

    public SurfaceReadyAction(PumpkinVideoAdapter adapter_,
                               VideoBean videoBean_, ItemPumpkinVideoBinding binding_,
                               int position_) {
        super(1);
        adapter = adapter_;
        videoBean = videoBean_;
        binding = binding_;
        position = position_;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument passes this cast, but any non-SurfaceTexture object throws
        // ClassCastException.
        SurfaceTexture it = (SurfaceTexture) obj;
        // From here on, the bean points at this row's video view until something else sets it.
        videoBean.setVideoView(binding.video);
        // only checks that the adapter is present
        Objects.requireNonNull(adapter);
        return Unit.INSTANCE;
    }
}
