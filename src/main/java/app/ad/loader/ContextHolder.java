/*
 * Shares a Context through a static weak reference, whose get() may return null.
 */
package app.ad.loader;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();
    public static WeakReference<Context> contextRef;
}
