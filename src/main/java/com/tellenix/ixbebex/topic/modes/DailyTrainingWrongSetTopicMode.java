/*
 * Shows the user's daily-training wrong-question set as a review. One blocking network request
 * fetches a TopicTest that holds both the question ids and the answers, and it is cached after the
 * first success. No serialize id is used, and the mode supplies its own empty-set message.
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

public class DailyTrainingWrongSetTopicMode extends BaseTopicMode {
    private static final String logTag = "DAILY_TRAINING_REVIEW_WRONG_SET";
    /**
     * Volatile cache shared by getQuestionIds and downloadAnswer, so both read the same fetched
     * set.
     */
    private volatile TopicTest topicTest;
    private final IAppInfoBridge appInfoBridge;

    /**
     * An empty or failed response, or an exception, leaves the cache null so the next caller
     * requests again. The request is built from the product type, the username and the fixed
     * argument 15.
     */
    private TopicTest loadTopicTest() {
        if (topicTest != null) {
            return topicTest;
        }

        try {
            String requestUrl = ApiUrls.getTestPaperWrongSetList(appInfoBridge.getProductInfo().getProductType(),
                    appInfoBridge.getUserInfo().getUsername(), 15);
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

    @Override
    public String getEmptyMessage() {
        return "暂无错题";
    }

    public DailyTrainingWrongSetTopicMode(AppCompatActivity activity, Bundle arguments, TopicPageView topicPageView) {
        super(activity, arguments, topicPageView);
        appInfoBridge = AppComponent.obtain(activity).getAppInfoBridge();
    }

    public static void launch(Context context) {
        // Passes an empty Bundle, because the user and product come from the app bridge rather
        // than from arguments.
        startTopicPage(context, new Bundle(), DailyTrainingWrongSetTopicMode.class);
    }

    @Override
    @Nullable
    public List<AnswerBean> downloadAnswer() {
        // The first call fills the cache, and the second reuses it.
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
        return loadTopicTest() != null? loadTopicTest().getQuestions() : null;
    }

    @Override
    public String getSerializeId() {
        // Null, because the set is not tied to a single test id.
        return null;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return getContext().getResources().getString(R.string.dt_test_wrongset);
    }
}
