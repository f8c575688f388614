package app.main.feature.mvvm.view.widget.player;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.pritalia.fly.mvvm.view.widget.player.MPVV;

/**
 * Hands the texture of the player's TextureView to MPVV; a URL set before the surface existed is
 * prepared as soon as it arrives.
 */
public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final MPVV player;

    public SurfaceListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The texture is kept even with no URL yet, so a later URL can be prepared against it.
        player.surfaceTexture = surfaceTexture;
        // With no URL set, only the texture is stored.
        if (player.url != null) {
            player.prepare();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Cleared so the player never renders to a texture that is gone.
        player.surfaceTexture = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
