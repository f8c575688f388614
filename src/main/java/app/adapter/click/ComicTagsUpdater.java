/*
 * A Runnable that fills a comic list row's tag view with one ComicTag per string in the list, each
 * with the same text colour and stroke background. Before that, if the adapter's pendingCount is
 * still zero, it stores the tag view's current width there, so the first run to see a measured
 * view sets it.
 */
package app.adapter.click;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.widget.tag.ComicTag;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemComicList1Binding;
import com.pritalia.fly.mvvm.view.adapter.ComicList1ViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ComicTagsUpdater implements Runnable {
    public final List list;
    public final ComicList1ViewAdapter adapter;
    public final ItemComicList1Binding binding;

    public ComicTagsUpdater(List list_, ComicList1ViewAdapter adapter_, ItemComicList1Binding binding_) {
        list = list_;
        adapter = adapter_;
        binding = binding_;
    }

    @Override
    public final void run() {
        // Zero means not yet recorded. If the view has not been laid out, getWidth also returns 0,
        // and the next run tries again.
        if (adapter.pendingCount == 0) {
            ViewGroup viewGroup = binding.tag;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.tag");
            adapter.pendingCount = viewGroup.getWidth();
        }
        // A fresh list is built on each run; an empty input list gives an empty tag list.
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each element is cast to String, so any other type throws ClassCastException.
            ComicTag comicTag = new ComicTag((String) list.get(i));
            comicTag.textColor = ContextCompat.getColor(adapter.context, R.color.lightblue);
            comicTag.backgroundRes = R.drawable.ic_rect_primary_stroke_1000;
            arrayList.add(comicTag);
        }
        binding.tag.setTags(arrayList);
    }
}
