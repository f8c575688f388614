/*
 * Holds one interaction message record: sender and recipient fields, reply and comment ids, a
 * timestamp, and integer read, level and type values. Each String getter returns an empty string
 * in place of a null field, so callers can use the result without a null check. The setters store
 * whatever they receive, null included. The int and long fields stay zero until they are set.
 */
package com.pritalia.fly.mvvm.model.bean.message;

public final class InteractMessage {
    private String commentId;
    private String content;
    private String fromAvatar;
    private String fromContent;
    private String fromId;
    private String fromName;
    private String id;
    /**
     * Kept as an int, not a boolean. isRead() and setRead(int) pass the raw number through without
     * checking its range.
     */
    private int isRead;
    private int level;
    private String replyId;
    /**
     * Stored and returned unchanged. The unit is whatever the setter is given, and the value stays
     * 0 until set.
     */
    private long time;
    private String toId;
    private String toName;
    private int type;

    public final String getCommentId() {
        // The field is read once into a local, so the null test and the returned value use the
        // same reference. Every String getter below follows this pattern.
        String str = this.commentId;
        return str != null ? str : "";
    }

    public final String getContent() {
        String str = this.content;
        return str != null ? str : "";
    }

    public final String getFromAvatar() {
        String str = this.fromAvatar;
        return str != null ? str : "";
    }

    public final String getFromContent() {
        String str = this.fromContent;
        return str != null ? str : "";
    }

    public final String getFromId() {
        String str = this.fromId;
        return str != null ? str : "";
    }

    public final String getFromName() {
        String str = this.fromName;
        return str != null ? str : "";
    }

    public final String getId() {
        String str = this.id;
        return str != null ? str : "";
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getReplyId() {
        String str = this.replyId;
        return str != null ? str : "";
    }

    public final long getTime() {
        return this.time;
    }

    public final String getToId() {
        String str = this.toId;
        return str != null ? str : "";
    }

    public final String getToName() {
        String str = this.toName;
        return str != null ? str : "";
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Named like a boolean query, but it returns the stored int exactly as set.
     */
    public final int isRead() {
        return this.isRead;
    }

    /**
     * No setter normalises null. For example, setCommentId(null) makes getCommentId() return an
     * empty string.
     */
    public final void setCommentId(String str) {
        this.commentId = str;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public final void setFromAvatar(String str) {
        this.fromAvatar = str;
    }

    public final void setFromContent(String str) {
        this.fromContent = str;
    }

    public final void setFromId(String str) {
        this.fromId = str;
    }

    public final void setFromName(String str) {
        this.fromName = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setLevel(int i) {
        this.level = i;
    }

    public final void setRead(int i) {
        this.isRead = i;
    }

    public final void setReplyId(String str) {
        this.replyId = str;
    }

    public final void setTime(long j) {
        this.time = j;
    }

    public final void setToId(String str) {
        this.toId = str;
    }

    public final void setToName(String str) {
        this.toName = str;
    }

    public final void setType(int i) {
        this.type = i;
    }
}
