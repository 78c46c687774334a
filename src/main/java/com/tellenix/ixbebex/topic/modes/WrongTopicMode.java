/*
 * Runs the topic pages for the wrong questions of one test item, which start() takes from a topic
 * source and puts in the launch bundle. Questions load by that item and sort by wrong status, then
 * question id, then sub question id. Those with status 2 open with their answer shown and let the
 * pager swipe. The bottom bar always carries a handled toggle, which flips status 2 back to the
 * last session's status or else marks the question handled, saving each change through the host's
 * serialize callback. Gif urls come from a form post, parsed into a map keyed by question id and
 * sub id.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.QuestionIdAndAudioIdBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.enumerate.TopicSource;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicPageView;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.math.MathUtils;
import okhttp3.FormBody;

/**
 * 我的错题模式处理
 */
public final class WrongTopicMode extends PlainModePerformer {

    /**
     * Reused across calls: an empty or unparsable response returns the previous entries, while a
     * parsed response clears it first.
     */
    private final Map<String, String> gifUrls = new HashMap<String, String>();
    /**
     * Read from "main_test_item"; an absent key gives 0.
     */
    private final int mainTestItem;
    /**
     * The activity serves as the context for the app component and network calls in getGifUrlMap.
     */
    private final Context context;

    public WrongTopicMode(androidx.appcompat.app.AppCompatActivity activity, Bundle bundle, TopicPageView host) {
        super(activity, bundle, host);
        this.mainTestItem = bundle.getInt("main_test_item");
        this.context = activity;
    }

    private void replaceView(View old, View newView, ViewGroup parent) {
        final int index = parent.indexOfChild(old);
        parent.removeViewInLayout(old);
        parent.addView(newView, index);
    }

    public static void start(Context context, @NonNull TopicSource source) {
        Bundle parameter = new Bundle();
        // The key must match the one the constructor reads.
        parameter.putInt("main_test_item", source.getId());
        startTopicPage(context, parameter, WrongTopicMode.class);
    }

