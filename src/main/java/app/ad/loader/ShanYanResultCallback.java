/*
 * Records in ShanYanUtils.sdkInitialized whether the SDK init callback reported code 1022, and
 * clears it for any other code.
 */
package app.ad.loader;

import com.chuanglan.shanyan_sdk.listener.InitListener;

import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;

/**
 * 记录SDK是否返回了1022
 */
public final class ShanYanResultCallback implements InitListener {
  @Override
  public final void getInitStatus(int code, String str) {
    ShanYanUtils.sdkInitialized = code == 1022;
  }
  public static final ShanYanResultCallback instance = new ShanYanResultCallback();
}
