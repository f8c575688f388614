/*
 * Observes liveData through the view model's lifecycleOwner; when that owner is null, no observer
 * is registered and nothing is delivered.
 */
package app.ad.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.BaseViewModel;

public final class ViewModelExtKt {
    public static final <T> void observeLiveData(BaseViewModel<?, ?> observe, BaseLiveData<T> liveData, Observer<? super T> observer) {
        LifecycleOwner lifecycleOwner = observe.lifecycleOwner;
        if (lifecycleOwner != null) {
            liveData.observe(lifecycleOwner, observer);
        }
    }
}
