/*
 * Handles taps on a banner item in search results. It logs a "pageClick" analytics event whose
 * parameters start from a map built from the key "searchNullClick" and the banner's book id, plus
 * common parameters. It then opens ComicDetailsActivity with that id under the "id" extra.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.AppLog;
import app.util.OutlineHelpers;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.databinding.ItemHomeRecommendChild2Binding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class SearchBannerClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<ItemHomeRecommendChild2Binding, BannerInfo> {
    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter.OnItemClickListener
    public void onItemClick(View view, ItemHomeRecommendChild2Binding binding, BannerInfo data, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        // String.valueOf turns a null book id into the text "null" for the event, while the bundle
        // below receives the raw value.
        String bookId = String.valueOf(data.getBookId());
        Intrinsics.checkNotNullParameter("searchNullClick", "key");
        LinkedHashMap map = OutlineHelpers.buildEventMap("searchNullClick", bookId);
        JSONObject params = new JSONObject(map);
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        JsonUtils.appendCommonParams(params);
        AppLog.onEventV3("pageClick", params);
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getBookId());
        ActivityRouter activityRouter = ActivityRouter.INSTANCE;
        ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
    }
}
