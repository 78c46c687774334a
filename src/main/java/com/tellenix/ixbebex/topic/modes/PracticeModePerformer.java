/*
 * Runs chapter practice. A static helper packs the chapter id, chapter name and course name into
 * the page arguments, and the constructor reads them back to build a chapter helper. That helper
 * supplies question ids, answers, gif and audio maps and chapter info. The top view is a hidden
 * timer that writes elapsed time into the host's record on each tick; it starts at once only if
 * the record is unsubmitted, otherwise when the continue dialog closes. Ending through back marks
 * the record submitted and opens a report, while the read button toggles practice and recite
 * states, and recite disables restart.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ixbebex.topic.AskContinueDialog;
import com.tellenix.ixbebex.topic.PracticeReportDialog;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicPageView;
import com.tellenix.ixbebex.topic.TopicTimer;

import java.util.List;
import java.util.Map;

/**
 * <h1>课后练习</h1>
 * <ol>
 * <li>若当前没有做题记录，则直接开始做题;</li>
 * <li>若有，则提示是否要继续上次的做题;</li>
 * </ol>
 */
@Keep
public final class PracticeModePerformer extends PlainModePerformer {

    /**
     * Created only in getTopView; the dismiss listener in isContinueTips calls resume on it, so
     * the top view must exist before that dialog closes.
     */
    private TopicTimer topicTimer;
    public static final String TAG = "PracticeModePerformer";
    /**
     * Built once with the practice answer type and the chapter id, then reused for every load and
     * restart.
     */
    private final HasChapterTopicHelper mHasChapterTopicHelper;
    private final int chapterId;
    private final String chapterName;
    private final String courseName;
    /**
     * Created on first need and reused, so repeated loads show the same dialog instance.
     */
    AskContinueDialog dialog;

    public PracticeModePerformer(AppCompatActivity appCompatActivity, Bundle arguments, TopicPageView topicPageHost) {
        super(appCompatActivity, arguments, topicPageHost);
        // Keys must match those written in startTopicPage; a missing chapter_id reads as 0 and
        // missing names as null.
        chapterId = arguments.getInt("chapter_id");
        chapterName = arguments.getString("chapter_name");
        courseName = arguments.getString("course_name");
        mHasChapterTopicHelper = new HasChapterTopicHelper(getContext(), getTopicAnswerSerializeType(), chapterId);
    }

    /**
     * Written only by the read button listener and read by enableReStart.
     */
    private PracticeState practiceState = PracticeState.PRACTICE;

    /**
     * 练习/背题切换
     */
    private enum PracticeState {
        /**
         * 练习模式
         */
        PRACTICE,
        /**
         * 背题模式
         */
        RECITE
    }

    /**
     * 练习页面要续做历史题目
     */
    private void isContinueTips() {
        if (dialog == null) {
            // Quit refreshes the host, restart triggers the host's page change, and continue has
            // an empty handler; the timer resumes through the dismiss listener below once the
            // dialog closes.
            dialog = new AskContinueDialog(mActivity, "是否继续上一次练习?", new AskContinueDialog.DialogOption("退出") {
                @Override
                public void onClick(View v) {
                    topicPageHost.refresh();
                }
            }, new AskContinueDialog.DialogOption("重新开始") {
                @Override
                public void onClick(View v) {
                    topicPageHost.onPageChanged();
                }
            }, new AskContinueDialog.DialogOption("继续练习") {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // Set on every call, outside the null check, so the timer resumes however the dialog is
        // closed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                (topicTimer).resume();
            }
        });
        dialog.show();
    }

    /**
     * 启动练习页面
     *
     * @param context     上下文
     * @param chapter_id  章节id
     * @param chapterName 章节名称
     */
    public static void startTopicPage(Context context, int chapter_id, String chapterName, String courseName) {
        // Chapter values travel as extras next to the performer class name that the base helper
        // adds.
        Bundle arguments = new Bundle();
        arguments.putInt("chapter_id", chapter_id);
        arguments.putString("chapter_name", chapterName);
        arguments.putString("course_name", courseName);
        TopicModePerformer.startTopicPage(context, arguments, PracticeModePerformer.class);
    }

    @Override
    public void doRestartOnIoThread() throws Exception {
        // The base restart work runs first, then the helper is told the practice answer type
        // again.
        super.doRestartOnIoThread();
        mHasChapterTopicHelper.submitType(getTopicAnswerSerializeType());
    }

