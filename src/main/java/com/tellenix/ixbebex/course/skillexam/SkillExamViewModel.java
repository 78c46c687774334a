package com.tellenix.ixbebex.course.skillexam;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.net.services.ApiService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The user's skill exam of the current product: its questions loaded from the server, and the hand-in of the answer videos. */
public class SkillExamViewModel extends ViewModel {
    public final MutableLiveData<StateFrameLayout.ViewState> viewState = new MutableLiveData<>();
    public final MutableLiveData<SkillTestBean> skillTest = new MutableLiveData<>();
    /** Whether the last hand-in was taken. */
    public final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ApiService service;
    private String username;
    private String productType;

    public void setService(ApiService service) {
        this.service = service;
    }

    public void init(String username, String productType) {
        this.username = username;
        this.productType = productType;
    }

    public void loadData() {
        viewState.setValue(StateFrameLayout.ViewState.LOADING);
        subscriptions.add(service.fetchSkillTest(username, productType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        viewState.setValue(StateFrameLayout.ViewState.OTHER_ERROR);
                    } else if (result.data == null || result.data.list == null || result.data.list.isEmpty()) {
                        viewState.setValue(StateFrameLayout.ViewState.EMPTY);
                    } else {
                        viewState.setValue(StateFrameLayout.ViewState.CONTENT);
                        skillTest.setValue(result.data);
                    }
                }, error -> viewState.setValue(StateFrameLayout.ViewState.NET_ERROR)));
    }

    /** Hands in the answer videos (a JSON array of SkillVideoBean). */
    public void submit(String videoJson) {
        subscriptions.add(service.submitSkillTest(username, productType, videoJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> submitResult.setValue(result.isSuccess()), error -> submitResult.setValue(false)));
    }

    @Override
    protected void onCleared() {
        subscriptions.clear();
    }
}
