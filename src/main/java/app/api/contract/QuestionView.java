/*
 * View contract that receives the question type list Bean, a selected int index, a generic success
 * Bean, or a failure Throwable.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.QuestionType;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface QuestionView {
    void showQuestionTypes(Bean<List<QuestionType>> err);
    void onIndexSelected(int data);
    void onSuccess(Bean<Object> bean);
    void onError(Throwable bean);
}
