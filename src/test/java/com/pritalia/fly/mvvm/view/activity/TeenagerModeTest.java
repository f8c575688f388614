/*
 * Checks teenager mode through SharedPreferences. The reconfirm screen given the matching code
 * sets teenagerStatus true, stores the code under teenagerPassword and finishes. A close screen
 * given a wrong code leaves the status on and stays open, and one given the stored code clears it
 * and finishes. A second test taps the last row of the mine screen to start the mode screen, then
 * sets the status by hand and checks that the shelf shows a notice line. The static type helper is
 * also used by the privacy mode test.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.widget.VerifyCodeView;
import com.pritalia.fly.databinding.ActivityTeenagerCloseBinding;
import com.pritalia.fly.databinding.ActivityTeenagerPasswordReconfirmBinding;
import com.pritalia.fly.mvvm.view.fragment.ShelfFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** Teenager mode: a confirmed code turns it on; the close screen turns it off only with that code. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void confirmedCodeTurnsItOnAndOnlyThatCodeTurnsItOff() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TeenagerPasswordReconfirmActivity.class).putExtra("password", "2580");
        TeenagerPasswordReconfirmActivity confirm = Robolectric.buildActivity(TeenagerPasswordReconfirmActivity.class, intent).setup().get();
        ActivityTeenagerPasswordReconfirmBinding cb = (ActivityTeenagerPasswordReconfirmBinding) confirm.getBinding();
        // Lays out the screen so the width and height checks below see real sizes.
        shadowOf(Looper.getMainLooper()).idle();
        // the code input and the button show on the screen
        assertTrue(cb.et.isShown() && cb.et.getWidth() > 0 && cb.et.getHeight() > 0);
        assertTrue(cb.tv.isShown() && cb.tv.getWidth() > 0 && cb.tv.getHeight() > 0 && cb.tv.getText().length() > 0);
        type(cb.et, "2580");
        cb.tv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // status reads teenagerStatus with false as the default, so a missing entry counts as off.
        assertTrue(status(app));
        assertEquals("2580", app.getSharedPreferences("teenagerPassword", 0).getString("teenagerPassword", null));
        // event 124 closes the password screens
        assertTrue(confirm.isFinishing());

        // Must come after the reconfirm step, since the only code expected to work here is the
        // 2580 saved there.
        TeenagerCloseActivity close = Robolectric.buildActivity(TeenagerCloseActivity.class).setup().get();
        ActivityTeenagerCloseBinding b = (ActivityTeenagerCloseBinding) close.getBinding();
        type(b.et, "1111");
        b.tv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(status(app));
        assertFalse(close.isFinishing());

        // A new close screen is built so the wrong digits typed above are not left in its input.
        close = Robolectric.buildActivity(TeenagerCloseActivity.class).setup().get();
        b = (ActivityTeenagerCloseBinding) close.getBinding();
        type(b.et, "2580");
        b.tv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(status(app));
        assertTrue(close.isFinishing());
    }

    @Test
    public void mineRowOpensTheModeAndTheShelfSaysItIsOn() {
        Context app = RuntimeEnvironment.getApplication();
        RecyclerView rows = LoginAccountTest.showMine().getBinding().rv;
        // With n adapter items the last row is at position n - 1.
        int last = rows.getAdapter().getItemCount() - 1;
        // Scrolling first makes the layout manager create the row's view; findViewByPosition
        // returns null for a position with no view.
        rows.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.getLayoutManager().findViewByPosition(last);
        assertTrue(SearchTest.visible(row));
        row.performClick();
        assertEquals(TeenagerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // commit() writes synchronously, so the flag is set before the shelf is created and reads
        // it.
        app.getSharedPreferences("teenagerStatus", 0).edit().putBoolean("teenagerStatus", true).commit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShelfFragment shelf = new ShelfFragment();
        // commitNow attaches the shelf at once, before the idle that lays it out.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of llTeenager is taken as the notice text.
        TextView line = (TextView) ((ViewGroup) shelf.getBinding().llTeenager).getChildAt(0);
        assertTrue(SearchTest.visible(line) && line.getText().length() > 0);
    }

    static void type(VerifyCodeView view, String code) {
        // commitText on the view's own input connection enters the whole code in one call, with
        // the cursor placed after it.
        view.onCreateInputConnection(new EditorInfo()).commitText(code, 1);
    }

    private static boolean status(Context app) {
        return app.getSharedPreferences("teenagerStatus", 0).getBoolean("teenagerStatus", false);
    }
}
