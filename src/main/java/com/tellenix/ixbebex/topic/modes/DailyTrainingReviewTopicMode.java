/*
 * Opens a read-only review of one finished daily-training test, identified by the test_id
 * argument. The test record is fetched from the network on first use and cached, and both the
 * question id list and the stored answers are read from that single TopicTest, so they stay
 * consistent. Answers and progress are tagged with the daily-training serialize types and keyed by
 * the test id.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.Code;
import com.tellenix.bean.topic.TopicTest;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.AppLogger;
import com.tellenix.util.NetUtil;
import com.tellenix.ixbebex.topic.TopicPageView;
import com.sytatia.escode.R;

import java.util.List;

public class DailyTrainingReviewTopicMode extends BaseTopicMode {
    private static final String logTag = "DAILY_TRAINING_REVIEW";
    /**
     * Cache for the fetched test; volatile so a value written by the loading thread is seen by
     * later callers on another thread.
     */
    private volatile TopicTest topicTest;
    private final IAppInfoBridge appInfoBridge;
    private final String testId;

    /**
     * Returns the cached test or makes one blocking NetOnly request; an empty or unsuccessful
     * response, or a thrown exception, leaves the cache null, so the next call retries the
     * request.
     */
    private TopicTest loadTopicTest() {
        if (topicTest != null) {
            return topicTest;
        }

        try {
            String requestUrl = ApiUrls.requestTopicInfo(appInfoBridge.getProductInfo().getProductType(),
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

    public DailyTrainingReviewTopicMode(AppCompatActivity activity, Bundle arguments, TopicPageView topicPageView) {
        super(activity, arguments, topicPageView);
        // launch stores the id with putSerializable, and getString reads it back because the
        // stored value is a String.
        testId = arguments.getString("test_id");
        appInfoBridge = AppComponent.obtain(activity).getAppInfoBridge();
    }

    public static void launch(Context context, String testId) {
        Bundle args = new Bundle();
        args.putSerializable("test_id", testId);
        startTopicPage(context, args, DailyTrainingReviewTopicMode.class);
    }

    @Override
    @Nullable
    public List<AnswerBean> downloadAnswer() {
        // The first loadTopicTest call fills the cache, so the second returns that same object
        // instead of requesting again.
        return loadTopicTest() != null ? loadTopicTest().getAnswers() : null;
    }

    @Override
    @NonNull
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        return TopicAnswerSerializeType.DAILY_TRAINING;
    }

    @NonNull
    @Override
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        return DoTopicInfoSerializeType.DAILY_TRAINING_REVIEW;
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

    @Nullable
    @Override
    public CharSequence getTitle() {
        return getContext().getResources().getString(R.string.dt_test_record);
    }
}
