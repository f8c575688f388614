/*
 * Implements VoucherPageService by forwarding fetchVouchers to a VideoService proxy, created once
 * from the application's Retrofit in the constructor, and returns its String-payload Observable
 * unchanged.
 */
package app.api.remote;

import app.api.contract.VoucherPageService;

import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;

public final class VideoApiImpl extends BindingModel implements VoucherPageService {

    public final VideoService videoService;

    public VideoApiImpl() {
        Object mService = BaseApplication.getRetrofit().create(VideoService.class);
        videoService = (VideoService) mService;
    }

    @Override
    public Observable<Bean<String>> fetchVouchers(int page, int limit) {
        // page and limit pass through in that order; for example, page 1 with limit 20 asks for
        // the first twenty entries.
        return videoService.fetchVouchers(page, limit);
    }
}
