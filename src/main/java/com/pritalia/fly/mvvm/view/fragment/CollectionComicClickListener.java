/*
 * Opens ComicDetailsActivity for a tapped collection comic, passing its id under the key "id". The
 * row data is cast to Comic, so this listener only suits adapters whose items are Comic objects.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class CollectionComicClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    
    @Override
    public void onItemClick(View view, Object binding, Object data, int position) {
        Comic _data = (Comic) data;
        Bundle param = new Bundle();
        param.putString("id", _data.getId());
        ActivityRouter.startActivity(ComicDetailsActivity.class, param);
    }
}
