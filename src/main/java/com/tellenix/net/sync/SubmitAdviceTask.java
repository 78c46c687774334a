/*
 * Sends a piece of user feedback to the server as a form post. When the feedback is not tied to a
 * question, the question and chapter ids fall back to "-1". execute returns TRUE only when
 * ResponseHandler routes the response to onSuccess. Any exception while building or sending is
 * logged and leaves the result FALSE.
 */
package com.tellenix.net.sync;

import android.content.Context;

import com.tellenix.business.ChapterManager;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.AppLogger;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ResponseHandler;

import okhttp3.FormBody;

/**
 * 提交用户反馈意见的同步任务
 */
public class SubmitAdviceTask extends SyncTask<Boolean> {
    private final Context context;
    private String advice;
    private String note;
    private String chapterId;
    private String questionId;

    public SubmitAdviceTask(Context context, String advice, String note) {
        this.context = context;
        org.apache.commons.lang3.Validate.notNull(context);
        // "-1" is the placeholder sent when the advice is about no particular question or chapter.
        questionId = "-1";
        chapterId = "-1";
        this.advice = advice;
        this.note = note;
    }
    public SubmitAdviceTask(Context context, String questionId, String chapterId, String advice, String note) {
        this.context = context;
        org.apache.commons.lang3.Validate.notNull(context);
        this.questionId = questionId;
        this.chapterId = chapterId;
        this.advice = advice;
        this.note = note;
    }

    @Override
    public Boolean execute() {
        Boolean submitSuccess = Boolean.FALSE;
        try {
            String url = ApiUrls.URL_SUBMIT_ADVICE;
            FormBody.Builder paramBuilder = new FormBody.Builder();
            // Username, product type and the chapter resource version are read fresh on each
            // execute, so a task built earlier still reports current values.
            paramBuilder.add("username", UserInfoManager.getInstance(context).getUsername())//
                    .add("questionId", questionId)//
                    .add("advice", advice)//
                    .add("chapterId", chapterId)//
                    .add("productType", AppProductManager.getInstance(context).getProduct().getProductType())//
                    .add("resourceVersion", String.valueOf(ChapterManager.getInstance(context).getResourceVersion()));//
            // onSuccess returns TRUE without parsing the body; for other responses the result is
            // whatever dispatch returns.
            submitSuccess = ResponseHandler.dispatch(NetUtil.getInstance(context).post2(url, paramBuilder.build()),
                    new ResponseHandler.SimpleResponseCallback<Boolean>() {
                @Override
                public Boolean onSuccess(String responseStr) {
                    return Boolean.TRUE;
                }
            });
        } catch (Exception e) {
            // All exceptions are caught here, so callers only ever see a Boolean.
            AppLogger.errorByClass(getClass(), e);
        }
        return submitSuccess;
    }

}
