/*
 * Stand-in of the Shanyan one-click login SDK's auth page activity. The stand-in never opens it,
 * so the reference to a live page (a) stays empty.
 */
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ShanYanOneKeyActivity extends Activity {
    public static WeakReference<ShanYanOneKeyActivity> a;
}
