/*
 * Converts topic answers to a JSON array string and fetches chapter explanations for a list of
 * topics from the server. The two static methods are independent of each other. loadChapterInfo
 * sends a form post with the joined question ids and the user and product fields, then returns the
 * response beans keyed by question id.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.text.TextUtils;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtils;
import com.tellenix.util.NetUtil;

import org.apache.commons.lang3.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicDataHelper {
    private static final String TAG = "TopicDataHelper";

    public static String serializeAnswers(List<TopicEntity> entityList, TopicAnswerSerializeType answerType) {
        // Null here differs from "[]", which is returned when the list is non-empty but no entity
        // has an answer.
        if (CollectionUtils.isEmpty(entityList)) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < entityList.size(); i++) {
                TopicEntity entity = entityList.get(i);
                String answer = entity.getUserAnswer();
                // Unanswered entities are left out, so the array can be shorter than the list.
                if (StringUtils.isEmpty(answer)) {
                    continue;
                }

                JSONObject json = new JSONObject();
                json.put("questionId", entity.getQuestionId());
                json.put("questionBId", entity.getSubQuestionId());
                json.put("ansow", entity.getUserAnswer());
                // The type id is sent as a string; for example, id 2 becomes "2".
                json.put("kstype", (answerType.getId() + ""));
                jsonArray.put(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArray.toString();
    }

    public static Map<String, ChaperInfoNew.ListBean> loadChapterInfo(Context context, List<TopicEntity> entities) {
        if (CollectionUtils.isEmpty(entities)) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Ids are joined with commas; for example, entities with question ids 12, 15 and 20 give
        // "12,15,20", and a single entity gives just its id.
        stringBuilder.append(entities.get(0).getQuestionId());
        for (int i = 1; i < entities.size() && entities.size() > 1; i++) {
            stringBuilder.append(",");
            stringBuilder.append(entities.get(i).getQuestionId());
        }

        Map<String, ChaperInfoNew.ListBean> tempChapterExplainMap = new ConcurrentHashMap<>();
        UserInfoManager userInfoManager = UserInfoManager.getInstance(context);
        FormBody.Builder builder = new FormBody.Builder()
                .add("ids", stringBuilder.toString())
                .add("username", userInfoManager.getAccountName())
                .add("phoneId", userInfoManager.getLegacyPlaceholder())
                .add("dbType", AppProductManager.getInstance(context).getProduct().getProductServerPort() + "");

        String strChpterInfo = NetUtil.getInstance(context).postForm(ApiUrls.CHAPTER_INFO_URL, builder);
        // An empty response, an empty bean list and an empty input list all yield null, while a
        // parse failure yields the map filled so far, possibly empty.
        if (TextUtils.isEmpty(strChpterInfo)) {
            return null;
        }
        try {
            ChaperInfoNew chaperInfoNew = ChaperInfoNew.objectFromData(strChpterInfo);
            List<ChaperInfoNew.ListBean> listBeans = chaperInfoNew.getList();
            if (CollectionUtils.isEmpty(listBeans)) {
                return null;
            }

            for (ChaperInfoNew.ListBean bean : listBeans) {
                // A later bean with the same question id replaces the earlier one.
                // ConcurrentHashMap rejects null keys and values, so such a bean throws, the
                // exception is caught below, and the map holds only the entries added before it.
                tempChapterExplainMap.put(bean.getQuestionId(), bean);
            }
        } catch (Exception e) {
            LogUtils.errorWithStack(TAG, e);
        }

        return tempChapterExplainMap;
    }
}
