/*
 * View side of an action: an error, or untyped Bean results for an action and for a save.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface ActionResultView {
    void onError(Throwable t);

    void onActionSuccess(Bean<Object> bean);

    void onSaveSuccess(Bean<Object> bean);
}
