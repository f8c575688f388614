/*
 * Implements the contract TaskService by forwarding to the Retrofit TaskService of this package,
 * whose endpoints decide what each call sends. Several contract methods land on differently named
 * endpoints: fetchTaskCount posts to task/receive, postTaskResult to my/feedback and claimReward
 * to my/logout.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.FinishTaskBean;
import com.pritalia.fly.mvvm.model.bean.SignIn;
import com.pritalia.fly.mvvm.model.bean.Task;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Task repository backed by the Retrofit TaskService.
 */
public final class EmptyBinding extends BindingModel implements app.api.contract.TaskService {

    /**
     * The simple name TaskService here means app.api.remote.TaskService; the implemented contract
     * is written fully qualified because both interfaces share that name.
     */
    public final TaskService taskService;

    public EmptyBinding() {
        taskService = BaseApplication.getRetrofit().create(TaskService.class);
    }

    @Override
    public Observable<Bean<FinishTaskBean>> finishTask(String taskId) {
        return taskService.finishTask(taskId);
    }

    @Override
    public Observable<Bean<Integer>> fetchTaskCount(String userId, String code) {
        // userId is sent as the task_id field and code as is_double, both as strings.
        return taskService.fetchTaskCount(userId, code);
    }

    @Override
    public Observable<Bean<Object>> postTaskResult(String taskId, String type) {
        return taskService.postTaskResult(taskId, type);
    }

    @Override
    public Observable<Bean<SignIn>> fetchSignInStatus(String date) {
        // The date argument is sent as the is_double field of task/sign_in.
        return taskService.fetchSignInStatus(date);
    }

    @Override
    public Observable<Bean<Object>> claimReward() {
        return taskService.claimReward();
    }

    @Override
    public Observable<Bean<Task>> fetchTasks() {
        return taskService.fetchTasks();
    }

    @Override
    public Observable<Bean<Object>> submitTask(String taskId) {
        return taskService.submitTask(taskId);
    }

    @Override
    public Observable<Bean<SignIn>> fetchSignIn() {
        return taskService.fetchSignIn();
    }
}
