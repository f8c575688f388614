package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.ComicService
import app.api.contract.ComicView
import app.api.contract.ListActionView
import app.api.remote.RemoteBindingModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.pritalia.fly.mvvm.model.bean.Comic
import com.pritalia.fly.mvvm.model.bean.download.ComicDownloadBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 漫画详情：漫画信息、目录和下载权限。
 * onItemClick(id) -> comic/detail, onTagClick(id) -> v/comic/chapter_list (scrambled),
 * onPositionSelected(type) -> my/download_handle.
 */
class ComicDetailsViewModelImpl : BaseViewModel<ComicView, ComicService>(), ListActionView {
    lateinit var comic: BaseLiveData<Bean<Comic>>
    lateinit var chapterList: BaseLiveData<Bean<String>>
    lateinit var download: BaseLiveData<Bean<ComicDownloadBean>>

    override fun getRepository(): BindingModel {
        comic = BaseLiveData()
        chapterList = BaseLiveData()
        download = BaseLiveData()
        lifecycleOwner?.let {
            comic.observe(it, Observer { bean -> view?.onComic(bean) })
            chapterList.observe(it, Observer { bean -> view?.onStringResult(bean) })
            download.observe(it, Observer { bean -> view?.onDownloadBean(bean) })
        }
        return RemoteBindingModel()
    }

    override fun onItemClick(key: String) {
        request(model!!.fetchComic(key), comic)
    }

    override fun onPositionSelected(pos: Int) {
        request(model!!.fetchDownloadInfo(pos), download)
    }

    override fun onTagClick(text: String) {
        request(model!!.fetchChapterList(text), chapterList)
    }

    /**
     * A chapter's pages are fetched by DownloadService once the chapter is queued, so nothing is
     * asked here.
     */
    override fun onPairSubmitted(param: String, bottom: String) {
    }

    /**
     * Without an available network the request is skipped, the failure is reported and event 99 is posted
     */
    private fun <T> request(observable: Observable<T>, liveData: BaseLiveData<T>) {
        val context = context!!
        val callback = object : ResultCallback<T>() {
            override fun onSuccess(result: T) {
                liveData.value = result
            }

            override fun onError(t: Throwable) {
                view?.onError(t)
            }
        }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        if (netInfo != null && netInfo.isAvailable) {
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }
}
