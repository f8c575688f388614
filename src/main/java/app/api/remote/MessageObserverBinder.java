/*
 * Implements MessageRepository over a MessageService proxy that Retrofit builds in the
 * constructor, forwarding arguments in order and returning the proxy's Observables unchanged.
 */
package app.api.remote;

import app.api.contract.MessageRepository;

import com.pritalia.fly.mvvm.model.bean.QuestionType;
import com.pritalia.fly.mvvm.model.bean.message.InteractMessage;
import com.pritalia.fly.mvvm.model.bean.message.MessageList;
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Message and question repository backed by the Retrofit MessageService.
 */
public final class MessageObserverBinder extends BindingModel implements MessageRepository {

    public final MessageService messageService;

    public MessageObserverBinder() {
        messageService = BaseApplication.getRetrofit().create(MessageService.class);
    }

    @Override
    public Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int offset, int pageSize) {
        // offset is sent as the page field with no conversion; for example, offset 1 and pageSize
        // 20 post page=1&limit=20.
        return messageService.getSystemMessages(offset, pageSize);
    }

    @Override
    public Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int offset, int pageSize) {
        return messageService.getInteractMessages(offset, pageSize);
    }

    @Override
    public Observable<Bean<List<QuestionType>>> getQuestionTypes() {
        return messageService.getQuestionTypes();
    }

    @Override
    public Observable<Bean<Object>> markRead(String name) {
        // name becomes the id field of message/read.
        return messageService.markRead(name);
    }

    @Override
    public Observable<Bean<Object>> updateSwitch(Integer isOn, Integer level) {
        // Posts to question/useful with isOn as id and level as status; a null Integer leaves its
        // field out of the form, because Retrofit skips null @Field values.
        return messageService.updateSwitch(isOn, level);
    }
}
