/*
 * Reverses a scramble layered on Base64: the input is decoded, characters at evenly spaced
 * positions are deleted, and the remainder is Base64-decoded as UTF-8. unscrambleWithSalt takes
 * the spacing and deletion count from the salt's length, and unscrambleAndDecode takes them from
 * fixed values. Every method returns an empty string on any exception.
 */
package app.ad.loader;

import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.text.Charsets;

public final class StringDecoder {
    @RequiresApi(api = 19)
    public static final String unscrambleAndDecode(String str) {
        try {
            StringBuilder sb = new StringBuilder(decodeBase64(str));
            // The step is the ceiling of (length - 66) / 66, so the spacing grows with the decoded
            // length.
            double length = sb.length() - 66;
            double d = 66;
            double ceil = Math.ceil((length * 1.0d) / d);
            // only the length of this string is used as the step count
            int length2 = "VeERTbXBpTWpWdFNXcHdkV1JYZUhObVUzZzNTVzVTTldOSFZXbFBha2x6U1cxc2FtS".length();
            for (int i = 0; i < length2; i++) {
                sb.deleteCharAt((int) ((ceil * i) - i));
            }
            String sb2 = sb.toString();
            return decodeBase64(sb2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String decodeBase64(String str) {
        try {
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            // Flag 0 is Base64.DEFAULT; malformed input makes decode throw, which ends in the
            // empty string.
            byte[] decode = Base64.decode(bytes, 0);
            return new String(decode, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @RequiresApi(api = 19)
    public static final String unscrambleWithSalt(String str, String salt) {
        try {
            StringBuilder sb = new StringBuilder(decodeBase64(str));
            double length = 1.0d * (sb.length() - salt.length());
            double length2 = salt.length();
            double ceil = Math.ceil(length / length2);
            int length3 = salt.length();
            // Each deletion shifts later characters one place left, so subtracting i keeps the
            // removed original positions at multiples of the step. For example, decoded length 10
            // and salt length 2 give a step of ceil(8/2) = 4, removing index 0 and then index 3,
            // which was originally index 4.
            for (int i = 0; i < length3; i++) {
                sb.deleteCharAt((int) ((ceil * i) - i));
            }
            String sb2 = sb.toString();
            return decodeBase64(sb2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
