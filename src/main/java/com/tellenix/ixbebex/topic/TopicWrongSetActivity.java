/*
 * Shows how many wrong topics are stored for each topic type and handling status, and opens
 * practice screens for them. loadData counts each type's topics for statuses 0, 1 and 2 on the io
 * scheduler. On the main thread it then puts the all-types summary (type -1) into three progress
 * rings and percentage labels, and the four per-type summaries into the list. The data is reloaded
 * from the state layout's reload action, from a local broadcast, and after a confirmed clear from
 * the options menu. List rows open WrongTopicMode for their type, and the three status areas open
 * WrongSetMode with the matching status.
 */
package com.tellenix.ixbebex.topic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblelio.views.StateFrameLayout;
import com.oblelio.waveprogressbar.CircleWaveProgressBar;
import com.tellenix.DBdefine.operator.TopicWrongSetOperator;
import com.tellenix.enumerate.TopicSource;
import com.tellenix.net.NetRequestManager;
import com.tellenix.ui.activity.LegacyNavigator;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.topic.modes.WrongSetMode;
import com.tellenix.ixbebex.topic.modes.WrongTopicMode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import com.tellenix.contract.rxjava1.ESSubscriber;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(name = "错题", path = "/tiku/cuoti")
public class TopicWrongSetActivity extends BaseActivity {
  public static final String STRENGTHEN_ENABLE_KEY = "QIANG_HUA_LIAN_XI_ENABLE";
  public static final String NOTICE_RESET_SHOWN_KEY = "HAS_NOTICE_RESET_WRONG_SET";

  @BindView(4392) Toolbar mToolbar;
  @BindView(3639) StateFrameLayout mChangeFaces;
  @BindView(4096) CircleWaveProgressBar mProgressNotHandle;
  @BindView(4094) CircleWaveProgressBar mProgressHandling;
  @BindView(4093) CircleWaveProgressBar mProgressHandled;
  @BindView(4472) TextView mTvCountNotHandle;
  @BindView(4471) TextView mTvCountHandling;
  @BindView(4470) TextView mTvCountHandled;
  @BindView(3863) ImageView mIvHelp;
  @BindView(4121) RecyclerView mRecyclerView;

  @BindString(5534) String str_zhangjielianxi;
  @BindString(5529) String str_linianjingxuan;
  @BindString(5608) String str_kaoqinayati;
  @BindString(5806) String str_monikaoshi;
  @BindString(5368) String str_jinzhunyati;

  private Subscription subscription;
  private BroadcastReceiver receiver;
  /**
   * Filled by the type -1 summary in loadData. showSummary can read it because that pair is
   * emitted first and onCompleted comes after every item.
   */
  private WrongSetSummary allSummary;

  /**
   * Holds one topic type's counts, one per status. getCount returns the one picked by mode (1
   * handling, 2 handled, anything else not handled), while getTotal adds all three.
   */
  private static class WrongSetSummary {
    final int typeId;
    final String title;

    long countNotHandle;
    long countHandling;
    long countHandled;
    private int mode;

    WrongSetSummary(int typeId, String title) {
      this.typeId = typeId;
      this.title = title;
    }

    public long getCount() {
      switch (mode) {
        case 1:
          return countHandling;
        case 2:
          return countHandled;
        default:
          return countNotHandle;
      }
    }

    long getTotal() {
      return countNotHandle + countHandling + countHandled;
    }

    public void setMode(int mode) {
      this.mode = mode;
    }
  }

