/*
 * Bridge that gives other modules the current user, product, permission and order data, either as
 * snapshots wrapped in delegates or as RxJava streams. init must run first, because most methods
 * read the stored context. The user, product, permission and combined streams are
 * BehaviorSubjects. Each is built lazily under the instance lock, seeded with the current value
 * and fed by listeners on UserInfoManager or AppProductManager, so repeat calls reuse one subject
 * and add listeners once. The count and record queries build a new callable per call, and it runs
 * on the io scheduler at each subscription.
 */
package com.tellenix.contract_impl;

import android.content.Context;

import androidx.core.util.Pair;

import app.order.OrderSource;
import app.order.UserPermissionSource;
import app.order.UserPermissionSource.PermissionInfo;

import com.tellenix.DBdefine.operator.TopicDataOperator;
import com.tellenix.DBdefine.operator.TopicWrongSetOperator;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ITopicDataManager;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.communicate.ProductProvider.ProductInfo;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.contract.communicate.UserProvider.UserInfo2;
import com.tellenix.func.shop.order.OrderManager;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.topic.db.ChapterRecorder;
import com.tellenix.topic.db.TopicDatabaseModule;

import java.util.Collection;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(name = "app的各种数据沟通的桥梁", path = "/basic_function/app_info_bridge")
public class AppInfoBridgeImpl implements IAppInfoBridge {

    /**
     * Set by init and read by most other methods, so calling them before init hands a null context
     * to the managers.
     */
    private Context context;
    private BehaviorSubject<UserInfo2> userInfoBehaviorSubject;
    private BehaviorSubject<ProductInfo> productInfoBehaviorSubject;
    private BehaviorSubject<Pair<UserInfo2, ProductInfo>> userAndProductSubject;
    private BehaviorSubject<PermissionInfo> userPermissionBehaviorSubject;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public ProductProvider.ProductInfo getProductInfo() {
        // Wraps the product that is current at call time in a new delegate; to follow later
        // product switches, use observeProductChange.
        return new ProductInfoDelegate(AppProductManager.getCurrentProduct());
    }

    @Override
    public UserProvider.UserInfo2 getUserInfo() {
        // Wraps the user info UserInfoManager holds at call time in a new delegate.
        return new UserInfoDelegate(UserInfoManager.getInstance(context).getUserInfo());
    }

    @Override
    public Observable<OrderSource.OrderInfo> observeOrderInfo() {
        return OrderManager
                .getInstance(context)
                .observeOrderInfo();
    }

