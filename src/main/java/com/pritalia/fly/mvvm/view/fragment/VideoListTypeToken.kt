/*
 * Captures List<String> as a generic Type so Gson can parse the id array.
 */
package com.pritalia.fly.mvvm.view.fragment

import com.google.gson.reflect.TypeToken

class VideoListTypeToken : TypeToken<List<String>>() {

}
