package com.tellenix.ixbebex.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytatia.escode.databinding.ActivityComplaintFeedbackBinding;
import com.tellenix.bean.CompaintCode;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.ToastUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 投诉反馈：填写内容和联系方式后提交给服务器
 */
@Route(path = "/other/complaint_feedback")
public class ComplaintFeedbackActivity extends BaseActivity {

    private ActivityComplaintFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComplaintFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = binding.etContent.getText() == null ? "" : binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请填写反馈内容");
            return;
        }
        String contact = binding.etContactWay.getText() == null ? "" : binding.etContactWay.getText().toString().trim();
        IAppInfoBridge appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        binding.btnSubmit.setEnabled(false);
        Subscription subscription = ApiFactory.getApiService()
                .submitSuggestion(appInfoBridge.getUserInfo().getUsername(), contact,
                        appInfoBridge.getProductInfo().getProductType(), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CompaintCode>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.btnSubmit.setEnabled(true);
                        ToastUtils.show("提交失败，请检查网络后重试");
                    }

                    @Override
                    public void onNext(CompaintCode code) {
                        binding.btnSubmit.setEnabled(true);
                        if (code != null && code.getCode() == 1) {
                            ToastUtils.show("提交成功，感谢您的反馈");
                            finish();
                        } else {
                            ToastUtils.show(code == null || TextUtils.isEmpty(code.getMsg()) ? "提交失败" : code.getMsg());
                        }
                    }
                });
        getDestroyTasks().addSubscription(subscription);
    }
}
