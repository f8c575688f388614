/*
 * Receives Bean-wrapped strings when they are loaded and when they are saved, or an error.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface StringView {
    void onStringLoaded(Bean<String> urls);
    void onStringSaved(Bean<String> urls);
    void onError(Throwable t);
}
