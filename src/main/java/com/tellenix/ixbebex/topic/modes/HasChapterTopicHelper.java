/*
 * Network and storage helper for topic modes bound to a single chapter. It submits the chosen
 * answer type, downloads answers through the topic repository, syncs the chapter's question id
 * list with per-question audio ids and GIF URLs, and loads chapter info keyed by question id.
 * syncQuestionIds fills the maps that getAudioIds and getGifUrls return. Those maps therefore stay
 * empty until a sync has parsed a non-empty response.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.Nullable;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.QuestionIdAndAudioIdBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.ixbebex.topic.TopicDesc;
import com.tellenix.ixbebex.topic.TopicDescResponse;
import com.tellenix.ixbebex.topic.TopicRepositoryHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;

import org.json.JSONObject;

class HasChapterTopicHelper {

    private final Context appContext;

    private final int chapterId;


    /**
     * Handed out live through getAudioIds. Keys have the form "questionId_questionBId".
     */
    private Map<String, String> audioIds = new HashMap<>();
    private Map<String, String> gifUrls = new HashMap<>();

    private final TopicAnswerSerializeType serializeType;

    private final IAppInfoBridge appInfoBridge;

    private static final String TAG = "HasChapterTopicHelperImpl";

    public HasChapterTopicHelper(Context appContext, TopicAnswerSerializeType serializeType, int chapterId) {
        // Only the application context is kept; the passed context is not stored.
        this.appContext = appContext.getApplicationContext();
        this.serializeType = serializeType;
        this.chapterId = chapterId;
        this.appInfoBridge = AppComponent.obtain(appContext).getAppInfoBridge();
    }


    public void submitType(TopicAnswerSerializeType type) throws Exception {
        FormBody formBody = new FormBody.Builder()
                .add("productType", AppProductManager.getInstance(appContext).getProduct().getProductType())
                .add("charpterId", String.valueOf(chapterId))
                .add("kstype", String.valueOf(type.getLocalId()))
                .build();
        String responseString = NetUtil.getInstance(appContext).post2(ApiUrls.SUBMIT_CHAPTER_TYPE, formBody);
        // A response that is not a JSON object makes this constructor throw, which callers see as
        // a failed submission.
        JSONObject jsonObject = new JSONObject(responseString);
        String retString = jsonObject.optString("ret");
        // Only the exact string "true" counts as success. A missing "ret" key gives "" and so
        // throws.
        boolean result = "true".equals(retString);
        if (!result) {
            throw new RuntimeException("接口返回错误");
        }
    }


    @Nullable
    public List<AnswerBean> downloadAnswers() {
        try {
            String productType = AppProductManager.getCurrentProduct().getProductType();
            // Blocks the calling thread until the repository emits its first value. The payload is
            // cast to TopicDescResponse, so any other data type throws ClassCastException, which
            // lands in the catch.
            List<TopicDesc> quesAbbList =
                    ((TopicDescResponse) TopicRepositoryHolder.getRepository()
                            .getTopicCardData(productType
                                    , "1"
                                    , String.valueOf(chapterId)
                                    , String.valueOf(serializeType.getId()))
                            .blockingFirst().data).getQuesAbbList();
            List<AnswerBean> result = new ArrayList<>();
            for (TopicDesc desc : quesAbbList) {
                String ansow = desc.getAnsow();
                // Questions without an answer string are skipped, so the result can be shorter
                // than the question list.
                if (TextUtils.isEmpty(ansow)) {
                    continue;
                }
                AnswerBean answerBean = new AnswerBean();
                answerBean.setQuestionId(desc.getQuestionId());
                answerBean.setQuestionBId(desc.getQuestionBId());
                answerBean.setAnsow(ansow);
                answerBean.setCharpterId(desc.getCharpterId());
                result.add(answerBean);
            }
            return result;
        } catch (Exception e) {
            LogUtils.errorWithStack("下载答案失败", e);
        }
        // Any failure yields an empty list rather than null.
        return Collections.emptyList();
    }

    public Map<String, String> getGifUrls() {
        return gifUrls;
    }

    public Map<String, String> getAudioIds() {
        return audioIds;
    }


    public String syncQuestionIds() {
        String result;
        String json;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("productType", appInfoBridge.getProductInfo().getProductType());
        builder.add("charpterId", String.valueOf(chapterId));

        json = NetUtil.getInstance(appContext).postForm(ApiUrls.CHAPTER_QUESTION_IDS, builder);
        try {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                List<QuestionIdAndAudioIdBean> audioIds =
                        gson.fromJson(json, new TypeToken<List<QuestionIdAndAudioIdBean>>() {
                        }.getType());
                StringBuilder questionIds = new StringBuilder();
                // Audio ids are cleared before refilling, but GIF URLs are only overwritten per
                // key. Entries from an earlier sync whose keys are absent now therefore remain.
                this.audioIds.clear();
                if (!CollectionUtils.isEmpty(audioIds)) {
                    for (QuestionIdAndAudioIdBean questionIdAndAudioIdBean : audioIds) {
                        questionIds.append(questionIdAndAudioIdBean.questionId + ",");
                        this.audioIds.put(questionIdAndAudioIdBean.questionId + "_" + (TextUtils.isEmpty(questionIdAndAudioIdBean.questionBId) ? "0" : questionIdAndAudioIdBean.questionBId), questionIdAndAudioIdBean.audioId);
                        gifUrls.put(questionIdAndAudioIdBean.questionId + "_" + (TextUtils.isEmpty(questionIdAndAudioIdBean.questionBId) ? "0" : questionIdAndAudioIdBean.questionBId), questionIdAndAudioIdBean.gifUrl);
                    }
                    // For example, ids 5 and 9 build "5,9," and trimming gives "5,9". The loop has
                    // run at least once here, so a trailing comma is always present.
                    result = questionIds.toString();
                    //remove last char ','
                    result = result.substring(0, result.length() - 1);
                    // The stored list is refreshed only when the server returned a non-empty list.
                    UserDataDbAdapter.updateTestNumberList(appContext, String.valueOf(chapterId), result);
                }
            }
        } catch (Exception e) {
        }

        // The result always comes from local storage, so a failed or empty response returns the
        // ids saved by an earlier sync.
        return UserDataDbAdapter.getTestNumberList(appContext, chapterId);
    }


    public Map<String, ChaperInfoNew.ListBean> loadChapterInfo(){
        final Map<String, ChaperInfoNew.ListBean> result = new ConcurrentHashMap<>();
        try {

            String url = ApiUrls.getChapterInfoUrl(chapterId, GlobalProductHelper.getCurrentProduct().getProductServerPort());
            String json = NetUtil.getDefaultInstance().requestString(NetUtil.CacheType.NetFirst, url);
            if (TextUtils.isEmpty(json)) {
                // An empty response or an empty list returns null, while an exception returns the
                // map built so far. Callers must handle both null and a partial map.
                return null;
            }
            List<ChaperInfoNew.ListBean> list = ChaperInfoNew.objectFromData(json).getList();

            if (CollectionUtils.isEmpty(list)) {
                return null;
            }
            for (ChaperInfoNew.ListBean listBean : list) {
                // ConcurrentHashMap rejects null keys and values, so a bean with a null question
                // id throws here and the map keeps only the earlier entries. With duplicate
                // question ids, the last bean wins.
                result.put(listBean.getQuestionId(), listBean);
            }
        }catch (Exception e){
            LogUtils.errorWithStack(TAG, e);
        }
        return result;
    }
}
