package app.ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.pritalia.fly.mvvm.view.activity.MainActivity;
import com.pritalia.fly.mvvm.view.activity.SearchTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.BackendServer;

/** Ad position 27 of the backend: back on the main screen shows the quit popup; its ad opens the reader (dumpType 2). */
@RunWith(RobolectricTestRunner.class)
public class QuitPopupTest {

    /**
     * Gets the shared backend before any activity is built, so the main screen's requests are
     * answered.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @After
    public void closeScreens() {
        // The router list outlives the test; clearing it keeps later tests from starting screens
        // from this test's activities.
        ActivityRouter.activities.clear();
    }

    /**
     * The quit popup is the shown dialog that holds btn_no; null while it is not up.
     */
    private static Dialog quitPopup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_no) != null) return d;
        }
        return null;
    }

    @Test
    public void backShowsTheQuitAdWhoseClickOpensTheReader() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Half a second of looper time lets the main screen's startup requests return before back
        // is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        main.onBackPressed();
        SearchTest.idleUntil(() -> quitPopup() != null);
        Dialog popup = quitPopup();
        assertNotNull("no quit popup", popup);
        // Drains every start queued during startup, so the next started intent is the one the
        // click causes.
        while (shadowOf(main).getNextStartedActivity() != null) { }

        View goRead = popup.findViewById(R.id.btn_no);
        assertTrue(goRead.isShown() && goRead.getWidth() > 0 && goRead.getHeight() > 0);
        goRead.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ComicReadActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("101", started.getStringExtra("comicId"));
        assertEquals("1011", started.getStringExtra("chapterId"));
        assertFalse(popup.isShowing());
    }
}
