package com.tellenix.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tellenix.bean.AnswerBoardPageBean;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.bean.AnswerMainBean;
import com.tellenix.bean.CodeBean;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import appcontext.AppContextProvider;
import com.tellenix.util.NetUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

/**
 * 答疑版接口：列表、详情、收藏、搜索、提问和追问。请求在 io 线程发出，以当前用户和科目为参数。
 */
public final class AnswerApi {
    private static final String HOST = "https://api.learning.example";
    private static final Gson gson = new Gson();

    private AnswerApi() {
    }

    private static NetUtil net() {
        Context context = AppContextProvider.getAppContext();
        return NetUtil.getInstance(context);
    }

    private static String username() {
        return UserInfoManager.getInstance().getUsername();
    }

    private static HttpUrl.Builder url(String path) {
        return HttpUrl.parse(HOST + path).newBuilder()
                .addQueryParameter("username", username())
                .addQueryParameter("productType", AppProductManager.getCurrentProductType());
    }

    private static <T> Observable<T> get(final HttpUrl.Builder url, final Type type) {
        return call(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return read(net().requestString(NetUtil.CacheType.NetOnly, url.build().toString()), type);
            }
        });
    }

    private static <T> Observable<T> post(final String url, final FormBody.Builder form, final Type type) {
        return call(new Callable<T>() {
            @Override
            public T call() throws Exception {
                form.add("username", username()).add("productType", AppProductManager.getCurrentProductType());
                return read(net().postForm(url, form), type);
            }
        });
    }

    private static <T> Observable<T> call(Callable<T> request) {
        return Observable.fromCallable(request).subscribeOn(Schedulers.io());
    }

    private static <T> T read(String json, Type type) throws IOException {
        if (json == null) {
            throw new IOException("no answer");
        }
        return gson.fromJson(json, type);
    }

    /** "200" as true */
    private static Single<Boolean> succeeds(Observable<CodeBean> request) {
        return request.map(bean -> "200".equals(bean.getCode())).toSingle();
    }

    public static Observable<AnswerMainBean> getAnswerBoardMain() {
        return get(url("/answer/main.do"), AnswerMainBean.class);
    }

    public static Observable<AnswerMainBean> getAnswerMainData() {
        return getAnswerBoardMain();
    }

    /** type 1 精选, 0 全部; classId/chapterId narrow it to a section and its item */
    public static Observable<AnswerBoardPageBean> getAnswerBoardPage(String classId, String chapterId, int page, int type) {
        HttpUrl.Builder url = url("/answer/list.do")
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("type", String.valueOf(type));
        if (classId != null) {
            url.addQueryParameter("charpterid", classId);
        }
        if (chapterId != null) {
            url.addQueryParameter("charpteridTwo", chapterId);
        }
        return get(url, AnswerBoardPageBean.class);
    }

    public static Observable<AnswerFeedBean> getQuestionDetail(String questionId) {
        return get(url("/answer/detail.do").addQueryParameter("id", questionId), AnswerFeedBean.class);
    }

    public static Observable<List<AnswerFeedBean>> getRelatedQuestions(String charpterId, String charpterIdTwo) {
        return get(url("/answer/related.do").addQueryParameter("charpterid", charpterId)
                .addQueryParameter("charpteridTwo", charpterIdTwo), new TypeToken<List<AnswerFeedBean>>() {
        }.getType());
    }

    public static Observable<List<AnswerFeedBean>> searchAnswers(String keyword) {
        return get(url("/answer/search.do").addQueryParameter("keyword", keyword), new TypeToken<List<AnswerFeedBean>>() {
        }.getType());
    }

    public static Single<Boolean> isCollected(int id) {
        Observable<JsonObject> request = get(url("/answer/isCollected.do").addQueryParameter("id", String.valueOf(id)),
                JsonObject.class);
        return request.map(json -> json.get("collected").getAsBoolean()).toSingle();
    }

    public static Single<Boolean> collect(int id) {
        return succeeds(post(HOST + "/answer/collect.do", new FormBody.Builder().add("id", String.valueOf(id)), CodeBean.class));
    }

    public static Single<Boolean> cancelCollect(int id) {
        return succeeds(post(HOST + "/answer/cancelCollect.do", new FormBody.Builder().add("id", String.valueOf(id)), CodeBean.class));
    }

    public static Observable<Boolean> cancelFavorite(int id) {
        return cancelCollect(id).toObservable();
    }

    public static Observable<CodeBean> deleteQuestion(int id) {
        return post(HOST + "/answer/delete.do", new FormBody.Builder().add("id", String.valueOf(id)), CodeBean.class);
    }

    /** Uploads a picture (multipart "file"); answers the server's JSON (ImageResponse). */
    public static String uploadImage(File file, String url) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        String result = net().post2(url, body);
        if (result == null) {
            throw new IOException("upload failed");
        }
        return result;
    }

    /** A new question: its HTML, its plain text, the section and item it belongs to. */
    public static Observable<CodeBean> createQuestion(String url, String productType, String title, String content,
                                                      String plainText, String charpterid, String charpteridTwo) {
        FormBody.Builder form = new FormBody.Builder()
                .add("content", content)
                .add("question", plainText)
                .add("charpterid", charpterid)
                .add("charpteridTwo", charpteridTwo);
        if (title != null) {
            form.add("title", title);
        }
        return post(url, form, CodeBean.class);
    }

    /** A further question (追问) on one of the user's questions. */
    public static Observable<CodeBean> editQuestion(String content, int questionId, String username, String plainText) {
        return post(HOST + "/answer/edit.do", new FormBody.Builder()
                .add("id", String.valueOf(questionId))
                .add("content", content)
                .add("question", plainText), CodeBean.class);
    }
}
