/*
 * Plays a video URL in a FrameLayout by rendering a MediaPlayer into a TextureView that fills the
 * layout. The constructor builds both and hands the texture view to SurfaceListener. It hands the
 * player's size, prepared and completion events to their listener classes, and at once sends
 * message 0 to a MessageHandler bound to this view. prepare does nothing until surfaceTexture is
 * set, so calling setUrl before the surface exists only stores the URL. play and pause notify the
 * PlayListener first, then drive the player and set or clear the window's keep-screen-on flag.
 */
package com.pritalia.fly.mvvm.view.widget.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import app.main.feature.mvvm.view.widget.player.CompletionListener;
import app.main.feature.mvvm.view.widget.player.MessageHandler;
import app.main.feature.mvvm.view.widget.player.PreparedListener;
import app.main.feature.mvvm.view.widget.player.SurfaceListener;
import app.main.feature.mvvm.view.widget.player.VideoSizeListener;
import app.tools.common.util.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MPVV extends FrameLayout {
    public Activity activity;
    public Context context;
    public Handler handler;
    public MediaPlayer mediaPlayer;
    public TextureView textureView;
    public String url;
    public int scaleType = 101;
    public ProgressListener progressListener;
    public PlayListener playListener;
    public SurfaceTexture surfaceTexture;
    public int videoWidth;
    public int videoHeight;
    public float playbackSpeed;

    /**
     * Only onPrepare, onStart and onPause are called in this class, each right before the player
     * call it announces rather than after that call takes effect.
     */
    public interface PlayListener {
        void onComplete();

        void onPrepare();

        void onRelease();

        void onPause();

        void onStart();
    }

    public interface ProgressListener {
        void onProgress(int i);
    }

    /////////////////// Constructor ///////////////////

    public MPVV(Context context2, AttributeSet attributeSet) {
        super(context2, attributeSet);
        this.context = context2;
        // play and pause dereference this activity through checkNotNull, so they throw if no
        // Activity was found for the context.
        this.activity = ActivityUtils.INSTANCE.findActivity(this.context);
        Context context3 = this.context;
        Intrinsics.checkNotNull(context3);
        TextureView textureView2 = new TextureView(context3);
        this.textureView = textureView2;
        textureView2.setSurfaceTextureListener(new SurfaceListener(this));
        TextureView textureView3 = this.textureView;
        Intrinsics.checkNotNull(textureView3);
        // -1 by -1 is MATCH_PARENT for both sides, so the video surface covers the whole layout.
        textureView3.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(this.textureView);
        MediaPlayer mediaPlayer2 = new MediaPlayer();
        this.mediaPlayer = mediaPlayer2;
        Intrinsics.checkNotNull(mediaPlayer2);
        mediaPlayer2.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        MediaPlayer mediaPlayer3 = this.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer3);
        mediaPlayer3.setOnPreparedListener(new PreparedListener(this));
        MediaPlayer mediaPlayer4 = this.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer4);
        mediaPlayer4.setOnCompletionListener(new CompletionListener(this));
        // An error is handled here, so it does not reach CompletionListener, which would start the
        // failed player again.
        mediaPlayer4.setOnErrorListener((mp, what, extra) -> true);
        this.handler = new MessageHandler(this);
        Handler handler2 = this.handler;
        handler2.sendEmptyMessage(0);
    }

    /**
     * A new URL restarts preparation straight away when a surface is ready; otherwise the URL
     * waits for the next prepare call.
     */
    public final void setUrl(String str) {
        this.url = str;
        prepare();
    }

    public final void setScaleType(int i) {
        this.scaleType = i;
    }

    public final void setOnProgressListener(ProgressListener progressListener2) {
        this.progressListener = progressListener2;
    }

    public final void setOnPlayListener(PlayListener playListener2) {
        this.playListener = playListener2;
    }

    /**
     * Returns 0 when there is no player; otherwise the value comes straight from MediaPlayer, in
     * milliseconds.
     */
    public final int getDuration() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            Intrinsics.checkNotNull(mediaPlayer2);
            return mediaPlayer2.getDuration();
        }
        return 0;
    }

    public final int getCurrentPosition() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            Intrinsics.checkNotNull(mediaPlayer2);
            return mediaPlayer2.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    // Only prepares once the texture surface is available
    public final void prepare() {
        if (this.surfaceTexture != null) {
            try {
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                // reset returns the player to its idle state from any earlier state, which
                // setDataSource requires, so prepare can run again for a new URL.
                mediaPlayer2.reset();
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer3);
                // 3 is AudioManager.STREAM_MUSIC.
                mediaPlayer3.setAudioStreamType(3);
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer4);
                // A new Surface is wrapped around the stored texture on each prepare.
                mediaPlayer4.setSurface(new Surface(this.surfaceTexture));
                MediaPlayer mediaPlayer5 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer5);
                mediaPlayer5.setDataSource(this.url);
                MediaPlayer mediaPlayer6 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer6);
                // Preparation finishes later through the player's callback to PreparedListener, so
                // onPrepare below fires while loading is still under way.
                mediaPlayer6.prepareAsync();
                Log.d("mpvv", "prepareAsync");
                if (this.playListener != null) {
                    PlayListener playListener2 = this.playListener;
                    Intrinsics.checkNotNull(playListener2);
                    playListener2.onPrepare();
                }
            } catch (Exception e) {
                // A bad URL or player state is printed and swallowed; onPrepare is then skipped
                // and the caller gets no other signal.
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts or resumes playback on the current player, which must already be prepared for start
     * to succeed.
     */
    public final void play() {
        if (this.mediaPlayer != null) {
            if (this.playListener != null) {
                PlayListener playListener2 = this.playListener;
                Intrinsics.checkNotNull(playListener2);
                playListener2.onStart();
            }
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer3);
            mediaPlayer3.start();
            Activity activity2 = this.activity;
            Intrinsics.checkNotNull(activity2);
            // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, so the screen stays on while
            // the video plays.
            activity2.getWindow().addFlags(128);
        }
    }

    public final void pause() {
        if (this.mediaPlayer != null) {
            if (this.playListener != null) {
                PlayListener playListener2 = this.playListener;
                Intrinsics.checkNotNull(playListener2);
                playListener2.onPause();
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.pause();
            Activity activity2 = this.activity;
            Intrinsics.checkNotNull(activity2);
            // Clearing the same flag lets the screen time out again while paused.
            activity2.getWindow().clearFlags(128);
        }
    }
}
