/*
 * Listener for four change events: a boolean flag with a boundary string, bounds as two strings
 * and two ints, one string value, and four strings.
 */
package app.api.contract;

public interface BoundsCallback {
    void onFlagChanged(String boundary, boolean originalAutomatic);
    void onBoundsChanged(String center, String style, int totalEditCount, int dayViewBackgroundColor);
    void onStringSet(String lineSpacing);

    void onQuad(String borderLineColor, String decorationStyle, String s, String contrastColor);

}
