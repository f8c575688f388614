package app.ad.loader;

import b.h.a.g.c;

import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;

/**
 * 记录SDK是否返回了1022
 */
public final class ShanYanResultCallback implements c {
  @Override
  public final void a(int code, String str) {
    // Any code other than 1022 sets the flag to false, so a later non-1022 result clears an
    // earlier success.
    ShanYanUtils.sdkInitialized = code == 1022;
  }
  public static final ShanYanResultCallback instance = new ShanYanResultCallback();
}
