/*
 * Holds the ad SDK's init flag, false until AdSdkCallback reports success.
 */
package app.ads.sdk;

public final class AdState {
    public static boolean initialized;
}
