/*
 * Implements VoucherService by delegating to a MyService proxy that is built once in the
 * constructor from the application's shared Retrofit instance. Each method passes its arguments
 * straight through and returns the service's Observable unchanged. No threading, error handling or
 * Bean unwrapping is added here.
 */
package app.api.remote;

import app.api.contract.VoucherService;

import com.pritalia.fly.mvvm.model.bean.InquireVoucher;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;

public final class MyApiImpl extends BindingModel implements VoucherService {

    public final MyService myService;

    public MyApiImpl() {
        // Retrofit's create returns an instance of the requested interface, so the cast on the
        // next line always matches.
        Object mService = BaseApplication.getRetrofit().create(MyService.class);
        myService = (MyService) mService;
    }

    @Override
    public Observable<Bean<InquireVoucher>> fetchInquireVoucher(Integer id) {
        return myService.fetchInquireVoucher(id);
    }

    @Override
    public Observable<Bean<VoucherDetail>> fetchVoucherDetail(int id) {
        return myService.fetchVoucherDetail(id);
    }

    @Override
    public Observable<Bean<InquireVoucher>> fetchInquireVoucherAll() {
        return myService.fetchInquireVoucherAll();
    }
}
