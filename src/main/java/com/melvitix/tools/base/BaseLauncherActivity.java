/*
 * Base activity that, on creation, subscribes to the default EventBus, adds itself to the shared
 * ActivityRouter.activities collection, calls the subclass's initLayout, and on Android P and
 * later lets the window extend into the display-cutout short edges. onDestroy undoes the
 * subscription and the list entry before calling super. Permission results for request code 43096
 * end in onPermissionsFinished, whatever was granted.
 */
package com.melvitix.tools.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.util.ActivityRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 管理框架基类
 */
public abstract class BaseLauncherActivity extends FragmentActivity {

    public abstract void initLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Paired with the remove in onDestroy, so an activity stays listed from onCreate until it
        // is destroyed.
        ActivityRouter.activities.add(this);
        initLayout();
        // 允许内容延伸到刘海屏区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            Window window2 = getWindow();
            // The attributes are changed in place and then written back through setAttributes so
            // the window applies the new cutout mode.
            window2.setAttributes(lp);
        }
    }

    /**
     * 接受 EventBus 消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        ActivityRouter.activities.remove(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 多权限请求的请求码
        if(requestCode == 43096){
            // Both paths call onPermissionsFinished exactly once: a denial calls it and returns
            // early, and otherwise it is called after the loop, including when grantResults is
            // empty.
            for (int grant: grantResults) {
                if(grant != PackageManager.PERMISSION_GRANTED){
                    onPermissionsFinished();
                    return;
                }
            }
            onPermissionsFinished();
        }
    }

    /**
     *  用户处理完权限后
     */
    public void onPermissionsFinished() {

    }
}
