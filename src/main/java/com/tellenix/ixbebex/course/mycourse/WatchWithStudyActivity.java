/*
 * Shows the user's purchased course chapters and their videos in an expandable list, along with
 * counters for wrong questions, collections and unmastered items and a card for resuming the last
 * watched video. onCreate binds the views, obtains the view model and the app info bridge, then
 * calls initView. initView sets up the view model, starts loading the course list and the video
 * record, and registers observers whose LiveData callbacks write results into the views. Playback
 * requests from a list click or from the resume button both go through the view model, and its
 * playInfo result opens the player. An Rx subscription to video-record changes reloads both the
 * record and the course list, and onDestroy releases it.
 */
package com.tellenix.ixbebex.course.mycourse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblelio.views.LoadingDialog;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.bean.watchwithstudy.WatchWithStudyBean;
import com.tellenix.bean.watchwithstudy.WatchWithStudyTopicTimeBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.MmkvStore;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ICourseDataManager;
import com.tellenix.contract.util.StringUtil;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.course.mycourse.adapter.WatchWithStudyAdapter;
import com.tellenix.ixbebex.course.mycourse.adapter.WatchWithStudyChildrenHolder;
import com.tellenix.ixbebex.course.videoclass.WatchWinthStudyPlayActivity;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@Route(path = "/course/watch_with_study", name = "边看边学")
public class WatchWithStudyActivity extends BaseActivity {


