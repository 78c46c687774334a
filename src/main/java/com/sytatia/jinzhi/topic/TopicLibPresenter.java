/*
 * Drives the topic library screen: it loads the banner list and daily training state from the
 * repository, and mirrors the user's wrong, collection and note counts and the topic record from
 * the app info bridge into the view. onViewCreated subscribes to user and product changes and, on
 * each emission, runs all three loads in turn. Banner, training and user-product subscriptions go
 * through addSubscription. The four record observers live in the presenter's own list, so
 * refreshRecords can replace them on their own, and unsubscribeAll clears that list as well. Every
 * result is moved to the main thread before it touches the view.
 */
package com.sytatia.jinzhi.topic;

import android.content.Context;
import android.util.Log;

import androidx.core.util.Pair;

import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.communicate.ITopicDataManager;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.shell_basic.bean.AdInfo;
import com.tellenix.shell_basic.bean.DailyTrainingInfo;
import com.tellenix.shell_basic.data.ShellRepository;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.internal.util.SubscriptionList;

public class TopicLibPresenter extends TopicLibContract.AbsTopicLibPresenter {
    /**
     * Holds only the four observers started by refreshRecords, kept apart from anything added
     * through addSubscription. Clearing it leaves banner and training requests running.
     */
    final SubscriptionList subscriptions = new SubscriptionList();

    @Inject
    IAppInfoBridge appInfoBridge;

    @Inject
    ShellRepository topicRepository;

    @Inject
    public  TopicLibPresenter(Context context, TopicLibContract.ITopicLibView view){
        super(context,view);

    }

    @Override
    void loadBanners() {
       // Requests ads for the current product type and username, both read once when loadBanners
       // is called.
       addSubscription(topicRepository.getAdInfo(appInfoBridge.getProductInfo().getProductType(), appInfoBridge
               .getUserInfo()
               .getUsername())
               .observeOn(AndroidSchedulers.mainThread())
               .doOnSubscribe(new Action0() {
                   @Override
                   public void call() {
                       getView().showBannerLoading();
                   }
               })
               .doOnNext(new Action1<AdInfo>() {
                   @Override
                   public void call(AdInfo adInfo) {
                       // turn relative picture paths into full ones
                       if (adInfo.list!=null){
                           for (AdInfo.AdItem adItem:adInfo.list) {
                               adItem.adpic=adInfo.basepath+adItem.adpic;
                           }
                       }

                   }
               })
              .subscribe(new ESSubscriber<AdInfo>() {
                   @Override
                   public void onCompleted() {
                   }

                   @Override
                   public void onError(Throwable e) {
                       // The superclass handler runs first; then the failure is logged and the
                       // view is switched to its error state. onCompleted does nothing because
                       // onNext has already chosen what to show.
                       super.onError(e);
                       Log.e("获取Banner失败-->",e.toString());
                       getView().showBannerError();
                   }

                   @Override
                   public void onNext(AdInfo value) {
                       // isEmpty is true for both a null list and an empty list, so either case
                       // shows the empty state rather than passing null to showBanners.
                       if (CollectionUtils.isEmpty(value.list)){
                           getView().showBannerEmpty();
                       }else {
                           getView().showBanners(value.list);
                       }
                   }
               }));
    }

    @Override
    void reloadDailyTraining() {
        addSubscription(topicRepository.getDailyTrainingInfo(appInfoBridge.getProductInfo().getProductType(), appInfoBridge
                .getUserInfo()
                .getUsername())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The false and 0 are placeholders for the joined flag and today's count
                        // while loading. The error state uses the same placeholders.
                        getView().showDailyTraining(TopicLibContract.ITopicLibView.DailyTrainingState.LOADING, false, 0);
                    }
                })
                .subscribe(new ESSubscriber<DailyTrainingInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        TopicLibPresenter.this.getView().showDailyTraining(TopicLibContract.ITopicLibView.DailyTrainingState.GAIN_ERROR, false, 0);
                    }

                    @Override
                    public void onNext(DailyTrainingInfo value) {
                        TopicLibContract.ITopicLibView.DailyTrainingState state;
                        // Only the enable flag chooses between ENABLE and UNABLE. The joined flag
                        // and today's count are passed through unchanged in both cases.
                        if (value.enable()){
                            state= TopicLibContract.ITopicLibView.DailyTrainingState.ENABLE;
                        }else {
                            state= TopicLibContract.ITopicLibView.DailyTrainingState.UNABLE;
                        }
                        getView().showDailyTraining(state, value.userHasJoined(), value.getTodayJoinedCount());
                    }
                }));
    }

    @Override
    void refreshRecords() {
        // clear unsubscribes and removes the previous record observers, so each call replaces
        // them. Without it, another set would stack up and update the view twice.
        subscriptions.clear();
        // counts are shown as 0 while the user is not logged in
        subscriptions.add(appInfoBridge.observeWrongSetCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer wrongSetCount) {
                        // Login is checked at each emission, not once at subscribe, so a count
                        // emitted while logged out shows as 0. defaultIfNull then turns a null
                        // count into 0 so intValue cannot throw.
                        if (!appInfoBridge.getUserInfo().hasLogin())wrongSetCount = 0;
                        TopicLibPresenter.this.getView().showWrongCount(ObjectUtils.defaultIfNull(wrongSetCount,0).intValue());
                    }
                }));

        subscriptions.add(appInfoBridge.observeCollectionSetCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer collectionSetCount) {
                        if (!appInfoBridge.getUserInfo().hasLogin())collectionSetCount = 0;
                        TopicLibPresenter.this.getView().showCollectionCount(ObjectUtils.defaultIfNull(collectionSetCount,0).intValue());
                    }
                }));

        subscriptions.add(appInfoBridge.observeNoteSetCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer noteSetCount) {
                        if (!appInfoBridge.getUserInfo().hasLogin())noteSetCount = 0;
                        TopicLibPresenter.this.getView().showNoteCount(ObjectUtils.defaultIfNull(noteSetCount,0).intValue());
                    }
                }));

        subscriptions.add(appInfoBridge.observeTopicRecorderInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ITopicDataManager.ITopicRecorderInfo>() {
                    @Override
                    public void call(ITopicDataManager.ITopicRecorderInfo topicRecorderInfo) {
                        // The topic record is passed on without a login check or null default,
                        // unlike the three counts.
                        TopicLibPresenter.this.getView().showTopicRecord(topicRecorderInfo);
                    }
                }));
    }



    @Override
    protected void unsubscribeAll() {
        super.unsubscribeAll();
        // super handles the base class's own cleanup. The record observers are not added through
        // addSubscription, so they are cleared here as well.
        subscriptions.clear();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // reload everything whenever the user or product changes
        addSubscription(appInfoBridge.observeUserAndProduct()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo>>() {
                            @Override
                            public void call(Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo> pair) {
                                // Each user or product change restarts all three loads. The banner
                                // and training requests start new subscriptions through
                                // addSubscription, while refreshRecords swaps out its previous
                                // observers.
                                loadBanners();
                                reloadDailyTraining();
                                refreshRecords();
                            }
                        }));
    }


}
