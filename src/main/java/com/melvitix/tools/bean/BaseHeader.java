package com.melvitix.tools.bean;

/**
 * 请求头信息，由 App 持有
 */
public class BaseHeader {
}
