/*
 * Repository contract for messages. It covers paged system and interact message lists keyed by
 * offset and page size, question types, a mark-read call and a switch update. Each method returns
 * an RxJava Observable of a Bean, and the write-style calls carry Object payloads.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.QuestionType;
import com.pritalia.fly.mvvm.model.bean.message.InteractMessage;
import com.pritalia.fly.mvvm.model.bean.message.MessageList;
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public interface MessageRepository {
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int offset, int pageSize);
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int offset, int pageSize);
    Observable<Bean<List<QuestionType>>> getQuestionTypes();
    Observable<Bean<Object>> markRead(String name);
    /**
     * Both parameters are boxed Integers, so callers may pass null as well as a number.
     */
    Observable<Bean<Object>> updateSwitch(Integer isOn, Integer level);
}
