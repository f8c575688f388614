/*
 * Finds occurrences of a target string in a SpannableString and attaches spans over each found
 * range: either a set of font attributes or one CharacterStyle supplied by the caller. A search
 * starts at a given index. When repeat is set, each method calls itself again from the end of the
 * match to reach later occurrences. The two static helpers take a bit mask whose set bits replace
 * single arguments with fixed defaults, then delegate to the instance methods. Every method
 * returns the end index of the first match, or -1.
 */
package app.text.span;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.lib.common.widget.span.SizeColorSpan;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextStyler {

    public static final TextStyler INSTANCE = new TextStyler();

    /**
     * Each set mask bit replaces one argument with a default: 2 sets start to 0, 4 and 8 set
     * ignoreCase and repeat to false, and 16, 32, 64 and 128 null the color, size, style and
     * typeface. Bit 256 forces relativeSize to true. A mask of 0 passes every argument through
     * unchanged.
     */
    public static int applyFontStyleWithDefaults(TextStyler textStyler, SpannableString spannable, String target, int start, boolean ignoreCase, boolean repeat, Integer color, Float size, Integer style, Typeface typeface, boolean relativeSize, int mask) {
        // bit 32 drops size
        int sizeMask = mask & 32;

        start = textStyler.applyFontStyle(spannable, target, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase, (mask & 8) != 0 ? false : repeat, (mask & 16) != 0 ? null : color, sizeMask != 0 ? null : size, (mask & 64) != 0 ? null : style, (mask & 128) != 0 ? null : typeface, (mask & 256) != 0 ? true : relativeSize);
        return start;
    }

    /**
     * Uses the same bits 2, 4 and 8 as the font helper; the span itself cannot be defaulted.
     */
    public static int applySpanWithDefaults(TextStyler textStyler, SpannableString spannable, String target, int start, boolean ignoreCase, boolean repeat, CharacterStyle span, int mask) {
        return textStyler.applySpan(spannable, target, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase, (mask & 8) != 0 ? false : repeat, span);
    }

    public int applyFontStyle(SpannableString spannable, String target, int start, boolean ignoreCase, boolean repeat, Integer color, Float size, Integer style, Typeface typeface, boolean relativeSize) {
        Intrinsics.checkNotNullParameter(spannable, "$this$setFontStyle");
        Intrinsics.checkNotNullParameter(target, "target");
        // A blank target or a negative start returns -1 and leaves the text untouched.
        if (!StringsKt.isBlank(target) && start >= 0) {
            int startIndex = StringsKt.indexOf(spannable, target, start, ignoreCase);
            if (startIndex < 0) {
                return -1;
            } else {
                // Example: in text "a-b-a" with target "a" and start 0, the match is at 0, so the
                // range is 0 to 1; with repeat, the next search starts at 1 and finds 4.
                int endIndex = startIndex + target.length();
                if (size != null) {
                    // The fractional part is dropped for the absolute span, so 14.7 becomes 14;
                    // the relative branch keeps the float.
                    int sizeInt = (int) ((float) size);
                    if (relativeSize) {
                        // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge of the range stays outside the span. The color goes into this span
                        // and is also applied on its own below whenever it is non-null.
                        spannable.setSpan(new SizeColorSpan((float) size, color), startIndex, endIndex, 0x21);
                    } else {
                        spannable.setSpan(new AbsoluteSizeSpan(sizeInt), startIndex, endIndex, 0x21);
                    }
                }

                if (color != null) {
                    spannable.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, 0x21);
                }

                if (style != null) {
                    spannable.setSpan(new StyleSpan(style), startIndex, endIndex, 0x21);
                }

                if (typeface != null) {
                    spannable.setSpan(new TypefaceSpan(typeface), startIndex, endIndex, 0x21);
                }

                // The recursion makes one call per later occurrence and goes through INSTANCE. Its
                // result is discarded, so the caller always gets the end of the first match.
                if (repeat) {
                    INSTANCE.applyFontStyle(spannable, target, endIndex, ignoreCase, true, color, size, style, typeface, relativeSize);
                }

                return endIndex;
            }
        } else {
            return -1;
        }
    }


    /**
     * Follows the same search, blank-target and repeat rules as applyFontStyle. Every setSpan call
     * here receives the single span instance that was passed in.
     */
    public int applySpan(SpannableString spannable, String target, int start, boolean ignoreCase, boolean repeat, CharacterStyle span) {
        Intrinsics.checkNotNullParameter(spannable, "$this$setSpan");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(span, "span");
        if (!StringsKt.isBlank(target) && start >= 0) {
            int startIdx = StringsKt.indexOf(spannable, target, start, ignoreCase);
            if (startIdx < 0) {
                return -1;
            } else {
                int endIdx = startIdx + target.length();
                spannable.setSpan(span, startIdx, endIdx, 0x21);
                if (repeat) {
                    INSTANCE.applySpan(spannable, target, endIdx, ignoreCase, true, span);
                }
                return endIdx;
            }
        } else {
            return -1;
        }
    }

}
