/*
 * Handles the server reply to a chapter unlock for the reading activity. On code 200 it may send
 * an analytics event, stores the remaining unlock count and notifies the action callback about the
 * current chapter according to unlockType. It then marks the chapter bought, refreshes its catalog
 * row, posts a "workId/chapterId" event and shows a long toast. Any other code shows the server's
 * message, and onError does nothing beyond checking its argument.
 */
package app.ui.dialog;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.melvitix.tools.bean.Bean;

import app.ad.dialog.CatalogView;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.api.contract.ActionCallback;
import com.bytedance.applog.AppLog;
import app.util.OutlineHelpers;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import com.melvitix.tools.net.ResultCallback;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.util.JsonUtils;

import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class UnlockCallback extends ResultCallback {
    public final ComicReadActivity activity;
    /**
     * Nullable Boolean: only Boolean.TRUE sends the analytics event, while null and false skip it.
     */
    public final Boolean autoUnlock;

    @Override // com.melvitix.tools.net.ResultCallback
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
    }

    public UnlockCallback(ComicReadActivity comicReadActivity, Boolean bool) {
        this.activity = comicReadActivity;
        this.autoUnlock = bool;
    }

    @Override // com.melvitix.tools.net.ResultCallback
    public void onSuccess(Object obj) {
        String str;
        String str2;
        String str4;
        String str5;
        String str6;
        Bean bean = (Bean) obj;
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200) {
            if (Intrinsics.areEqual(this.autoUnlock, Boolean.TRUE)) {
                // The event map built from these strings is wrapped in JSON, given JsonUtils'
                // common parameters and sent to AppLog as a pageClick event.
                LinkedHashMap map = OutlineHelpers.buildEventMap("whiteVideoPlay", "key", "whiteVideoPlay", "unlockSuccess");
                JSONObject jSonObject = new JSONObject(map);
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                JsonUtils.appendCommonParams(jSonObject);
                AppLog.onEventV3("pageClick", jSonObject);
            }
            // Data must be an Integer or the cast throws. One less than the returned count is
            // stored: data 5 saves 4 under "unLockTimes". Null data leaves the stored value
            // unchanged.
            Integer num = (Integer) bean.getData();
            if (num != null) {
                int intValue = num.intValue();
                ComicReadActivity comicReadActivity = this.activity;
                Objects.requireNonNull(comicReadActivity);
                Intrinsics.checkNotNullParameter(comicReadActivity, "context");
                Intrinsics.checkNotNullParameter("unLockTimes", "title");
                SharedPreferences.Editor edit = comicReadActivity.getSharedPreferences("unLockTimes", 0).edit();
                edit.putInt("unLockTimes", intValue - 1);
                edit.apply();
            }
            // Reload the chapter that was unlocked, depending on how the unlock was requested
            ComicReadActivity comicReadActivity2 = this.activity;
            // unlockType -1 calls onPairRemoved, 0 calls onPairUpdated and 1 calls onPairSaved.
            // Any other value skips the callback, but the steps after it still run.
            int i = comicReadActivity2.unlockType;
            if (i != -1) {
                if (i != 0) {
                    if (i == 1) {
                        ActionCallback actionCallback = ComicReadActivity.getActionCallback(comicReadActivity2);
                        ChapterList chapterList = this.activity.currentChapter;
                        String str7 = null;
                        if (chapterList != null) {
                            str6 = chapterList.getWork_id();
                        } else {
                            str6 = null;
                        }
                        // A null currentChapter or null id throws here, so set_buy, the catalog
                        // refresh, the event and the toast are all skipped.
                        Intrinsics.checkNotNull(str6);
                        ChapterList chapterList2 = this.activity.currentChapter;
                        if (chapterList2 != null) {
                            str7 = chapterList2.getChapter_id();
                        }
                        Intrinsics.checkNotNull(str7);
                        actionCallback.onPairSaved(str6, str7);
                    }
                } else {
                    ActionCallback actionCallback2 = ComicReadActivity.getActionCallback(comicReadActivity2);
                    ChapterList chapterList3 = this.activity.currentChapter;
                    String str8 = null;
                    if (chapterList3 != null) {
                        str5 = chapterList3.getWork_id();
                    } else {
                        str5 = null;
                    }
                    Intrinsics.checkNotNull(str5);
                    ChapterList chapterList4 = this.activity.currentChapter;
                    if (chapterList4 != null) {
                        str8 = chapterList4.getChapter_id();
                    }
                    Intrinsics.checkNotNull(str8);
                    actionCallback2.onPairUpdated(str5, str8);
                }
            } else {
                ActionCallback actionCallback3 = ComicReadActivity.getActionCallback(comicReadActivity2);
                ChapterList chapterList5 = this.activity.currentChapter;
                String str9 = null;
                if (chapterList5 != null) {
                    str4 = chapterList5.getWork_id();
                } else {
                    str4 = null;
                }
                Intrinsics.checkNotNull(str4);
                ChapterList chapterList6 = this.activity.currentChapter;
                if (chapterList6 != null) {
                    str9 = chapterList6.getChapter_id();
                }
                Intrinsics.checkNotNull(str9);
                actionCallback3.onPairRemoved(str4, str9);
            }
            ChapterList chapterList7 = this.activity.currentChapter;
            if (chapterList7 != null) {
                // Marks the chapter bought locally, so later is_buy checks such as
                // ChapterNavigator's unlock test treat it as bought.
                chapterList7.set_buy(1);
            }
            ChapterList chapterList8 = this.activity.currentChapter;
            if (chapterList8 != null) {
                String chapter_id = chapterList8.getChapter_id();
                if (chapter_id != null) {
                    CatalogView catalogView = this.activity.getCatalogView();
                    // Redraws only the catalog row at the index findChapterIndex returns for this
                    // chapter id.
                    catalogView.getAdapter().notifyItemChanged(catalogView.findChapterIndex(chapter_id));
                }
            }
            ChapterList chapterList9 = this.activity.currentChapter;
            if (chapterList9 != null) {
                str = chapterList9.getWork_id();
            } else {
                str = null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("/");
            ChapterList chapterList10 = this.activity.currentChapter;
            if (chapterList10 != null) {
                str2 = chapterList10.getChapter_id();
            } else {
                str2 = null;
            }
            sb.append(str2);
            // Event code 114 carries "workId/chapterId", for example "12/345". A null part appears
            // as the text "null".
            EventBus.getDefault().post(new EventMessage(114, sb.toString()));
            ComicReadActivity comicReadActivity3 = this.activity;
            Objects.requireNonNull(comicReadActivity3);
            ComicReadActivity comicReadActivity4 = this.activity;
            // The resource string is decoded with salt "lf", and the toast shows only when the
            // result is non-empty.
            String string = comicReadActivity4.getString(2131689542);
            String unscrambleWithSalt;
            if (string != null) {
                unscrambleWithSalt = StringDecoder.unscrambleWithSalt(string, "lf");
            } else {
                unscrambleWithSalt = "";
            }
            if (!Intrinsics.areEqual(unscrambleWithSalt, "")) {
                // 1 is Toast.LENGTH_LONG. Duration and text are set again on the toast before it
                // is shown.
                Toast makeText = Toast.makeText(comicReadActivity3, unscrambleWithSalt, 1);
                Intrinsics.checkNotNullExpressionValue(makeText, "toast");
                makeText.setDuration(1);
                makeText.setText(unscrambleWithSalt);
                makeText.show();
                return;
            }
            return;
        }
        // Non-200 codes show the server's message through a global toast and change no local
        // state.
        ToastUtils.showGlobalToast(bean.getMsg());
    }
}
