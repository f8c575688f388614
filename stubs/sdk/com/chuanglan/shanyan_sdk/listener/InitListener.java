/*
 * Stand-in of the Shanyan one-click login SDK's InitListener: one result code and a JSON result.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