    protected final View createHandledButton(ViewGroup container) {
        final View button = findViewByLayout(container, R.layout.tiku_topic_function_handled);

        final OnTopicPageChangeListener listener = new OnTopicPageChangeListener() {

            @Override
            public void onPageChanged(int questionIndex, TopicEntity topicEntity) {
                TopicWrongBean topicWrongBean = topicEntity.getTopicWrongInfo();
                if (topicWrongBean != null) {
                    button.setSelected(topicWrongBean
                            .getCurrentTopicWrongStatus() == 2);
                }
            }
        };
        getOnTopicPageChangeListeners().add(listener);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on every entity in the current group, not just the page on screen.
                for (TopicEntity entity : getCurrentTopicEntity().groupTopicEntities) {
                    TopicWrongBean topicWrongBean = entity.getTopicWrongInfo();
                    if (topicWrongBean != null) {
                        // Undoing "handled" restores each entity's own last session status, not
                        // one fixed value for the whole mode.
                        if (topicWrongBean.getCurrentTopicWrongStatus() == 2) {
                            topicWrongBean.updateTopicWrongStatus(topicWrongBean.getLastSessionStatus());
                        } else {
                            topicWrongBean.markAsHandled(true);
                        }

                        // Scrolls to each entity's sorted index with its new status, then saves it
                        // through the serialize callback.
                        topicPageHost.scrollToPosition(entity.sortedIndex, topicWrongBean.getCurrentTopicWrongStatus());
                        topicPageHost.getSerializeCallback().onWrongSaved(topicWrongBean);
                    }
                }

                // The page has not changed, so the listener is called directly to refresh the
                // selected state.
                listener.onPageChanged(getCurrentTopicEntity().sortedIndex, getCurrentTopicEntity());
            }
        });
        return button;
    }

    @Override
    @Nullable
    public List<AnswerBean> downloadAnswer() {
        // 我的错题，不需要进行答案下载
        return null;
    }

    @Override
    public boolean enableReStart() {
        // Restart is always offered in this mode.
        return true;
    }

    @Override
    @NonNull
    public View getBottomFunctionViews(ViewGroup container) {
        View wrongSetButtonLayout = LayoutInflater.from(container.getContext()).inflate(R.layout.tiku_function_layout_wrong_set, container, false);
        View viewShowAnswerAnalysis = wrongSetButtonLayout.findViewById(R.id.btn_read);
        // The read button always stays visible here, with the show-only-answered default.
        setupReadButton(viewShowAnswerAnalysis, null, getDefaultShowAnswerType());
        setupCollectionButton(wrongSetButtonLayout.findViewById(R.id.btn_collect));
        setupTopicCardButton(wrongSetButtonLayout.findViewById(R.id.btn_topic_card));

        // The handled button fills the placeholder whenever a view comes back; the placeholder
        // stays otherwise.
        View handledButton = createHandledButton(container);
        if (null != handledButton) {
            replaceView(wrongSetButtonLayout.findViewById(R.id.wrong_set_place_holder), handledButton, (ViewGroup) wrongSetButtonLayout);
        }

        return wrongSetButtonLayout;
    }

    @Override
    public ShowAnswerType getDefaultShowAnswerType() {
        return ShowAnswerType.SHOW_ONLY_HAVE_ANSWER;
    }

    @Nullable
    @Override
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        // 我的错题，需要做标注的序列化工作
        return DoTopicInfoSerializeType.REDO_WRONG;
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("productType", AppComponent.obtain(context).getAppInfoBridge().getProductInfo().getProductType());
        // Sends the ids from getQuestionIds, so the post covers this test item's wrong questions.
        builder.add("questionIds", getQuestionIds());
        String result = NetUtil.getInstance(context).postForm(ApiUrls.QUESTION_GIF_URL, builder);
        try {
            if (!TextUtils.isEmpty(result)) {
                List<QuestionIdAndAudioIdBean> list = new Gson().fromJson(result,
                        new TypeToken<List<QuestionIdAndAudioIdBean>>() {
                        }.getType());

                gifUrls.clear();
                if (!CollectionUtils.isEmpty(list)) {
                    for (QuestionIdAndAudioIdBean item : list) {
                        // Keys follow the pattern question id, underscore, sub id: question 1234
                        // with sub id "56" gives "1234_56", and an empty sub id gives "1234_0".
                        gifUrls.put(item.questionId + "_" + (TextUtils.isEmpty(item.questionBId) ? "0" : item.questionBId),
                                item.gifUrl);
                    }
                }
            }
        } catch (Exception e) {
        }

        return gifUrls;
    }

    @Override
    public String getQuestionIds() {
        // Passes the test item first and -1 second, the same pair as getSerializeId.
        return EverstarDatabaseHelper.getInstance(getContext())
                .getUserRecordDao().getWrongQuestionIds(mainTestItem, -1);
    }

    @Override
    public String getSerializeId() {
        // Test item 3 gives "3:-1".
        return mainTestItem + ":-1";
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return "我的错题";
    }

    @NonNull
    @Override
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        // 我的错题，不论是否做标注，也不需要做其他处理
        return TopicAnswerSerializeType.REDO_WRONG;
    }

    @NonNull
    @Override
    public TopicCardType getTopicCardType() {
        return TopicCardType.SHOW_WRONG_STATE;
    }

    @Override
    @Nullable
    public Comparator<TopicEntity> getTopicEntityComparator() {
        // A new comparator is built on each call; it holds no state.
        return new WrongStatusComparator();
    }

    @Override
    public void onFinishLoadData() {
        // Called first, so the show-answer flags below are set after the base class's load
        // handling.
        super.onFinishLoadData();

        // 显示答案
        for (TopicEntity topicEntity : topicPageHost.getEntities()) {
            TopicWrongBean bean = topicEntity.getTopicWrongInfo();
            if (bean != null) {
                // Only status 2 entities get their answer shown; all others keep whatever flag
                // they had.
                if (bean.getCurrentTopicWrongStatus() == 2) {
                    topicEntity.setShowAnswer(true);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int questionIndex, TopicEntity topicEntity) {
        super.onPageSelected(questionIndex, topicEntity);
        TopicWrongBean topicWrongBean = topicEntity.getTopicWrongInfo();
        // Only turns swiping on; nothing here turns it off for other statuses.
        if (topicWrongBean != null && topicWrongBean
                .getCurrentTopicWrongStatus() == 2) {
            topicPageHost.setSwipeEnabled(true);
        }
    }

    @Override
    public boolean showTopicWrongIndicatorView() {
        return true;
    }

    /**
     * Orders by wrong status in ascending order, then by question id, then by sub question id.
     */
    static class WrongStatusComparator implements Comparator<TopicEntity> {

        @Override
        public int compare(TopicEntity lhs, TopicEntity rhs) {
            int wrongStateDiff;

            // A missing bean counts as status 0: lhs status 1 against rhs with no bean gives 1, so
            // lhs sorts after rhs.
            TopicWrongBean lhsTopicWrongBean = lhs.getTopicWrongInfo();
            TopicWrongBean rhsTopicWrongBean = rhs.getTopicWrongInfo();
            if (lhsTopicWrongBean != null && rhsTopicWrongBean != null) {
                wrongStateDiff = lhsTopicWrongBean.getCurrentTopicWrongStatus() - rhsTopicWrongBean.getCurrentTopicWrongStatus();
            } else if (lhsTopicWrongBean != null) {
                wrongStateDiff = lhsTopicWrongBean.getCurrentTopicWrongStatus();
            } else if (rhsTopicWrongBean != null) {
                wrongStateDiff = -rhsTopicWrongBean.getCurrentTopicWrongStatus();
            } else {
                wrongStateDiff = 0;
            }

            // For example, lhs status 2 and rhs status 1 gives a positive result, so lhs sorts
            // after rhs whatever the ids. Equal statuses fall back to the question ids, and equal
            // question ids fall back to the sub question ids.
            long diff = wrongStateDiff != 0 ? wrongStateDiff
                    : Long.compare(lhs.getQuestionId(), rhs.getQuestionId()) != 0
                    ? Long.compare(lhs.getQuestionId(), rhs.getQuestionId())
                    : Long.compare(lhs.getSubQuestionId(), rhs.getSubQuestionId());
            // The result is built as a long and has to come back as an int for compare.
            return (int) MathUtils.clamp(diff, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
    }
}
