/*
 * Runs a timed daily-training test and submits it to the server. getTopView builds the countdown
 * from the limit passed at launch. onFinishLoadData then checks the loaded DoTopicInfo: an already
 * submitted test offers to open the review mode, and a timed-out one stops the timer and shows the
 * time-up dialog. Questions and earlier answers come from one cached network fetch. Submitting
 * sends the capped elapsed time and the serialized answers, saves the answers locally on success
 * and shows the score dialog; onHostDestroy cancels a pending submission and releases the timer
 * and dialogs.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.oblelio.views.LoadingDialog;
import com.tellenix.DBdefine.operator.TopicDataOperator;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.Code;
import com.tellenix.bean.SubmitDailyTrainResponse;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topic.TopicTest;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.ui.view.Anticlockwise;
import com.tellenix.ui.widget.DialogUtils;
import com.tellenix.util.AppLogger;
import com.tellenix.util.DurationFormatter;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.topic.DailyTrainScoreDialogFragment;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicDataHelper;
import com.tellenix.ixbebex.topic.TopicPageView;
import com.tellenix.ixbebex.topic.testpager.TestPaperItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class DailyTrainingTestTopicMode extends SubmitModePerformer {
    private static final String logTag = "DailyTrainingTestModePerformer";
    private final String testId;
    /**
     * Time limit in milliseconds, converted from minutes by launch; submit also uses it as the cap
     * on the reported duration.
     */
    private final long durationMillis;
    private final IAppInfoBridge appInfoBridge;
    /**
     * Cached test filled by loadTopicTest; volatile so the value written by the loading thread is
     * visible to later readers.
     */
    private volatile TopicTest topicTest;
    private Anticlockwise countdownView;
    /**
     * Kept as fields so showTimeUpDialog can replace a visible time-up dialog and onHostDestroy
     * can dismiss both.
     */
    private AlertDialog timeUpDialog, submitDialog;
    /**
     * Held so onHostDestroy can cancel an in-flight submission before its callbacks reach the
     * destroyed activity.
     */
    private Subscription submitSubscription;

    public DailyTrainingTestTopicMode(AppCompatActivity activity, Bundle arguments, TopicPageView topicPageView) {
        super(activity, arguments, topicPageView);
        testId = arguments.getString("test_id");
        durationMillis = arguments.getLong("duration");
        appInfoBridge = AppComponent.obtain(activity).getAppInfoBridge();
    }

    /**
     * Returns the cached test or makes one blocking NetOnly request; an empty or failed response,
     * or an exception, leaves the cache null so a later call tries again.
     */
    private TopicTest loadTopicTest() {
        if (topicTest != null) {
            return topicTest;
        }
        try {
            String requestUrl;
            requestUrl = ApiUrls.requestTopicInfo(appInfoBridge.getProductInfo().getProductType(),
                    testId,
                    appInfoBridge.getUserInfo().getUsername(),
                    TopicAnswerSerializeType.DAILY_TRAINING.getId()
            );
            String responseContent = NetUtil.getInstance(getContext()).requestString(NetUtil.CacheType.NetOnly, requestUrl);
            if (TextUtils.isEmpty(responseContent) || !Code.isSuccess(responseContent)) {
                return null;
            }

            topicTest = TopicTest.objectFromData(responseContent);

        } catch (Exception e) {
            AppLogger.errorWithStack(logTag, e);
        }

        return topicTest;
    }

    @Nullable
    @Override
    public List<AnswerBean> downloadAnswer() {
        // The first loadTopicTest call fills the cache, so the second returns that same object
        // without another request.
        return loadTopicTest() != null ? loadTopicTest().getAnswers() : null;
    }

    @Override
    public String getQuestionIds() {
        TopicTest topicTest = loadTopicTest();
        return topicTest != null ? topicTest.getQuestions() : null;
    }

    @Override
    public String getSerializeId() {
        return testId;
    }

    @NonNull
    @Override
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        return TopicAnswerSerializeType.DAILY_TRAINING;
    }

    @NonNull
    @Override
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        return DoTopicInfoSerializeType.DAILY_TRAINING;
    }

    @Override
    public int getGuideImgRes() {
        return R.drawable.img_topic_jingsai_guide;
    }

    @NonNull
    @Override
    public View getTopView(ViewGroup parent) {
        // The cast requires the view returned for view_topic_top_antitimer to be an Anticlockwise.
        countdownView = (Anticlockwise) findViewByLayout(parent, R.layout.view_topic_top_antitimer);
        // The limit must be set before obtainRemainTime so the remaining time is measured against
        // this test's duration.
        topicPageHost.getDoTopicInfo().setLimitDuration(durationMillis);
        countdownView.setLeftMilliSeconds(topicPageHost.getDoTopicInfo().obtainRemainTime());
        countdownView.start();
        countdownView.setOnTimeAntiRunningListener(new Anticlockwise.OnTimeAntiRunningListener() {
            @Override
            public void onTick(long leftMilliSeconds) {
                /*提醒*/
                if (leftMilliSeconds == TimeUnit.MINUTES.toMillis(3)) {
                    ToastUtils.showWithDuration("距离考试结束，还有" + 3 + "分钟", 0);
                }
            }

            @Override
            public void onFinish() {
                // At zero, a short toast is followed by the non-cancelable time-up dialog, which
                // leaves submitting or quitting as the only ways to continue.
                Toast.makeText(mActivity, "考试时间到", Toast.LENGTH_SHORT).show();
                showTimeUpDialog();
            }
        });
        return countdownView;
    }

    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        // Sets the limit again after loading so that calcIsTimeOut below measures against this
        // test's duration.
        topicPageHost.getDoTopicInfo().setLimitDuration(durationMillis);
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        // Both branches stop countdownView, so getTopView must already have run. A submitted test
        // offers to open DailyTrainingReviewTopicMode, and either button refreshes this page.
        if (doTopicInfo.isHasSubmit()) {
            submitDialog = new AlertDialog.Builder(mActivity)
                    .setCancelable(false)
                    .setMessage("已经提交,是否查看记录?")
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            topicPageHost.refresh();
                        }
                    })
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DailyTrainingReviewTopicMode.launch(getContext(), testId);
                            topicPageHost.refresh();
                        }
                    }).show();

            countdownView.stop();
        } else {
            // Not submitted but past the limit: the timer is frozen with a timed-out label, and
            // the user must submit or quit.
            if (doTopicInfo.calcIsTimeOut()) {
                countdownView.stop();
                countdownView.setText("已超时");
                showTimeUpDialog();
            }
        }

    }

    /**
     * 考试时间到提示框
     */
    private void showTimeUpDialog() {
        // Dismisses a still-visible earlier dialog first, so calls from onFinish, onFinishLoadData
        // or the cancel button below never stack two of them.
        if (timeUpDialog != null && timeUpDialog.isShowing()) {
            timeUpDialog.dismiss();
        }
        timeUpDialog = new AlertDialog.Builder(mActivity)
                .setCancelable(false)
                .setMessage("时间到，考试结束。")
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submit();
                    }
                }).setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Quitting needs confirmation: OK refreshes the page, and Cancel reopens
                        // the time-up dialog, because the button click has already closed it.
                        new AlertDialog.Builder(getContext())
                                .setMessage("确定退出吗？")
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        topicPageHost.refresh();
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showTimeUpDialog();
                                    }
                                }).show();
                    }
                }).show();
    }


    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        // Each release is null-checked because destruction can come before getTopView, any submit
        // or any dialog has run.
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
        }
        if (countdownView != null) {
            countdownView.stop();
        }
        if (timeUpDialog != null && timeUpDialog.isShowing()) {
            timeUpDialog.dismiss();

        }
        if (null != submitDialog) {
            submitDialog.dismiss();
        }
    }

    public static void launch(Context context, TestPaperItemBean item) {
        Bundle args = new Bundle();
        args.putString("test_id", item.getTestId());
        // Example: a paper whose getDuration() is 30 gives a 1,800,000 ms limit.
        args.putLong("duration", TimeUnit.MINUTES.toMillis(item.getDuration()));
        startTopicPage(context, args, DailyTrainingTestTopicMode.class);
    }

    @Override
    protected void submit() {
        // Freezes the countdown while the answers are being sent.
        countdownView.stop();
        final LoadingDialog loadingDialog = LoadingDialog.show(mActivity, "正在提交...");

        final DoTopicInfo info = topicPageHost.getDoTopicInfo();
        info.setEndTime(System.currentTimeMillis());
        // The reported time is the elapsed time capped at the limit. With a 1,800,000 ms limit and
        // 1,950,000 ms elapsed, it sends 1,800,000, which is divided below into "1800" seconds.
        long durationTime = Math.min(durationMillis, info.getEndTime() - info.getBeginTime());
        //提交试卷
        submitSubscription = submitTest(testId,
                String.valueOf(info.getBeginTime()),
                String.valueOf(info.getEndTime()),
                String.valueOf(durationTime / 1000L),
                topicPageHost.getEntities())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs through doOnTerminate, so the loading dialog closes after both
                        // success and error, on the main thread set by observeOn.
                        loadingDialog.dismiss();
                    }
                })
                .subscribe(new com.tellenix.contract.rxjava1.ESSubscriber<SubmitDailyTrainResponse>() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(SubmitDailyTrainResponse item) {
                        // Sets the submitted flag that onFinishLoadData checks, then gives the
                        // score dialog a copied entity list and the capped duration text.
                        info.setHasSubmit(true);
                        DailyTrainScoreDialogFragment fragment = DailyTrainScoreDialogFragment.newInstance(testId, topicPageHost.getDoTopicInfo(),
                                new ArrayList<>(topicPageHost.getEntities()), DurationFormatter.format(durationTime));
                        // commitAllowingStateLoss adds the fragment even after the activity has
                        // saved its state, where a plain commit would throw.
                        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, "b").commitAllowingStateLoss();
                        ToastUtils.showMessage("提交成功", true);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upload failures and non-success codes both arrive here. Retrying calls
                        // submit again, which opens a new loading dialog and records a new end
                        // time.
                        super.onError(e);
                        DialogUtils.showTwoButtonDialog(mActivity, "提示", "提交失败，请稍后重试", "重新提交", "取消", new Runnable() {
                            @Override
                            public void run() {
                                submit();
                            }
                        });
                    }
                });

    }

    /**
     * The productId parameter receives the test id from submit; it and the submit URL are each
     * passed twice, and the answers are serialized with the daily-training type.
     */
    public Observable<SubmitDailyTrainResponse> submitTest(String productId,
                                                           String beginTime,
                                                           String endTime,
                                                           String totalTime,
                                                           final List<TopicEntity> topics) {
        return ApiFactory.getService()
                .submitDailyTraining(
                        ApiUrls.getTestPaperSubmitUrl(),
                        productId,
                        productId,
                        UserInfoManager.getInstance().getUsername(),
                        ApiUrls.getTestPaperSubmitUrl(),
                        beginTime, endTime, totalTime,
                        TopicDataHelper.serializeAnswers(topics, TopicAnswerSerializeType.DAILY_TRAINING)
                )
                .doOnNext(new Action1<SubmitDailyTrainResponse>() {
                    @Override
                    public void call(SubmitDailyTrainResponse o) {
                        // Answers are saved locally only for a successful response, and this
                        // happens before flatMap turns any other code into an error.
                        if (o.isSuccess()) {
                            TopicDataOperator.saveAnswers(getContext(), topics, TopicAnswerSerializeType.DAILY_TRAINING, true);
                        }
                    }
                }).flatMap(new Func1<SubmitDailyTrainResponse, Observable<SubmitDailyTrainResponse>>() {
                    @Override
                    public Observable<SubmitDailyTrainResponse> call(SubmitDailyTrainResponse o) {
                        // Success passes through; a failure code becomes an error carrying "code:"
                        // plus the code, which sends the subscriber to onError and its retry
                        // offer.
                        return o.isSuccess() ? Observable.just(o) : Observable.<SubmitDailyTrainResponse>error(new Throwable("code:" + o.getCode()));
                    }
                });
    }


    @Override
    public boolean enableReStart() {
        return false;
    }
}
