/*
 * Collects a feedback message and a contact detail and submits them through a shared
 * MyFeedbackViewModelImpl. The view model is obtained lazily and wired to this activity, which
 * implements ActionResultView2, and initView forces that wiring. Tapping submit checks both fields
 * locally and hands them to the view model as a PairCallback only when both pass. onSuccess shows
 * a success toast and closes the screen for a response code of 200, while a text watcher keeps the
 * word-count hint visible only while the content is empty.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.api.contract.ActionResultView2;
import app.api.contract.PairCallback;
import kotlin.LazyKt;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityFeedbackBinding;
import com.pritalia.fly.mvvm.viewmode.MyFeedbackViewModelImpl;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

/**
 * 意见反馈
 */
public final class FeedbackActivity extends BaseActivity implements ActionResultView2 {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    /**
     * Created on first use, which happens when the views are set up, so each new activity rewires
     * the shared view model to itself.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    @Override
    public ViewBinding inflateBinding() {
        ViewBinding binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityFeedbackBinding.inflate(layoutInflater)");
        return binding;
    }

    /**
     * Registers this activity for both buttons, so onClick dispatches on the view id.
     */
    @Override
    public void bindListeners() {
        ((ActivityFeedbackBinding) getBinding()).btnClose.setOnClickListener(this);
        ((ActivityFeedbackBinding) getBinding()).btnSubmit.setOnClickListener(this);
        ((ActivityFeedbackBinding) getBinding()).etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Hide the word count hint once any text is entered
                if (String.valueOf(editable).length() > 0) {
                    BaseActivity activity = FeedbackActivity.this;
                    int flag = FeedbackActivity.defaultFlag;
                    TextView wordCount = ((ActivityFeedbackBinding) activity.getBinding()).wordCount;
                    Intrinsics.checkNotNullExpressionValue(wordCount, "binding.wordCount");
                    wordCount.setVisibility(View.GONE);
                } else {
                    BaseActivity activity = FeedbackActivity.this;
                    int flag = FeedbackActivity.defaultFlag;
                    TextView wordCount = ((ActivityFeedbackBinding) activity.getBinding()).wordCount;
                    Intrinsics.checkNotNullExpressionValue(wordCount, "binding.wordCount");
                    wordCount.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }


    @Override
    public void onSuccess(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Any other code, like any call to onError, leaves the screen open with no message, so the
        // user can submit again.
        if(bean.getCode() == 200){
            // The resource text is passed through StringDecoder.unscrambleWithSalt with the salt
            // "lf" before display, the same step onClick applies to both validation messages.
            String string = getString(R.string.feedback_submit_success);
            if (string != null) {
                string = StringDecoder.unscrambleWithSalt(string, "lf");
            } else {
                string ="";
            }
            ToastUtils.showToast(this, string);
            finish();
        }
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
    }

    @Override
    public void onClick(View view) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(view, "v");
        // Close and submit are the only ids handled; any other view routed here does nothing.
        int id = view.getId();
        if (id == R.id.btnClose) {
            finish();
        } else if (id == R.id.btn_submit) {
            EditText editText = ((ActivityFeedbackBinding) getBinding()).etContent;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.etContent");
            // Both fields are read as typed, without trimming, so spaces count toward the length
            // limits below.
            String content = editText.getText().toString();
            EditText editText2 = ((ActivityFeedbackBinding) getBinding()).etContact;
            Intrinsics.checkNotNullExpressionValue(editText2, "binding.etContact");
            String contact = editText2.getText().toString();
            // Content needs at least 10 characters and is checked first: "short text" (10) passes,
            // while "too short" (9) shows the content tip and the contact is never checked.
            if (content.length() < 10) {
                String string = getString(R.string.feedback_tip_input_content);
                if (string != null) {
                    str2 = StringDecoder.unscrambleWithSalt(string, "lf");
                } else {
                    str2 = "";
                }
                ToastUtils.showToast(this, str2);
            } else if (contact.length() < 6) {
                String string2 = getString(R.string.feedback_tip_input_contact);
                if (string2 != null) {
                    str = StringDecoder.unscrambleWithSalt(string2, "lf");
                } else {
                    str = "";
                }
                ToastUtils.showToast(this, str);
            } else {
                ((PairCallback) viewModel.getValue()).onPairResult(content, contact);
            }
        }
    }

    @Override
    public void initView() {
        int statusBarHeight;
        FrameLayout frameLayout = ((ActivityFeedbackBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Push the header below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(identifier);
        } else {
            statusBarHeight = -1;
        }
        frameLayout.setPadding(0, statusBarHeight, 0, 0);
        setLightStatusBar(true);
        // Reading the lazy value here creates and wires the view model during view setup, so it is
        // already bound to this activity when submit first uses it.
        viewModel.getValue();
    }

    /**
     * Factory for the lazy viewModel property, which runs once per activity instance on first
     * access.
     */
    private final class ViewModelInitializer extends Lambda<MyFeedbackViewModelImpl> implements Function0<MyFeedbackViewModelImpl> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public MyFeedbackViewModelImpl invoke() {
            FeedbackActivity activity = FeedbackActivity.this;
            Intrinsics.checkNotNullParameter(activity, "o");
            Intrinsics.checkNotNullParameter(MyFeedbackViewModelImpl.class, "c");
            // A ViewModelProvider scoped to this activity returns the instance already held in the
            // activity's ViewModelStore and creates one only when the store has none.
            ViewModel viewModel = new ViewModelProvider(activity).get(MyFeedbackViewModelImpl.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
            BaseViewModel baseViewModel = (BaseViewModel) viewModel;
            Intrinsics.checkNotNullParameter(activity, "o");
            // The base context is held through a WeakReference, while view and lifecycleOwner are
            // set to the activity itself and model comes from the view model's own getRepository.
            baseViewModel.contextRef = new WeakReference<>(activity.getBaseContext());
            baseViewModel.view = activity;
            baseViewModel.lifecycleOwner = activity;
            baseViewModel.model = baseViewModel.getRepository();
            return (MyFeedbackViewModelImpl) baseViewModel;
        }
    }
}
