/*
 * Drives the login and account screens under Robolectric with a paused main looper against the
 * shared BackendServer, reading every SMS code from the server's lastSmsCode. AppConfig holds the
 * signed-in user in static fields, and tests share that state. signedOut clears it before each
 * test and is also called mid-test. noUserLeft swaps in a fresh live data after each test. signIn
 * and keep build a session through UserApiImpl without any screen. Assertions either poll with
 * SearchTest.idleUntil or ask the server with currentUser, so they check what the backend holds
 * and not only local state.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.R;
import com.pritalia.fly.app.App;
import com.pritalia.fly.databinding.ActivityLoginForgetPasswordBinding;
import com.pritalia.fly.databinding.ActivityLoginPasswordBinding;
import com.pritalia.fly.databinding.ActivityLoginSmsBinding;
import com.pritalia.fly.databinding.ActivityLoginSmsVerifyBinding;
import com.pritalia.fly.databinding.ActivityChangePhoneBinding;
import com.pritalia.fly.databinding.DialogChangeBindingBinding;
import com.pritalia.fly.databinding.ActivitySafeBindMobileBinding;
import com.pritalia.fly.databinding.ActivitySafeBinding;
import com.pritalia.fly.databinding.ActivitySafeChangeBindMobileBinding;
import com.pritalia.fly.databinding.ActivitySafeChangePasswordBinding;
import com.pritalia.fly.databinding.ActivitySetUpEditBinding;
import com.pritalia.fly.databinding.DialogLogoutBinding;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.fragment.MyFragment;

import app.api.remote.UserApiImpl;
import app.api.remote.UserInfoRepositoryImpl;
import app.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** Login and the account screens against the backend stand-in; SMS codes are read from its state. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginAccountTest {
    /**
     * One server for the whole class; every SMS code is read from it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.shared();
    }

    @Before
    public void signedOut() {
        // Empties the token, device id and user, and forgets tracked activities, so no session or
        // host leaks from an earlier test.
        AppConfig.INSTANCE.setToken("");
        AppConfig.INSTANCE.setDeviceId("");
        AppConfig.userInfo = null;
        ActivityRouter.activities.clear();
    }

    /** No user of these tests is left for the screens of the next class. */
    @After
    public void noUserLeft() {
        // A new live data drops the previous test's value and observers, so the next screen does
        // not start signed in.
        AppConfig.userInfoLiveData = new BaseLiveData<>();
    }

    /** A user signed in with an SMS code, kept as the login view model keeps it. */
    private static void signIn(String mobile) {
        UserApiImpl api = new UserApiImpl();
        // Type 4 asks for a login code. The server records it, and the next line reads it back to
        // log in.
        api.requestVerification(mobile, 4, null).blockingFirst();
        keep(api.loginByCode(mobile, server.lastSmsCode(mobile)).blockingFirst());
    }

    /**
     * Stores the user as the tests expect the app to: the token gets the user's id, the device id
     * gets its access_token. The live data is set last, so observers such as the mine tab see a
     * user already in AppConfig.userInfo.
     */
    private static void keep(Bean<UserInfo> bean) {
        AppConfig.INSTANCE.setToken(bean.getData().getId());
        AppConfig.INSTANCE.setDeviceId(bean.getData().getAccess_token());
        AppConfig.userInfo = bean.getData();
        AppConfig.userInfoLiveData.setValue(bean);
    }

    /**
     * Passes the mobile as the "mobile" extra, even when it is null.
     */
    private static <T extends Activity> T open(Class<T> cls, String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("mobile", mobile);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static UserInfo currentUser() {
        // Asks the server, so the result reflects what the backend saved and not the cached user.
        return new UserApiImpl().fetchCurrentUser().blockingFirst().getData();
    }

    /**
     * Reads the text of the custom toast view's R.id.tv, and gives null when no toast was shown.
     */
    private static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void smsLoginRefusesAnEmptyPhoneAndAWrongCodeThenSavesTheUser() throws Exception {
        String mobile = "13900000001";
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        ActivityLoginSmsBinding smsBinding = sms.getBinding();
        smsBinding.et.setText("");
        // An empty field must keep the send button disabled.
        assertFalse(smsBinding.tvSend.isEnabled());
        smsBinding.et.setText(mobile);
        assertTrue(SearchTest.idleUntil(() -> SearchTest.visible(smsBinding.tvSend) && smsBinding.tvSend.getText().length() > 0));
        smsBinding.tvSend.performClick();
        // The send button starts the verify screen, and the mobile must travel with it.
        Intent next = shadowOf(sms).getNextStartedActivity();
        assertEquals(mobile, next.getStringExtra("mobile"));

        LoginSmsVerifyActivity verify = Robolectric.buildActivity(LoginSmsVerifyActivity.class, next).setup().get();
        ActivityLoginSmsVerifyBinding binding = verify.getBinding();
        // Opening the verify screen sends a code, so the test waits for the server to record one.
        assertTrue(SearchTest.idleUntil(() -> server.lastSmsCode(mobile) != null));
        // "0000" is expected to fail; the wrong-code toast must appear and no user may be saved.
        binding.et.setText("0000");
        binding.tvLogin.performClick();
        assertTrue(SearchTest.idleUntil(() -> "验证码错误".equals(lastToast())));
        assertNull(AppConfig.userInfo);

        // With the right code the screen finishes, and the user must match across AppConfig, the
        // live data, the userInfo preferences and the server.
        binding.et.setText(server.lastSmsCode(mobile));
        assertTrue(SearchTest.visible(binding.tvLogin) && binding.tvLogin.getText().length() > 0);
        binding.tvLogin.performClick();
        assertTrue(SearchTest.idleUntil(verify::isFinishing));
        assertEquals(mobile, AppConfig.userInfo.getMobile());
        assertEquals(AppConfig.userInfo, AppConfig.userInfoLiveData.getValue().getData());
        // The saved preferences entry must hold the device id that the login stored.
        assertTrue(verify.getSharedPreferences("userInfo", 0).getString("userInfo", "").contains(AppConfig.deviceId));
        assertEquals(mobile, currentUser().getMobile());
    }

    /** The mine tab in a host that ActivityRouter tracks, as MainActivity, a BaseActivity, is. */
    static MyFragment showMine() {
        // The host is added to ActivityRouter.activities because the tests here expect the mine
        // tab to navigate through a tracked activity. commitNow attaches the fragment before
        // return.
        MyFragment mine = new MyFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityRouter.activities.add(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    /** The dialog that the screen shows, once it is there. */
    private static FastDialogFragment shownDialog(FragmentActivity activity) throws InterruptedException {
        // A one-element array lets the polling lambda hand out the dialog it finds.
        FastDialogFragment[] dialog = new FastDialogFragment[1];
        assertTrue(SearchTest.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FastDialogFragment) dialog[0] = (FastDialogFragment) f;
            }
            return dialog[0] != null;
        }));
        return dialog[0];
    }

    private static String nextStarted() {
        // Takes the next start recorded on the application and consumes it, so each call sees a
        // new start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineTabOpensTheSmsLoginWhenSignedOut() {
        // An empty Bean counts as signed out, so the avatar opens the SMS login.
        AppConfig.userInfoLiveData.setValue(new Bean<>());
        MyFragment mine = showMine();
        mine.getBinding().ivAvatar.performClick();
        assertEquals(LoginSmsActivity.class.getName(), nextStarted());
    }

    @Test
    public void mineHeaderOffersATouristToBindAMobileAndAUserTheWelfareSignIn() {
        // A tourist login by device id gives a user with no mobile; keep pushes it to the live
        // data that the tab observes.
        keep(new UserInfoRepositoryImpl().fetchUserInfo("mine-tourist").blockingFirst());
        MyFragment mine = showMine();
        // Idles the paused looper so the tab applies the pending live data value.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SearchTest.visible(mine.getBinding().tvBind));
        assertFalse(mine.getBinding().tvSign.isShown());
        mine.getBinding().tvBind.performClick();
        assertEquals(LoginSmsActivity.class.getName(), nextStarted());

        // Signing in with a mobile swaps the header: the bind row hides and the sign-in row shows.
        signIn("13900000005");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SearchTest.visible(mine.getBinding().tvSign));
        assertFalse(mine.getBinding().tvBind.isShown());
        mine.getBinding().tvSign.performClick();
        assertEquals(WelfareActivity.class.getName(), nextStarted());
    }

    @Test
    public void setThenChangeThePasswordThenLogInWithIt() throws Exception {
        String mobile = "13900000002";
        signIn(mobile);
        // Null mobile: setting a first password needs only the session.
        SafeSetPasswordActivity set = open(SafeSetPasswordActivity.class, null);
        set.getBinding().etPassword.setText("first-pw");
        set.getBinding().tvFinish.performClick();
        assertTrue(SearchTest.idleUntil(set::isFinishing));

        // This screen gets the mobile because it sends a code to it; the toast "Code sent"
        // confirms the request.
        SafeChangePasswordActivity change = open(SafeChangePasswordActivity.class, mobile);
        ActivitySafeChangePasswordBinding changeBinding = (ActivitySafeChangePasswordBinding) change.getBinding();
        changeBinding.tvResend.performClick();
        assertTrue(SearchTest.idleUntil(() -> "Code sent".equals(lastToast())));
        changeBinding.etPassword.setText("second-pw");
        changeBinding.etVerifyCode.setText(server.lastSmsCode(mobile));
        assertTrue(SearchTest.visible(changeBinding.tvFinish));
        changeBinding.tvFinish.performClick();
        assertTrue(SearchTest.idleUntil(change::isFinishing));
        assertEquals("Password changed", lastToast());

        // Clears the session, so only the password changed above can log the user back in.
        signedOut();
        LoginPasswordActivity login = open(LoginPasswordActivity.class, null);
        ActivityLoginPasswordBinding loginBinding = (ActivityLoginPasswordBinding) login.getViewBinding();
        loginBinding.etMobile.setText(mobile);
        loginBinding.etPassword.setText("second-pw");
        assertTrue(SearchTest.idleUntil(() -> SearchTest.visible(loginBinding.tvLogin)));
        loginBinding.tvLogin.performClick();
        assertTrue(SearchTest.idleUntil(login::isFinishing));
        assertEquals(mobile, AppConfig.userInfo.getMobile());
    }

    @Test
    public void aTouristBindsAMobileWithItsCode() throws Exception {
        // Starts as a tourist, then binds a mobile to that account.
        keep(new UserInfoRepositoryImpl().fetchUserInfo("login-test-device").blockingFirst());
        String mobile = "13900000003";
        SafeBindMobileActivity bind = open(SafeBindMobileActivity.class, null);
        ActivitySafeBindMobileBinding binding = bind.getBinding();
        binding.mobileEdit.setText(mobile);
        // textSecond sends the code and textFirst submits; submit is only clicked once it shows.
        binding.textSecond.performClick();
        assertTrue(SearchTest.idleUntil(() -> server.lastSmsCode(mobile) != null));
        binding.codeEdit.setText(server.lastSmsCode(mobile));
        assertTrue(SearchTest.idleUntil(() -> SearchTest.visible(binding.textFirst)));
        binding.textFirst.performClick();
        assertTrue(SearchTest.idleUntil(bind::isFinishing));
        assertEquals(mobile, currentUser().getMobile());
    }

    @Test
    public void editedNicknameIsSaved() throws Exception {
        signIn("13900000004");
        ActivitySetUpEditBinding binding = open(SetUpEditActivity.class, null).getBinding();
        binding.etNickName.setText("New Name");
        binding.include.tvRight.performClick();
        // Polls the server until it reports "NewName", the typed "New Name" without its space.
        assertTrue(SearchTest.idleUntil(() -> "NewName".equals(currentUser().getUsername())));
    }

    @Test
    public void logoutClearsTheUser() throws Exception {
        signIn("13900000005");
        SetUpActivity setUp = open(SetUpActivity.class, null);
        // The logout row opens a confirm dialog; only its tvLogout ends the session.
        setUp.findViewById(R.id.tv_logout).performClick();
        FastDialogFragment dialog = shownDialog(setUp);
        ((DialogLogoutBinding) dialog.getBinding()).tvLogout.performClick();
        assertTrue(SearchTest.idleUntil(setUp::isFinishing));
        // Logout must clear the user, the device id and the saved preferences entry.
        assertNull(AppConfig.userInfo);
        assertEquals("", AppConfig.deviceId);
        assertFalse(setUp.getSharedPreferences("userInfo", 0).contains("userInfo"));
    }

    @Test
    public void smsLoginOfAMobileHeldByAnotherAccountFromAVipDeviceOpensTheHint() throws Exception {
        String mobile = "13900000006";
        UserApiImpl api = new UserApiImpl();
        // This first login makes the server hold the mobile on another account; the result is
        // dropped, since only that ownership matters.
        api.requestVerification(mobile, 4, null).blockingFirst();
        api.loginByCode(mobile, server.lastSmsCode(mobile)).blockingFirst();
        // The user that the later login must leave in AppConfig.userInfo, as the assertion after
        // it checks.
        UserInfo vip = PrivacyModeTest.vipPlusUser();
        LoginSmsVerifyActivity verify = open(LoginSmsVerifyActivity.class, mobile);
        assertTrue(SearchTest.idleUntil(() -> server.lastSmsCode(mobile) != null));
        verify.getBinding().et.setText(server.lastSmsCode(mobile));
        verify.getBinding().tvLogin.performClick();
        // Peek waits without consuming; the next line takes the start.
        assertTrue(SearchTest.idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null));
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(ChangeMobileHintActivity.class.getName(), next.getComponent().getClassName());
        // The login did not replace the current user; it sent the user to the hint screen.
        assertEquals(vip, AppConfig.userInfo);
        ChangeMobileHintActivity hint = Robolectric.buildActivity(ChangeMobileHintActivity.class, next).setup().get();
        TextView owner = ((ActivityChangePhoneBinding) hint.getBinding()).tvPhoneNumber;
        // The hint must show the mobile that is held elsewhere.
        assertTrue(SearchTest.idleUntil(() -> owner.getText().toString().contains(mobile) && SearchTest.visible(owner)));

        // confirming the change of binding moves the mobile to this device's account
        ((ActivityChangePhoneBinding) hint.getBinding()).tvChangeUserInfo.performClick();
        FastDialogFragment dialog = shownDialog(hint);
        ((DialogChangeBindingBinding) dialog.getBinding()).confirm.performClick();
        assertTrue(SearchTest.idleUntil(() -> shadowOf(hint).peekNextStartedActivity() != null));
        // Confirming returns to MainActivity; then the current user must end up holding the
        // mobile.
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(SearchTest.idleUntil(() -> AppConfig.userInfo != null && mobile.equals(AppConfig.userInfo.getMobile())));
    }

    @Test
    public void forgottenPasswordIsResetByCodeAndTheToastsSayWhatHappened() throws Exception {
        String mobile = "13900000007";
        // Signing in first creates the account whose password is reset; signing out then clears
        // the session.
        signIn(mobile);
        signedOut();
        LoginForgetPasswordActivity forget = open(LoginForgetPasswordActivity.class, mobile);
        ActivityLoginForgetPasswordBinding binding = forget.getBinding();
        // Opening the screen with a mobile sends the code at once.
        assertTrue(SearchTest.idleUntil(() -> "Code sent".equals(lastToast())));
        // the mobile kept for the countdown is no channel in the request header
        assertEquals("official", ((App) RuntimeEnvironment.getApplication()).fillHeader().channel);
        binding.etVerifyCode.setText(server.lastSmsCode(mobile));
        binding.etPassword.setText("reset-pw");
        assertTrue(SearchTest.visible(binding.tvFinish));
        binding.tvFinish.performClick();
        assertTrue(SearchTest.idleUntil(forget::isFinishing));
        assertEquals("Password changed", lastToast());
        // The new password must log in through the API.
        assertEquals(mobile, new UserApiImpl().login(mobile, "reset-pw").blockingFirst().getData().getMobile());
    }

    @Test
    public void safetyShowsTheBoundMobileAndItsRowChangesIt() throws Exception {
        String mobile = "13900000008";
        signIn(mobile);
        SafeActivity safe = open(SafeActivity.class, null);
        ActivitySafeBinding binding = safe.getBinding();
        // The safety screen must show the bound mobile before its row is used.
        assertTrue(SearchTest.idleUntil(() -> mobile.contentEquals(binding.tvStatusMobile.getText()) && SearchTest.visible(binding.tvStatusMobile)));
        binding.layoutBindPhone.performClick();
        Intent next = shadowOf(safe).getNextStartedActivity();
        assertEquals(SafeChangeBindMobileActivity.class.getName(), next.getComponent().getClassName());

        String newMobile = "13900000009";
        SafeChangeBindMobileActivity change = Robolectric.buildActivity(SafeChangeBindMobileActivity.class, next).setup().get();
        ActivitySafeChangeBindMobileBinding changeBinding = change.getBinding();
        changeBinding.etMobile.setText(newMobile);
        // The code goes to the new mobile, so it is read from that number.
        changeBinding.tvResend.performClick();
        assertTrue(SearchTest.idleUntil(() -> server.lastSmsCode(newMobile) != null));
        changeBinding.etVerifyCode.setText(server.lastSmsCode(newMobile));
        assertTrue(SearchTest.idleUntil(() -> SearchTest.visible(changeBinding.tvFinish)));
        changeBinding.tvFinish.performClick();
        assertTrue(SearchTest.idleUntil(change::isFinishing));
        // The server must now report the new mobile for the user.
        assertEquals(newMobile, currentUser().getMobile());
    }

    @Test
    public void aRefusedQqLoginClosesItsScreen() throws Exception {
        QQEntryActivity qq = open(QQEntryActivity.class, null);
        // Opened with no extras, the entry screen must finish by itself.
        assertTrue(SearchTest.idleUntil(qq::isFinishing));
    }
}