  private final BaseQuickAdapter<WrongSetSummary, BaseViewHolder> adapter =
      new BaseQuickAdapter<WrongSetSummary, BaseViewHolder>(R.layout.item_wrong_set) {
        // Rows with no topics get gray text, the disabled mark and no right icon (resource 0
        // clears it), and they are made unclickable. Other rows show the normal style with their
        // total.
        @Override protected void convert(BaseViewHolder helper, WrongSetSummary item) {
          long itemCount = item.getTotal();
          if (itemCount == 0) {
            helper.setText(R.id.tv_title, item.title);
            helper.itemView.setClickable(false);
            helper.setImageResource(R.id.image_left, R.drawable.ic_topic_wrong_set_item_mark_unable);
            helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.textColorGray));
            helper.setTextColor(R.id.tv_desc, getResources().getColor(R.color.TextColorLightGray));
            helper.setImageResource(R.id.iv_right, 0);
            helper.setText(R.id.tv_desc, "暂无题目");
          } else {
            helper.setText(R.id.tv_title, item.title);
            helper.itemView.setClickable(true);
            helper.setImageResource(R.id.image_left, R.drawable.ic_topic_wrong_set_item_mark_normal);
            helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.textColorBlack));
            helper.setTextColor(R.id.tv_desc, getResources().getColor(R.color.textColorGray));
            helper.setImageResource(R.id.iv_right, R.drawable.ic_topic_donot);
            helper.setText(R.id.tv_desc, "共" + item.getTotal() + "道题");
          }
        }
      };

  /**
   * The ring and label percentages come from allSummary rather than the list, so they cover all
   * types together.
   */
  private void showSummary(List<WrongSetSummary> summaryList) {
    adapter.setNewData(summaryList);

    long allTopicNum = allSummary.getTotal();

    long countNotHandled = allSummary.countNotHandle;
    long countHandling = allSummary.countHandling;
    long countHandled = allSummary.countHandled;

    // Rounds half up: counts 1, 2 and 0 out of 3 give 33, 67 and 0. With a total of 0 the float
    // division yields NaN, which the int cast turns into 0.
    final int progressNotHandle = (int) ((countNotHandled * 100f / allTopicNum) + 0.5);
    final int progressHandling = (int) ((countHandling * 100f / allTopicNum) + 0.5);
    final int progressHandled = (int) ((countHandled * 100f / allTopicNum) + 0.5);

    // The rings show raw counts, while the labels below show the percentages.
    mProgressNotHandle.setText(String.valueOf(countNotHandled));
    mProgressHandling.setText(String.valueOf(countHandling));
    mProgressHandled.setText(String.valueOf(countHandled));

    mProgressNotHandle.setProgress(progressNotHandle, true);
    mProgressHandling.setProgress(progressHandling, true);
    mProgressHandled.setProgress(progressHandled, true);

    mTvCountNotHandle.setText(MessageFormat.format("未掌握 {0}%", progressNotHandle));
    mTvCountHandling.setText(MessageFormat.format("待强化 {0}%", progressHandling));
    mTvCountHandled.setText(MessageFormat.format("已消灭 {0}%", progressHandled));
  }

  /**
   * Opens this screen with an explicit intent and no extras.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, TopicWrongSetActivity.class);
    context.startActivity(intent);
  }

  /**
   * Cancels any earlier load so only the latest one delivers results, then builds the type list
   * with the -1 all-types entry first and one entry per titled topic type.
   */
  public void loadData() {
    mChangeFaces.showLoadingView();
    if (this.subscription != null) {
      this.subscription.unsubscribe();
    }

    List<Pair<Integer, String>> typeList = new ArrayList<>();
    typeList.add(new Pair<Integer, String>(-1, "all"));

    typeList.add(new Pair<Integer, String>(1, str_zhangjielianxi));
    typeList.add(new Pair<Integer, String>(2, str_monikaoshi));
    typeList.add(new Pair<Integer, String>(3, str_linianjingxuan));
    typeList.add(new Pair<Integer, String>(5, str_jinzhunyati));

    // Each pair becomes a summary with three database counts. subscribeOn moves these queries to
    // the io scheduler, and observeOn brings the results back to the main thread for the views.
    this.subscription = Observable.from(typeList).map(
        new Func1<Pair<Integer, String>, WrongSetSummary>() {

          @Override public WrongSetSummary call(Pair<Integer, String> topicTypeAndTitlePair) {
            WrongSetSummary wrongSetSummary = new WrongSetSummary(topicTypeAndTitlePair.first, topicTypeAndTitlePair.second);

            wrongSetSummary.countNotHandle =
                TopicWrongSetOperator.countWrongTopics(topicTypeAndTitlePair.first, 0);
            wrongSetSummary.countHandling =
                TopicWrongSetOperator.countWrongTopics(topicTypeAndTitlePair.first, 1);
            wrongSetSummary.countHandled =
                TopicWrongSetOperator.countWrongTopics(topicTypeAndTitlePair.first, 2);
            return wrongSetSummary;
          }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ESSubscriber<WrongSetSummary>() {

          private final List<WrongSetSummary> summaryList = new ArrayList<WrongSetSummary>();

          @Override public void onNext(WrongSetSummary wrongSetSummary) {
            // The -1 summary is kept apart, so the list holds only the per-type rows.
            if (wrongSetSummary.typeId == -1) {
              allSummary = wrongSetSummary;
            } else {
              summaryList.add(wrongSetSummary);
            }
          }

          // Only here, after every type has been counted, does the content replace the loading
          // view.
          @Override public void onCompleted() {
            if (summaryList.isEmpty()) {
              mChangeFaces.showEmptyView();
            } else {
              mChangeFaces.showContentView();
              showSummary(summaryList);
            }
          }

          // The error view's reload action calls loadData again.
          @Override public void onError(Throwable e) {
            super.onError(e);
            mChangeFaces.showErrorView();
          }

          // The list is cleared when the subscription starts, before any onNext.
          @Override public void onStart() {
            super.onStart();
            summaryList.clear();
          }
        });

    getDestroyTasks().addSubscription(subscription);
  }

  /**
   * ButterKnife.bind must run before the toolbar, list and state layout are touched, and loadData
   * comes last so its loading view and results find every view bound.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_topic_wrong_set);
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);

    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    final DividerItemDecoration divider = new DividerItemDecoration(this, layoutManager.getOrientation());
    mRecyclerView.addItemDecoration(divider);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from this activity's adapter field. The zero-total check repeats the
        // unclickable row state, so empty types never open.
        WrongSetSummary item = TopicWrongSetActivity.this.adapter.getItem(position);
        if (item.getTotal() == 0) {
          return;
        }
        // TopicSource.from turns the summary's type id into the source passed to the practice
        // screen.
        WrongTopicMode.start(TopicWrongSetActivity.this, TopicSource.from(item.typeId));
      }
    });
    mChangeFaces.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
      @Override public void onReload(View view) {
        loadData();
      }
    });

    // The status values 0, 1 and 2 match the status arguments used for countNotHandle,
    // countHandling and countHandled in loadData.
    findViewById(R.id.not_handle_container).setOnClickListener(
        new View.OnClickListener() {

          @Override public void onClick(View v) {
            WrongSetMode.start(v.getContext(), 0);
          }
        });
    findViewById(R.id.handling_container).setOnClickListener(
        new View.OnClickListener() {

          @Override public void onClick(View v) {
            WrongSetMode.start(v.getContext(), 1);
          }
        });
    findViewById(R.id.handled_container).setOnClickListener(
        new View.OnClickListener() {

          @Override public void onClick(View v) {
            WrongSetMode.start(v.getContext(), 2);
          }
        });

    mIvHelp.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        LegacyNavigator.navigate(activity, "http://www.exam-class.example/other/ctgz.html");
      }
    });

    // Reloads the counts each time the topic_page_destroy local broadcast arrives; it is
    // unregistered in onDestroy.
    receiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        loadData();
      }
    };
    LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
        new IntentFilter("topic_page_destroy"));

    loadData();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_topic_wrong, menu);
    return true;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that happens before onCreate reached the registration.
    if (receiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
  }

  /**
   * No item id is checked, so any selected menu item asks to clear all wrong topics, and the
   * method always returns true.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    new AlertDialog.Builder(this).setMessage("确定清空全部错题")
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // A true result reloads the counts. False or an error shows a long network-error
            // toast, and onCompleted has nothing left to do.
            NetRequestManager.fetchAllAndRedo().subscribe(new ESSubscriber<Boolean>() {
              private void showNetworkError() {
                ToastUtils.show("网络错误，请稍后重试", Toast.LENGTH_LONG);
              }

              @Override public void onNext(Boolean success) {
                if (!success) {
                  showNetworkError();
                } else {
                  loadData();
                }
              }

              @Override public void onCompleted() {

              }

              @Override public void onError(Throwable e) {
                super.onError(e);
                showNetworkError();
              }
            });
          }
        }).show();
    return true;
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }
}
