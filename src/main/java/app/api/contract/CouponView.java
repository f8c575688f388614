/*
 * Receives video unlock counts and coupon status, each Bean-wrapped, or an error; these payload
 * types match UserService's fetchVideoUnlockNum and fetchCouponStatus.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.CouponStatus;
import com.pritalia.fly.mvvm.model.bean.VideoUnlockNum;
import com.melvitix.tools.bean.Bean;

public interface CouponView {
    void onError(Throwable t);

    void onVideoUnlockNum(Bean<VideoUnlockNum> data);

    void onCouponStatus(Bean<CouponStatus> data);
}
