package com.pritalia.fly.mvvm.view.activity;

import static com.pritalia.fly.mvvm.view.activity.SearchTest.idleUntil;
import static com.pritalia.fly.mvvm.view.activity.VipPayTest.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemHomeCategoryTagBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.fragment.HomeCategoryFragment;
import com.pritalia.fly.mvvm.view.fragment.HomeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ad.loader.StringDecoder;
import stubs.server.BackendServer;

/** The category screen: its category row and filter rows narrow the comics of the data file. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @After
    public void closeScreens() {
        // The router list outlives the test; clearing it keeps later tests from starting screens
        // from this test's host.
        ActivityRouter.activities.clear();
    }

    private static List<String> ids(HomeCategoryFragment fragment) {
        List<String> ids = new ArrayList<>();
        // The adapter's items are untyped; each one is a Comic.
        for (Object c : fragment.getComicAdapter().items) ids.add(((Comic) c).getId());
        return ids;
    }

    /** Clicks the tag at position of a filter row, as its adapter binds it (the row may be off screen). */
    @SuppressWarnings("unchecked")
    private static void pick(RecyclerView row, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = row.getAdapter();
        // The holder is built outside the RecyclerView and bound to the given position, so its
        // click acts for that position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(row, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ItemHomeCategoryTagBinding.bind(holder.itemView).container.performClick();
    }

    private static String word(CategoryActivity activity, int id) {
        // Resource words are compared after unscrambleWithSalt with "lf", the form the rows hold.
        return StringDecoder.unscrambleWithSalt(activity.getString(id), "lf");
    }

    @Test
    public void aCategoryAndAFilterNarrowTheList() throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeCategoryFragment fragment = (HomeCategoryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // all four comics, newest first as the fourth row's first word says; the row holds "all"
        // and the four categories
        assertTrue(idleUntil(() -> fragment.getComicAdapter().items.size() == 4
                && fragment.getCategoryTagAdapter().items.size() == 5));
        assertEquals(word(activity, R.string.category_newest), fragment.getTagAdapterFour().items.get(0));
        assertEquals(List.of("103", "104", "101", "102"), ids(fragment));
        // One more idle lays the rows out before their first children are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(fragment.getBinding().rv1.getChildAt(0));
        assertShown(fragment.getBinding().rv.getChildAt(0));
        // its second word, most read first
        assertEquals(word(activity, R.string.category_hot), fragment.getTagAdapterFour().items.get(1));
        pick(fragment.getBinding().rv4, 1);
        assertTrue(idleUntil(() -> ids(fragment).equals(List.of("103", "101", "102", "104"))));

        // category 2 of the data file (position 2 of the row): comics 102 and 104
        pick(fragment.getBinding().rv1, 2);
        // The category pick keeps the most-read order chosen before: 102 ahead of 104.
        assertTrue(idleUntil(() -> fragment.getComicAdapter().items.size() == 2));
        assertEquals(List.of("102", "104"), ids(fragment));

        // third row, position 1, worded as paid: paid comics only
        assertEquals(word(activity, R.string.category_paid), fragment.getTagAdapterThree().items.get(1));
        // Filters combine: of 102 and 104, only 102 is paid.
        pick(fragment.getBinding().rv3, 1);
        assertTrue(idleUntil(() -> fragment.getComicAdapter().items.size() == 1));
        assertEquals(List.of("102"), ids(fragment));

        // category 4 holds one paid comic; worded as free, position 2 leaves the list empty
        pick(fragment.getBinding().rv1, 4);
        assertTrue(idleUntil(() -> ids(fragment).equals(List.of("103"))));
        assertEquals(word(activity, R.string.category_free), fragment.getTagAdapterThree().items.get(2));
        pick(fragment.getBinding().rv3, 2);
        assertTrue(idleUntil(() -> fragment.getComicAdapter().items.isEmpty()));
    }

    @Test
    public void theHomeTabIconsOpenSearchAndCategories() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityRouter.activities.add(host); // as MainActivity, the top activity screens start from
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Drains the queued starts so each check reads the start caused by its own click.
        while (shadowOf(host).getNextStartedActivity() != null) { }

        home.getBinding().ivCategory.performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        home.getBinding().ivSearch.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
