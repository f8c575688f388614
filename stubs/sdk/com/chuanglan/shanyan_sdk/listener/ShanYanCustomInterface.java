/*
 * Stand-in of the Shanyan one-click login SDK's ShanYanCustomInterface: the click callback of a
 * custom view on the auth page.
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
