package app.api.remote;

import com.melvitix.tools.base.BindingModel;

/**
 * The coupon view model's repository; the tree makes no coupon request through it.
 */
public final class CouponStateHolder extends BindingModel {
}
