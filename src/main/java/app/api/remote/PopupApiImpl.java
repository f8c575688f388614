/*
 * Implements the contract-package PopupService by forwarding to the remote PopupService in this
 * package, which Retrofit creates once in the constructor. The two interfaces share a simple name,
 * so the implemented one is written fully qualified and the unqualified field type resolves to the
 * remote interface. Calls are renamed from fetch to get and return the Observables unchanged.
 */
package app.api.remote;


import com.pritalia.fly.mvvm.model.bean.AD;
import com.pritalia.fly.mvvm.model.bean.PopContentBean;
import com.pritalia.fly.mvvm.model.bean.PopSwitchBean;
import com.melvitix.tools.bean.Bean;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;

import io.reactivex.Observable;

import java.util.List;

public final class PopupApiImpl extends BindingModel implements app.api.contract.PopupService {

    public final PopupService api;

    public PopupApiImpl() {
        api = BaseApplication.getRetrofit().create(PopupService.class);
    }

    @Override
    public Observable<Bean<PopContentBean>> fetchPopContent() {
        return api.getPopContent();
    }

    @Override
    public Observable<Bean<List<AD>>> fetchAds(String id) {
        return api.getAds(id);
    }

    @Override
    public Observable<Bean<PopSwitchBean>> fetchPopSwitch() {
        return api.getPopSwitch();
    }
}
