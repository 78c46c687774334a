/*
 * Loads the accurate topic for the current product and user, adds local question counts and saved
 * exam progress to each chapter, then shows AccurateChapterFragment or an empty or error state in
 * a ChangingFaces2 view. The Rx chain runs on the io scheduler. It stores the fetched topic and
 * flattens units into chapters, then updates every chapter in place from local databases. Results
 * arrive on the main thread, but only onCompleted acts on them, after every chapter has been
 * updated. The error view's reload button and an EventBus purchase message for the AccurateTopic
 * order type both run the same load again.
 */
package com.tellenix.ixbebex.topic.legacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.bean.AccurateTopic;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.func.shop.order.OrderMessage;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;
import com.tellenix.contract.rxjava1.ESSubscriber;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Route(path = "/topic/jinzhunyati", name = "精准押题", extras = 1)
public class JingZhunYaTiActivity extends BaseActivity {
  /**
   * This field is filled by ButterKnife.bind in onCreate.
   */
  @BindView(R2.id.changeFaces2)
  ChangingFaces2 mChangeFaces2;

  /**
   * This field is written on the io thread in the first flatMap and read on the main thread in
   * onCompleted.
   */
  private AccurateTopic accurateTopic;

  /**
   * This field holds the unit whose chapters are being emitted and is reassigned for each unit.
   */
  private AccurateTopic.Unit currentUnit;

  private void loadAccurateTopic() {
    // The request is keyed by the current product type and username.
    Subscription subscription = ApiFactory
        .getApiService()
        .fetchAccurateTopics(AppProductManager.getCurrentProduct().getProductType(),
            UserInfoManager.getInstance(getApplicationContext()).getUsername())
        .flatMap(new Func1<AccurateTopic, Observable<AccurateTopic.Unit>>() {
          @Override
          public Observable<AccurateTopic.Unit> call(AccurateTopic accurateTopic) {
            // The topic is kept because the chapters emitted below are the topic's own objects, so
            // the updates made in map show up when onCompleted passes the topic to the fragment.
            JingZhunYaTiActivity.this.accurateTopic = accurateTopic;
            return Observable.from(accurateTopic.getCharpters());
          }
        })
        .flatMap(new Func1<AccurateTopic.Unit, Observable<AccurateTopic.Unit.Chapter>>() {
          @Override
          public Observable<AccurateTopic.Unit.Chapter> call(AccurateTopic.Unit unit) {
            currentUnit = unit;
            // A unit with an empty chapter list contributes no emissions.
            return Observable.from(unit.getList());
          }
        })
        .map(new Func1<AccurateTopic.Unit.Chapter, AccurateTopic.Unit.Chapter>() {
          @Override
          public AccurateTopic.Unit.Chapter call(AccurateTopic.Unit.Chapter chapter) {

            // The total comes from the local question data for the parsed chapter id; a
            // non-numeric id raises an error that reaches onError.
            int totalCount = UserDataDbAdapter
                .getTestNumberCount(JingZhunYaTiActivity.this,
                    Integer.parseInt(chapter.getCharpterId()));
            chapter.setTotal(totalCount);

            String userId =
                UserInfoManager.getInstance(getApplicationContext()).getUserInfo().getUsername();

            // Saved progress is looked up by user, EXAM type and the chapter id as a string.
            chapter.setDoTopicInfo(EverstarDatabaseHelper
                .getInstance(getApplicationContext())
                .getDoTopicInfoStore()
                .query(userId, DoTopicInfoSerializeType.EXAM, chapter.getCharpterId()));

            // The same chapter instance is returned after being mutated.
            return chapter;
          }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ESSubscriber<AccurateTopic.Unit.Chapter>() {
          @Override
          public void onNext(AccurateTopic.Unit.Chapter chapter) {

          }

          @Override public void onCompleted() {
            // The empty view is shown when no topic was stored or the topic has no units.
            if (accurateTopic == null || CollectionUtils.isEmpty(accurateTopic.getCharpters())) {
              mChangeFaces2.showEmptyView();
            } else {
              mChangeFaces2.showContentView();
              // Using replace means a repeated load swaps in a fresh fragment instead of stacking
              // another one; commitAllowingStateLoss lets the commit go through even if the state
              // has already been saved.
              getSupportFragmentManager().beginTransaction()
                  .replace(R.id.accurate_container,
                      AccurateChapterFragment.newInstance(accurateTopic),
                      AccurateChapterFragment.class.getSimpleName())
                  .commitAllowingStateLoss();
            }
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            // Any failure in the fetch or in the per-chapter database reads ends here and shows
            // the network error view.
            mChangeFaces2.showNetErrorView();
          }

          @Override public void onStart() {
            super.onStart();
            // RxJava 1 calls onStart before subscribing, so the loading view appears before any
            // work starts.
            mChangeFaces2.setViewStatus(ViewStatus.LoadingView);
          }
        });
    // The subscription is handed to the activity's destroy tasks rather than kept locally.
    getDestroyTasks().addSubscription(subscription);
  }

  private void initToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, JingZhunYaTiActivity.class));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOrderMessage(OrderMessage orderMessage) {
    // Only purchases whose order type value matches AccurateTopic reload the list.
    if (orderMessage.getOrderType().getType() == OrderType.AccurateTopic.getType()) {
      loadAccurateTopic();
      ToastUtils.show("购买成功!", 0);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_jingzhunyati);
    ButterKnife.bind(this);
    // This registration lets onOrderMessage receive purchase events, and onDestroy unregisters it.
    EventBus.getDefault().register(this);
    initToolbar();
    mChangeFaces2.setOnErrorReloadListener(new OnErrorReloadListener() {
      @Override public void onReload(ViewStatus viewStatus) {
        loadAccurateTopic();
      }
    });
    // The first load runs after the views are bound and the reload listener is set.
    loadAccurateTopic();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
