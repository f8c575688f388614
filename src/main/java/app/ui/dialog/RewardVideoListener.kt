/*
 * Reward-video callback that acts only when the ad closes, and branches on adType. For types 1 and
 * 4 it asks the comic service to unlock the current chapter by ad and hands the result to
 * UnlockCallback. With no network, that callback gets an error at once, and an event with code 99
 * is posted. For type 2 it submits a task pair to the activity's task view model. Any other type
 * does nothing.
 */
package app.ui.dialog

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.melvitix.tools.base.BaseApplication
import app.ad.callback.AdCallback
import app.api.remote.ComicService
import com.melvitix.tools.net.CallbackObserver
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pritalia.fly.mvvm.model.bean.AdGroup
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.melvitix.tools.event.EventMessage

class RewardVideoListener(
    private val activity: ComicReadActivity,
    private val adType: Int,
    private val isReload: Boolean?,
) :
    AdCallback<TTRewardVideoAd> {

    override fun onAdLoaded(ad: AdGroup<TTRewardVideoAd>?) {}
    override fun onAdShow() {}
    override fun onSkipped() {}
    override fun onError(msg: String?) {}
    override fun onVideoError(msg: String?) {}
    override fun onCached() {}
    override fun onVideoComplete() {}
    override fun onAdClick() {}
    override fun onReward(any: Any) {}
    override fun onAdClose() {
        val readPosition = ComicReadActivity.readPosition
        when (adType) {
            1, 4 -> {
                val comicService = BaseApplication.getRetrofit().create(ComicService::class.java)
                val observable: Observable<Bean<Int>> =
                    comicService.unlockChapterByAd(activity.chapterList?.chapter_id!!, 0)
                // isReload is passed to UnlockCallback unchanged.
                val receiver = UnlockCallback(activity, isReload)

                //有网络时发起请求，否则直接回调失败
                val connectivityManager =
                    activity.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                // A missing network info counts the same as an unavailable network.
                if (activeNetworkInfo?.isAvailable ?: false) {
                    // The request runs on an IO thread, and results reach the receiver on the main
                    // thread.
                    observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackObserver(receiver))
                } else {
                    receiver.onError(Throwable())
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage<Any>(99, null))
                }
            }
            2 -> {
                activity.taskViewModel.onPairSubmitted("22", "1")
            }
        }
    }
}
