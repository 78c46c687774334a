/*
 * Wires TopicCellFragment's annotated view fields and click handler to views in its inflated
 * layout. The constructor looks up each view by id and stores it in the matching field. For four
 * ids it also attaches a listener that forwards taps to target.onClick. unbind undoes all of it:
 * it clears the target, every field and every listener. It can run only once per binding.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopicCellFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. A null value marks the binding as already
     * released.
     */
    private TopicCellFragment target;

    /**
     * These four views are kept only so unbind can remove the click listeners it attached.
     */
    private View addNoteView;
    private View feedbackErrorView;
    private View voiceParsingView;
    private View commentsView;

    @UiThread
    public TopicCellFragment_ViewBinding(final TopicCellFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        // The string names the field in that error message.
        target.mTvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'mTvTopic'", TextView.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
        target.mLlTopicMain = Utils.findRequiredViewAsType(source, R.id.ll_topic_main, "field 'mLlTopicMain'", LinearLayout.class);
        target.mAppCompatRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mAppCompatRatingBar'", AppCompatRatingBar.class);
        target.mTvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'mTvTrueAnswer'", TextView.class);
        target.mTvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'mTvMyAnswer'", TextView.class);
        target.mTvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'mTvCollectCount'", TextView.class);
        target.mTvWrongRate = Utils.findRequiredViewAsType(source, R.id.tv_wrong_rate, "field 'mTvWrongRate'", TextView.class);
        target.mAnalyse = Utils.findRequiredViewAsType(source, R.id.analyse, "field 'mAnalyse'", TextView.class);
        target.mTvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'mTvAnalysis'", TextView.class);

        int _tv_addnote = R.id.tv_addnote;
        // One lookup serves both the field and the click handler. The description names both so a
        // failure points to either use.
        View _view = Utils.findRequiredView(source, _tv_addnote, "field 'mTvAddnote' and method 'onClick'");
        target.mTvAddnote = Utils.castView(_view, _tv_addnote, "field 'mTvAddnote'", TextView.class);

        addNoteView = _view;
        // DebouncingOnClickListener drops a second tap that arrives before the first one is
        // handled, so rapid double taps reach onClick only once.
        _view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mTvMyNote = Utils.findRequiredViewAsType(source, R.id.tv_my_note, "field 'mTvMyNote'", TextView.class);

        int _btn_feedback_error = R.id.btn_feedback_error;
        _view = Utils.findRequiredView(source, _btn_feedback_error, "field 'mBtnFeedbackError' and method 'onClick'");
        target.mBtnFeedbackError = Utils.castView(_view, _btn_feedback_error, "field 'mBtnFeedbackError'", TextView.class);

        feedbackErrorView = _view;
        _view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mLlDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'mLlDown'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mTopicWrongIndicator = Utils.findRequiredViewAsType(source, R.id.topic_wrong_indicator, "field 'mTopicWrongIndicator'", TopicWrongIndicatorView.class);
        target.mLlAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'mLlAnswer'", RelativeLayout.class);
        target.mIvAnswerStatus = Utils.findRequiredViewAsType(source, R.id.iv_answer_status, "field 'mIvAnswerStatus'", ImageView.class);

        int _tv_voice_parsing = R.id.tv_voice_parsing;
        _view = Utils.findRequiredView(source, _tv_voice_parsing, "field 'tvVoiceParsing' and method 'onClick'");
        target.tvVoiceParsing = Utils.castView(_view, _tv_voice_parsing, "field 'tvVoiceParsing'", ImageView.class);

        voiceParsingView = _view;
        _view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        int _tv_comments = R.id.tv_comments;
        // The comments view has no field, only a click handler, so its description mentions just
        // the method.
        _view = Utils.findRequiredView(source, _tv_comments, "method 'onClick'");

        commentsView = _view;
        _view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicCellFragment target = this.target;
        // A second unbind fails fast here instead of touching already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared first, so the binding counts as released before its fields are
        // nulled.
        this.target = null;
        target.mTvTopic = null;
        target.ivGif = null;
        target.mLlTopicMain = null;
        target.mAppCompatRatingBar = null;
        target.mTvTrueAnswer = null;
        target.mTvMyAnswer = null;
        target.mTvCollectCount = null;
        target.mTvWrongRate = null;
        target.mAnalyse = null;
        target.mTvAnalysis = null;
        target.mTvAddnote = null;
        target.mTvMyNote = null;
        target.mBtnFeedbackError = null;
        target.mLlDown = null;
        target.mScrollView = null;
        target.mTopicWrongIndicator = null;
        target.mLlAnswer = null;
        target.mIvAnswerStatus = null;
        target.tvVoiceParsing = null;

        // Removing the listeners keeps the views from holding the fragment through their anonymous
        // listeners after unbind.
        addNoteView.setOnClickListener(null);
        addNoteView = null;

        feedbackErrorView.setOnClickListener(null);
        feedbackErrorView = null;

        voiceParsingView.setOnClickListener(null);
        voiceParsingView = null;

        commentsView.setOnClickListener(null);
        commentsView = null;
    }
}