    @Nullable
    @Override
    public List<AnswerBean> downloadAnswer() {
        return mHasChapterTopicHelper.downloadAnswers();
    }

    @Override
    public boolean enableReStart() {
        // Restart is allowed in practice state only; once recite is toggled on, this returns
        // false.
        return practiceState != PracticeState.RECITE;
    }

    @NonNull
    @Override
    public View getBottomFunctionViews(ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tiku_function_layout_practice, parent, false);
        View read = rootView.findViewById(R.id.btn_read);
        // Checked means recite, so all answers show; unchecked falls back to showing only answers
        // that have a record.
        setupReadButton(read, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                practiceState = isChecked ? PracticeState.RECITE : PracticeState.PRACTICE;
            }
        }, ShowAnswerType.SHOW_ONLY_HAVE_ANSWER);
        setupCollectionButton(rootView.findViewById(R.id.btn_collect));
        setupTopicCardButton(rootView.findViewById(R.id.btn_topic_card));
        return rootView;
    }

    @Override
    public String getCharpterId() {
        // The integer id becomes its decimal text, e.g. 12 gives "12"; getSerializeId returns the
        // same value.
        return String.valueOf(chapterId);
    }

    @Nullable
    @Override
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        return DoTopicInfoSerializeType.PRACTICE;
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        return mHasChapterTopicHelper.getGifUrls();
    }

    @Override
    public int getGuideImgRes() {
        return R.drawable.img_topic_practice_guide;
    }


    @Override
    public Map<String, String> getQuestionIdAudioIdMap() {
        return mHasChapterTopicHelper.getAudioIds();
    }

    @Override
    public String getQuestionIds() {
        return mHasChapterTopicHelper.syncQuestionIds();
    }

    @Override
    public String getSerializeId() {
        return String.valueOf(chapterId);
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        return "章节练习";
    }

    @Nullable
    @Override
    public View getTopView(ViewGroup parent) {
        topicTimer = new TopicTimer(parent.getContext());
        // Fully transparent, so the timer keeps counting and reporting ticks without being
        // visible.
        topicTimer.setAlpha(0.0f);
        topicTimer.setTimerRunningListener(new TopicTimer.OnTickListener() {
            @Override
            public void onTick(long l) {
                // The host may not have a record yet, so the tick is dropped rather than stored.
                DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
                if (doTopicInfo != null) {
                    doTopicInfo.setElapsedTime(l);
                }
            }
        });
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        // Assumes the host already holds a record here; the timer restarts from the elapsed time
        // stored in it, e.g. 90000 ms continues from 90 seconds.
        topicTimer.setElapsedMillis(doTopicInfo.getElapsedTime());
        if (!doTopicInfo.isHasSubmit()) {
            topicTimer.resume();
        }
        topicTimer.setOnClickListener(null);
        return topicTimer;
    }

    @NonNull
    @Override
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        return TopicAnswerSerializeType.PRACTICE;
    }

    @Override
    public void onAfterRestart() {
        super.onAfterRestart();
        // Restamps chapter and course names on the host record after a restart, matching what
        // onFinishLoadData does after a load.
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        doTopicInfo.setChapterName(chapterName);
        doTopicInfo.setCourseName(courseName);
    }

    @Override
    public boolean onBackPressed() {
        // With no questions or no record there is nothing to end, so the press is not consumed.
        if (topicPageHost.getEntities().isEmpty() || topicPageHost.getDoTopicInfo() == null) {
            return false;
        } else {
            new AlertDialog.Builder(getContext())
                    .setMessage("确定要结束练习吗？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The record is marked submitted before the report opens, so later
                            // reads of the record see the practice as ended.
                            topicPageHost.getDoTopicInfo().setHasSubmit(true);
                            PracticeReportDialog.newInstance()
                                    .show(mActivity.getSupportFragmentManager(), "report");
                        }
                    })
                    .show();
            return true;
        }
    }

    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        doTopicInfo.setChapterName(chapterName);
        doTopicInfo.setCourseName(courseName);
        // A submitted record means an earlier practice ended, so the user chooses how to go on;
        // the timer stays paused until that dialog closes.
        if (doTopicInfo.isHasSubmit()) {
            isContinueTips();
        }
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> queryChapterInfo(List<TopicEntity> list) {
        // Ignores the passed list and uses the chapter helper's data instead.
        return mHasChapterTopicHelper.loadChapterInfo();
    }

}
