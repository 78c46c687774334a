/*
 * Runs a timed exam over one chapter's topics on top of the shared submit flow. The launch
 * arguments carry the chapter id and names, and the chapter id scopes the answer store that
 * supplies answers, media maps, question ids and chapter info. A TopicTimer built in getTopView
 * restores elapsed time from the host's DoTopicInfo and writes it back on each tick. Submit, read
 * mode and review all pause it. A three-value state, changed by restarts, the read button and the
 * result dialog, decides whether restart is allowed and which topic card is shown.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.tellenix.bean.AnswerBean;
import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.enumerate.TopicAnswerSerializeType;
import com.tellenix.ixbebex.topic.AskContinueDialog;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.ScoreDialogFragment;
import com.tellenix.ixbebex.topic.TopicPageView;
import com.tellenix.ixbebex.topic.TopicTimer;

import java.util.List;
import java.util.Map;

/**
 * 模拟考试模式
 */
public final class ExamModePerformer extends SubmitModePerformer {
    private static final String TAG = "ExamModePerformer";
    /**
     * Read from "chapter_id". It keys the answer store and is returned as both the chapter id and
     * the serialize id.
     */
    private final int chapterId;
    private final String chapterName;
    private final String courseName;


    /**
     * The answer store is scoped to the exam answer type and this chapter.
     */
    private final HasChapterTopicHelper answerStore;
    /**
     * 考试的时间
     */
    private TopicTimer timer;

    /**
     * 考试状态机当前状态
     */
    ExamState state = ExamState.EXAM;
    /**
     * Both buttons stay null until getBottomFunctionViews inflates the bottom bar.
     */
    private View submitButton2;
    private View readButton;
    /**
     * Built on the first submitted load and reused afterwards, so its three options are created
     * only once.
     */
    AskContinueDialog resultDialog;

    public ExamModePerformer(AppCompatActivity activity, Bundle args, TopicPageView topicPageHost) {
        super(activity, args, topicPageHost);
        this.chapterId = args.getInt("chapter_id");
        this.chapterName = args.getString("chapter_name");
        this.courseName = args.getString("course_name");
        answerStore = new HasChapterTopicHelper(getContext(), TopicAnswerSerializeType.EXAM, chapterId);
    }

    /**
     * 考试模式是否能重新开始，在朗读状态下不能重新开始
     */
    @Override
    public boolean enableReStart() {
        return state != ExamState.RECITE;
    }


    @Override
    protected View getSubmitButton() {
        return submitButton2;
    }

    /**
     * The null checks let this run before the bottom bar exists. GONE removes the buttons from the
     * layout rather than leaving blank space.
     */
    protected void setButtonsVisible(boolean enable) {
        int visibility = enable ? View.VISIBLE : View.GONE;
        if (readButton != null) {
            readButton.setVisibility(visibility);
        }
        if (submitButton2 != null) {
            submitButton2.setVisibility(visibility);
        }
    }

    @Override
    protected void submit() {
        setSubmitted(true);
        // The score dialog receives the timer's displayed text. This relies on getTopView having
        // already created the timer.
        ScoreDialogFragment.newInstance(timer.getText().toString()).show(mActivity.getSupportFragmentManager(), "score");
        timer.pause();
    }

    @Override
    public void onAfterRestart() {
        super.onAfterRestart();
        // Puts the launch-argument names back on the host's info and returns to EXAM, so the topic
        // card shows the exam view again.
        DoTopicInfo info = topicPageHost.getDoTopicInfo();
        info.setChapterName(chapterName);
        info.setCourseName(courseName);

        state = ExamState.EXAM;
    }

    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        DoTopicInfo info = topicPageHost.getDoTopicInfo();
        info.setChapterName(chapterName);
        info.setCourseName(courseName);

