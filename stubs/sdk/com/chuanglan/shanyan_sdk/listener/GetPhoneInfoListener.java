/*
 * Stand-in of the Shanyan one-click login SDK's GetPhoneInfoListener: one result code and a JSON result.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
