/*
 * Carries a single message count, which is zero until set.
 */
package com.pritalia.fly.mvvm.model.bean.message;

public final class MyInfo {
    private int messageCount;

    public final int getMessageCount() {
        return this.messageCount;
    }

    public final void setMessageCount(int i) {
        this.messageCount = i;
    }
}
