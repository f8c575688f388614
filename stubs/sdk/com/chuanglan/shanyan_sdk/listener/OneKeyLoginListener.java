/*
 * Stand-in of the Shanyan one-click login SDK's OneKeyLoginListener: one result code and a JSON result.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
