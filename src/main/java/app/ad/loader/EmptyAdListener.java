package app.ad.loader;

import org.json.JSONObject;

/**
 * Implements every callback of b.f.a.c as a no-op, for callers that must pass a listener but
 * ignore the events.
 */
public final class EmptyAdListener implements b.f.a.c {
    @Override
    public void a(boolean z, String str, String str2, String str3, String str4, String str5, String str6) {
    }

    @Override
    public void b(boolean z, JSONObject jSONObject) {
    }

    @Override
    public void c(String str, String str2, String str3) {
    }

    @Override
    public void d(String str, String str2) {
    }

    @Override
    public void e(boolean z, JSONObject jSONObject) {
    }
}
