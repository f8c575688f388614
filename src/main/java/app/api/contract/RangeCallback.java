/*
 * Listener for a range chosen as two ints, min and max.
 */
package app.api.contract;

public interface RangeCallback {
    void onRangeSelected(int min, int max);
}
