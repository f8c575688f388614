/*
 * Single-method listener that is handed the string of a selected tag.
 */
package app.api.contract;

public interface TagSelectView {
    void onTagSelected(String s);

}