        state = ExamState.EXAM;
        // On top of the same naming and state reset, a submitted exam hides the bottom buttons and
        // offers exit, restart or review.
        if (isSubmitted()) {
            setButtonsVisible(false);
            if (resultDialog == null) {
                resultDialog = new AskContinueDialog(mActivity, "您的测试已完成~",
                        new AskContinueDialog.DialogOption("退出") {
                            @Override
                            public void onClick(View v) {
                                topicPageHost.refresh();
                            }
                        },
                        new AskContinueDialog.DialogOption("重新开始") {
                            @Override
                            public void onClick(View v) {
                                // Restart switches back to EXAM and redraws the current page
                                // through the host.
                                state = ExamState.EXAM;
                                topicPageHost.onPageChanged();
                            }
                        },
                        new AskContinueDialog.DialogOption("查看记录") {
                            @Override
                            public void onClick(View v) {
                                // Review changes the topic card to right/wrong marking, then stops
                                // and hides the clock if one exists.
                                state = ExamState.REVIEW;
                                if (timer != null) {
                                    timer.pause();
                                    timer.setVisibility(View.GONE);
                                }
                            }
                        }
                );
            }
            // Set on every submitted load, replacing the last listener. A dismissal resumes the
            // timer only once the exam is no longer submitted.
            resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isSubmitted()) {
                        timer.resume();
                    }
                }
            });
            resultDialog.show();
        }
    }

    @Override
    @Nullable
    public List<AnswerBean> downloadAnswer() {
        return answerStore.downloadAnswers();
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        return answerStore.getGifUrls();
    }

    @Override
    public Map<String, String> getQuestionIdAudioIdMap() {
        return answerStore.getAudioIds();
    }

    @Override
    public String getQuestionIds() {
        return answerStore.syncQuestionIds();
    }

    @Override
    public Map<String, ChaperInfoNew.ListBean> queryChapterInfo(List<TopicEntity> entities) {
        // The entity list is not consulted; chapter info comes from the answer store alone.
        return answerStore.loadChapterInfo();
    }

    @Override
    public int getGuideImgRes() {
        return R.drawable.img_topic_test_guide;
    }

    @NonNull
    @Override
    public View getTopView(ViewGroup container) {
        timer = (TopicTimer) findViewByLayout(container, R.layout.view_topic_top_timer);
        timer.setTimerRunningListener(new TopicTimer.OnTickListener() {
            // Each tick copies the elapsed millis into the host's info, so the clock can be
            // restored later. Ticks are skipped while no info is held.
            @Override
            public void onTick(long millis) {
                DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
                if (doTopicInfo != null) {
                    doTopicInfo.setElapsedTime(millis);
                }
            }
        });
        // Unlike the tick listener, this expects the host to already hold a DoTopicInfo when the
        // top view is built.
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        // 还原计时器
        timer.setElapsedMillis(doTopicInfo.getElapsedTime());


        // A submitted attempt keeps its restored elapsed time on display without running.
        if (doTopicInfo.isHasSubmit()) {
            // 提交了不进行计时
        } else {
            // 启动计时器
            timer.resume();
        }
        return timer;
    }

    @NonNull
    @Override
    public View getBottomFunctionViews(ViewGroup container) {
        View root = LayoutInflater.from(container.getContext()).inflate(R.layout.tiku_function_layout_exam, container, false);
        submitButton2 = root.findViewById(R.id.btn_submit);
        submitButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trySubmit();
            }
        });

        readButton = root.findViewById(R.id.btn_read);
        // Read mode pauses and hides the timer and submit button and switches to RECITE, which
        // also blocks restart. Leaving read mode resumes the clock and returns to EXAM. Both paths
        // need the timer from getTopView.
        setupReadButton(readButton, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timer.pause();
                } else {
                    timer.resume();
                }
                timer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                submitButton2.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                state = isChecked ? ExamState.RECITE : ExamState.EXAM;
            }
        }, ShowAnswerType.SHOW_NONE);

        setupCollectionButton(root.findViewById(R.id.btn_collect));
        setupTopicCardButton(root.findViewById(R.id.btn_topic_card));
        return root;

    }

    /**
     * Writes the same three keys the constructor reads back. For example, chapter 42 becomes the
     * Bundle int "chapter_id" = 42.
     */
    public static void startTopicPage(Context context, int chapterId, String chapterName, String courseName) {
        Bundle args = new Bundle();
        args.putInt("chapter_id", chapterId);
        args.putString("chapter_name", chapterName);
        args.putString("course_name", courseName);
        startTopicPage(context, args, ExamModePerformer.class);
    }

    @Override
    public String getCharpterId() {
        // Chapter 42 gives "42". The serialize id below uses the same value, so saved progress is
        // keyed per chapter.
        return String.valueOf(chapterId);
    }

    @Override
    public String getSerializeId() {
        return String.valueOf(chapterId);
    }

    @Nullable
    @Override
    public DoTopicInfoSerializeType getDoTopicInfoSerializeType() {
        return DoTopicInfoSerializeType.EXAM;
    }

    @NonNull
    @Override
    public TopicAnswerSerializeType getTopicAnswerSerializeType() {
        return TopicAnswerSerializeType.EXAM;
    }

    @Override
    @NonNull
    public TopicCardType getTopicCardType() {
        // RECITE matches neither branch and falls through to the parent's card type.
        if (state == ExamState.EXAM) {
            return TopicCardType.SHOW_ANSWER_OR_NOT;
        } else if (state == ExamState.REVIEW) {
            return TopicCardType.SHOW_RIGHT_OR_WRONG;
        }
        return super.getTopicCardType();
    }

    @Override
    public void onDayNightModeChange(boolean night) {
        // The mode can switch before getTopView runs, so a missing timer is skipped. Night uses
        // the night icon and grey text; day uses the plain icon and white text.
        if (timer != null) {
            Drawable timerDrawable = getContext().getResources().getDrawable(night ? R.drawable.ic_timer_night : R.drawable.ic_timer);
            timer.setTextColor(night ? getContext().getResources().getColor(R.color.textColor_nightb5b5b5) : getContext().getResources().getColor(R.color.white));
            timer.setCompoundDrawablesWithIntrinsicBounds(timerDrawable, null, null, null);
        }
    }

    @Override
    public void doRestartOnIoThread() throws Exception {
        super.doRestartOnIoThread();

        // After the parent's restart work, the answer store is handed the exam answer type again.
        answerStore.submitType(getTopicAnswerSerializeType());
    }

    /**
     * EXAM is the running test, RECITE is the read mode set by the read button, and REVIEW is the
     * record view chosen from the result dialog.
     */
    private enum ExamState {
        EXAM,
        RECITE,
        REVIEW;
    }
}
