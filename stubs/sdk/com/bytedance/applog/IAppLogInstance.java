/*
 * Stand-in of ByteDance AppLog's IAppLogInstance: the members of the default instance that the
 * app calls (see AppLog).
 */
package com.bytedance.applog;

import org.json.JSONObject;

import java.util.HashMap;

public interface IAppLogInstance {
    void onEventV3(String event, JSONObject params);

    String getDid();

    void setHeaderInfo(HashMap<String, Object> header);

    void addDataObserver(IDataObserver observer);
}
