/*
 * Builds the help page from two lists. listFirst holds a fixed set of three contact rows, handled
 * by ServiceItemClickListener; listSecond holds question types fetched on start. initData creates
 * the question view model and calls loadQuestionTypes, and the types reach questionAdapter only
 * through showQuestionTypes. The image view closes the page.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.contract.QuestionRepository;
import app.api.contract.QuestionView;
import app.ui.dialog.ServiceItemClickListener;

import com.pritalia.fly.databinding.ActivityServiceBinding;
import com.pritalia.fly.mvvm.model.bean.QuestionType;
import com.pritalia.fly.mvvm.model.bean.ServiceBean;
import com.pritalia.fly.mvvm.view.adapter.QuestionViewAdapter;
import com.pritalia.fly.mvvm.view.adapter.ServiceViewAdapter;
import com.pritalia.fly.mvvm.viewmode.QuestionViewModelImpl;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.ViewModelLoader;
import com.melvitix.tools.bean.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线客服 / help center: the ways to reach the service (phone, refund, online chat) and the
 * common questions by type; a question opens QuestionActivity.
 */
public final class ServiceActivity extends BaseActivity<ActivityServiceBinding> implements QuestionView {
    /**
     * Request code of the phone permission asked for by the phone row.
     */
    public static final int REQUEST_CODE = 1001;

    /**
     * Held through its QuestionRepository interface although built as QuestionViewModelImpl, so
     * only that interface's calls are used here.
     */
    private QuestionRepository viewModel;
    private ServiceViewAdapter serviceAdapter;
    private QuestionViewAdapter questionAdapter;

    @Override
    public ActivityServiceBinding inflateBinding() {
        return ActivityServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setLightStatusBar(true);
        serviceAdapter = new ServiceViewAdapter(this);
        serviceAdapter.itemClickListener = new ServiceItemClickListener(this);
        getBinding().listFirst.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listFirst.setAdapter(serviceAdapter);
        List<ServiceBean> services = new ArrayList<>();
        // The rows are built locally, all with the same third value 1. Their order is the display
        // order: online chat, phone, then refund.
        services.add(new ServiceBean("在线客服", "在线为您解答", 1));
        services.add(new ServiceBean("电话客服", "拨打客服电话", 1));
        services.add(new ServiceBean("在线退款", "申请退款", 1));
        serviceAdapter.setItems(services);

        questionAdapter = new QuestionViewAdapter(this);
        // a tap on a question type opens its questions
        questionAdapter.itemClickListener = (view, binding, item, position) -> questionAdapter.selectItem(position);
        getBinding().listSecond.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listSecond.setAdapter(questionAdapter);
    }

    @Override
    public void bindListeners() {
        getBinding().image.setOnClickListener(this);
    }

    @Override
    public void initData() {
        viewModel = ViewModelLoader.createViewModel(this, QuestionViewModelImpl.class);
        viewModel.loadQuestionTypes();
    }

    @Override
    public void onClick(View v) {
        // Only the image has this activity as its click listener, so the id check picks out the
        // back action.
        if (v.getId() == getBinding().image.getId()) {
            finish();
        }
    }

    @Override
    public void showQuestionTypes(Bean<List<QuestionType>> bean) {
        // Requires code 200 and non-null data; otherwise the question list stays as it was, which
        // is empty on first load.
        if (bean.getCode() == 200 && bean.getData() != null) {
            questionAdapter.setItems(bean.getData());
        }
    }

    @Override
    public void onIndexSelected(int data) {
    }

    @Override
    public void onSuccess(Bean<Object> bean) {
    }

    @Override
    public void onError(Throwable bean) {
    }
}
