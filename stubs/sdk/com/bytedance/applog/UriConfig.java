/*
 * Stand-in of ByteDance AppLog's UriConfig (where reports would be sent; the stand-in sends
 * nothing).
 */
package com.bytedance.applog;

public final class UriConfig {
    private final String reportUri;

    public UriConfig(String reportUri) {
        this.reportUri = reportUri;
    }

    public String getReportUri() {
        return reportUri;
    }
}
