/*
 * Toggles the like state of one comment from a click. It vibrates briefly and sends the opposite
 * of the current isLike flag to the adapter's helper. On a 200 response it posts event 126 after a
 * like or 127 after an unlike, with the comment id. Without an active network it posts event 99
 * instead of sending, and with no userInfo on the adapter nothing is sent.
 */
package app.adapter.click

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.VibrationEffect
import android.view.View
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.util.VibratorUtils
import com.pritalia.fly.databinding.ItemComicDetailsCommentBinding
import com.pritalia.fly.mvvm.model.bean.comment.Comment
import com.pritalia.fly.mvvm.view.adapter.ComicDetailsCommentViewAdapter
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 评论点赞点击处理，未登录时打开登录页
 */
class CommentLikeClickListener(
        private val comment: Comment,
        private val adapter: ComicDetailsCommentViewAdapter,
        binding: ItemComicDetailsCommentBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.userInfo?.let {
            // Vibrates for 20 ms; API 26 and up need a VibrationEffect, where -1 selects the
            // default amplitude.
            if (VibratorUtils.vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    VibratorUtils.vibrator.vibrate(VibrationEffect.createOneShot(20L, -1))
                } else {
                    VibratorUtils.vibrator.vibrate(20L)
                }
            }
            // Only 1 counts as liked, so any other value sends a like request.
            val like = comment.isLike == 1
            val context = adapter.context
            // Throws if the comment id is null.
            val observable = adapter.helper.starComment(comment.id!!, !like)
            val callback = object : ResultCallback<Bean<Any>>() {
                override fun onSuccess(result: Bean<Any>) {
                    // The event depends only on the state read before the click; the comment
                    // object itself is not updated here.
                    if (result.code == 200) {
                        if (!like) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(126, comment.id))
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(127, comment.id))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }
            }
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (networkInfo?.isAvailable ?: false) {
                // The request runs on the IO scheduler and the result is delivered on the main
                // thread.
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackObserver(callback))
            } else {
                callback.onError(Throwable())
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(99, null))
            }
        } ?: ShanYanUtils.instance.showLoginPage(adapter.activity)
    }
}
