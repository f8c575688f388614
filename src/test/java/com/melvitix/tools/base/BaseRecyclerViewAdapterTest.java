/*
 * Drives a BaseRecyclerViewAdapter subclass inside a real RecyclerView hosted by a Robolectric
 * activity. NamesAdapter builds each row as a bare TextView wrapped in RowBinding, sets the item's
 * text and registers the row click through bindClickListener. The test appends items in two
 * batches and forces a measure and layout so rows are bound. It then checks the third row, clicks
 * it and checks what itemClickListener receives, and finally replaces the items.
 */
package com.melvitix.tools.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The list adapter that every screen's lists stand on: rows bound from items, clicks handed on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRecyclerViewAdapterTest {

    /**
     * Minimal ViewBinding over a single TextView, so rows need no layout XML; root is both the
     * row's view and the view that gets the click listener.
     */
    static final class RowBinding implements ViewBinding {
        final TextView root;

        RowBinding(View view) {
            root = (TextView) view;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Concrete adapter for String items: the base class holds the items and the click listener,
     * and this subclass only builds and fills rows.
     */
    static final class NamesAdapter extends BaseRecyclerViewAdapter<RowBinding, String> {
        NamesAdapter(Activity activity) {
            super(activity, null, 2);
        }

        /**
         * parent is the RecyclerView, so the row view shares its context; attachToParent is
         * ignored because RecyclerView attaches row views itself.
         */
        @Override
        public RowBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            return new RowBinding(new TextView(parent.getContext()));
        }

        @Override
        public RowBinding createBindingFromView(View view) {
            return new RowBinding(view);
        }

        @Override
        public void bindItem(RowBinding binding, String item, int position) {
            binding.root.setText(item);
            // The click is registered on every bind, so the listener is tied to the current item
            // and position, which the test later expects to be "third" and 2.
            bindClickListener(binding.root, binding, item, position);
        }
    }

    @Test
    public void rowsShowTheirItemsAndAClickHandsOnItemAndPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NamesAdapter adapter = new NamesAdapter(activity);
        list.setAdapter(adapter);
        // Attaching the list to the activity gives it a window, so the forced layout below creates
        // child views.
        activity.setContentView(list);
        // Two calls check that addItems appends: the one-item list of the second call follows the
        // first two items, giving three rows in order.
        adapter.addItems(Arrays.asList("first", "second"));
        adapter.addItems(new ArrayList<>(Arrays.asList("third")));
        // An exact 480 by 800 pixel measure and layout makes the RecyclerView bind rows now; the
        // test expects all three short text rows to fit, so getChildCount is 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(3, list.getChildCount());
        TextView third = (TextView) list.getChildAt(2);
        assertEquals("third", third.getText().toString());

        // One-element arrays let the lambda write results back, because captured locals must be
        // effectively final.
        String[] clicked = new String[1];
        int[] position = new int[1];
        // The listener is set after the rows were bound, so the test passes only if the click
        // reads itemClickListener at the moment it fires.
        adapter.itemClickListener = (view, binding, item, at) -> {
            clicked[0] = item;
            position[0] = at;
            assertSame(view, binding.getRoot());
        };
        third.performClick();
        assertEquals("third", clicked[0]);
        assertEquals(2, position[0]);

        // replaceItems drops the three earlier items rather than appending to them, so the count
        // is 1.
        adapter.replaceItems(Arrays.asList("only"));
        assertEquals(1, adapter.getItemCount());
    }
}
