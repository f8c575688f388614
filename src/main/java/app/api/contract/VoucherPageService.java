/*
 * Returns an Observable of a Bean<String> for an int code and a page.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface VoucherPageService {
    Observable<Bean<String>> fetchVouchers(int code, int page);
}
