/*
 * Runs the topic pages for a wrong-question set whose status arrives in the launch bundle. The
 * constructor reads that status once and uses it to pick a bottom-bar provider: status 2 gets a
 * delete toggle, and any other value gets a handled toggle. Status 2 also hides the read button,
 * shows all answers, turns off restart and uses a show-only topic card. Question ids and the
 * serialize id are both keyed by the pair -1 and the status. Each toggle keeps its selected state
 * in step through a page-change listener, calls that listener itself after a click, and reports
 * changes through the host's serialize callback.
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
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.tables.TopicWrongSetTable.WrongSetStatus;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.QuestionIdAndAudioIdBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicPageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

/**
 * 错题集TopicPage处理
 */
public final class WrongSetMode extends PlainModePerformer {

    /**
     * Reused across calls and cleared only after a response has parsed, so an empty or unparsable
     * response returns the previous entries unchanged.
     */
    private final Map<String, String> gifUrls = new HashMap<String, String>();
    private final FunctionViewProvider functionProvider;
    /**
     * Read from "wrong_set_status"; an absent key gives 0, which falls to the fallback handled
     * provider.
     */
    private final int wrongSetStatus ;
    /**
     * Assigned after the super constructor returns and before the constructor body runs.
     */
    private final Context context = getContext();

    public WrongSetMode(androidx.appcompat.app.AppCompatActivity activity, Bundle bundle, TopicPageView host) {
        super(activity, bundle, host);
        wrongSetStatus = bundle.getInt("wrong_set_status");
        // Status 1 and any unknown value both end up with a handled button; only 2 gets the delete
        // button.
        switch (wrongSetStatus) {
            case 1:
                functionProvider = new HandledFunctionProvider();
                break;
            case 2:
                functionProvider = new DeleteFunctionProvider();
                break;
            default:
                functionProvider = new FallbackHandledFunctionProvider();
                break;
        }
    }

    private boolean isDeleteMode() {
        return wrongSetStatus == 2;
    }

    private void replaceView(View old, View newView, ViewGroup parent) {
        // The new view takes the placeholder's index, so the other buttons in the bar keep their
        // order.
        final int index = parent.indexOfChild(old);
        // removeViewInLayout does not request a layout pass itself; the addView that follows does.
        parent.removeViewInLayout(old);
        parent.addView(newView, index);
    }

    public static void start(Context context, @WrongSetStatus int wrongSetStatus) {
        Bundle parameter = new Bundle();
        // The key must match the one the constructor reads, or the mode opens with status 0.
        parameter.putInt("wrong_set_status", wrongSetStatus);
        startTopicPage(context, parameter, WrongSetMode.class);
    }

