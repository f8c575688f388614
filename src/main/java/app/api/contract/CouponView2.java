/*
 * View contract for showing coupon info; both of its methods receive the same Bean<CouponInfo>
 * type.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.CouponInfo;
import com.melvitix.tools.bean.Bean;

public interface CouponView2 {
    void showCoupon(Bean<CouponInfo> setting);
    void showCouponStatus(Bean<CouponInfo> status);
}
