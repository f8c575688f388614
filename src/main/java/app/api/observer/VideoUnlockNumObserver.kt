/*
 * Relays each video-unlock-count Bean to the view's onVideoUnlockNum; it takes the same view model
 * type as CouponStatusObserver, so one view model can feed both. Null views skip delivery.
 */
package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.model.bean.VideoUnlockNum
import com.pritalia.fly.mvvm.viewmode.UserCouponStatusViewModelImpl
import com.melvitix.tools.bean.Bean

/**
 * Forwards the video unlock count to the view.
 */
class VideoUnlockNumObserver(private val viewModel: UserCouponStatusViewModelImpl) : Observer<Bean<VideoUnlockNum>> {
    override fun onChanged(value: Bean<VideoUnlockNum>) {
        viewModel.view?.onVideoUnlockNum(value)
    }
}
