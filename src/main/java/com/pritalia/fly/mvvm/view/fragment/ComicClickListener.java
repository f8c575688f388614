/*
 * Opens ComicDetailsActivity for a tapped comic in the comic grid, passing the comic's id in a
 * Bundle under the key "id". The item binding is cast and null-checked but not otherwise used.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemComicList3Binding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ComicClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
   @Override
   public void onItemClick(View view, Object binding, Object data, int position) {
      // These casts throw ClassCastException if the adapter delivers a different binding or data
      // type.
      ItemComicList3Binding itemBinding = (ItemComicList3Binding) binding;
      Comic comic = (Comic) data;
      Intrinsics.checkNotNullParameter(itemBinding, "binding");
      Intrinsics.checkNotNullParameter(comic, "data");
      Bundle bundle = new Bundle();
      bundle.putString("id", comic.getId());
      ActivityRouter router = ActivityRouter.INSTANCE;
      ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
   }
}
