package com.pritalia.fly.mvvm.view.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 视频地址列表的 Gson 类型
 */
public final class YouLiaoFragmentVideoListTypeToken extends TypeToken<List<String>> {}
