/*
 * Runs a three-question skill exam screen. The ViewModel loads a SkillTestBean, and its first
 * three questions are bound to three reusable card views in a ViewPager, one tab per question. A
 * card lets the user pick a video, which is size-checked and handed to the upload SDK's Uploader.
 * The uploader's callbacks post messages to UploadHandler, which updates a progress dialog on the
 * main thread and, on success, records the returned video id for the page then shown. Submitting
 * serialises the three SkillVideoBean records to JSON for the ViewModel, and after a reported
 * success the screen reloads the exam.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.MediaPathUtil;
import com.tellenix.util.PreferenceUtils;
import com.tellenix.ixbebex.course.R2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <b>功能描述：</b>技能考试<br></br>
 */
@Route(path = "/course/skill_exam", name = "技能考试")
public class SkillExamActivity extends BaseActivity {

    /**
     * Message codes for UploadHandler. MSG_PROGRESS carries a Long percentage in msg.obj and
     * MSG_SUCCESS carries a String video id.
     */
    public static final int MSG_PROGRESS = 100;
    public static final int MSG_SUCCESS = 200;
    public static final int MSG_FAILURE = 300;
    public static final int MSG_CANCEL = 400;
    /**
     * One adapter instance for the screen's whole life. initView attaches it to the pager, and
     * bindTestData refills it on each load.
     */
    private final CardPagerAdapter adapter = new CardPagerAdapter();
    private final int defaultTab = 1;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.slidingtablayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewPager;
    @BindView(R2.id.btn_last)
    QMUIRoundButton btnLast;
    @BindView(R2.id.btn_next)
    QMUIRoundButton btnNext;
    @BindView(R2.id.btn_submit)
    QMUIRoundButton btnSubmit;
    @BindView(R2.id.state_framelayout)
    StateFrameLayout stateFrameLayout;
    private IAppInfoBridge appInfoBridge;
    /**
     * Path of the last picked video, resolved from the returned Uri in onActivityResult. It is
     * null when the path helper cannot resolve the Uri.
     */
    private volatile String filePath;
    private SkillExamViewModel viewModel;
    /**
     * Exactly three captions, one for each of the three questions, cards and upload records the
     * screen works with.
     */
    private final String[] tabTitles = new String[]{"第一题", "第二题", "第三题"};
    /**
     * Latest loaded exam. It stays null until the first skillTest LiveData value arrives, which is
     * why most handlers check it before use.
     */
    private volatile SkillTestBean skillTest;
    /**
     * Holds the first three questions of the loaded exam, or nothing when the exam has fewer than
     * three.
     */
    private List<SkillTestBean.ListBean> questions = new ArrayList<>();
    /**
     * Fixed-size list of three upload records, since Arrays.asList cannot grow or shrink. Index i
     * belongs to pager page i, and the whole list is serialised on submit.
     */
    private List<SkillVideoBean> videos = Arrays.asList(new SkillVideoBean(), new SkillVideoBean(), new SkillVideoBean());
    /**
     * Created lazily by updateProgress and set back to null by dismissProgress, so a non-null
     * value means an upload dialog is open.
     */
    ProgressDialog progressDialog;
    /**
     * Filled once in onCreate and copied into the adapter, so each page reuses the same card
     * instance across reloads.
     */
    private List<SkillExamCardView> cardViews = new ArrayList<>();
    private UploadHandler uploadHandler;
    /**
     * Set in onDestroy. UploadHandler drops any message once this is true, so late upload
     * callbacks never reach this activity's views.
     */
    private boolean destroyed;

    /**
     * Runs on the main thread from UploadHandler. The page index is read from the pager when the
     * success message arrives, not when the file was picked.
     */
    private void onVideoUploaded(String cc_id) {
        videos.get(viewPager.getCurrentItem()).ccid = cc_id;
        cardViews.get(viewPager.getCurrentItem()).showUploaded();
        // The upload time is stored with the video id as its key. The playback paths later compare
        // it against a three-minute transcoding wait.
        PreferenceUtils.saveLong(SkillExamActivity.this, cc_id, System.currentTimeMillis());
        // Also writes the id into the loaded exam, so onPlayVideo and the play option see it
        // before any reload.
        skillTest.list.get(viewPager.getCurrentItem()).ccid = cc_id;
    }

