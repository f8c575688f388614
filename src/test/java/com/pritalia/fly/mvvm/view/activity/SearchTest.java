/*
 * Checks the search screen under a paused main looper. The hot list fills with two entries, and a
 * search for a word yields one matching comic whose row becomes visible. The word is saved both in
 * AppConfig.searchHistory and in the search_history preferences. The clear-history dialog then
 * empties the history and hides its section. The static idleUntil and visible helpers are also
 * used by the other screen tests in this package.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.FastDialogFragment;
import com.pritalia.fly.databinding.DialogClearSearchBinding;
import com.pritalia.fly.databinding.ItemSearchComicBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.adapter.SearchComicViewAdapter;

import app.config.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** The search screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    /**
     * Polls the condition up to 300 times, each time advancing the paused main looper by 50 ms and
     * sleeping 10 ms of real time so other threads can post their results; that is at most 15 s of
     * looper time and 3 s of sleep. It returns the condition's last value and never throws, so
     * callers must assert the result or check state afterwards.
     */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** What a user sees: shown on the screen with a width and a height. */
    public static boolean visible(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    @Test
    public void searchByPartOfANameListsTheMatchesAndKeepsTheWord() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView hot = activity.getBinding().listFirst;
        assertTrue(idleUntil(() -> hot.getAdapter().getItemCount() == 2));

        activity.getBinding().search.setText("侦探");
        // The search runs on the tap on text, after the word has been set in the input.
        activity.getBinding().text.performClick();

        SearchComicViewAdapter results = (SearchComicViewAdapter) activity.getBinding().spaceList.getAdapter();
        assertTrue(idleUntil(() -> results.getItemCount() > 0));
        assertEquals(1, results.getItemCount());
        assertEquals("午夜侦探社", ((Comic) results.items.get(0)).getTitle());
        assertEquals("侦探", AppConfig.searchHistory.get(0));
        assertTrue(activity.getSharedPreferences("search_history", 0).getString("search_history", "").contains("侦探"));
        assertTrue(idleUntil(() -> activity.getBinding().spaceList.getChildCount() > 0));
        ItemSearchComicBinding row = ItemSearchComicBinding.bind(activity.getBinding().spaceList.getChildAt(0));
        assertTrue(idleUntil(() -> visible(row.tvName) && visible(row.ivCover)));

        activity.getBinding().iconSecond.performClick();
        assertTrue(idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty()));
        // The dialog is taken to be the only fragment, so index 0 is read.
        FastDialogFragment<?> dialog = (FastDialogFragment<?>) activity.getSupportFragmentManager().getFragments().get(0);
        DialogClearSearchBinding confirm = (DialogClearSearchBinding) dialog.getBinding();
        assertTrue(idleUntil(() -> visible(confirm.firstText)));
        confirm.firstText.performClick();
        // Checked right after the click without idling, so the history must be cleared within the
        // click handling itself.
        assertTrue(AppConfig.searchHistory.isEmpty());
        assertEquals(View.GONE, activity.getBinding().containerSecond.getVisibility());
    }
}
