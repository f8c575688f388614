/*
 * Opens the comic detail screen for a tapped comic list row, passing the comic's id under the key
 * "id" to ComicDetailsActivity through ActivityRouter.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemComicList3Binding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ComicItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    
    @Override
    public void onItemClick(View view, Object bindingObject, Object dataObject, int position) {
        // The casts assume an adapter of ItemComicList3Binding rows holding Comic items; any other
        // type throws ClassCastException before the null checks run.
        ItemComicList3Binding itemComicList3Binding = (ItemComicList3Binding) bindingObject;
        Comic comic = (Comic) dataObject;
        Intrinsics.checkNotNullParameter(itemComicList3Binding, "binding");
        Intrinsics.checkNotNullParameter(comic, "data");
        Bundle bundle = new Bundle();
        bundle.putString("id", comic.getId());
        ActivityRouter.INSTANCE.startActivity(ComicDetailsActivity.class, bundle);
    }
}
