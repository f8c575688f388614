/*
 * Stand-in of ByteDance AppLog's InitConfig: the init settings, kept as given. Only the
 * SharedPreferences name (spName) changes what the stand-in does.
 */
package com.bytedance.applog;

public final class InitConfig {
    private final String aid;
    private final String channel;
    private UriConfig uriConfig;
    private boolean autoTrackEnabled;
    private boolean logEnable;
    private boolean abEnable;
    private boolean autoStart;
    /**
     * Only spName is ever read back; the other flags are stored in this stub and change nothing,
     * whereas the SDK acts on them.
     */
    private String spName;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public void setUriConfig(UriConfig uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }
}
