/*
 * Opens the topic page over the questions the user has favorited for one topic source, with the
 * launch arguments carried in a Bundle. launch packs the source and list position, and the
 * constructor unpacks them. The constructor also reads the favorite question id string from the
 * local database once. That string is then reused both for the page's id query and for the GIF URL
 * request. This mode downloads no answers.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.QuestionIdAndAudioIdBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.enumerate.TopicSource;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.ixbebex.topic.TopicPageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public final class FavoritesTopicMode extends BaseTopicMode {
    private final Context context;
    private final int position;
    private final TopicSource source;
    private final String questionIds;
    private final Map<String, String> gifUrls = new HashMap<>();

    public FavoritesTopicMode(AppCompatActivity activity, Bundle bundle, TopicPageView topicPageView) {
        super(activity, bundle, topicPageView);
        context = activity;
        position = bundle.getInt("position");
        source = (TopicSource) bundle.getSerializable("source");
        // Read once at construction, so favorites changed later are not seen by this instance.
        questionIds = EverstarDatabaseHelper.getInstance(getContext()).getWrongSetDao().getFavoriteQuestionIds(source);
    }


    public static void launch(Context context, TopicSource source, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("source", source);
        bundle.putInt("position", position);

        // The keys written here must match the ones the constructor reads back, "source" and
        // "position".
        TopicModePerformer.startTopicPage(context, bundle, FavoritesTopicMode.class);
    }

    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();

        // Once data has loaded, the note state at the launch position is set to false.
        topicPageHost.setNoteState(position, false);
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return "我的收藏";
    }

    @Nullable
    @Override
    public List<AnswerBean> downloadAnswer() {
        return null;
    }

    @Override
    public String getQuestionIds() {
        return questionIds;
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        String json;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("productType", AppComponent.obtain(context).getAppInfoBridge().getProductInfo().getProductType());

        builder.add("questionIds", questionIds);
        json = NetUtil.getInstance(context).postForm(ApiUrls.QUESTION_GIF_URLS, builder);
        try {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                List<QuestionIdAndAudioIdBean> audioIds =
                        gson.fromJson(json, new TypeToken<List<QuestionIdAndAudioIdBean>>() {
                        }.getType());
                // The map is cleared only after a non-empty response parses. A failed request or
                // unparsable JSON therefore leaves the previous URLs in place, because the
                // exception is swallowed below. The same map instance is returned on every call.
                gifUrls.clear();
                if (!CollectionUtils.isEmpty(audioIds)) {
                    for (QuestionIdAndAudioIdBean questionIdAndAudioIdBean : audioIds) {
                        // Each key joins the question id and the sub-question id, using "0" when
                        // the sub-id is empty. For example, questionId 12 with no questionBId
                        // gives "12_0", and with questionBId 3 gives "12_3".
                        gifUrls.put(questionIdAndAudioIdBean.questionId + "_" + (TextUtils.isEmpty(questionIdAndAudioIdBean.questionBId) ? "0" : questionIdAndAudioIdBean.questionBId), questionIdAndAudioIdBean.gifUrl);
                    }
                }
            }
        } catch (Exception e) {
        }

        //此处不会返回null
        return gifUrls;
    }
}
