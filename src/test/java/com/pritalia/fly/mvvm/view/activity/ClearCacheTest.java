/*
 * Seeds one reading-history row through the shared DatabaseHolder session and one search_history
 * preference, then taps the clear-cache row of SetUpActivity. The main looper is idled so that the
 * dialog fragment is added. The dialog is then found among the activity's fragments, and its text
 * and button are checked as laid out. Its second text is clicked to confirm, and after another
 * idle both stores must be empty.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melvitix.tools.base.FastDialogFragment;
import com.pritalia.fly.app.DatabaseHolder;
import com.pritalia.fly.databinding.ActivitySetUpBinding;
import com.pritalia.fly.databinding.DialogClearCacheBinding;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings, clear cache: confirming the dialog deletes the reading history and the search history. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {

    @Test
    public void confirmEmptiesTheHistories() {
        Context app = RuntimeEnvironment.getApplication();
        SetUpActivity activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        DtoComicHistory history = new DtoComicHistory();
        history.setId("1");
        history.setName("comic 1");
        history.setUid("");
        history.setChapterId("11");
        history.setUpdateTime(100L);
        DatabaseHolder.daoSession.getDtoComicHistoryDao().insertOrReplace(history);
        // commit, unlike apply, writes synchronously, so the key is present before the click.
        app.getSharedPreferences("search_history", 0).edit().putString("search_history", "[\"a\"]").commit();

        ((ActivitySetUpBinding) activity.getBinding()).clClearCache.performClick();
        // Idling runs the work posted by the click, such as adding the dialog fragment, before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        FastDialogFragment dialog = null;
        // If no dialog was added, dialog stays null and the getBinding call below fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FastDialogFragment) dialog = (FastDialogFragment) f;
        }
        DialogClearCacheBinding db = (DialogClearCacheBinding) dialog.getBinding();
        // the question and its confirm button show in the dialog
        assertTrue(db.title.isShown() && db.title.getWidth() > 0 && db.title.getText().toString().contains("KB"));
        assertTrue(db.secondText.isShown() && db.secondText.getWidth() > 0 && db.secondText.getHeight() > 0);
        db.secondText.performClick();
        // Idled again so that the work posted by the confirm click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, DatabaseHolder.daoSession.getDtoComicHistoryDao().count());
        // The whole key is removed, not only set to an empty value.
        assertFalse(app.getSharedPreferences("search_history", 0).contains("search_history"));
    }
}