    /**
     * Obtained in onCreate through ViewModelProviders, so it outlives configuration changes;
     * initView relies on it already being set.
     */
    private WatchWithStudyViewModel viewModel;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.state_framelayout)
    StateFrameLayout stateFrameLayout;
    @BindView(R2.id.refresh_layout)
    ESSwipeRefreshLayout refreshLayout;
    @BindView(R2.id.rl_wrong)
    RelativeLayout rlRong;
    @BindView(R2.id.tv_wrong_count)
    TextView tvWrongCount;
    @BindView(R2.id.rl_collection)
    RelativeLayout rlCollection;
    @BindView(R2.id.tv_collection_count)
    TextView tvCollectionCount;

    @BindView(R2.id.rl_not_handle_in)
    RelativeLayout rlNotHandleIn;

    @BindView(R2.id.tv_not_handle_in_count)
    TextView tvNotHandleInCount;

    @BindView(R2.id.rl_questionnaire)
    RelativeLayout rlQuestionnaire;

    @BindView(R2.id.expandablelistview)
    ExpandableListView expandableListView;

    @BindView(R2.id.record_card)
    CardView recordCard;

    @BindView(R2.id.tv_continue)
    QMUIRoundButton tvContinue;

    @BindView(R2.id.tv_record_title)
    TextView tvRecordTitle;

    @BindView(R2.id.tv_record_time)
    TextView tvRecordTime;

    /**
     * A single adapter instance is reused across reloads; bindCourseData replaces its data and
     * sets it on the list again each time.
     */
    private final WatchWithStudyAdapter courseAdapter = new WatchWithStudyAdapter();
    /**
     * Non-null while a dialog opened by the showLoading observer is held; that observer uses it to
     * avoid opening a second dialog and clears it on dismiss.
     */
    LoadingDialog loadingDialog;
    /**
     * Written in bindCourseData when course data arrives and read by the questionnaire click
     * handler; a null or empty value makes that handler show the placeholder toast.
     */
    private volatile String questionnaireUrl;
    /**
     * Held so onDestroy can unsubscribe from video-record change notifications.
     */
    private Subscription subscription;
    /**
     * Observers are tied to this activity's lifecycle. LiveData replays its latest value to a
     * newly active observer, so values the view model set after the first loadCourse call are
     * still delivered here.
     */
    private void bindObservers() {

        viewModel.viewState.observe(this, new Observer<StateFrameLayout.ViewState>() {
            @Override
            public void onChanged(StateFrameLayout.ViewState viewState) {
                // The spinner shows only for LOADING, so any other state, such as EMPTY, ends a
                // pull-to-refresh.
                refreshLayout.setRefreshing(viewState == StateFrameLayout.ViewState.LOADING);
                if (viewState == StateFrameLayout.ViewState.EMPTY) {
                    // EMPTY gets a custom message saying no course has been bought; every other
                    // state uses the layout's default text.
                    stateFrameLayout.showViewState(viewState, "您还没有购买课程", null);
                } else {
                    stateFrameLayout.showViewState(viewState);
                }
            }
        });

        viewModel.courseData.observe(this, new Observer<WatchWithStudyBean>() {
            @Override
            public void onChanged(WatchWithStudyBean watchWithStudyBean) {
                // A null emission is ignored, so the views keep the previously bound data.
                if (watchWithStudyBean != null) {
                    bindCourseData(watchWithStudyBean);
                }
            }
        });

        viewModel.showLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reference comparison with Boolean.TRUE matches values produced by autoboxing,
                // which returns that cached instance; null falls through to the dismiss branch.
                if (aBoolean == Boolean.TRUE) {
                    if (loadingDialog != null) {
                        return;
                    }
                    loadingDialog = LoadingDialog.show(WatchWithStudyActivity.this);
                } else {
                    // Dismissing and nulling the reference lets the next true value open a fresh
                    // dialog.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
            }
        });

        viewModel.playInfo.observe(this, new Observer<Pair<WatchWithStudyTopicTimeBean, WatchWithStudyBean.ListBean.CharpterListBean.VideoBean>>() {
            @Override
            public void onChanged(Pair<WatchWithStudyTopicTimeBean, WatchWithStudyBean.ListBean.CharpterListBean.VideoBean> watchWithStudyTopicTimeBeanVideoBeanPair) {
                // A null pair means the play-info request failed. A non-null pair opens the player
                // with the video, its topic timing bean and the video's chapter id.
                if (watchWithStudyTopicTimeBeanVideoBeanPair == null) {
                    ToastUtil.showToast(WatchWithStudyActivity.this, "获取数据失败~");
                } else {
                    WatchWinthStudyPlayActivity.start(WatchWithStudyActivity.this, watchWithStudyTopicTimeBeanVideoBeanPair.second, watchWithStudyTopicTimeBeanVideoBeanPair.first, watchWithStudyTopicTimeBeanVideoBeanPair.second.chapterId);
                }
            }
        });

        viewModel.videoRecord.observe(this, new Observer<ICourseDataManager.IVideoRecorderInfo>() {
            @Override
            public void onChanged(final ICourseDataManager.IVideoRecorderInfo iVideoRecorderInfo) {
                // Without a record, the resume card is hidden entirely.
                if (iVideoRecorderInfo == null) {
                    recordCard.setVisibility(View.GONE);
                } else {
                    recordCard.setVisibility(View.VISIBLE);
                    tvRecordTitle.setText(iVideoRecorderInfo.getTitle());
                    // Progress is shown as position/duration, each formatted by
                    // StringUtil.formatTime.
                    tvRecordTime.setText(StringUtil.formatTime(iVideoRecorderInfo.getCurrentPosition()) + "/" + StringUtil.formatTime(iVideoRecorderInfo.getDuration()));
                    // The listener is replaced on each emission, so the button always resumes the
                    // most recent record.
                    tvContinue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds a minimal VideoBean holding only title, ccId and chapterId,
                            // then sends it through requestPlay, the same path a list click uses.
                            WatchWithStudyBean.ListBean.CharpterListBean.VideoBean videoBean = new WatchWithStudyBean.ListBean.CharpterListBean.VideoBean();
                            videoBean.title = iVideoRecorderInfo.getTitle();
                            videoBean.ccId = iVideoRecorderInfo.getVideoId();
                            videoBean.chapterId = iVideoRecorderInfo.getChapterId();
                            viewModel.requestPlay(videoBean);
                        }
                    });

                }
            }
        });

        viewModel.expandGroup.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(final Integer index) {

                // No group is expanded until bindCourseData has set the adapter. Posting defers
                // the expansion to a later main-thread pass.
                if (expandableListView.getAdapter() != null) {
                    expandableListView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Expanding fires onGroupExpand, which collapses every other group.
                            expandableListView.expandGroup(index);
                        }
                    });
                }


            }
        });


    }


    /**
     * Runs on every non-null courseData emission. It copies the three counters and the
     * questionnaire URL into the views and rebinds the chapter list.
     */
    private void bindCourseData(WatchWithStudyBean watchWithStudyBean) {


        questionnaireUrl = watchWithStudyBean.questionnaireUrl;
        tvWrongCount.setText(String.valueOf(watchWithStudyBean.wrongQuestions));
        tvCollectionCount.setText(String.valueOf(watchWithStudyBean.collection));
        tvNotHandleInCount.setText(String.valueOf(watchWithStudyBean.noMaster));
        // The bean's list is dereferenced without a check, so it must be non-null here.
        courseAdapter.setData(watchWithStudyBean.list.charpterList);
        expandableListView.setAdapter(courseAdapter);
        courseAdapter.setOnVideoClickListener(new WatchWithStudyChildrenHolder.OnVideoClickListener() {
            @Override
            public void onVideoClick(WatchWithStudyBean.ListBean.CharpterListBean.VideoBean videoBean) {
                // Only videos with role 1 are played; any other role value shows a no-permission
                // toast.
                if (videoBean.role == 1) {
                    viewModel.requestPlay(videoBean);
                } else {
                    ToastUtil.showToast(WatchWithStudyActivity.this, "您没有权限观看~");
                }
            }
        });
    }

    private void showDevelopingToast() {
        ToastUtil.showToast(this, "功能正在开发中...");
    }


    @OnClick(R2.id.rl_wrong)
    public void onRlWrongClick() {
        showDevelopingToast();
    }

    @OnClick(R2.id.rl_collection)
    public void onRlCollectionClick() {
        showDevelopingToast();
    }

    /**
     * The handler is bound to the count text tv_not_handle_in_count itself, not to the
     * rl_not_handle_in row around it.
     */
    @OnClick(R2.id.tv_not_handle_in_count)
    public void onRlNotHandleInCountClick() {
        showDevelopingToast();
    }

    @OnClick(R2.id.rl_questionnaire)
    public void onRlQuestionnaireClick() {
        // With a URL present, it is passed to the app's URI handler to open; otherwise the
        // placeholder toast is shown.
        if (TextUtils.isEmpty(questionnaireUrl)) {
            showDevelopingToast();
        } else {
            AppComponent.obtain(this).getESUriHandler().start(this, questionnaireUrl);
        }
    }

    /**
     * Requires viewModel and appInfoBridge to be set, as onCreate does before calling this.
     */
    private void initView() {


        // init must come before any load call. It hands the view model the API service, a
        // preferences store named "watch_with_study" and the app info bridge.
        viewModel.init(ApiClient.getService(), MmkvStore.Companion.create(this).getPreferences("watch_with_study"), AppComponent.obtain(this).getAppInfoBridge());
        // The first load uses the current user's name and product type; the reload, refresh and
        // record-change paths repeat this same call.
        viewModel.loadCourse(appInfoBridge.getUserInfo().getUsername(), appInfoBridge.getProductInfo().getProductType());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                viewModel.loadCourse(appInfoBridge.getUserInfo().getUsername(), appInfoBridge.getProductInfo().getProductType());
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadCourse(appInfoBridge.getUserInfo().getUsername(), appInfoBridge.getProductInfo().getProductType());
            }
        });

        bindObservers();
        expandableListView.setGroupIndicator(null);
        expandableListView.setChildDivider(new ColorDrawable(Color.TRANSPARENT));
        expandableListView.setDividerHeight(0);
        // Keeps at most one group open: expanding a group collapses all the others.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (courseAdapter != null) {
                    int count = courseAdapter.getGroupCount();
                    for (int i = 0; i < count; i++) {
                        if (groupPosition != i) {//除了被点击的以外，其它的都收缩
                            expandableListView.collapseGroup(i);
                        }
                    }
                }
            }
        });
        // The result reaches the resume card through the videoRecord observer.
        viewModel.loadVideoRecord();

        // Change notifications are moved to the main thread before they touch the view model,
        // which in turn updates the views.
        subscription = appInfoBridge.obVideoRecorderUnitChange().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Collection<String>>() {
            @Override
            public void call(Collection<String> stringCollection) {

                // A null or empty collection triggers no reload.
                if (CollectionUtils.isNotEmpty(stringCollection)) {
                    System.out.println("$id 视频播放记录发生了变化".replace("$id", org.apache.commons.lang3.StringUtils.join(stringCollection, ",")));
                    viewModel.loadVideoRecord();
                    viewModel.loadCourse(appInfoBridge.getUserInfo().getUsername(), appInfoBridge.getProductInfo().getProductType());
                }
            }
        });


    }

    /**
     * Assigned in onCreate before initView; the listeners read it again each time they fire.
     */
    IAppInfoBridge appInfoBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_with_study);
        // Views must be bound before initView uses them.
        ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(this).get(WatchWithStudyViewModel.class);
        appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops change callbacks from reaching this destroyed activity's view model
        // and views.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
