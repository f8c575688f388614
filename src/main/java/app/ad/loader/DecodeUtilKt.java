/*
 * Unscrambles a non-null string with a fixed salt; null input yields an empty string.
 */
package app.ad.loader;

public final class DecodeUtilKt {
    public static final String decodeOrEmpty(String str) {
        return str != null ? StringDecoder.unscrambleWithSalt(str, "lf") : "";
    }
}
