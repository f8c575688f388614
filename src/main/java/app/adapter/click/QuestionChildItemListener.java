/*
 * Handles a click on a question child item by opening QuestionActivity with the clicked Question
 * packed into a Bundle.
 */
package app.adapter.click;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemQuestionChildBinding;
import com.pritalia.fly.mvvm.model.bean.Question;
import com.pritalia.fly.mvvm.view.activity.QuestionActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionChildItemListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View view, Object binding, Object data, int i) {
        ItemQuestionChildBinding itemQuestionChildBinding = (ItemQuestionChildBinding) binding;
        Question question = (Question) data;
        // Both checks throw if the binding or the question is null, so the activity is never
        // started without data. An item of the wrong type already fails at the casts above.
        Intrinsics.checkNotNullParameter(itemQuestionChildBinding, "binding");
        Intrinsics.checkNotNullParameter(question, "data");
        ActivityRouter activityRouter = ActivityRouter.INSTANCE;
        Bundle bundle = new Bundle();
        // Stored under the key "data"; the receiving screen has to read that same key to get the
        // Question back.
        bundle.putParcelable("data", question);
        ActivityRouter.startActivity(QuestionActivity.class, bundle);
    }
}
