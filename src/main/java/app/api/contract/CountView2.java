/*
 * View contract that receives either an integer count Bean or a failure Throwable.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface CountView2 {
    void onError(Throwable bean);
    void showCount(Bean<Integer> count);
}
