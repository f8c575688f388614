/*
 * Checks the welfare screen against the shared backend: each test signs up a fresh user, publishes
 * it through AppConfig, starts WelfareActivity and waits until its WelfareFragment holds sign-in
 * data. One test drives the sign-in view model twice and reads the score from the server each
 * time. The other reports task 6 done, claims it through the row button and the coin dialog, and
 * checks the coins, the status and the toast. The private helpers find rows and dialogs and step
 * Robolectric's main looper while background responses arrive.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.bean.Bean;
import com.pritalia.fly.R;
import com.pritalia.fly.databinding.DialogGoldCoinDoubledBinding;
import com.pritalia.fly.databinding.FragmentWelfareBinding;
import com.pritalia.fly.databinding.ItemTaskBinding;
import com.pritalia.fly.mvvm.model.bean.Task;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.fragment.WelfareFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.ad.loader.StringDecoder;
import app.api.remote.UserService;
import app.config.AppConfig;
import stubs.server.BackendServer;

/** Welfare (My "签到"): the daily sign-in and the task rewards, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {
    /**
     * Retrofit service for the backend, used both to create the user and by score() to read the
     * score the server holds rather than what the screen shows.
     */
    private UserService users;
    private WelfareActivity activity;
    private WelfareFragment fragment;

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once per class, before any request in openAsNewUser reaches the backend.
        BackendServer.shared();
    }

    @Before
    public void openAsNewUser() throws Exception {
        users = BaseApplication.getRetrofit().create(UserService.class);
        // A random UUID makes a new user for each test, so it starts with no sign-in today and
        // task 6 unclaimed, even though every test class shares one backend; blockingFirst holds
        // the test thread until the reply comes.
        Bean<UserInfo> user = users.fetchUserInfo(UUID.randomUUID().toString()).blockingFirst();
        // Token and live data are set before the activity is built, so the fragment's first
        // requests are made as this user.
        AppConfig.token = user.getData().getAccess_token();
        AppConfig.userInfoLiveData.setValue(user);
        activity = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        // Assumes WelfareFragment is the first fragment the activity adds.
        fragment = (WelfareFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Sign-in data loads asynchronously; if it never arrives, idleUntil gives up quietly and
        // the first getSignIn() call in the test fails instead.
        idleUntil(() -> fragment.getSignIn() != null);
    }

    @Test
    public void signingInOnceCreditsItAndASecondSignInIsRefused() throws Exception {
        assertEquals(0, fragment.getSignIn().getTodaySign());
        TextView button = ((FragmentWelfareBinding) fragment.getBinding()).tvSignIn;
        // isShown together with a non-zero size checks that the button is laid out on screen, not
        // just present in the layout.
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        // before signing in the button offers it, in the words of the mine tab's sign-in button
        String signIn = StringDecoder.unscrambleWithSalt(activity.getString(R.string.my_sign), "lf");
        assertEquals(signIn, button.getText().toString());
        int before = score();
        // what the reward video runs when it closes (reward type 2)
        fragment.getSignInViewModel().onNameChanged("0");
        idleUntil(() -> fragment.getSignIn().getTodaySign() == 1);
        // A first sign-in is worth 10 points on the server.
        assertEquals(before + 10, score());
        assertNotEquals(signIn, button.getText().toString());

        fragment.getSignInViewModel().onNameChanged("0");
        // The condition is always false, so all 20 rounds run (1 s of looper time and 200 ms of
        // real sleep), which gives a refused second request time to land before the checks.
        idle(20, () -> false);
        // An unchanged score and a count still at 1 show that the second sign-in was refused, not
        // counted again.
        assertEquals(before + 10, score());
        assertEquals(1, fragment.getSignIn().getTodaySign());
    }

    @Test
    public void claimingAFinishedTaskAddsItsCoins() throws Exception {
        // task 6 (read 15 minutes) is reported done, as the reader does
        fragment.getTagSelectView().onTagSelected("6");
        RecyclerView rv = ((FragmentWelfareBinding) fragment.getBinding()).rvNormal;
        // Status 1 means reported done but not yet claimed; status() gives -1 while task 6 is not
        // in the list yet.
        idleUntil(() -> status(rv, "6") == 1);
        int before = score();

        int position = position(rv, "6");
        // Binds the laid-out row at the task's position to reach its tvGo button.
        TextView claim = ItemTaskBinding.bind(rv.findViewHolderForAdapterPosition(position).itemView).tvGo;
        assertTrue(claim.isShown() && claim.getWidth() > 0 && claim.getHeight() > 0 && claim.getText().length() > 0);
        claim.performClick();
        // The claim opens a FastDialogFragment; dialog() stays null until it is added.
        idleUntil(() -> dialog() != null);
        TextView coins = ((DialogGoldCoinDoubledBinding) dialog().getBinding()).numberOfGoldCoins;
        idleUntil(coins::isShown);
        // "x20" matches the 20 points the score must gain below.
        assertEquals("x20", coins.getText().toString());
        assertTrue(coins.getWidth() > 0 && coins.getHeight() > 0);
        ((DialogGoldCoinDoubledBinding) dialog().getBinding()).image.performClick();
        // Status 2 means claimed; it is reached only after the dialog's image is clicked.
        idleUntil(() -> status(rv, "6") == 2);
        assertEquals(before + 20, score());
        assertEquals(StringDecoder.unscrambleWithSalt(activity.getString(R.string.coins_received), "lf"), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first FastDialogFragment among the activity's fragments, or null, which lets
     * idleUntil poll for it.
     */
    private FastDialogFragment<?> dialog() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FastDialogFragment) return (FastDialogFragment<?>) f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static int position(RecyclerView rv, String taskId) {
        List<Task.Item> items = ((com.melvitix.tools.base.BaseRecyclerViewAdapter<?, Task.Item>) rv.getAdapter()).items;
        for (int i = 0; items != null && i < items.size(); i++) {
            if (taskId.equals(items.get(i).getTask_id())) return i;
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static int status(RecyclerView rv, String taskId) {
        int i = position(rv, taskId);
        return i < 0 ? -1 : ((com.melvitix.tools.base.BaseRecyclerViewAdapter<?, Task.Item>) rv.getAdapter()).items.get(i).getComplete_status();
    }

    private int score() {
        return users.fetchCurrentUser().blockingFirst().getData().getScore();
    }

    /**
     * Gives up after 100 rounds (about 5 s of looper time) without failing; the assertion that
     * follows is what reports a timeout.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        idle(100, done);
    }

    /**
     * The condition is checked before each round, so a condition that is already true runs none;
     * each round advances the main looper 50 ms and sleeps 10 ms of real time so replies from
     * other threads can be posted.
     */
    private static void idle(int rounds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
