/*
 * Handles a tap on a leaderboard item: it reports a pageClick event tagged rankClick with the book
 * id and common parameters through AppLog, then opens the item through AdNavigator.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;

import app.ad.loader.AdNavigator;

import app.util.OutlineHelpers;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import com.melvitix.tools.util.JsonUtils;
import com.bytedance.applog.AppLog;

public final class LeaderboardItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View view, Object obj, Object obj2, int i) {
        // The item passed in must be a BannerInfo; any other type fails with a ClassCastException
        // before anything is logged.
        BannerInfo bannerInfo = (BannerInfo) obj2;
        String bookId = bannerInfo.getBookId();
        LinkedHashMap map = OutlineHelpers.buildEventMap("rankClick", bookId);
        JSONObject jsonObject = new JSONObject(map);
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        JsonUtils.appendCommonParams(jsonObject);
        AppLog.onEventV3("pageClick", jsonObject);
        AdNavigator.instance.openBanner(bannerInfo);
    }
}
