/*
 * Stand-in of the QQ open SDK's IUiListener: the result of a login or share.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
