/*
 * Stand-in of ByteDance AppLog (DataFinder analytics), com.bytedance.applog.AppLog, which no
 * registry serves. Events are kept in memory only (nothing is sent); the device id is made once
 * and kept in the SharedPreferences named by the InitConfig, and observers hear it when it loads.
 */
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AppLog {
    private static final DefaultInstance INSTANCE = new DefaultInstance();

    private AppLog() {
    }

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    public static boolean hasStarted() {
        return INSTANCE.config != null;
    }

    public static void init(Context context, InitConfig config) {
        INSTANCE.init(context, config);
    }

    public static void onEventV3(String event, JSONObject params) {
        INSTANCE.onEventV3(event, params);
    }

    public static String getDid() {
        return INSTANCE.getDid();
    }

    public static void setHeaderInfo(HashMap<String, Object> header) {
        INSTANCE.setHeaderInfo(header);
    }

    public static void addDataObserver(IDataObserver observer) {
        INSTANCE.addDataObserver(observer);
    }

    static final class DefaultInstance implements IAppLogInstance {
        final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
        final Map<String, Object> header = new HashMap<>();
        final List<IDataObserver> observers = new ArrayList<>();
        InitConfig config;
        String did = "";

        synchronized void init(Context context, InitConfig config) {
            if (this.config != null) {
                return;
            }
            this.config = config;
            String spName = TextUtils.isEmpty(config.getSpName()) ? "applog_stats" : config.getSpName();
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
            String stored = sp.getString("device_id", "");
            if (TextUtils.isEmpty(stored)) {
                stored = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("device_id", stored).apply();
            }
            did = stored;
            for (IDataObserver observer : observers) {
                // The install id and ssid are always empty in this stub, whereas the SDK reports
                // the real ids it is given.
                observer.onIdLoaded(did, "", "");
            }
        }

        @Override
        public void onEventV3(String event, JSONObject params) {
            // Events are only stored in this stub, unlike the SDK, which uploads them.
            events.add(new Object[]{event, params});
        }

        @Override
        public synchronized String getDid() {
            return did;
        }

        @Override
        public synchronized void setHeaderInfo(HashMap<String, Object> info) {
            if (info != null) {
                header.putAll(info);
            }
        }

        @Override
        public synchronized void addDataObserver(IDataObserver observer) {
            observers.add(observer);
            if (!TextUtils.isEmpty(did)) {
                observer.onIdLoaded(did, "", "");
            }
        }
    }
}
