/*
 * Binds each view field of TopicCardDialogFragment from an inflated view by id and clears them
 * again on unbind. The constructor fills all ten fields at once; each lookup is required, so a
 * missing or mistyped view throws during binding, not when the field is later used. unbind nulls
 * those fields and the fragment reference, and a second call throws, so it must run once per
 * binding.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ui.view.PressAlphaTextView;

public class TopicCardDialogFragment_ViewBinding implements Unbinder {
    private TopicCardDialogFragment fragment;

    @UiThread
    public TopicCardDialogFragment_ViewBinding(TopicCardDialogFragment fragment, View source) {
        this.fragment = fragment;
        // The field name string only appears in the exception message when the view is missing or
        // has the wrong type.
        fragment.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'",
                Toolbar.class);
        fragment.mTvTopicInfo = Utils.findRequiredViewAsType(source, R.id.tv_topic_info, "field 'mTvTopicInfo'", TextView.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mTvRestart = Utils.findRequiredViewAsType(source, R.id.tv_restart, "field 'mTvRestart'", PressAlphaTextView
                .class);
        fragment.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", PressAlphaTextView.class);
        fragment.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
        fragment.mLlWrong = Utils.findRequiredViewAsType(source, R.id.ll_wrong, "field 'mLlWrong'", LinearLayout.class);
        fragment.mLlHasAnswer = Utils.findRequiredViewAsType(source, R.id.ll_has_answer, "field 'mLlHasAnswer'", LinearLayout.class);
        fragment.mLlCurrent = Utils.findRequiredViewAsType(source, R.id.ll_current, "field 'mLlCurrent'", LinearLayout.class);
        fragment.mLlBottomIndicator = Utils.findRequiredViewAsType(source, R.id.ll_bottom_indicator, "field 'mLlBottomIndicator'",
                LinearLayout.class);
    }

    /**
     * Clears the fragment reference first, so a repeat call hits the null check and throws.
     */
    @CallSuper
    @Override
    public void unbind() {
        TopicCardDialogFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            // Nulling every view field stops the fragment from holding the destroyed view
            // hierarchy after onDestroyView.
            target.mToolbar = null;
            target.mTvTopicInfo = null;
            target.mRecyclerView = null;
            target.mTvRestart = null;
            target.mTvFinish = null;
            target.mLlRight = null;
            target.mLlWrong = null;
            target.mLlHasAnswer = null;
            target.mLlCurrent = null;
            target.mLlBottomIndicator = null;
        }
    }
}
