/*
 * Subclassing Gson's TypeToken keeps the full List<BannerInfo> type at runtime so a JSON array can
 * be parsed into banner entries.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BannerInfoListTypeToken extends TypeToken<List<BannerInfo>> {
}
