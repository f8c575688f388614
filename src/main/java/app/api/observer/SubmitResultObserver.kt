package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.viewmode.QuestionViewModelImpl
import com.melvitix.tools.bean.Bean

/**
 * Forwards the result of a "was this useful" answer to the view.
 */
class SubmitResultObserver(private val viewModel: QuestionViewModelImpl) : Observer<Bean<Any>> {
    override fun onChanged(value: Bean<Any>) {
        // With no view the answer's result is dropped, not kept for later.
        viewModel.view?.onSuccess(value)
    }
}