    @Override
    public synchronized Observable<UserProvider.UserInfo2> observeUserInfo() {
        // The lock makes creation and listener registration happen once, even when two threads
        // make the first call together.
        if (userInfoBehaviorSubject == null) {
            // Seeding with the current user gives every subscriber a value at once, before any
            // change happens.
            userInfoBehaviorSubject = BehaviorSubject.create(getUserInfo());
            UserInfoManager.getInstance(context).addUserInfoChangeListener(new UserInfoManager.UserInfoChangeListener() {
                @Override
                public void onUserInfoChange(UserInfoManager userInfoManager) {
                    userInfoBehaviorSubject.onNext(new UserInfoDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }
            });

            UserInfoManager.getInstance(context).addLoginListener(new UserInfoManager.LoginListener() {
                @Override
                public void onLogin(UserInfoManager manager, boolean visitor) {
                    // A login with visitor false emits nothing from this listener; only visitor
                    // logins and every logout push a fresh snapshot here.
                    if (!visitor)
                        return;

                    userInfoBehaviorSubject.onNext(new UserInfoDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }

                @Override
                public void onLogout(int logoutFrom) {
                    userInfoBehaviorSubject.onNext(new UserInfoDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }
            });
        }
        return userInfoBehaviorSubject;
    }

    @Override
    public synchronized Observable<ProductInfo> observeProductChange() {
        if (productInfoBehaviorSubject == null) {

            productInfoBehaviorSubject = BehaviorSubject.create(new ProductInfoDelegate(AppProductManager.getCurrentProduct()));

            AppProductManager.getInstance(context).addProductListener(new AppProductManager.ProductChangeListener() {
                @Override
                public void onBeforeProductChange() {

                }

                @Override
                public void onProductChange(AppProduct product) {
                    // Wraps the product handed to the listener rather than re-reading
                    // getCurrentProduct, so the value comes from the change event itself.
                    productInfoBehaviorSubject.onNext(new ProductInfoDelegate(product));
                }
            });
        }

        // Unlike the user stream, this one is returned with drop-on-backpressure, so a subscriber
        // that has not requested more loses intermediate products.
        return productInfoBehaviorSubject.onBackpressureDrop();
    }

    @Override
    public synchronized Observable<Pair<UserProvider.UserInfo2, ProductProvider.ProductInfo>> observeUserAndProduct() {
        if (userAndProductSubject == null) {

            // Seeded with the current user and product. The two subscriptions below each replay
            // their own current value at once, which pushes two more pairs before this method
            // returns, so a first subscriber sees only the latest of the three.
            userAndProductSubject = BehaviorSubject.create(Pair.create(getUserInfo(), getProductInfo()));

            // Calling the other synchronized observe methods while holding this lock works because
            // Java locks are reentrant; those calls also create their subjects if needed.
            observeUserInfo()
                    .asObservable()
                    .onBackpressureDrop()
                    .subscribe(new Action1<UserInfo2>() {
                        @Override
                        public void call(UserInfo2 userInfo2) {
                            // A user change is paired with the product read fresh at that moment,
                            // not with the last product this subject emitted.
                            userAndProductSubject.onNext(Pair.create(userInfo2, getProductInfo()));
                        }
                    });

            observeProductChange()
                    .asObservable()
                    .onBackpressureDrop()
                    .subscribe(new Action1<ProductInfo>() {
                        @Override
                        public void call(ProductInfo productInfo) {
                            userAndProductSubject.onNext(Pair.create(getUserInfo(), productInfo));
                        }
                    });
        }
        return userAndProductSubject.onBackpressureDrop();
    }

    @Override
    public boolean hadSelectedProduct() {
        return AppProductManager
                .getInstance(context)
                .hasProductResources();
    }

    @Override
    public UserPermissionSource.PermissionInfo getUserPermission() {

        return new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo());
    }

    @Override
    public synchronized Observable<UserPermissionSource.PermissionInfo> observeUserPermission() {
        if (userPermissionBehaviorSubject == null) {
            // Seeded from the current user. It is rebuilt when the user becomes topic VIP, on
            // visitor logins and on every logout.
            userPermissionBehaviorSubject = BehaviorSubject.create(new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo()));

            UserInfoManager.getInstance(context).addTopicVipListener(new UserInfoManager.TopicVipListener() {
                @Override
                public void onBecomeTopicVIP() {
                    userPermissionBehaviorSubject.onNext(new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }
            });

            UserInfoManager.getInstance(context).addLoginListener(new UserInfoManager.LoginListener() {
                @Override
                public void onLogin(UserInfoManager manager, boolean visitor) {
                    if (!visitor)
                        return;
                    userPermissionBehaviorSubject.onNext(new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }

                @Override
                public void onLogout(int logoutFrom) {
                    userPermissionBehaviorSubject.onNext(new UserPermissionDelegate(UserInfoManager.getInstance(context).getUserInfo()));
                }
            });
        }
        return userPermissionBehaviorSubject;
    }

    @Override
    public Observable<Integer> observeWrongSetCount() {
        // Each subscription runs the count on the io scheduler and emits one value; the cast
        // narrows the operator's result to int, and -1, -1 are passed through as written.
        return Observable.fromCallable(() -> (int) TopicWrongSetOperator.countWrongTopics(-1, -1)).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> observeCollectionSetCount() {
        // Counts joined answers under the MyFavorite key once per subscription on the io
        // scheduler; the note count below does the same with MyNote.
        return Observable.fromCallable(() -> TopicDataOperator.countJoinedAnswers(context, "MyFavorite")).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> observeNoteSetCount() {
        return Observable.fromCallable(() -> TopicDataOperator.countJoinedAnswers(context, "MyNote")).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ITopicDataManager.ITopicRecorderInfo> observeTopicRecorderInfo() {
        return Observable.fromCallable(() -> {
            // Finds the newest practice or exam record for the current username and product type,
            // using a DAO from a new TopicDatabaseModule on each run.
            ChapterRecorder recorder = new TopicDatabaseModule().provideChapterRecorderDao(context)
                    .queryLatestPracticeOrExam(getUserInfo().getUsername(), getProductInfo().getProductType());
            // When there is no record it emits null, which RxJava 1 permits; the cast gives the
            // conditional the interface type so both branches agree.
            return recorder == null ? (ITopicDataManager.ITopicRecorderInfo) null : new TopicRecorderInfoDelegate(recorder);
        }).subscribeOn(Schedulers.io());
    }

    /** 视频播放记录变化（课程的播放页关闭时由 VideoDbManager 发出） */
    @Override
    public Observable<Collection<String>> obVideoRecorderUnitChange() {
        return VideoDbManager.getInstance(context).observeChanges();
    }
}
