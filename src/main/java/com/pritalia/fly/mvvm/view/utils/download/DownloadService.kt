/*
 * Each start runs its own chain keyed by startId: fetch, store pages, load them, finish. Every
 * exit path calls stopSelf(startId), so the service stops only once the newest start has ended.
 * Pages are chained through the image loader's callbacks rather than a loop, so at most one page
 * per chapter is loading at a time. Both database writes load the queue by workId and save it
 * whole.
 */
package com.pritalia.fly.mvvm.view.utils.download

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.ad.loader.StringDecoder
import app.api.remote.RemoteBindingModel
import coil.Coil
import coil.request.ImageRequest
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.util.JsonUtils
import com.pritalia.fly.app.DatabaseHolder
import com.pritalia.fly.mvvm.model.bean.ChapterDetails
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Downloads one queued chapter (extras WORK_ID, CHAPTER_ID): asks the backend for its pages, keeps
 * them with the chapter's queue entry, loads every page once through the image loader so that the
 * offline reader finds it in the cache, then marks the entry done (status 5) and posts event 667.
 */
class DownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val workId = intent?.getStringExtra("WORK_ID")
        val chapterId = intent?.getStringExtra("CHAPTER_ID")
        // A missing extra ends this start at once. START_NOT_STICKY keeps the system from
        // restarting the service with a null intent after it is killed.
        if (workId == null || chapterId == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // The request runs on the io scheduler and its callbacks on the main thread, so
        // storeContent and loadPage below run on the main thread.
        RemoteBindingModel().fetchChapterUrl(workId, chapterId, 0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackObserver(object : ResultCallback<Bean<String>>() {
                override fun onSuccess(t: Bean<String>) {
                    val data = t.data
                    // A non-200 code or missing data ends this start without touching the queue.
                    if (t.code != 200 || data == null) {
                        stopSelf(startId)
                        return
                    }
                    // A null parse result passes null content, which storeContent turns into null,
                    // ending this start.
                    val details = JsonUtils.fromJson(StringDecoder.unscrambleAndDecode(data), ChapterDetails::class.java)
                    val item = storeContent(workId, chapterId, details?.content)
                    if (item == null) {
                        stopSelf(startId)
                        return
                    }
                    loadPage(item, 0, startId)
                }

                override fun onError(e: Throwable) {
                    stopSelf(startId)
                }
            }))
        return START_NOT_STICKY
    }

    /** Puts the pages on the queued chapter and returns that entry, or null when it is not queued. */
    private fun storeContent(workId: String, chapterId: String, content: List<ChapterDetails.Content>?): DownloadComicBean? {
        // Returns null, and the start ends, when there is no content, no queue for the work, no
        // entry with this chapter id, or the database throws.
        if (content == null) return null
        return try {
            val dao = DatabaseHolder.daoSession.comicDownloadQueueBeanDao
            val queue = dao.load(workId) ?: return null
            val item = queue.downloadComics?.firstOrNull { it.chapter_id == chapterId } ?: return null
            item.content = content
            // The entry is an element of queue.downloadComics, so saving the whole queue persists
            // the new content.
            dao.update(queue)
            item
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Loads the pages one after another; a failed page is passed over like a loaded one. */
    private fun loadPage(item: DownloadComicBean, index: Int, startId: Int) {
        // Not null here, because storeContent set content before the first call.
        val content = item.content!!
        if (index >= content.size) {
            finish(item, startId)
            return
        }
        val url = content[index].url
        // Pages without a url are skipped; e.g. with urls [a, null, c], index 1 goes straight to
        // index 2.
        if (url == null) {
            loadPage(item, index + 1, startId)
            return
        }
        // Success and error both move to the next index, so one bad page never stalls the chain.
        // The loaded image itself is discarded.
        val request = ImageRequest.Builder(this)
            .data(url)
            .target(
                onError = { loadPage(item, index + 1, startId) },
                onSuccess = { loadPage(item, index + 1, startId) }
            )
            .build()
        Coil.imageLoader(this).enqueue(request)
    }

    /**
     * Re-reads the queue instead of reusing the copy from storeContent, then marks every entry
     * with this chapter id as status 5.
     */
    private fun finish(item: DownloadComicBean, startId: Int) {
        try {
            val dao = DatabaseHolder.daoSession.comicDownloadQueueBeanDao
            val queue = dao.load(item.workId)
            queue?.downloadComics?.forEach {
                if (it.chapter_id == item.chapter_id) {
                    it.status = 5
                }
            }
            if (queue != null) dao.update(queue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The in-memory entry is marked too, so the event carries status 5 even when the database
        // update failed.
        item.status = 5
        EventBus.getDefault().post(EventMessage<Any>(667, item))
        stopSelf(startId)
    }
}
