/*
 * Receives the Bean<FinishTaskBean> type that TaskService.finishTask yields, or the error.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.FinishTaskBean;
import com.melvitix.tools.bean.Bean;

public interface TaskFinishView {
    void onError(Throwable t);

    void onTaskFinished(Bean<FinishTaskBean> data);
}
