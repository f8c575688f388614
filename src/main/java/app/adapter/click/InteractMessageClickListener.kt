/*
 * Handles a tap on an interaction message. An unread message is first marked read on the server,
 * and the comment detail screen is always opened with the message's commentId and replyId. The
 * read request runs in the background while navigation happens right away, so its result updates
 * the row and the adapter's listener after the screen has been started. Without a network it posts
 * event 99 and skips the request.
 */
package app.adapter.click

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.util.ActivityRouter
import com.pritalia.fly.databinding.ItemMessageInteractBinding
import com.pritalia.fly.mvvm.model.bean.message.InteractMessage
import com.pritalia.fly.mvvm.view.activity.ComicCommentDetailsActivity
import com.pritalia.fly.mvvm.view.adapter.MessageInteractViewAdapter
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InteractMessageClickListener(
        private val adapter: MessageInteractViewAdapter,
        private val message: InteractMessage,
        private val binding: ItemMessageInteractBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 1 means read; any other value triggers the request, so a read message opens the
        // screen without a call.
        if (message.isRead != 1) {
            val context = adapter.context
            val observable = adapter.helper.markRead(message.id)
            val callback = object : ResultCallback<Bean<Any>>() {

                override fun onSuccess(result: Bean<Any>) {
                    if (result.code == 200) {
                        // The local flag changes only after a 200 response, so a failed call
                        // leaves the row marked unread and a later tap retries.
                        message.isRead = 1
                        binding.vUnread.visibility = View.GONE
                        // Report the remaining number of unread messages
                        adapter.listener?.let { listener ->
                            var unreadCount = 0
                            // Counts over all adapter items, including the one just updated. For
                            // example, three items with isRead 1, 0 and 2 give 2.
                            for (item in adapter.items) {
                                if (item.isRead != 1) {
                                    unreadCount++
                                }
                            }
                            listener.onUnreadCountChanged(unreadCount)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }
            }
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (networkInfo?.isAvailable ?: false) {
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackObserver(callback))
            } else {
                callback.onError(Throwable())
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(99, null))
            }
        }
        val bundle = Bundle()
        bundle.putString("commentId", message.commentId)
        bundle.putString("replyId", message.replyId)
        ActivityRouter.startActivity(ComicCommentDetailsActivity::class.java, bundle)
    }
}
