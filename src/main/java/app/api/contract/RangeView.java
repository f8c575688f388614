/*
 * Listener for a changed range passed as two ints, low and high.
 */
package app.api.contract;

public interface RangeView {
    void onRangeChanged(int low, int high);

}
