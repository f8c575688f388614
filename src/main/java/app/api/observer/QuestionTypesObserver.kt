/*
 * Relays the Bean holding the question-type list to the view model's view through
 * showQuestionTypes, passing the list on unchecked; a null view skips delivery.
 */
package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.model.bean.QuestionType
import com.pritalia.fly.mvvm.viewmode.QuestionViewModelImpl
import com.melvitix.tools.bean.Bean

/**
 * Forwards the question types to the view.
 */
class QuestionTypesObserver(private val viewModel: QuestionViewModelImpl) : Observer<Bean<List<QuestionType>>> {
    override fun onChanged(value: Bean<List<QuestionType>>) {
        viewModel.view?.showQuestionTypes(value)
    }
}
