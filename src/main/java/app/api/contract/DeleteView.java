/*
 * Receives the String id passed along with a delete event.
 */
package app.api.contract;

public interface DeleteView {
    void onDeleted(String id);

}
