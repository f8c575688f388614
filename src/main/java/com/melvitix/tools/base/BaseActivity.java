/*
 * Base for activities. onCreate registers the activity with EventBus and adds it to
 * ActivityRouter's activity list, sets the subclass's binding as content and runs the three setup
 * hooks; onDestroy undoes both registrations. It also remembers the status bar text choice made by
 * setLightStatusBar and asks for all missing permissions in one request.
 */
package com.melvitix.tools.base;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.util.ActivityRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 基类：创建 ViewBinding 并设为内容，然后依次调用 initView、bindListeners、initData
 */
public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity implements View.OnClickListener {

    /**
     * 多权限请求的请求码
     */
    private static final int REQUEST_CODE_PERMISSIONS = 43096;

    private VB binding;
    private boolean statusBarDarkFont;

    /**
     * 创建 ViewBinding
     */
    public abstract VB inflateBinding();

    /**
     * 实例化控件
     */
    public void initView() {
    }

    /**
     * 绑定监听
     */
    public void bindListeners() {
    }

    /**
     * 实例化数据
     */
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // An activity is in this list from its onCreate until its onDestroy.
        ActivityRouter.activities.add(this);
        // The binding must exist before the hooks run, since getBinding returns null until this
        // line.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initView();
        bindListeners();
        initData();
    }

    /**
     * 获取ViewBinding
     */
    public final VB getBinding() {
        return binding;
    }

    public final VB getViewBinding() {
        return binding;
    }

    /**
     * 沉浸式状态栏：内容延伸到透明的状态栏下，dark 为 true 时状态栏文字为深色
     */
    public final void setLightStatusBar(boolean dark) {
        // Stored first, so isStatusBarDarkFont and getImmersive report the latest choice.
        statusBarDarkFont = dark;
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The current flags are kept and the two layout flags added, so content draws under the
        // transparent bar; then only the light-status-bar bit is set or cleared, e.g. dark false
        // removes it even if an earlier call set it.
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public final boolean isStatusBarDarkFont() {
        return statusBarDarkFont;
    }

    /** Whether the status bar was set to dark text, as fragments read it. */
    public final boolean getImmersive() {
        return statusBarDarkFont;
    }

    /**
     * Empty by default; a subclass that uses this activity as a click listener overrides it.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 接受 EventBus 消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {

    }

    /**
     * Returns true when every permission is already granted; otherwise asks for the missing ones
     * and returns false.
     */
    public final boolean checkPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only denied permissions are collected, so ones granted earlier are not asked for
            // again; when none are missing the method returns true without a request.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty())
            return true;
        // The user's answer comes back later through onRequestPermissionsResult with
        // REQUEST_CODE_PERMISSIONS, so false only means a request is pending.
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        return false;
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreate: the activity stops getting events and leaves the router's list before
        // super.onDestroy.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        ActivityRouter.activities.remove(this);
        super.onDestroy();
    }
}
