/*
 * Covers the message center against BackendServer. The system tab lists the server's messages, and
 * a row tap starts the detail activity with the message as JSON. The detail activity shows content
 * unchanged when a highlight string does not occur in it, and the mine tab's message-center row
 * starts MessageActivity. Tests needing a user get a fresh tourist from UserService first.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;
import com.pritalia.fly.mvvm.model.bean.MyFragmentItem;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.fragment.MyFragment;
import com.pritalia.fly.databinding.ActivityMessageDetailsBinding;
import com.pritalia.fly.databinding.FragmentMessageSystemBinding;
import com.pritalia.fly.databinding.ItemMessageSystemBinding;
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage;
import com.pritalia.fly.mvvm.view.fragment.MessageSystemFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

import app.api.remote.UserService;
import app.config.AppConfig;
import stubs.server.BackendServer;

/** The message center (My "消息中心"): the system list shows the backend's messages and opens one. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void systemMessagesShowAndOpen() throws Exception {
        // A fresh tourist token lets the message request be made for a user.
        AppConfig.token = BaseApplication.getRetrofit().create(UserService.class)
                .fetchUserInfo(UUID.randomUUID().toString()).blockingFirst().getData().getAccess_token();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Moving the pager to page 1 brings up the system fragment, which is then found among the
        // attached fragments.
        activity.getBinding().messagePager.setCurrentItem(1);
        MessageSystemFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageSystemFragment) page = (MessageSystemFragment) f;
        }
        assertNotNull(page);
        RecyclerView list = ((FragmentMessageSystemBinding) page.getBinding()).listRecyclerView;
        // The result is not asserted; the next line fails if the first row never bound.
        SearchTest.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        ItemMessageSystemBinding row = ItemMessageSystemBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("欢迎", row.tvTitle.getText().toString());
        // Being shown with a positive width and height proves the content was laid out, not just
        // set.
        assertTrue(row.tvContent.isShown() && row.tvContent.getWidth() > 0 && row.tvContent.getHeight() > 0);

        row.rootLayout.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The data extra carries the message as JSON, so its content text appears inside the
        // string.
        assertTrue(opened.getStringExtra("data").contains("欢迎来到"));
    }

    @Test
    public void aHighlightMissingFromTheContentLeavesTheTextPlain() throws Exception {
        SystemMessage message = new SystemMessage();
        message.setTitle("欢迎");
        message.setContent("欢迎来到这里");
        // The highlight does not occur in the content, so the content must show exactly as given.
        message.setHighlights(Collections.singletonList("新作"));
        Intent intent = new Intent().putExtra("data", JsonUtils.toJson(message));
        MessageDetailsActivity activity = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        TextView content = ((ActivityMessageDetailsBinding) activity.getBinding()).tvContent;
        VipPayTest.assertShown(content);
        assertEquals("欢迎来到这里", content.getText().toString());
    }

    @Test
    public void mineTabRowOpensTheMessagesForAUser() throws Exception {
        UserInfo user = BaseApplication.getRetrofit().create(UserService.class)
                .fetchUserInfo(UUID.randomUUID().toString()).blockingFirst().getData();
        Bean<UserInfo> bean = new Bean<>();
        bean.setData(user);
        // The user is published through userInfoLiveData before the fragment is attached.
        AppConfig.userInfoLiveData.setValue(bean);
        MyFragment mine = new MyFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityRouter.activities.add(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Idling the main looper runs pending posts so the fragment's views are laid out before
        // they are measured.
        shadowOf(Looper.getMainLooper()).idle();
        // the tab shows the user and its rows
        assertTrue(mine.getBinding().tvNackName.isShown() && mine.getBinding().tvNackName.getWidth() > 0);
        View firstRow = mine.getBinding().rv.getChildAt(0);
        assertTrue(firstRow.isShown() && firstRow.getWidth() > 0 && firstRow.getHeight() > 0);
        BaseRecyclerViewAdapter<?, MyFragmentItem> rows = (BaseRecyclerViewAdapter<?, MyFragmentItem>) mine.getBinding().rv.getAdapter();
        for (int i = 0; i < rows.items.size(); i++) {
            // The row with that title is clicked by calling the adapter's listener directly with
            // null parent and view; other rows are skipped.
            if (rows.items.get(i).getTitle().equals("消息中心")) ((BaseRecyclerViewAdapter.OnItemClickListener) rows.itemClickListener).onItemClick(null, null, rows.items.get(i), i);
        }
        // The intent is read from the host's shadow, which records starts made through that
        // activity.
        assertEquals(MessageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Cleared here because this class has no setup that empties the router list.
        ActivityRouter.activities.clear();
    }
}
