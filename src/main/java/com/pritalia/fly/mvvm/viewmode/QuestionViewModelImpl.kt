/*
 * Loads the list of question types and submits switch updates through a message repository,
 * publishing both results as LiveData. Unlike PopControllerViewModelImpl and
 * PrivacyModeViewModelImpl, both holders here exist from construction. getRepository only attaches
 * QuestionTypesObserver and SubmitResultObserver, each given this view model, when a lifecycle
 * owner is present, and then returns a MessageObserverBinder. loadQuestionTypes and updateSwitch
 * share one pattern: they check connectivity, fetch on the IO thread, deliver on the main thread,
 * and either store the success in the matching holder or report the failure to the view.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import app.api.contract.MessageRepository
import app.api.contract.QuestionRepository
import app.api.contract.QuestionView
import app.api.remote.MessageObserverBinder
import app.api.observer.QuestionTypesObserver
import app.api.observer.SubmitResultObserver
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.QuestionType
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuestionViewModelImpl : BaseViewModel<QuestionView, MessageRepository>(), QuestionRepository {

    //消息类别
    val questionTypes = BaseLiveData<Bean<List<QuestionType>>>()

    // 提交结果
    val submitResult = BaseLiveData<Bean<Any>>()

    override fun getRepository(): BindingModel {

        // The binder is returned untouched; the observers attached below receive this view model,
        // not the binder.
        val binder = MessageObserverBinder()
        lifecycleOwner?.let { owner ->
            questionTypes.observe(owner, QuestionTypesObserver(this))
        }
        lifecycleOwner?.let { owner ->
            submitResult.observe(owner, SubmitResultObserver(this))
        }

        return binder
    }

    override fun loadQuestionTypes() {
        val context = getContext()!!
        val observable = model!!.getQuestionTypes()
        val callback = object : ResultCallback<Bean<List<QuestionType>>>() {
            override fun onSuccess(data: Bean<List<QuestionType>>) {
                questionTypes.setValue(data)
            }

            override fun onError(t: Throwable) {
                view?.onError(t)
                // Besides onError, a failed type load also passes index -1 to onIndexSelected,
                // while updateSwitch failures skip this step.
                view?.onIndexSelected(-1) // 回调显示错误
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            observable
                .subscribeOn(Schedulers.io()) //在IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())  //在主线程显示结果
                .subscribe(CallbackObserver(callback))
        } else {
            // 网络不可用
            callback.onError(Throwable())
            // When offline, the callback has already sent onError and onIndexSelected(-1) to the
            // view synchronously before this code-99 message with a null payload is posted.
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    override fun updateSwitch(id: Int?, status: Int?) {
        val context = getContext()!!
        // id and status are nullable and passed through as they are, and any payload that comes
        // back is stored in submitResult without being changed.
        val observable = model!!.updateSwitch(id, status)
        val callback = object : ResultCallback<Bean<Any>>() {
            override fun onSuccess(data: Bean<Any>) {
                submitResult.setValue(data)
            }

            override fun onError(t: Throwable) {
                view?.onError(t)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            observable
                .subscribeOn(Schedulers.io()) //在IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())  //在主线程显示结果
                .subscribe(CallbackObserver(callback))
        } else {
            // 网络不可用
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }
}
