package app.ad.loader;

import com.bytedance.applog.IDataObserver;

import org.json.JSONObject;

/**
 * Implements every callback of IDataObserver as a no-op, for callers that must pass a listener but
 * ignore the events.
 */
public final class EmptyAdListener implements IDataObserver {
    @Override
    public void onRemoteIdGet(boolean z, String str, String str2, String str3, String str4, String str5, String str6) {
    }

    @Override
    public void onRemoteConfigGet(boolean z, JSONObject jSONObject) {
    }

    @Override
    public void onIdLoaded(String str, String str2, String str3) {
    }

    @Override
    public void onAbVidsChange(String str, String str2) {
    }

    @Override
    public void onRemoteAbConfigGet(boolean z, JSONObject jSONObject) {
    }
}
