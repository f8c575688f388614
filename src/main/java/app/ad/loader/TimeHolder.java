/*
 * Holds one static long, cachedTime, shared by all callers and starting at zero.
 */
package app.ad.loader;

public final class TimeHolder {

  public static long cachedTime;
}
