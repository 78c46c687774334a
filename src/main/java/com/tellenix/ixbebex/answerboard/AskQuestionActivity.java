/*
 * Hosts a question editor: an HTML page from app assets in a WebView holds the text, a horizontal
 * list holds attached images, and a chapter picker sets the chapter for new questions. Java talks
 * to the page by running script through loadUrl, and the page's replies arrive on EditorJsBridge,
 * whose callbacks hop to the UI thread. On submit the content is validated, each image is
 * compressed, uploaded and turned into an img tag, and the joined HTML is sent as a new question
 * or, when a question id came in the intent, as an edit of that question. A questionId of -1 means
 * create mode, and onCreate must read it before initWebView uses it.
 */
package com.tellenix.ixbebex.answerboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblelio.views.LoadingDialog;
import com.tellenix.bean.CodeBean;
import com.tellenix.bean.ImageResponse;
import com.tellenix.func.image.ImageBrowserActivity;
import com.tellenix.func.image.ImagePickerDialog;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.AnswerApi;
import com.tellenix.net.api.ApiUrls;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.FileUtil;
import com.tellenix.util.StatusBarUtil;
import com.tellenix.util.TextUtil;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lib.common.lang.util.Strings;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 用户提问页面
 */

public class AskQuestionActivity extends BaseActivity implements ImagePickerDialog.ImagePickerListener {

    /**
     * Asset page loaded into the WebView; the code here calls its getContentText, submitContent
     * and getContentLength functions by name.
     */
    private static final String EDITOR_URL = "file:///android_asset/editor.html";
    /**
     * One limit shared by the live counter in getTextCount and the length check in
     * validateAndSubmit.
     */
    private static final int MAX_TEXT_LENGTH = 500;
    public static final int REQUEST_CODE = 19;
    /**
     * Intent extra key for the question id; a missing extra reads as -1, which means create mode.
     */
    public static final String QUESTION_ID = "question_id";
    /**
     * Posted on the default EventBus as a plain String after a successful submit, so subscribers
     * must listen for String events and compare against this value.
     */
    public static final String EVENT_POST_SUCCESS = "post_question_success";

