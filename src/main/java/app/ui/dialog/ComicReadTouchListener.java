/*
 * Turns gestures on the reader's list into UI actions on the activity. A fast vertical fling, or a
 * drag of more than 200 px, hides the menu, panel and popup. A long drag also marks the activity
 * as scrolled and, while scrollReportCount is 0, logs one analytics event. A single tap first
 * closes an open panel or popup, and only when neither is open does the tap position scroll the
 * list or toggle the menu.
 */
package app.ui.dialog;

import android.view.MotionEvent;

import app.config.AppConfig;
import com.melvitix.tools.util.JsonUtils;
import app.util.OutlineHelpers;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.pritalia.fly.mvvm.view.widget.ComicReadRecyclerView;

import java.util.Map;

import org.json.JSONObject;
import com.bytedance.applog.AppLog;

public final class ComicReadTouchListener implements ComicReadRecyclerView.OnGestureListener {
    public final ComicReadActivity activity;

    public ComicReadTouchListener(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override // com.pritalia.fly.mvvm.view.widget.ComicReadRecyclerView.OnGestureListener
    public void onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Only the vertical velocity is checked, so a horizontal fling never hides anything.
        if (Math.abs(f2) > ((float) 2000)) {
            this.activity.hideMenu();
            ComicReadActivity.hidePanel(this.activity);
            ComicReadActivity.hidePopup(this.activity);
        }
    }

    @Override // com.pritalia.fly.mvvm.view.widget.ComicReadRecyclerView.OnGestureListener
    public void onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // The distance runs from the gesture's first event rather than the per-call delta, so once
        // a drag passes 200 px, every later callback of that drag hides the UI again.
        if (Math.abs(motionEvent2.getY() - motionEvent.getY()) > ((float) 200)) {
            ComicReadActivity chActivity = this.activity;
            int i = chActivity.scrollReportCount;
            // Only the first long scroll is reported.
            if (i == 0) {
                // The count is raised before the event is built, so later long drags skip logging
                // while it stays nonzero.
                chActivity.scrollReportCount = i + 1;
                Map map = OutlineHelpers.buildEventMap("readScroll", "attr", "readScroll", chActivity.comicId);
                AppConfig appConfig = AppConfig.INSTANCE;
                UserInfo userInfo = AppConfig.userInfo;
                // With no user, String.valueOf(null) stores the text "null"; a VIP flag of 1
                // stores "1".
                map.put("userVip", String.valueOf(userInfo != null ? Integer.valueOf(userInfo.getIsvip()) : null));
                JSONObject jSONObject = new JSONObject(map);
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                JsonUtils.appendCommonParams(jSONObject);
                AppLog.onEventV3("ReadPageClick", jSONObject);
                String comicId = this.activity.comicId;
            }
            this.activity.hideMenu();
            ComicReadActivity.hidePanel(this.activity);
            ComicReadActivity.hidePopup(this.activity);
            this.activity.hasScrolled = true;
        }
    }

    @Override // com.pritalia.fly.mvvm.view.widget.ComicReadRecyclerView.OnGestureListener
    public void onSingleTap(MotionEvent motionEvent) {
        ComicReadActivity activity2 = this.activity;
        // The panel takes precedence over the popup, and a tap that closes either one neither
        // scrolls nor toggles the menu.
        if (activity2.panelShown) {
            ComicReadActivity.hidePanel(activity2);
        } else if (activity2.popupShown) {
            ComicReadActivity.hidePopup(activity2);
        } else {
            // Top third scrolls up, middle third toggles the menu, bottom third scrolls down.
            float y = motionEvent.getY();
            AppConfig appConfig = AppConfig.INSTANCE;
            // Zones are based on the screen height MainActivity keeps in AppConfig.screenHeight, as
            // in the offline reader, not on the view's height; e.g. 1920 px gives 640 px zones.
            float regionHeight = AppConfig.screenHeight / 3.0f;
            if (y < regionHeight) {
                ComicReadActivity.getViewBinding(this.activity).recyclerView
                        .smoothScrollBy(0, (int) ((-regionHeight) * 2));
                this.activity.hasScrolled = true;
            } else if (y < regionHeight * 2) {
                ComicReadActivity activity3 = this.activity;
                if (activity3.menuShown) {
                    activity3.hideMenu();
                } else {
                    activity3.showMenu();
                }
            } else {
                ComicReadActivity.getViewBinding(this.activity).recyclerView
                        .smoothScrollBy(0, (int) (2 * regionHeight));
                // Only the scrolling zones set hasScrolled; a menu toggle leaves it unchanged.
                this.activity.hasScrolled = true;
            }
        }
    }
}
