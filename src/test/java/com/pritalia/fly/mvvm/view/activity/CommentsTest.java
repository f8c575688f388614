/*
 * Checks posting, tapping and replying to comments through the comment list and comment detail
 * activities against BackendServer with the looper paused, so each UI result is awaited with
 * SearchTest.idleUntil. login resets the server, makes a raw form POST for a tourist token, and
 * publishes an empty UserInfo before any activity is built. The list test posts from the screen
 * and checks the adapter, the shown row and the tap that starts the detail activity. The reply
 * test posts a comment through the model, then answers it and answers the answer.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitix.tools.base.BaseItemHolder;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.util.JsonUtils;
import com.pritalia.fly.databinding.ItemComicDetailsCommentBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.comment.CommentList;
import com.pritalia.fly.mvvm.model.bean.comment.Reply;
import com.pritalia.fly.mvvm.view.adapter.ComicCommentDetailsAdapter;
import com.pritalia.fly.mvvm.view.adapter.ComicDetailsCommentViewAdapter;

import app.api.remote.CommentDetailsModel;
import app.api.remote.RemoteBindingModel;
import app.config.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubs.server.BackendServer;

/** Comments and replies against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommentsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    /** A fresh backend and a tourist login on it; the app then sends its token. */
    static void login(String deviceId) throws Exception {
        BackendServer.shared().reset();
        // The system property api.base holds the server's base URL, which is extended with the
        // tourist login path.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base") + "user/tourist_login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The device id goes as the did form field; each test passes its own id.
            out.write(("did=" + deviceId).getBytes(StandardCharsets.UTF_8));
        }
        // The token sits at data.access_token in the JSON reply; a missing field makes this line
        // throw.
        JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        AppConfig.token = reply.getAsJsonObject("data").get("access_token").getAsString();
        // The empty user is set both as the static field and inside a Bean posted to
        // userInfoLiveData, so code reading either finds a user.
        AppConfig.userInfo = new UserInfo();
        Bean<UserInfo> bean = new Bean<>();
        bean.setData(AppConfig.userInfo);
        // setValue runs on the test thread, which Robolectric treats as the main thread.
        AppConfig.userInfoLiveData.setValue(bean);
    }

    @Test
    public void postedCommentShowsInTheList() throws Exception {
        login("comments-list");
        // The first comic in the server's list is the one commented on; it reaches the activity as
        // JSON in the comic extra.
        Comic comic = new RemoteBindingModel().fetchComicList().blockingFirst().getData().get(0);
        Intent intent = new Intent().putExtra("comic", JsonUtils.toJson(comic));
        ComicCommentListActivity activity = Robolectric.buildActivity(ComicCommentListActivity.class, intent).setup().get();

        activity.getBinding().d.setText("a first comment");
        activity.getBinding().u.performClick();

        ComicDetailsCommentViewAdapter adapter = (ComicDetailsCommentViewAdapter) activity.getBinding().n.getAdapter();
        assertTrue(SearchTest.idleUntil(() -> adapter.getItemCount() > 0));
        // The newly posted comment is expected first in the adapter.
        assertEquals("a first comment", ((CommentList) adapter.items.get(0)).getComment().getContent());

        assertTrue(SearchTest.idleUntil(() -> activity.getBinding().n.getChildCount() > 0));
        ItemComicDetailsCommentBinding row = ItemComicDetailsCommentBinding.bind(activity.getBinding().n.getChildAt(0));
        assertTrue(SearchTest.idleUntil(() -> SearchTest.visible(row.i) && SearchTest.visible(row.l)));
        row.f.performClick();
        assertTrue(SearchTest.idleUntil(() -> "1".contentEquals(row.k.getText())));
        row.i.performClick();
        // The shadow records the started intent instead of launching the activity, so the detail
        // screen is only checked by class name.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComicCommentDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void replyShowsUnderItsComment() throws Exception {
        login("comments-reply");
        Comic comic = new RemoteBindingModel().fetchComicList().blockingFirst().getData().get(0);
        // The comment is posted directly through the model with a null second argument, and the
        // answer's data is read as a map to get its id.
        Object posted = new CommentDetailsModel().postComment(comic.getId(), null, "a comment to answer").blockingFirst().getData();
        String commentId = (String) ((Map<?, ?>) posted).get("id");
        Intent intent = new Intent().putExtra("commentId", commentId);
        ComicCommentDetailsActivity activity = Robolectric.buildActivity(ComicCommentDetailsActivity.class, intent).setup().get();
        // The detail screen loads the comment named by the commentId extra.
        assertTrue(SearchTest.idleUntil(() -> "a comment to answer".contentEquals(activity.getBinding().contentText.getText())));

        activity.getBinding().commentInput.setText("an answer");
        activity.getBinding().footerLayout.performClick();

        ComicCommentDetailsAdapter adapter = (ComicCommentDetailsAdapter) activity.getBinding().commentList.getAdapter();
        // Exactly one item, a Reply, must show after sending.
        assertTrue(SearchTest.idleUntil(() -> adapter.getItems().size() == 1 && adapter.getItems().get(0).data instanceof Reply));
        BaseItemHolder<?, ?> row = adapter.getItems().get(0);
        assertEquals("an answer", ((Reply) row.data).getContent());
        assertEquals(commentId, ((Reply) row.data).getCommentId());
        assertTrue(SearchTest.idleUntil(() -> activity.getBinding().commentList.getChildCount() == 1
                && SearchTest.visible(activity.getBinding().commentList.getChildAt(0))));
        String name = ((Reply) row.data).getFromName();
        TextView first = (TextView) activity.getBinding().commentList.getChildAt(0);
        // A reply to the comment reads as the sender's name, a full-width colon, then the text.
        assertEquals(name + "：an answer", first.getText().toString());

        // a tap on the reply answers it
        first.performClick();
        activity.getBinding().commentInput.setText("an answer to it");
        activity.getBinding().footerLayout.performClick();
        assertTrue(SearchTest.idleUntil(() -> activity.getBinding().commentList.getChildCount() == 2
                && SearchTest.visible(activity.getBinding().commentList.getChildAt(1))));
        TextView second = (TextView) activity.getBinding().commentList.getChildAt(1);
        // Answering a reply adds the target's name after the reply marker, so the same tourist's
        // name appears twice.
        assertEquals(name + "回复 @" + name + " ：an answer to it", second.getText().toString());
    }
}
