package com.melvitix.tools.bean;

/**
 * 请求头信息，由 App 持有
 */
public class BaseHeader {
    /** 用户 id */
    public String token;
    /** 登录凭证 (access_token) */
    public String deviceId;
    /** 渠道 */
    public String channel;
}
