/*
 * Reviews wrong questions from one chapter. The launcher passes the chapter id, a question id
 * string and the answer serialize type, and a HasChapterTopicHelper built from the chapter and
 * type downloads answers, loads chapter info and takes part in restarting. Progress is not saved
 * and no top view is supplied. GIF URLs are fetched by posting the question ids and are kept in
 * one map that is reused across calls.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.QuestionIdAndAudioIdBean;
import com.tellenix.bean.TopicEntity;
import com.tellenix.contract.AppComponent;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.ixbebex.topic.TopicPageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class WrongQuestionTopicMode extends BaseTopicMode {
    private static final String answerTypeKey = "topic_answer_serialize_type";
    private final int chapterId;
    private final String questionIds;
    private final TopicAnswerSerializeType answerSerializeType;
    private final HasChapterTopicHelper loader;
    private final Map<String, String> gifUrlMap = new HashMap<>();
    /**
     * Kept as a Context for the app bridge and the NetUtil form post in getGifUrlMap.
     */
    private final Context activity;

    public WrongQuestionTopicMode(AppCompatActivity activity, Bundle arguments, TopicPageView topicPageView) {
        super(activity, arguments, topicPageView);
        this.activity = activity;
        chapterId = arguments.getInt("chapter_id");
        questionIds = arguments.getString("question_ids");
        answerSerializeType = (TopicAnswerSerializeType) arguments.getSerializable(answerTypeKey);
        // Built once here, so the chapter and type the helper uses cannot change for this mode
        // instance.
        loader = new HasChapterTopicHelper(getContext(), answerSerializeType, chapterId);
    }

    @Override
    @Nullable
    public List<AnswerBean> downloadAnswer() {
        return loader.downloadAnswers();
    }

    @Override
    @NonNull
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        return answerSerializeType;
    }

    @Override
    @NonNull
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        return DoTopicInfoSerializeType.NOT_SAVE;
    }

    @Override
    public String getQuestionIds() {
        return questionIds;
    }

    @Override
    @Nullable
    public CharSequence getTitle() {
        return "我的错题";
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> queryChapterInfo(List<TopicEntity> topics) {
        // Ignores the passed topics; the chapter info comes from the helper for the chapter given
        // at launch.
        return loader.loadChapterInfo();
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        // Posts productType and questionIds and blocks until the JSON reply arrives, which is
        // parsed as a list of question entries.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("productType", AppComponent.obtain(activity).getAppInfoBridge().getProductInfo().getProductType());
        builder.add("questionIds", questionIds);
        String json = NetUtil.getInstance(activity).postForm(ApiUrls.QUESTION_ID_AND_AUDIO_ID_URL, builder);
        try {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                List<QuestionIdAndAudioIdBean> list = gson.fromJson(json, new TypeToken<List<QuestionIdAndAudioIdBean>>() {
                }.getType());
                // Cleared only after a non-empty reply parses, so an empty reply or a thrown
                // exception returns whatever the map held from the previous call.
                gifUrlMap.clear();
                if (!CollectionUtils.isEmpty(list)) {
                    for (QuestionIdAndAudioIdBean item : list) {
                        // The key is questionId, an underscore, then questionBId, or "0" when
                        // questionBId is empty. For example, questionId 1203 with no B id gives
                        // "1203_0".
                        gifUrlMap.put(item.questionId + "_" + (TextUtils.isEmpty(item.questionBId) ? "0" : item.questionBId), item.gifUrl);
                    }

                }
            }
        } catch (Exception e) {
            //ingnore
        }
        // Always the same map instance, so anyone holding it sees later refreshes.
        return gifUrlMap;
    }

    @Override
    public void doRestartOnIoThread() throws Exception {
        super.doRestartOnIoThread();
        loader.submitType(answerSerializeType);
    }


    @Override
    @Nullable
    public View getTopView(ViewGroup parent) {
        return null;
    }

    public static void launch(@NonNull Context context, int chapterId, @NonNull String questionIds, @NonNull TopicAnswerSerializeType answerSerializeType) {
        Bundle args = new Bundle();
        args.putInt("chapter_id", chapterId);
        args.putString("question_ids", questionIds);
        args.putSerializable(answerTypeKey, answerSerializeType);
        startTopicPage(context, args, WrongQuestionTopicMode.class);
    }
}
