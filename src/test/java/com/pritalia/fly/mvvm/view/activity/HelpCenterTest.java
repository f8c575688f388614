/*
 * Checks two help screens under Robolectric against the shared backend. On the service screen, a
 * question type expands into questions, and a question opens its answer screen, where the useful
 * button leads to a toast. On the about screen, the privacy link starts the web view with the
 * configured url and a title, and back finishes it. The first test signs in as a new user: it
 * fetches user info for a random id and stores the returned access token in AppConfig.token. Each
 * test clears the ActivityRouter list itself rather than in an @After method.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityAboutBinding;
import com.pritalia.fly.databinding.ActivityQuestionBinding;
import com.pritalia.fly.databinding.ActivityServiceBinding;
import com.pritalia.fly.databinding.ItemQuestionBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import app.ad.loader.StringDecoder;
import app.api.remote.UserService;
import app.config.AppConfig;
import stubs.server.BackendServer;

/** The help center's questions and their useful / not useful answer, and the about screen's links. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void aQuestionOfATypeOpensAndTakesUseful() throws Exception {
        // Cleared first so screens left by earlier tests are not in the router's list when this
        // one starts.
        ActivityRouter.activities.clear();
        // A random UUID gives a new user on each run; the token is set before the screen is built
        // so it is in place for the screen's first requests.
        AppConfig.token = BaseApplication.getRetrofit().create(UserService.class)
                .fetchUserInfo(UUID.randomUUID().toString()).blockingFirst().getData().getAccess_token();
        ServiceActivity help = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        RecyclerView types = ((ActivityServiceBinding) help.getBinding()).listSecond;
        SearchTest.idleUntil(() -> types.getChildCount() > 0);
        ItemQuestionBinding type = ItemQuestionBinding.bind(types.getChildAt(0));
        type.title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap and an idle, the first item is bound again to reach the nested list of
        // questions it now holds.
        View question = ItemQuestionBinding.bind(types.getChildAt(0)).rv.getChildAt(0);
        assertTrue(question.isShown() && question.getWidth() > 0 && question.getHeight() > 0);

        question.performClick();
        // The intent is taken from the application's shadow and passed to buildActivity, so
        // QuestionActivity starts with the same extras the tap produced.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        QuestionActivity answer = Robolectric.buildActivity(QuestionActivity.class, opened).setup().get();
        ActivityQuestionBinding b = (ActivityQuestionBinding) answer.getBinding();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("充值后金币没到账？", b.tvQuestion.getText().toString());
        assertTrue(b.vUseful.isShown() && b.vUseful.getWidth() > 0 && b.vUseful.getHeight() > 0);
        b.vUseful.performClick();
        // The toast only appears after the feedback request returns, hence a polled wait instead
        // of a single idle.
        SearchTest.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutLinksOpenTheirPagesAndBackCloses() {
        ActivityRouter.activities.clear();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityAboutBinding b = (ActivityAboutBinding) about.getBinding();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.tvPrivacyPolicy.isShown() && b.tvPrivacyPolicy.getWidth() > 0 && b.tvPrivacyPolicy.getText().length() > 0);
        b.tvPrivacyPolicy.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConfig.privacyAgreementUrl, page.getStringExtra("url"));
        // The title extra must equal the privacy_policy string run through
        // StringDecoder.unscrambleWithSalt with salt "lf".
        assertEquals(StringDecoder.unscrambleWithSalt(about.getString(R.string.privacy_policy), "lf"), page.getStringExtra("title"));
        b.ivBack.performClick();
        // isFinishing turns true as soon as finish() is called, so no idle is needed after the
        // back tap.
        assertTrue(about.isFinishing());
    }
}
