/*
 * Keeps the first SurfaceTexture this TextureView produces and reuses it for the rest of the
 * view's life, reporting it once to a listener. A listener set by setAvailable runs immediately if
 * the texture already exists, or else when the first texture arrives, so callers need not care
 * which happens first.
 */
package com.pritalia.fly.mvvm.view.widget.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoView extends TextureView implements TextureView.SurfaceTextureListener {
    public SurfaceTexture videoSurfaceTexture;
    public Function1<? super SurfaceTexture, Unit> availableListener;

    public VideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setSurfaceTextureListener(this);
    }

    public final SurfaceTexture getMSurfaceTexture() {
        return this.videoSurfaceTexture;
    }

    public final void setMSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.videoSurfaceTexture = surfaceTexture;
    }

    /**
     * Setting a new listener runs it against the saved texture, so each bind gets the texture even
     * on a reused view.
     */
    public final void setAvailable(Function1<? super SurfaceTexture, Unit> function1) {
        this.availableListener = function1;
        SurfaceTexture surfaceTexture = this.videoSurfaceTexture;
        if (surfaceTexture != null && function1 != null) {
            Unit invoke = function1.invoke(surfaceTexture);
        }
    }

    // Keeps the first surface texture and reattaches it when the view is shown again
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        SurfaceTexture surfaceTexture2 = this.videoSurfaceTexture;
        if (surfaceTexture2 == null) {
            this.videoSurfaceTexture = surfaceTexture;
            Function1<? super SurfaceTexture, Unit> function1 = this.availableListener;
            if (function1 != null) {
                Unit invoke = function1.invoke(surfaceTexture);
            }
        } else {
            setSurfaceTexture(surfaceTexture2);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the texture, which keeps the saved
        // texture valid for reattaching in onSurfaceTextureAvailable.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