    @BindView(R2.id.webView)
    WebView mWebView;
    @BindView(R2.id.rv_images)
    RecyclerView mRvImages;

    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_select_class)
    TextView mTvSelectedClass;
    @BindView(R2.id.frame_selected_class)
    FrameLayout mFrameSelectedClass;
    @BindView(R2.id.tv_number)
    TextView mTextCount;
    // 编辑
    private int questionId = -1;

    /**
     * Single bridge instance that receives page callbacks and also keeps the chosen chapter id and
     * name used at submit time.
     */
    private final EditorJsBridge jsBridge = new EditorJsBridge();

    private class EditorJsBridge {

        private void requestContentText() {
            // Runs getContentText in the page; whether the activity closes is decided later in
            // onReceiveContentText, not here.
            mWebView.loadUrl("javascript:getContentText()");
        }

        private String getChapterId() {
            return chapterId;
        }

        private void requestSubmit() {
            // Starts submission in the page; validation and upload continue in onReceiveContent.
            mWebView.loadUrl("javascript:submitContent()");
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        /**
         * H5回调获取到的文字数量
         *
         * @param count 字数
         */
        @JavascriptInterface
        public void getTextCount(final int count) {
            // Bridge calls arrive on a WebView worker thread rather than the main thread, so the
            // view update is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                @SuppressLint({"StringFormatMatches", "SetTextI18n"})
                public void run() {
                    // Example: a count of 520 shows a red "520" followed by "/500", while 300
                    // shows plain "300/500"; exactly 500 stays uncolored.
                    if (count > MAX_TEXT_LENGTH) {
                        mTextCount.setText(TextUtil.createColorText(String.valueOf(count), 14, getResources().getColor(R.color.textColorRed)).append("/" + MAX_TEXT_LENGTH));
                    } else {
                        mTextCount.setText(count + "/" + MAX_TEXT_LENGTH);
                    }
                }
            });
        }

        void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        /**
         * 编辑器页面提交内容的回调
         */
        @JavascriptInterface
        public void onReceiveContent(final String content, final String plainText) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    validateAndSubmit(content, plainText);
                }
            });
        }

        @JavascriptInterface
        public void onReceiveContentText(final String content) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty editor closes at once; any text asks for confirmation first, and
                    // cancelling the dialog leaves the activity open.
                    if (!TextUtils.isEmpty(content)) {
                        // 输入内容
                        new AlertDialog.Builder(AskQuestionActivity.this).setMessage("正在编辑问题，确认退出么?")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).setNegativeButton(android.R.string.cancel, null).show();
                    } else {
                        finish();
                    }
                }
            });
        }

        private String chapterId;
        private String chapterName;
    }

    /**
     * Checks run in this order and stop at the first failure, each with its own toast. Example:
     * "1234" fails the digits-only test before any length test, "abcd" passes it but is under 5
     * characters, and 501 characters exceed the maximum. Lengths are measured on content, not
     * plainText.
     */
    private void validateAndSubmit(String content, String plainText) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入内容", true);
            return;
        }
        if (TextUtils.isDigitsOnly(content)) {
            Toast.makeText(activity, "不允许仅发纯数字问题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.length() < 5) {
            Toast.makeText(activity, "请尽量详细描述您的问题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.length() > MAX_TEXT_LENGTH) {
            Toast.makeText(activity, "字数过多", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only for 5 to 500 characters that are not all digits.
        submitQuestion(content, plainText);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void initWebView() {
        // Script must be enabled for both the javascript: calls and the bridge to work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(EDITOR_URL);
        // The client is installed just after loadUrl; because loading is asynchronous it still
        // receives onPageFinished for the editor page.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 页面加载完成后获取当前字数
                mWebView.loadUrl("javascript:getContentLength()");
            }
        });
        mWebView.addJavascriptInterface(jsBridge, "Android");

        mRvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is bound before the placeholder is added, so the add-button item sits at
        // position 0, which PicSelectedViewHolder treats as the add button.
        imageAdapter.bindToRecyclerView(mRvImages);
        // 第一个Item是添加按钮，其余均是已添加图片
        imageAdapter.addData(Uri.parse("file0"));

        // In edit mode the chapter row is hidden, so the chapter id and name stay unset and
        // isClassSelectionMissing never blocks submit.
        if (questionId != -1) {
            // 在编辑 模式下，不允许改变 章节
            mFrameSelectedClass.setVisibility(View.GONE);
        } else {
            mFrameSelectedClass.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only in create mode when either the chapter id or the chapter name is still empty; edit
     * mode never requires a chapter.
     */
    private boolean isClassSelectionMissing() {
        return (questionId == -1) && (TextUtils.isEmpty(jsBridge.getChapterId()) || TextUtils.isEmpty(jsBridge.getChapterName()));
    }

    /**
     * Passes the current chapter id (null before any choice) to the dialog; a selection overwrites
     * the id and name kept in jsBridge and updates the label.
     */
    private void showChapterSelectDialog() {
        AnswerBoardChapterSelectDialog.newInstance(this, jsBridge.getChapterId(), new AnswerBoardChapterSelectDialog.ChapterSelectListener() {
            @Override
            public void onUnselectedClick() {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onChapterSelected(@NonNull String defaultId, @NonNull String name, @NonNull String number, @NonNull String lastFullNumberStr) {
                // The number argument, not name, is stored as the chapter name later sent to
                // createQuestion.
                jsBridge.setChapterName(number);
                jsBridge.setChapterId(defaultId);

                mTvSelectedClass.setText(new SpannableStringBuilder("请选择提问的章节\t").append(TextUtil.createColorText(lastFullNumberStr, 14, getResources().getColor(R.color.textColorBlack))));
            }
        });
    }

    /**
     * Any QuestionId other than -1 opens edit mode for that question; the caller gets RESULT_OK
     * under requestCode after a successful submit. Example: startForResult(activity, REQUEST_CODE,
     * 42) edits question 42.
     */
    public static void startForResult(Activity activity, final int requestCode, int QuestionId) {
        Intent intent = new Intent(activity, AskQuestionActivity.class);
        intent.putExtra(QUESTION_ID, QuestionId);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        // Binding must finish before initWebView touches the views.
        ButterKnife.bind(this);

        // Read before initWebView, which sets the chapter row's visibility from it.
        questionId = getIntent().getIntExtra(QUESTION_ID, -1);

        initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled; returning true consumes it so the
        // activity does not close by default and the editor content decides. Other keys report
        // unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            jsBridge.requestContentText();
            return true;
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every start.
        StatusBarUtil.setColor(this, Color.BLACK);
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_submit, R2.id.tv_select_class})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Cancel follows the same path as the back key.
        if (id == R.id.tv_cancel) {
            jsBridge.requestContentText();
        } else if (id == R.id.tv_select_class) {
            showChapterSelectDialog();
        } else if (id == R.id.tv_submit) {
            // Only the chapter is checked here; content rules apply after the page returns its
            // content.
            if (isClassSelectionMissing()) {
                Toast.makeText(this, "别忘记选择课程的列表哦~", Toast.LENGTH_SHORT).show();
            } else {
                // 提交问题内容，并上传相关的图片
                jsBridge.requestSubmit();
            }
        }
    }

    /**
     * 提交问题
     */
    private void submitQuestion(final String content, String plainText) {

        // Shown on subscribe and dismissed on terminate further down the chain.
        final LoadingDialog loadingDialog = new LoadingDialog(AskQuestionActivity.this, "问题提交中...");

        // 压缩后图片的临时目录
        final File tempDir = new File(getCacheDir(), "tempPic");
        // Compressed copies go to this cache subfolder, which the first doOnTerminate deletes when
        // the chain ends, on success or error.
        if (!tempDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tempDir.mkdirs();
        }
        // Per selected image: compress, upload, parse, then build an img tag; toList gathers the
        // tags, so with no images it emits an empty list and the question is posted as text only.
        // An error in any step ends the whole chain in onError.
        Observable.from(imageAdapter.getSelectedImages())
                .flatMap(new Func1<Uri, Observable<File>>() {
                    @Override
                    public Observable<File> call(Uri path) {
                        try {
                            // Takes the first output file for the single loaded source; the Uri's
                            // path is read as a local file path, which holds for Uris made by
                            // Uri.fromFile in onImagePicked.
                            File file = Luban.with(getApplicationContext())
                                    .setTargetDir(tempDir.getAbsolutePath())
                                    .load(new File(path.getPath()))
                                    .get()
                                    .get(0);

                            return Observable.just(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    }
                })
                .flatMap(new Func1<File, Observable<String>>() {
                    @Override
                    public Observable<String> call(File file) {
                        try {
                            // Blocking upload, run on the io scheduler chosen by subscribeOn.
                            String responseString = AnswerApi.uploadImage(file, ApiUrls.getUploadUrl());

                            return Observable.just(responseString);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    }
                })
                .flatMap(new Func1<String, Observable<ImageResponse>>() {
                    @Override
                    public Observable<ImageResponse> call(String responseString) {
                        // A malformed response throws inside this function, and flatMap routes the
                        // exception to onError.
                        ImageResponse response = new Gson().fromJson(responseString, ImageResponse.class);

                        return Observable.just(response);
                    }
                })
                // 最终得到内容html
                .map(imageResponse -> toImageTag(imageResponse.getPath()))
                .toList()
                .flatMap(new Func1<List<String>, Observable<CodeBean>>() {
                    @Override
                    public Observable<CodeBean> call(List<String> strings) {
                        // Tags are joined with no separator, e.g. two paths give two img tags back
                        // to back.
                        String imageConcat = Strings.join(strings, "");

                        // Edit sends the question id and current username; create sends the
                        // product type plus the chapter name and id from jsBridge. Both send the
                        // paragraph-wrapped HTML followed by the image tags, and the raw content.
                        if (questionId != -1) {
                            //编辑 问题
                            Log.d(tag, "call: " + toParagraph(content) + Strings.normalize(imageConcat));
                            return AnswerApi.editQuestion(
                                    toParagraph(content) + Strings.normalize(imageConcat),
                                    questionId,
                                    UserInfoManager.getInstance().getUsername(),
                                    content);
                        } else {
                            return AnswerApi.createQuestion(
                                    ApiUrls.getAnswerPostUrl(),
                                    AppProductManager.getCurrentProductType(),
                                    null,
                                    toParagraph(content) + imageConcat,
                                    content,
                                    jsBridge.getChapterName(),
                                    jsBridge.getChapterId());
                        }
                    }

                })
                .map(new Func1<CodeBean, Boolean>() {
                    @Override
                    public Boolean call(CodeBean codeBean) {
                        // Only a code of exactly "200" counts as success; any other code leads to
                        // the failure toast, not to onError.
                        return TextUtils.equals(codeBean.getCode(), "200");
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        FileUtil.deleteDirectory(tempDir, true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.show();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loadingDialog.dismiss();
                    }
                })
                .toSingle().subscribe(new SingleSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
                if (isSuccess) {
                    Toast.makeText(AskQuestionActivity.this, "提交成功~", Toast.LENGTH_SHORT).show();
                    // 广播提问成功事件
                    EventBus.getDefault().post(EVENT_POST_SUCCESS);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(AskQuestionActivity.this, "提交失败~", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable error) {
                boolean isApiException = error instanceof ApiException;
                error.printStackTrace();
                // Shows the raw exception message, which may be null.
                ToastUtils.showToast(error.getMessage(), true);
            }
        });
    }

    /**
     * RuntimeException wrapping a cause; onError tests errors for this type.
     */
    public static class ApiException extends RuntimeException {
        public ApiException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Built during activity construction, before onCreate; the listener reads imageAdapter back
     * only when invoked, after construction has finished.
     */
    private final PicSelectedAdapter imageAdapter = new PicSelectedAdapter(new PicSelectedListener() {
        @Override
        public void onPreview(int itemPosition) {
            ArrayList<Uri> list = new ArrayList<>(imageAdapter.getSelectedImages());

            // position - 1 ==> 需要排除添加按钮
            ImageBrowserActivity.start(AskQuestionActivity.this, list.get(itemPosition - 1), list);
        }

        @Override
        public void onAddClick() {
            // This activity implements ImagePickerListener; picked files are appended in
            // onImagePicked.
            ImagePickerDialog.newInstance(800, 800)
                    .show(getSupportFragmentManager(), "image_selection");
        }

        @Override
        public void onDelete(int itemPosition) {
            // Removes at the raw adapter position, which counts the add button; position 0 never
            // shows a delete icon.
            imageAdapter.remove(itemPosition);
        }
    });

    @Override
    public void onImagePicked(@NonNull ImagePickerDialog.ImageResult result) {
        // Appended after existing items, so the add button stays first.
        imageAdapter.addData(Uri.fromFile(result.getFile()));
    }

    /**
     * Example: path "up/a.jpg" gives an img tag whose src is "up/a.jpg"; the path is inserted as
     * is.
     */
    private String toImageTag(String path) {
        return "<img  src=\"" + path + "\" />";
    }

    /**
     * Example: "abc" becomes "<p>abc</p>"; the content is inserted as is.
     */
    private String toParagraph(String content) {
        return "<p>" + content + "</p>";
    }
}
