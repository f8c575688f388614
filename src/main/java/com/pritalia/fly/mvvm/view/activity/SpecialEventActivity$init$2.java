/*
 * Subclasses Gson's TypeToken so the UserInfo type survives to runtime for parsing.
 */
package com.pritalia.fly.mvvm.view.activity;

import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.google.gson.reflect.TypeToken;

public final class SpecialEventActivity$init$2 extends TypeToken<UserInfo> {
}
