/*
 * Stand-in of the Shanyan one-click login SDK's OpenLoginAuthListener: one result code and a JSON result.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
