/*
 * Type token that lets Gson rebuild a cached list of BannerInfo objects.
 */
package com.pritalia.fly.mvvm.view.activity;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BannerListTypeToken extends TypeToken<List<? extends BannerInfo>> {
}
