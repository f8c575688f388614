/*
 * Pairs a list of message items of any element type with an unread count.
 */
package com.pritalia.fly.mvvm.model.bean.message;

import java.util.List;

public final class MessageList<T> {
    private List<? extends T> list;
    private int unread;

    /**
     * The unchecked cast changes only the declared element type. The stored list is returned as
     * is, so it is null until setList is called.
     */
    public final List<T> getList() {
        return (List<T>) this.list;
    }

    public final int getUnread() {
        return this.unread;
    }

    public final void setList(List<? extends T> list) {
        this.list = list;
    }

    public final void setUnread(int i) {
        this.unread = i;
    }
}