    protected final View createDeleteButton(ViewGroup container) {
        final View button = findViewByLayout(container, R.layout.tiku_topic_function_delete);
        final OnTopicPageChangeListener listener = new OnTopicPageChangeListener() {
            @Override
            public void onPageChanged(int questionIndex, TopicEntity topicEntity) {
                TopicWrongBean topicWrongBean = topicEntity.getTopicWrongInfo();
                // An entity without wrong info leaves the button's selected state as it was on the
                // previous page.
                if (topicWrongBean != null) {
                    button.setSelected(topicWrongBean.getDeleted() != 0);
                }
            }
        };
        getOnTopicPageChangeListeners().add(listener);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户点击了删除按钮，切换删除状态
                for (TopicEntity entity : getCurrentTopicEntity().groupTopicEntities) {
                    TopicWrongBean topicWrongBean = entity.getTopicWrongInfo();
                    if (topicWrongBean != null) {
                        // Each entity in the current group flips its own flag, so members holding
                        // 0 and 1 become 1 and 0. Every change is reported to the serialize
                        // callback with that entity's question id.
                        int deleted = topicWrongBean.getDeleted() == 0 ? 1 : 0;
                        topicWrongBean.setDeleted(deleted);
                        topicPageHost.getSerializeCallback()
                                .onWrongDeleted(entity.getQuestionId(), deleted != 0);
                    }
                }

                // The toast follows the current entity's flag after the toggle: 0 to 1 shows the
                // deleted message, and 1 to 0 shows the restored one.
                TopicWrongBean topicWrongBean = getCurrentTopicEntity().getTopicWrongInfo();
                if (topicWrongBean != null) {
                    ToastUtils.show(topicWrongBean.getDeleted() == 0 ? "已恢复" : "已删除", Toast.LENGTH_SHORT);
                }
                // The page has not changed, so the listener is called directly to refresh the
                // selected state.
                listener.onPageChanged(getCurrentTopicEntity().sortedIndex, getCurrentTopicEntity());
            }
        });
        return button;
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
                for (TopicEntity entity : getCurrentTopicEntity().groupTopicEntities) {
                    TopicWrongBean topicWrongBean = entity.getTopicWrongInfo();
                    if (topicWrongBean != null) {
                        // Status 2 counts as handled. Clicking a handled entity sets it back to
                        // this set's status; any other entity is marked as handled.
                        if (topicWrongBean.getCurrentTopicWrongStatus() == 2) {
                            topicWrongBean.updateTopicWrongStatus(wrongSetStatus);
                        } else {
                            topicWrongBean.markAsHandled(true);
                        }

                        // Scrolls to each entity's sorted index with its new status, then saves
                        // that entity through the serialize callback.
                        topicPageHost.scrollToPosition(entity.sortedIndex, topicWrongBean.getCurrentTopicWrongStatus());
                        topicPageHost.getSerializeCallback().onWrongSaved(topicWrongBean);
                    }
                }

                listener.onPageChanged(getCurrentTopicEntity().sortedIndex, getCurrentTopicEntity());
            }
        });
        return button;
    }

    @Override
    @Nullable
    public List<AnswerBean> downloadAnswer() {
        // 错题本，不需要进行答案下载
        return null;
    }

    @Override
    public boolean enableReStart() {
        // Restart is offered for every status except the delete one.
        return !isDeleteMode();
    }

    @Override
    @NonNull
    public View getBottomFunctionViews(ViewGroup container) {
        // Inflated with attachToRoot false; the layout root is what gets returned, not the
        // container.
        View wrongSetButtonLayout = LayoutInflater.from(container.getContext()).inflate(R.layout.tiku_function_layout_wrong_set, container, false);
        View viewShowAnswerAnalysis = wrongSetButtonLayout.findViewById(R.id.btn_read);
        setupReadButton(viewShowAnswerAnalysis, null, getDefaultShowAnswerType());
        // In delete mode the read button is still set up, only hidden.
        if (isDeleteMode()) viewShowAnswerAnalysis.setVisibility(View.GONE);
        setupCollectionButton(wrongSetButtonLayout.findViewById(R.id.btn_collect));
        setupTopicCardButton(wrongSetButtonLayout.findViewById(R.id.btn_topic_card));

        // The provider picked in the constructor decides which button fills the placeholder; if it
        // returns no view, the placeholder stays.
        View bottomView = functionProvider.createView(container);
        if (null != bottomView) {
            replaceView(wrongSetButtonLayout.findViewById(R.id.wrong_set_place_holder), bottomView, (ViewGroup) wrongSetButtonLayout);
        }

        return wrongSetButtonLayout;
    }

    @Override
    public ShowAnswerType getDefaultShowAnswerType() {
        if (isDeleteMode()) {
            return ShowAnswerType.SHOW_ALL;
        } else {
            return ShowAnswerType.SHOW_ONLY_HAVE_ANSWER;
        }
    }

    @Nullable
    @Override
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        // 错题本，需要做标注的序列化工作
        return DoTopicInfoSerializeType.REDO_WRONG;
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        FormBody.Builder builder = new FormBody.Builder();
        // The form sends the product type and the same question id string that loads this set.
        builder.add("productType", AppComponent.obtain(context).getAppInfoBridge().getProductInfo().getProductType());
        builder.add("questionIds", getQuestionIds());
        // postForm returns the response body as a String, so this method waits for the response
        // before parsing.
        String result = NetUtil.getInstance(context).postForm(ApiUrls.QUESTION_GIF_URL, builder);
        try {
            if (!TextUtils.isEmpty(result)) {
                List<QuestionIdAndAudioIdBean> list = new Gson().fromJson(result,
                        new TypeToken<List<QuestionIdAndAudioIdBean>>() {
                        }.getType());

                gifUrls.clear();
                if (!CollectionUtils.isEmpty(list)) {
                    for (QuestionIdAndAudioIdBean item : list) {
                        // Each key is the question id, an underscore, then the sub id, with "0"
                        // when the sub id is empty: question 1234 with no sub id gives "1234_0".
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
        // Passes -1 first and this set's status second, the same pair that getSerializeId uses.
        return EverstarDatabaseHelper.getInstance(getContext())
                .getUserRecordDao().getWrongQuestionIds(-1, wrongSetStatus);
    }

    @Override
    public String getSerializeId() {
        // Built from the same pair as the id lookup: status 2 gives "-1:2".
        return -1 + ":" + wrongSetStatus;
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return "我的错题";
    }

    @NonNull
    @Override
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        // 错题本，不论是否做标注，也不需要做其他处理
        return TopicAnswerSerializeType.REDO_WRONG;
    }

    @NonNull
    @Override
    public TopicCardType getTopicCardType() {
        // Delete mode shows a show-only card; other statuses keep the parent's card type.
        if (isDeleteMode()) {
            return TopicCardType.SHOW_ONLY;
        } else {
            return super.getTopicCardType();
        }
    }

    @Override
    public boolean showTopicWrongIndicatorView() {
        return true;
    }

    /**
     * Picked once per instance in the constructor; getBottomFunctionViews calls createView to fill
     * the placeholder.
     */
    interface FunctionViewProvider {

        View createView(ViewGroup container);
    }

    /**
     * An inner, non-static class, so it can call the enclosing mode's button factory and the
     * listeners it registers.
     */
    class DeleteFunctionProvider implements FunctionViewProvider {

        @Override
        public View createView(ViewGroup container) {
            return createDeleteButton(container);
        }
    }

    class HandledFunctionProvider implements FunctionViewProvider {

        @Override
        public View createView(ViewGroup container) {
            return createHandledButton(container);
        }
    }

    /**
     * Builds the same handled button as HandledFunctionProvider; it is used for any status other
     * than 1 or 2.
     */
    class FallbackHandledFunctionProvider implements FunctionViewProvider {

        @Override
        public View createView(ViewGroup container) {
            return createHandledButton(container);
        }
    }
}
