/*
 * Task data source returning RxJava Observables of Bean-wrapped payloads: finishing and submitting
 * tasks, posting results, task counts, the task list, sign-in and reward claims.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.FinishTaskBean;
import com.pritalia.fly.mvvm.model.bean.SignIn;
import com.pritalia.fly.mvvm.model.bean.Task;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface TaskService {
    Observable<Bean<FinishTaskBean>> finishTask(String taskId);

    Observable<Bean<Integer>> fetchTaskCount(String userId, String code);

    Observable<Bean<Object>> postTaskResult(String taskId, String type);

    /**
     * Two sign-in calls share the Bean<SignIn> type: fetchSignInStatus takes a date string, while
     * fetchSignIn takes nothing.
     */
    Observable<Bean<SignIn>> fetchSignInStatus(String date);

    Observable<Bean<Object>> claimReward();

    Observable<Bean<Task>> fetchTasks();

    Observable<Bean<Object>> submitTask(String taskId);

    Observable<Bean<SignIn>> fetchSignIn();
}
