/*
 * Receives the same Bean types that MessageRepository emits: system and interact message lists, a
 * generic success Bean for actions such as mark-read, or a Throwable when a request fails.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.message.InteractMessage;
import com.pritalia.fly.mvvm.model.bean.message.MessageList;
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

public interface MessageView {
    void showInteractMessages(Bean<MessageList<InteractMessage>> bean);
    void onError(Throwable bean);
    void onSuccess(Bean<Object> data);
    void showSystemMessages(Bean<MessageList<SystemMessage>> data);
}
