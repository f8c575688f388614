/*
 * Stand-in of ByteDance AppLog's UriConstants: the default report address setting.
 */
package com.bytedance.applog.util;

import com.bytedance.applog.UriConfig;

public final class UriConstants {
    public static final UriConfig DEFAULT = new UriConfig("");

    private UriConstants() {
    }
}
