/*
 * Base for modes that need a hand-in step. Until the host's record is marked submitted, answers
 * stay hidden and the answer card shows only answered or unanswered; afterwards all answers and
 * right or wrong are shown. The bottom submit button and the dialog after the last question both
 * go through trySubmit, which recounts unanswered questions. Only when none are unanswered, or the
 * user confirms, does it call the subclass's submit. Once loading finishes, a submitted record
 * hides the submit button, and option clicks advance to the next question.
 */
package com.tellenix.ixbebex.topic.modes;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.bean.topicInfo.DoTopicInfo;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicPageView;

import java.util.Map;

/**
 * 需要提交试卷的模式
 */

public abstract class SubmitModePerformer extends TopicModePerformer {

    /**
     * Created on first use and reused, so repeated last-question clicks never build more than one
     * dialog.
     */
    AlertDialog finishDialog;
    /**
     * Set only in getBottomFunctionViews and null before that, hence the null check in
     * onFinishLoadData.
     */
    private View submitButton;

    public SubmitModePerformer(AppCompatActivity appCompatActivity, Bundle arguments, TopicPageView topicPageHost) {
        super(appCompatActivity, arguments, topicPageHost);
    }

    protected View getSubmitButton() {
        return submitButton;
    }

    /**
     * 是否已经提交
     *
     * @return true/false
     */
    protected boolean isSubmitted() {
        // Reads the host's record directly, so a record must exist whenever this is called.
        return topicPageHost.getDoTopicInfo().isHasSubmit();
    }

    /**
     * 尝试提交答案
     */
    protected void trySubmit() {
        DoTopicInfo doTopicInfo = topicPageHost.getDoTopicInfo();
        // Counts are refreshed from the current entities before deciding: with 10 questions, 0
        // unanswered submits at once, 10 unanswered refuses, and 3 unanswered asks for
        // confirmation.
        doTopicInfo.calcTopicCountInfo(topicPageHost.getEntities());
        if (doTopicInfo.getNotAnswerCount() == 0) {
            submit();
        } else if (doTopicInfo.getNotAnswerCount() == doTopicInfo.getTopicCount()) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("未开始答题，无法提交")
                    .setPositiveButton("我知道了", null)
                    .show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                    .setMessage("还有题目未作答,确定交卷?")
                    .setNegativeButton("查看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing to look does not submit; control passes to the host's
                            // onPause2.
                            topicPageHost.onPause2();
                        }
                    })
                    .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submit();
                        }
                    });
            builder.show();
        }
    }

    /**
     * Reached only through trySubmit's checks; subclasses perform the actual hand-in and can mark
     * the record with setSubmitted.
     */
    protected abstract void submit();

    /**
     * 设置是否已经提交
     */
    protected void setSubmitted(boolean submitted) {
        topicPageHost.getDoTopicInfo().setHasSubmit(submitted);
    }

    @NonNull
    @Override
    public View getBottomFunctionViews(ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tiku_function_layout_exam_base, parent, false);
        // Kept so onFinishLoadData and subclasses via getSubmitButton can change its visibility
        // later.
        submitButton = rootView.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trySubmit();
            }
        });
        setupCollectionButton(rootView.findViewById(R.id.btn_collect));
        setupTopicCardButton(rootView.findViewById(R.id.btn_topic_card));
        return rootView;
    }

    @Override
    public String getCharpterId() {
        return "";
    }

    @Override
    public ShowAnswerType getDefaultShowAnswerType() {
        //必须判断是否已提交，如果没提交，则需隐藏答案
        return isSubmitted() ? ShowAnswerType.SHOW_ALL : ShowAnswerType.SHOW_NONE;
    }

    @Override
    public Map<String, String> getGifUrlMap() {
        return null;
    }

    @Override
    public Map<String, String> getQuestionIdAudioIdMap() {
        return null;
    }

    @NonNull
    @Override
    public TopicCardType getTopicCardType() {
        // Before hand-in the card shows only which questions were answered; after it, right or
        // wrong.
        return isSubmitted() ? TopicCardType.SHOW_RIGHT_OR_WRONG : TopicCardType.SHOW_ANSWER_OR_NOT;
    }

    @Override
    public boolean onBackPressed() {
        // Always consumed; the host page refreshes only if the user confirms.
        new AlertDialog.Builder(getContext())
                .setMessage("不再学会儿?确定离开吗？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        topicPageHost.refresh();
                    }
                })
                .show();
        return true;
    }

    @CallSuper
    @Override
    public void onFinishLoadData() {
        super.onFinishLoadData();
        if (getSubmitButton() != null) {
            // Once submitted there is nothing left to hand in, so the button is removed from the
            // layout.
            getSubmitButton().setVisibility(isSubmitted() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onLastTopicOptionClick() {
        if (finishDialog == null) {
            finishDialog = new AlertDialog.Builder(getContext())
                    .setMessage("已完成，是否交卷?")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            trySubmit();
                        }
                    })
                    .create();
        }
        // Skips showing when the dialog is already up, so answering the last question twice in a
        // row stacks nothing.
        if (!finishDialog.isShowing()) {
            finishDialog.show();
        }
    }

    @Override
    public int onOptionClick(int currentPosition) {
        super.onOptionClick(currentPosition);
        // Submit modes always move to the next question and keep answers hidden until hand-in.
        return HANDLE_OPTIONS_CLICK_GOTO_NEXT;
    }
}
