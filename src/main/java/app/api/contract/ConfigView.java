/*
 * Contract with two void triggers, one for configuration and one for splash loading.
 */
package app.api.contract;

public interface ConfigView {

    void getConfig();
    void loadSplash();
}
