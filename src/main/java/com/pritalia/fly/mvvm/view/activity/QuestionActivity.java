/*
 * Shows one Question received as a parcelable "data" extra, with its question and answer text, and
 * lets the user mark it useful or useless. A tap on vUseful or vUseless stores the choice in
 * selectedChoice, sends it with the question ID through the lazily created view model's
 * updateSwitch, restyles both options via updateOptionState and disables the tapped view for a
 * second. The view model is wired with this activity as its view, and onSuccess shows a cached
 * confirmation toast when the response code is 200. ivBack finishes the activity.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ad.loader.ContextHolder;
import app.api.contract.QuestionRepository;
import app.api.contract.QuestionView;
import kotlin.LazyKt;
import com.melvitix.tools.util.ActivityRouter;
import app.ui.actions.EnableViewAction;
import com.melvitix.tools.util.ToastCache;

import com.pritalia.fly.databinding.ActivityQuestionBinding;
import com.pritalia.fly.mvvm.model.bean.Question;
import com.pritalia.fly.mvvm.model.bean.QuestionType;
import com.pritalia.fly.mvvm.view.widget.ImmersiveLayout;
import com.pritalia.fly.mvvm.viewmode.QuestionViewModelImpl;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.util.List;

public final class QuestionActivity extends BaseActivity implements QuestionView {
    /**
     * The view model is created on the first getValue call in onClick; the initializer below
     * builds and wires it at that point.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());
    /**
     * -1 means nothing has been chosen yet; only the values 0 and 1 lead updateOptionState to
     * change any styling.
     */
    public int selectedChoice = -1;
    /**
     * Set in initData only when a Question extra is present; while it is null, the rating clicks
     * do nothing.
     */
    public Question question;

    // Creates the view model and attaches this activity to it
    final class ViewModelInitializer extends Lambda implements Function0 {
        /**
         * An arity of 0 matches Function0, whose invoke takes no arguments.
         */
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            QuestionActivity owner = QuestionActivity.this;
            Intrinsics.checkNotNullParameter(owner, "o");
            Intrinsics.checkNotNullParameter(QuestionViewModelImpl.class, "c");
            // A ViewModelProvider keyed on this activity returns the instance held in the
            // activity's ViewModelStore, so a re-created activity gets the same
            // QuestionViewModelImpl back.
            ViewModel model = new ViewModelProvider(owner).get(QuestionViewModelImpl.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
            BaseViewModel baseViewModel = (BaseViewModel) model;
            Intrinsics.checkNotNullParameter(owner, "o");
            // Wires the view model to this screen: a weak reference to the base context, the
            // activity as lifecycle owner and as the view field, and then a model from
            // createModel.
            baseViewModel.contextRef = new WeakReference<>(owner.getBaseContext());
            baseViewModel.lifecycleOwner = owner;
            baseViewModel.view = owner;
            baseViewModel.model = baseViewModel.createModel();
            return (QuestionViewModelImpl) baseViewModel;
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(2131427384, null, false);
        // i tracks the ID being looked up so the exception names the first missing view; all
        // eleven children must be found before the binding is built.
        int i = 2131230892;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(2131230892);
        if (constraintLayout != null) {
            i = 2131230991;
            ImmersiveLayout immersiveLayout = (ImmersiveLayout) inflate.findViewById(2131230991);
            if (immersiveLayout != null) {
                // This one ID is read from a library's generated R class instead of a literal.
                i = com.kwad.sdk.R.id.icon;
                ImageView imageView = (ImageView) inflate.findViewById(com.kwad.sdk.R.id.icon);
                if (imageView != null) {
                    i = 2131231046;
                    ImageView imageView2 = (ImageView) inflate.findViewById(2131231046);
                    if (imageView2 != null) {
                        i = 2131231072;
                        ImageView imageView3 = (ImageView) inflate.findViewById(2131231072);
                        if (imageView3 != null) {
                            i = 2131232152;
                            TextView textView = (TextView) inflate.findViewById(2131232152);
                            if (textView != null) {
                                i = 2131232153;
                                TextView textView2 = (TextView) inflate.findViewById(2131232153);
                                if (textView2 != null) {
                                    i = 2131232160;
                                    TextView textView3 = (TextView) inflate.findViewById(2131232160);
                                    if (textView3 != null) {
                                        i = 2131232276;
                                        TextView textView4 = (TextView) inflate.findViewById(2131232276);
                                        if (textView4 != null) {
                                            i = 2131232346;
                                            View findViewById = inflate.findViewById(2131232346);
                                            if (findViewById != null) {
                                                i = 2131232347;
                                                View findViewById2 = inflate.findViewById(2131232347);
                                                if (findViewById2 != null) {
                                                    // The root is cast to ConstraintLayout and passed
                                                    // first, followed by the eleven children in
                                                    // constructor order.
                                                    ActivityQuestionBinding inflate2 = new ActivityQuestionBinding((ConstraintLayout) inflate,
                                                            constraintLayout, immersiveLayout, imageView, imageView2, imageView3, textView,
                                                            textView2, textView3, textView4, findViewById, findViewById2);
                                                    Intrinsics.checkNotNullExpressionValue(inflate2, "ActivityQuestionBinding.inflate(layoutInflater)");
                                                    return inflate2;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Routes taps on back, useful and useless to onClick.
     */
    @Override
    public void bindListeners() {
        ((ActivityQuestionBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityQuestionBinding) getBinding()).vUseful.setOnClickListener(this);
        ((ActivityQuestionBinding) getBinding()).vUseless.setOnClickListener(this);
    }

    // Highlights the chosen feedback option (1 = useful, 0 = useless) and dims the other one
    public final void updateOptionState() {
        // Each branch restyles both options, so one always looks selected and the other
        // unselected; any other value, including the initial -1, returns without touching the
        // views.
        int i = this.selectedChoice;
        int i2 = 0;
        if (i != 0) {
            // For 1, the useful side gets the selected color, background, bold typeface and its
            // icon, while the useless side gets the unselected color, background, default typeface
            // and icon.
            if (i == 1) {
                TextView textView = ((ActivityQuestionBinding) getBinding()).tv;
                WeakReference<Context> weakReference = ContextHolder.contextRef;
                // Colors come from the context in ContextHolder.contextRef; an unset reference
                // throws, and a collected context yields color 0.
                if (weakReference != null) {
                    Context context = weakReference.get();
                    textView.setTextColor(context != null ? ContextCompat.getColor(context, 2131034233) : 0);
                    ((ActivityQuestionBinding) getBinding()).vUseful.setBackgroundResource(2131165669);
                    TextView textView2 = ((ActivityQuestionBinding) getBinding()).tv;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tv");
                    textView2.setTypeface(Typeface.DEFAULT_BOLD);
                    ((ActivityQuestionBinding) getBinding()).icon.setImageResource(2131493205);
                    TextView textView3 = ((ActivityQuestionBinding) getBinding()).tv1;
                    WeakReference<Context> weakReference2 = ContextHolder.contextRef;
                    if (weakReference2 != null) {
                        Context context2 = weakReference2.get();
                        if (context2 != null) {
                            // i2 starts at 0, so the unselected color stays 0 unless the context
                            // is still reachable.
                            i2 = ContextCompat.getColor(context2, 2131034125);
                        }
                        textView3.setTextColor(i2);
                        ((ActivityQuestionBinding) getBinding()).vUseless.setBackgroundResource(2131165671);
                        TextView textView4 = ((ActivityQuestionBinding) getBinding()).tv1;
                        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tv1");
                        textView4.setTypeface(Typeface.DEFAULT);
                        ((ActivityQuestionBinding) getBinding()).icon1.setImageResource(2131493206);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return;
        }
        // Choice 0 mirrors the branch above with the roles swapped: useless is styled as selected
        // and useful as unselected, each with its own icon resource.
        TextView textView5 = ((ActivityQuestionBinding) getBinding()).tv1;
        WeakReference<Context> weakReference3 = ContextHolder.contextRef;
        if (weakReference3 != null) {
            Context context3 = weakReference3.get();
            textView5.setTextColor(context3 != null ? ContextCompat.getColor(context3, 2131034233) : 0);
            ((ActivityQuestionBinding) getBinding()).vUseless.setBackgroundResource(2131165669);
            TextView textView6 = ((ActivityQuestionBinding) getBinding()).tv1;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tv1");
            textView6.setTypeface(Typeface.DEFAULT_BOLD);
            ((ActivityQuestionBinding) getBinding()).icon1.setImageResource(2131493207);
            TextView textView7 = ((ActivityQuestionBinding) getBinding()).tv;
            WeakReference<Context> weakReference4 = ContextHolder.contextRef;
            if (weakReference4 != null) {
                Context context4 = weakReference4.get();
                if (context4 != null) {
                    i2 = ContextCompat.getColor(context4, 2131034125);
                }
                textView7.setTextColor(i2);
                ((ActivityQuestionBinding) getBinding()).vUseful.setBackgroundResource(2131165671);
                TextView textView8 = ((ActivityQuestionBinding) getBinding()).tv;
                Intrinsics.checkNotNullExpressionValue(textView8, "binding.tv");
                textView8.setTypeface(Typeface.DEFAULT);
                ((ActivityQuestionBinding) getBinding()).icon.setImageResource(2131493204);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * Required by QuestionView; this screen leaves it empty.
     */
    @Override
    public void onIndexSelected(int i) {
    }

    @Override
    public void onError(Throwable th) {
        // Failures reported by the view model are only null-checked and produce no visible
        // feedback.
        Intrinsics.checkNotNullParameter(th, "e");
        Intrinsics.checkNotNullParameter(th, "e");
    }

    @Override
    public void onSuccess(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // The toast appears only for response code 200, and any other code stays silent; the
        // isBlank test on a fixed non-blank literal always passes.
        if (bean.getCode() == 200 && !StringsKt.isBlank("提交成功，感谢您的反馈")) {
            ActivityRouter activityRouter = ActivityRouter.INSTANCE;
            // The toast is shown on the top activity from ActivityRouter and is skipped when there
            // is none.
            FragmentActivity topActivity = ActivityRouter.getTopActivity();
            if (topActivity != null && !Intrinsics.areEqual("提交成功，感谢您的反馈", "")) {
                // Reuse one cached toast instead of stacking new ones
                if (ToastCache.toast == null) {
                    ToastCache.toast = Toast.makeText(topActivity, "提交成功，感谢您的反馈", 0);
                }
                Toast toast = ToastCache.toast;
                if (toast != null) {
                    // Because ToastCache holds one shared toast, its duration and text are reset
                    // on every call before it is shown.
                    toast.setDuration(0);
                }
                Toast toast2 = ToastCache.toast;
                if (toast2 != null) {
                    toast2.setText("提交成功，感谢您的反馈");
                }
                Toast toast3 = ToastCache.toast;
                if (toast3 != null) {
                    toast3.show();
                }
            }
        }
    }

    @Override
    public void showQuestionTypes(Bean<List<QuestionType>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null ID, which matches none of the branches and returns without
        // effect.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != 2131231072) {
            if (valueOf == null || valueOf.intValue() != 2131232346) {
                // The useless option records 0; the useful branch below records 1 the same way.
                if (valueOf != null && valueOf.intValue() == 2131232347) {
                    Question question = this.question;
                    if (question != null) {
                        // selectedChoice must be set before updateOptionState, which reads it to
                        // choose the styling; the same value is sent with the question ID through
                        // updateSwitch.
                        this.selectedChoice = 0;
                        ((QuestionRepository) this.viewModel.getValue()).updateSwitch(Integer.valueOf(question.getId()), 0);
                        updateOptionState();
                        View view2 = ((ActivityQuestionBinding) getBinding()).vUseless;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.vUseless");
                        Intrinsics.checkNotNullParameter(view2, "$this$delay");
                        // Block repeated taps for a second
                        view2.postDelayed(new EnableViewAction(view2), 1000L);
                        // Disabling right after posting keeps the tapped option inert until the
                        // posted EnableViewAction runs 1000 ms later; the other option stays
                        // clickable.
                        view2.setEnabled(false);
                        return;
                    }
                    return;
                }
                return;
            }
            Question question2 = this.question;
            if (question2 != null) {
                this.selectedChoice = 1;
                ((QuestionRepository) this.viewModel.getValue()).updateSwitch(Integer.valueOf(question2.getId()), 1);
                updateOptionState();
                View view3 = ((ActivityQuestionBinding) getBinding()).vUseful;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.vUseful");
                Intrinsics.checkNotNullParameter(view3, "$this$delay");
                view3.postDelayed(new EnableViewAction(view3), 1000L);
                view3.setEnabled(false);
                return;
            }
            return;
        }
        // Reached only for ID 2131231072, which closes the screen.
        finish();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing extras bundle or "data" parcelable leaves question null, so the text views
            // keep their layout content and rating taps are ignored.
            Question question = (Question) extras.getParcelable("data");
            if (question != null) {
                this.question = question;
                TextView textView = ((ActivityQuestionBinding) getBinding()).tvQuestion;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvQuestion");
                textView.setText(question.getQuestion());
                TextView textView2 = ((ActivityQuestionBinding) getBinding()).tvAnswer;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvAnswer");
                textView2.setText(question.getAnswer());
            }
        }
    }
}
