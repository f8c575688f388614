/*
 * Handles a tap on a system message and always opens MessageDetailsActivity with the message
 * serialized to JSON under "data". If the message is not yet read, it first asks adapter.helper to
 * mark it read: with a network the request runs on the io scheduler and the result comes back on
 * the main thread; without one, the callback's empty onError runs and an EventMessage with code 99
 * is posted. The details screen is opened at once, before any reply, so the JSON still holds the
 * old isRead value.
 */
package app.adapter.click

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import com.pritalia.fly.databinding.ItemMessageSystemBinding
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage
import com.pritalia.fly.mvvm.view.activity.MessageDetailsActivity
import com.pritalia.fly.mvvm.view.adapter.MessageSystemViewAdapter
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils

class SystemMessageClickListener(
    val adapter: MessageSystemViewAdapter,
    val message: SystemMessage,
    val binding: ItemMessageSystemBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (message.isRead != 1){
            val context = adapter.context
            val observable = adapter.helper.markRead(message.id)
            val callback = object: ResultCallback<Bean<Any?>>() {
                override fun onSuccess(result: Bean<Any?>) {
                    // Any other code, like any error, leaves the message unread and its dot shown.
                    if (result.code == 200){
                        message.isRead = 1
                        binding.vUnread.visibility = View.GONE

                        // With no listener the dot is hidden but no count is reported.
                        val listener = adapter.listener ?: return

                        // isRead is set first, so this message no longer counts when it is the
                        // same object held in adapter.items; for example 3 unread items become 2.
                        var unread = 0
                        for (item in adapter.items) {
                            if (item.isRead != 1) unread++
                        }
                        listener.onUnreadChanged(unread)
                    }
                }

                // Errors are dropped, so a failed request changes nothing on screen and a later
                // tap tries again.
                override fun onError(throwable: Throwable) {
                }

            }

            // Only subscribe when a network is available, otherwise report the failure right away
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo?.isAvailable == true) {
                // observeOn the main thread is what lets onSuccess touch binding views safely.
                observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(CallbackObserver(callback))
            } else {
                callback.onError(Throwable())
                EventBus.getDefault().post(EventMessage<Any?>(99, null))
            }
        }

        val args = Bundle()
        val json = JsonUtils.toJson(message)
        args.putString("data", json)
        ActivityRouter.startActivity(MessageDetailsActivity::class.java, args)
    }
}
