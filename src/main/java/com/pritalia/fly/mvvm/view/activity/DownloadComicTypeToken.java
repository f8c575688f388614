/*
 * Captures the DownloadComicBean type so JsonUtils.fromJson can build the reader's comic from
 * JSON.
 */
package com.pritalia.fly.mvvm.view.activity;

import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.google.gson.reflect.TypeToken;

public final class DownloadComicTypeToken extends TypeToken<DownloadComicBean> {
}
