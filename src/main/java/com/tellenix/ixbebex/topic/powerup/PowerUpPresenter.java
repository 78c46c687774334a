/*
 * Loads stage progress for the current product type and username, turns each stage into a card
 * state and passes the cards to the view. While loading, the view shows a loading state, which is
 * replaced by the cards, an empty state or a network-error state. onViewCreated sets up two reload
 * triggers: a local broadcast and each emission of the user/product stream. The receiver field
 * links onViewCreated, which registers it, and unsubscribeAll, which unregisters it.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.ixbebex.topic.PowerUpRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//保利主页
class PowerUpPresenter extends AbsPowerUpPresenter {



    @Inject IAppInfoBridge appInfoBridge;

    @Inject
    PowerUpRepository repository;


    @Inject
    public PowerUpPresenter(Context context, PowerUpView view) {
        super(context,view);
    }



    @Override
    void loadData(){
        // The loading state stays until one of the callbacks below replaces it with EMPTY,
        // NET_ERROR or the stage cards.
        getView().showViewState(StateFrameLayout.ViewState.LOADING);
        // Product type and username are read on each call, so a reload after the user changes
        // queries the new user. The request runs on the io scheduler and results arrive on the
        // main thread, so the view is only touched from the UI thread.
        addSubscription(repository.loadPowerUpInfo(appInfoBridge.getProductInfo().getProductType(),appInfoBridge.getUserInfo().getUsername())
                                     .subscribeOn(Schedulers.io())
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .subscribe(new SingleSubscriber<PowerUpInfo>() {
                                         @Override
                                         public void onSuccess(PowerUpInfo powerUpInfo) {
                                             // Any code other than "200" shows EMPTY and builds no
                                             // cards.
                                             if (!powerUpInfo.success()){
                                                 //服务器接口异常
                                                 getView().showViewState(StateFrameLayout.ViewState.EMPTY);
                                                 return;
                                             }
                                             List<Pair<PowerUpInfo.Stage,PowerUpCardView.State>> cards = new ArrayList<>();
                                             // Starts true so the first stage is never blocked by
                                             // a previous one. After every stage, whatever card it
                                             // got, this becomes true only if that stage's own
                                             // state is 1. For example, states [1,2,1] for a VIP
                                             // user give PASSED, NO_PASS, NEED_PASS_PREFIX.
                                             boolean lastStagePassed = true;

                                             for (PowerUpInfo.Stage stage : powerUpInfo.getInfo()) {
                                                 // The VIP check comes before the previous-stage
                                                 // check. A VIP stage for a user without topic VIP
                                                 // therefore shows NEED_VIP even when the stage
                                                 // before it failed.
                                                 if (stage.getInfo().isIsVip() && !appInfoBridge.getUserPermission().isTopicVip()){
                                                     //权限不够
                                                     cards.add(Pair.create(stage,PowerUpCardView.State.NEED_VIP));
                                                 }else {
                                                     if (!lastStagePassed){
                                                         //上一阶段没有通过
                                                         cards.add(Pair.create(stage,PowerUpCardView.State.NEED_PASS_PREFIX));
                                                     }else {
                                                         // The numbers match NOT_START, NOT_HAND_IN, NO_PASS
                                                         // and PASSED. A state outside 0 to 3 adds no card,
                                                         // so the card list can be shorter than the stage
                                                         // list.
                                                         if (stage.getState()==3){
                                                             //未加入
                                                             cards.add(Pair.create(stage,PowerUpCardView.State.NOT_JOIN));
                                                         }else if (stage.getState()==0){
                                                             //当前课程未提交
                                                             cards.add(Pair.create(stage,PowerUpCardView.State.NOT_COMMIT));
                                                         }else if (stage.getState()==2){
                                                             //未通过
                                                             cards.add(Pair.create(stage,PowerUpCardView.State.NO_PASS));
                                                         }else if (stage.getState()==1){
                                                             //通过
                                                             cards.add(Pair.create(stage,PowerUpCardView.State.PASSED));
                                                         }
                                                     }

                                                 }
                                                 //只有当当前课程通过时才允许下个一课程展开
                                                 lastStagePassed = stage.getState() == 1;



                                             }
                                             // Cards are in the same order as the server's stages.
                                             getView().showStages(cards);

                                         }

                                         @Override
                                         public void onError(Throwable error) {
                                             // Every failure, whatever its cause, is shown as a
                                             // network error.
                                             getView().showViewState(StateFrameLayout.ViewState.NET_ERROR);
                                         }
                                     }));


    }

    /**
     * Null until onViewCreated. It is created there and unregistered in unsubscribeAll.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void unsubscribeAll() {
        super.unsubscribeAll();
        // Runs after the superclass cleanup and removes the receiver that onViewCreated
        // registered.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Reloads whenever a "topic_page_destroy" broadcast arrives, so the stages are fetched
        // again after that event.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadData();
            }
        };
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver,
                new IntentFilter("topic_page_destroy"));

        // Each emission of the user and product pair triggers a full reload on the main thread.
        // The subscription goes through addSubscription along with the data request.
        addSubscription(appInfoBridge.observeUserAndProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo>>() {
                    @Override
                    public void call(Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo> userInfoIProductInfoPair) {
                        loadData();
                    }
                }));
    }
}
