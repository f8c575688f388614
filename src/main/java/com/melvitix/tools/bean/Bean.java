/*
 * Generic reply envelope with a status code, a message and a typed payload; the message has no
 * setter, so only direct field filling, as by Gson, sets it.
 */
package com.melvitix.tools.bean;

/**
 * 接口返回的数据外壳：code 为 200 表示成功，msg 为提示信息，data 为数据（由 Gson 填充）
 */
public class Bean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
