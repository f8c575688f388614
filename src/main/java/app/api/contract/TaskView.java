/*
 * Receives a Bean<Task>, a Bean<Integer> task count, or an error.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.Task;
import com.melvitix.tools.bean.Bean;

public interface TaskView {
    void onError(Throwable t);

    void onTask(Bean<Task> bean);

    void onTaskCount(Bean<Integer> bean);
}
