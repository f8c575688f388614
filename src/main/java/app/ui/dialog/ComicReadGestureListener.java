/*
 * Handles drag, fling and tap gestures on the downloaded-comic reader's list and drives the
 * reading screen's overlays from them. Long flings and long vertical drags hide the top and bottom
 * bars and both the progress and brightness panels. The first long drag also sends one analytics
 * event. A single tap first closes whichever panel is open. With no panel open, the tap's height
 * picks a zone: page back, toggle the bars, or page forward. All of this reads and writes
 * visibility and latch fields on the shared activity.
 */
package app.ui.dialog;

import android.view.MotionEvent;

import app.config.AppConfig;
import com.melvitix.tools.util.JsonUtils;
import com.pritalia.fly.databinding.ActivityDownloadComicReadBinding;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.activity.DownloadComicReadActivity;
import com.pritalia.fly.mvvm.view.widget.ComicReadRecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.applog.AppLog;

public final class ComicReadGestureListener implements ComicReadRecyclerView.OnGestureListener {
    public final DownloadComicReadActivity activity;

    public ComicReadGestureListener(DownloadComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Only fast vertical flings count: more than 2000 units per second either way. Horizontal
        // speed is ignored.
        if (Math.abs(velocityY) > (float)2000) {
            this.activity.hideControls();
            DownloadComicReadActivity.hideProgressPanel(this.activity);
            DownloadComicReadActivity.hideBrightnessPanel(this.activity);
        }

    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        // The threshold is the total vertical travel from the gesture's first event, not the
        // per-call distanceY. So many small moves still add up to one qualifying drag.
        if (Math.abs(e2.getY() - e1.getY()) > (float)200) {
            DownloadComicReadActivity readActivity = this.activity;
            // currentPage acts as a once-only latch: the first qualifying drag sets it to 1 and
            // sends the event, and later drags only hide the controls.
            if (readActivity.currentPage == 0) {
                readActivity.currentPage = 1;
                Map<String, String> map = new LinkedHashMap<>();
                map.put("readScroll", null);
                AppConfig config = AppConfig.INSTANCE;
                UserInfo userInfo = AppConfig.userInfo;
                // With no user info, the conditional yields a null Integer, and String.valueOf
                // turns it into the text "null".
                map.put("userVip", String.valueOf(userInfo != null ? Integer.valueOf(userInfo.getIsvip()) : null));
                JSONObject params = new JSONObject(map);
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                // Common parameters are merged into the same JSONObject before it is sent, so they
                // travel with the event.
                JsonUtils.appendCommonParams(params);
                AppLog.onEventV3("ReadPageClick", params);
            }

            this.activity.hideControls();
            DownloadComicReadActivity.hideProgressPanel(this.activity);
            DownloadComicReadActivity.hideBrightnessPanel(this.activity);
        }

    }

    @Override
    public void onSingleTap(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // An open panel takes priority. The tap only closes it and never scrolls or toggles.
        // Progress is checked before brightness.
        if (this.activity.progressPanelVisible) {
            DownloadComicReadActivity.hideProgressPanel(this.activity);
        } else if (this.activity.brightnessPanelVisible) {
            DownloadComicReadActivity.hideBrightnessPanel(this.activity);
        } else {
            // Top third scrolls back, middle third toggles the controls, bottom third scrolls on.
            float y = event.getY();
            AppConfig config = AppConfig.INSTANCE;
            // The tap zones are sized from AppConfig.screenHeight divided by three, so the
            // boundaries move with that value, not with the view height.
            float third = AppConfig.screenHeight / 3.0F;
            if (y < third) {
                ((ActivityDownloadComicReadBinding)DownloadComicReadActivity.getBinding(this.activity)).recyclerView.smoothScrollBy(0, (int)(-third * (float)2));
            } else if (y < third * (float)2) {
                DownloadComicReadActivity readActivity = this.activity;
                if (readActivity.controlsVisible) {
                    readActivity.hideControls();
                } else if (!readActivity.controlsVisible) {
                    // The flag is set before the animations start, so a tap during the animation
                    // already sees the bars as shown.
                    readActivity.controlsVisible = true;
                    ((ActivityDownloadComicReadBinding)readActivity.getViewBinding()).topBar.animate().translationY(0.0F).alpha(1.0F).start();
                    ((ActivityDownloadComicReadBinding)readActivity.getViewBinding()).bottomBar.animate().translationY(0.0F).alpha(1.0F).start();
                    // Flag 1024 is the framework's FLAG_FULLSCREEN value. Clearing it brings the
                    // status bar back along with the bars.
                    readActivity.getWindow().clearFlags(1024);
                }
            } else {
                ((ActivityDownloadComicReadBinding)DownloadComicReadActivity.getBinding(this.activity)).recyclerView.smoothScrollBy(0, (int)(third * (float)2));
            }
        }

    }
}