    /**
     * Toasts only when a dialog was actually showing, so a failure or cancel that comes before any
     * progress message shows no tip. Clearing the field makes the next upload's first progress
     * message build a fresh dialog.
     */
    private void dismissProgress(String tip) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
            ToastUtil.showToast(SkillExamActivity.this, tip);
        }
    }

    /**
     * Always builds three cards, one per tab. onCreate calls this once, before any data is bound.
     */
    private void createCardViews() {
        for (int i = 0; i < 3; i++) {
            cardViews.add(new SkillExamCardView(this));
        }
    }

    private void observeViewModel() {
        viewModel.viewState.observe(this, new Observer<StateFrameLayout.ViewState>() {
            @Override
            public void onChanged(StateFrameLayout.ViewState viewState) {
                stateFrameLayout.showViewState(viewState);
            }
        });
        viewModel.skillTest.observe(this, new Observer<SkillTestBean>() {
            @Override
            public void onChanged(SkillTestBean skillTests) {
                bindTestData(skillTests);
            }
        });

        viewModel.submitResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean issubmit) {
                // A null value falls to the failure branch. On success the exam is reloaded so
                // test_status reflects the submission, and every card switches to playback mode.
                if (issubmit == Boolean.TRUE) {
                    ToastUtil.showToast(SkillExamActivity.this, "交卷成功~");
                    viewModel.loadData();
                    for (SkillExamCardView view : cardViews) {
                        view.showPlayable();
                    }
                } else {
                    ToastUtil.showToast(SkillExamActivity.this, "交卷失败~");
                }
            }
        });
    }

    /**
     * Gives each of the three records an empty id at start, so unanswered questions are submitted
     * with empty strings.
     */
    private void resetVideos() {
        for (int i = 0; i < 3; i++) {
            videos.get(i).ccid = "";
        }
    }

    /**
     * 绑定数据
     */
    private void bindTestData(SkillTestBean skillTestBean) {
        // Only the first three questions are kept. A list of two, for example, leaves questions
        // empty and returns here, so the adapter and tabs keep whatever they held before.
        skillTest = skillTestBean;
        questions.clear();
        if (skillTestBean.list.size() >= 3) {
            questions.addAll(skillTestBean.list.subList(0, 3));
        }
        if (CollectionUtils.isEmpty(questions)) {
            return;
        }
        // Copies each question's stem, subject id, full mark and demo id into the matching upload
        // record, so the submitted JSON describes every index. Both lists have three entries at
        // this point.
        for (int i = 0; i < videos.size(); i++) {
            videos.get(i).stem = questions.get(i).stem;
            videos.get(i).subject_id = questions.get(i).subject_id;
            videos.get(i).full_mark = questions.get(i).fullMark;
            videos.get(i).demo_id = questions.get(i).demoId;
        }
        // test_status 0, or marking_status "0", shows the scoring-standard link. Otherwise the
        // detailed-evaluation link is shown. onTvScoreClick uses the same test to choose its
        // target screen.
        if (skillTestBean.test_status == 0 || (!TextUtils.isEmpty(skillTestBean.marking_status) && skillTestBean.marking_status.equals("0"))) {
            tvScore.setText("《查看评分标准》");
        } else {
            tvScore.setText("《查看详细评价》");
        }
        adapter.setData(questions, cardViews, skillTestBean.test_status, skillTestBean.marking_status);
        // Re-attaching the tab layout after the adapter refresh keeps the three tab titles in step
        // with the pager pages.
        slidingTabLayout.setViewPager(viewPager, tabTitles);
    }

    private void openVideoPicker() {
        Intent intent;
        // Below API 19 the generic GET_CONTENT picker is used, and from API 19 on the document
        // picker. Either way the result returns to onActivityResult with request code 1.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        }
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // If no app can handle the picker intent, the ActivityNotFoundException is caught and
            // the tap does nothing.
            startActivityForResult(Intent.createChooser(intent, "请选择一个视频文件"), 1);
        } catch (android.content.ActivityNotFoundException ex) {
        }
    }

    /**
     * 显示评分
     */
    private void showScore(int position) {
        // The position must be a valid index into questions. A marking_status of "0" replaces any
        // score with a waiting message. Otherwise the score is shown, with the comment appended
        // when one exists.
        SkillTestBean.ListBean question = questions.get(position);
        if (skillTest != null && !TextUtils.isEmpty(skillTest.marking_status) && skillTest.marking_status.equals("0")) {
            tvScore.setText("*老师正在阅卷中，需要一段时间");
        } else if (!TextUtils.isEmpty(question.comment)) {
            tvScore.setText("评分:" + question.score + "评语:" + question.comment);
        } else {
            tvScore.setText("评分:" + question.score);
        }
    }

    private void initView() {
        // A limit of 3 keeps all three pages attached, so swiping does not destroy cards and each
        // card keeps its state.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Restyles the buttons by page. On the first page only next gets the second
                // colour. On the last page previous gets it, and so does submit unless test_status
                // is 1. On middle pages previous and next get it.
                if (position == 0) {
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setBgData(ColorStateList.valueOf(0xffe6e6e6));
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xffe6e6e6));

                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));

                    ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setBgData(ColorStateList.valueOf(0xffe6e6e6));
                    ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xffe6e6e6));
                } else if (position == questions.size() - 1) {

                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));

                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setBgData(ColorStateList.valueOf(0xffe6e6e6));
                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xffe6e6e6));

                    // When test_status is 1 the submit button keeps the colours it had before,
                    // which are the first colour when arriving from a middle page.
                    if (skillTest != null && skillTest.test_status != 1) {
                        ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                        ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));
                    }
                } else {
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnLast.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));

                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setBgData(ColorStateList.valueOf(0xff5a63e7));
                    ((QMUIRoundButtonDrawable) btnNext.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xff5a63e7));

                    ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setBgData(ColorStateList.valueOf(0xffe6e6e6));
                    ((QMUIRoundButtonDrawable) btnSubmit.getBackground()).setStrokeData(0, ColorStateList.valueOf(0xffe6e6e6));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        adapter.setListener(new CardActionListener() {
            @Override
            public void onPlayDemo(String demoId, String stem) {
                if (TextUtils.isEmpty(demoId)) {
                    ToastUtil.showToast(SkillExamActivity.this, "演示视频不见了~");
                } else {
                    // 播放演示视频
                    SkillExamVideoPlayActivity.start(SkillExamActivity.this, demoId, stem + "演示视频样例");
                }
            }

            @Override
            public void onUploadClick(int position) {
                // The position is not used. The upload is later assigned to whichever page is
                // current when it succeeds.
                openVideoPicker();
            }

            @Override
            public void onPlayVideo() {
                // Before submission (test_status 0) the user picks between playing and
                // re-uploading. After submission the video plays only once three minutes have
                // passed since the upload time saved in onVideoUploaded.
                final SkillTestBean.ListBean examBean = skillTest.list.get(viewPager.getCurrentItem());

                if (skillTest != null && skillTest.test_status == 0) {
                    showVideoOptions(examBean);
                } else {
                    if (TextUtils.isEmpty(examBean.ccid)) {
                        ToastUtil.showToast(SkillExamActivity.this, "这道题您并没有上传视频~");
                    } else {
                        final long lastSuccessTime = PreferenceUtils.getLong(SkillExamActivity.this, examBean.ccid, 0L);
                        // Worked case: an upload saved at time t and a tap at t+120000 ms gives
                        // 120000, which is below 180000, so the transcoding toast appears. A tap
                        // at t+180000 plays the video. With no saved time the default 0 lets it
                        // play at once.
                        if (System.currentTimeMillis() - lastSuccessTime >= TimeUnit.MINUTES.toMillis(3)) {
                            SkillExamVideoPlayActivity.start(SkillExamActivity.this, examBean.ccid, examBean.stem);
                        } else {
                            ToastUtil.showToast(SkillExamActivity.this, "视频正在转码请稍等...");
                        }
                    }
                }
            }

            @Override
            public void onPlaybackEnded() {

            }
        });

        // The state layout's reload action simply asks the ViewModel to fetch the exam again.
        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                viewModel.loadData();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK result and is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            Uri uri = data.getData();
            // The Uri is turned into a file path with a helper chosen by API level. A null path
            // ends the flow with no message.
            filePath = Build.VERSION.SDK_INT < 19 ? MediaPathUtil.getPathBeforeKitKat(this, uri) : MediaPathUtil.getPath(this, uri);
            if (filePath == null) {
                return;
            }
            File f = new File(filePath);
            // 1024*1024*1024 bytes is exactly 1 GiB. A file of that size passes, and one byte more
            // is refused. The int product fits without overflow and widens to long for the
            // comparison.
            if (f.exists() && f.length() > 1024 * 1024 * 1024) {
                ToastUtil.showToast(this, "视频文件超过1GB，请重新选择文件");
                return;
            }

            uploadVideo(filePath);
        }
    }

    /**
     * The title records the page current at upload start. The listener callbacks only post
     * messages to uploadHandler, whose looper is the main thread it was created on in onCreate.
     */
    private void uploadVideo(String videoPath) {
        com.cc.sdk.mobile.upload.VideoInfo ccVideo = new com.cc.sdk.mobile.upload.VideoInfo();
        ccVideo.setTitle("技能考试第" + (viewPager.getCurrentItem() + 1) + "题");
        ccVideo.setDescription("用户:" + appInfoBridge.getUserInfo().getUsername());
        ccVideo.setFilePath(videoPath);
        ccVideo.setUserId("YOUR_CC_ID_1");
        ccVideo.setCategoryId("YOUR_CC_ID_2");
        com.cc.sdk.mobile.upload.Uploader uploader = new com.cc.sdk.mobile.upload.Uploader(ccVideo, "YOUR_CC_API_KEY");

        uploader.setUploadListener(new com.cc.sdk.mobile.upload.UploadListener() {
            @Override
            public void handleException(sdk.error.SdkException exception, int errorCode) {
                uploadHandler.obtainMessage(MSG_FAILURE).sendToTarget();
            }

            @Override
            public void handleProcess(long uploaded, long total, String title) {
                // The percentage is computed in long. For example, 52428800 uploaded of 209715200
                // gives 5242880000 / 209715200 = 25. The boxed Long is narrowed to int by the
                // handler.
                uploadHandler.obtainMessage(MSG_PROGRESS, uploaded * 100 / total).sendToTarget();
            }

            @Override
            public void handleCancel(String title) {
                uploadHandler.obtainMessage(MSG_CANCEL).sendToTarget();
            }

            @Override
            public void handleStatus(com.cc.sdk.mobile.upload.VideoInfo video, int status) {
                // Only status value 400 posts a success message, carrying the new video id. Other
                // status values are not forwarded.
                if (status == 400) {
                    uploadHandler.obtainMessage(MSG_SUCCESS, video.getVideoId()).sendToTarget();
                }
            }
        });
        uploader.start();
    }


    @OnClick(R2.id.btn_last)
    public void onBtnLastClick() {
        final int current = viewPager.getCurrentItem();
        // Clamped at 0, so pressing previous on the first page stays there.
        viewPager.setCurrentItem(current - 1 < 0 ? 0 : current - 1);
    }

    @OnClick(R2.id.btn_next)
    public void onBtnNexClick() {
        final int current = viewPager.getCurrentItem();
        // Clamped at the last question index. With three questions, pressing next on page 2 stays
        // on page 2.
        viewPager.setCurrentItem(current + 1 > questions.size() - 1 ? questions.size() - 1 : current + 1);
    }

    /**
     * 交卷
     */
    @OnClick(R2.id.btn_submit)
    public void onBtnSubmit() {
        // Submit acts only from the third page, which is the only page where the button styling
        // can highlight it.
        if (viewPager.getCurrentItem() != 2) {
            return;
        }
        if (skillTest != null && skillTest.test_status == 1) {
            ToastUtil.showToast(this, "您已交卷，不可再次提交~");
            return;
        }
        // At least one of the three records must have an id. Partial answers are allowed, and
        // unanswered records are sent with empty ids.
        boolean isAllEmpty = true;
        for (SkillVideoBean video : videos) {
            if (!TextUtils.isEmpty(video.ccid)) {
                isAllEmpty = false;
                break;
            }
        }
        if (isAllEmpty) {
            ToastUtil.showToast(this, "您一个视频也没有上传~");
            return;
        }

        new AlertDialog.Builder(this)
                .setMessage("提交之后内容不可再次修改，是否要提交")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // All three records are serialised in index order, including the metadata
                        // copied in bindTestData. The outcome comes back through the submitResult
                        // observer.
                        String videoJson = new Gson().toJson(videos);
                        viewModel.submit(videoJson);
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.tellenix.ixbebex.course.R.layout.activity_skill_exam);
        ButterKnife.bind(this);
        appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        // The handler is built here on the main thread, so upload messages are processed there.
        uploadHandler = new UploadHandler(this);
        // Ids are reset and cards are created before initView and any data binding, because the
        // adapter reads cardViews by page index.
        resetVideos();
        createCardViews();

        viewModel = ViewModelProviders.of(this).get(SkillExamViewModel.class);
        viewModel.setService(ApiClient.getService());
        // The service, the user name and the product type are given to the ViewModel before
        // loadData is called.
        viewModel.init(appInfoBridge.getUserInfo().getUsername(), appInfoBridge.getProductInfo().getProductType());
        initView();
        viewModel.loadData();
        // LiveData delivers its latest value to a newly added observer, so data loaded before this
        // call still reaches bindTestData.
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // The destroyed flag and clearing the queued messages together stop pending upload
        // messages from updating views after destruction.
        uploadHandler.removeCallbacksAndMessages(null);
        // Dismissing the dialog here keeps its window from outliving the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClick() {
        onBackPressed();
    }

    /**
     * 视频播放选项
     */
    private void showVideoOptions(SkillTestBean.ListBean question) {
        // Item 0 plays the uploaded video, subject to the transcoding wait. Item 1 reopens the
        // picker, and a successful new upload overwrites the old id.
        final String[] items = new String[]{"播放视频", "重新上传"};
        new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MenuDialogBuilder(this)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // With 0 as the default, a ccid that has no stored time gives a huge
                            // difference, so this branch skips the transcoding toast and reaches
                            // the empty-ccid check below.
                            long lastSuccessTime = PreferenceUtils.getLong(SkillExamActivity.this, question.ccid, 0L);
                            if (System.currentTimeMillis() - lastSuccessTime < TimeUnit.MINUTES.toMillis(3)) {
                                ToastUtil.showToast(SkillExamActivity.this, "视频正在转码请稍等...");
                            } else {
                                if (!TextUtils.isEmpty(question.ccid)) {
                                    SkillExamVideoPlayActivity.start(SkillExamActivity.this, question.ccid, question.stem);
                                } else {
                                    ToastUtil.showToast(SkillExamActivity.this, "这道题没有上传视频~");
                                }
                            }
                        } else {
                            openVideoPicker();
                        }
                        // The menu closes after either choice. A re-upload's result arrives later
                        // through onActivityResult.
                        dialog.dismiss();
                    }
                }).create(R.style.QMUI_Dialog).show();
    }


    /**
     * 查看评分详情
     */
    @OnClick(R2.id.tv_score)
    public void onTvScoreClick() {
        // Before the exam is loaded there is no question data, so the tap does nothing.
        if (skillTest == null) {
            return;
        }
        final int index = viewPager.getCurrentItem();

        // Before submission, or while marking is pending, this opens the scoring standard for the
        // current question.
        if (skillTest.test_status == 0 || (!TextUtils.isEmpty(skillTest.marking_status) && skillTest.marking_status.equals("0"))) {
            SkillExamScoreStandardActivity.start(SkillExamActivity.this, skillTest.list.get(index).stem, String.valueOf(skillTest.list.get(index).fullMark), skillTest.list.get(index).details);

        } else {
            // Otherwise only marking_status "1" opens the detail screen, with the total score, the
            // whole list and the current index. Any other value does nothing.
            if (TextUtils.isEmpty(skillTest.marking_status) || (!TextUtils.equals(skillTest.marking_status, "1"))) {
                return;
            }
            SkillExamScoreDetailActivity.start(SkillExamActivity.this, String.valueOf(skillTest.score), skillTest.list, index);
        }
    }


    private void updateProgress(int progress) {
        // The first progress message creates a non-cancelable horizontal dialog, and later
        // messages only update it. Values run from 0 to 100, which matches ProgressDialog's
        // default maximum.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("视频正在上传中..");
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        progressDialog.setProgress(progress);
    }

    /**
     * Keeps its own copies of both lists, so clearing questions in bindTestData does not change
     * the pager until setData runs. Views are supplied, not created: page i always gets
     * cardViews.get(i), so cardViews needs at least getCount() entries.
     */
    final static class CardPagerAdapter extends PagerAdapter {
        private String markingStatus;
        private CardActionListener listener;
        private int testStatus;
        private List<SkillTestBean.ListBean> items;
        private List<SkillExamCardView> cardViews;

        public CardPagerAdapter() {
            this.items = new ArrayList<>();
            this.cardViews = new ArrayList<>();
        }

        public void setData(List<SkillTestBean.ListBean> items, List<SkillExamCardView> cardViews, int testStatus, String markingStatus) {
            this.items.clear();
            this.items.addAll(items);

            this.cardViews.clear();
            this.cardViews.addAll(cardViews);
            this.testStatus = testStatus;
            this.markingStatus = markingStatus;
            notifyDataSetChanged();
        }

        public void setListener(CardActionListener listener) {
            this.listener = listener;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }

        }

        @Override
        public int getCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Binds on every instantiation, so a reused card takes the current status values and
            // listener.
            SkillExamCardView view = cardViews.get(position);
            view.bindData(position, items.get(position), testStatus, markingStatus, listener);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the view itself, so an identity comparison is enough.
            return view == o;
        }

    }

    /**
     * Holds the activity only weakly, so queued messages do not keep it alive. Messages that
     * arrive after it is destroyed or collected are dropped.
     */
    private static class UploadHandler extends Handler {
        private final WeakReference<SkillExamActivity> activityRef;

        public UploadHandler(SkillExamActivity activity) {
            this.activityRef = new WeakReference<SkillExamActivity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final SkillExamActivity activity = activityRef.get();
            if (activity == null || activity.destroyed)
                return;

            switch (msg.what) {
                case MSG_PROGRESS:
                    // msg.obj is the Long percentage posted by handleProcess.
                    activity.updateProgress(((Long) msg.obj).intValue());
                    break;
                case MSG_SUCCESS:
                    activity.dismissProgress("上传成功~");
                    // The dialog is dismissed before the id is stored, and both steps run on the
                    // main thread.
                    activity.onVideoUploaded((String) msg.obj);
                    break;
                case MSG_FAILURE:
                    activity.dismissProgress("上传失败~");
                    break;
                case MSG_CANCEL:
                    activity.dismissProgress("上传取消~");
                    break;
            }
        }
    }

    /**
     * Callbacks from a card to the activity. The adapter passes the listener set in initView to
     * each card when it binds, and onPlaybackEnded is implemented empty there.
     */
    public interface CardActionListener {
        void onPlayDemo(String demoId, String stem);

        void onUploadClick(int position);

        void onPlayVideo();

        void onPlaybackEnded();
    }

}
