/*
 * Contract for two binding operations; both return void, so no result flows back through this
 * interface.
 */
package app.api.contract;

public interface BindRepository {
    void bindAccount(String name, String message);
    void bindPhone(String name);
}
