/*
 * Wires AnswerUserFragment's six view fields and its chapter-selector click to views under the
 * fragment's inflated root, and clears them in unbind. Each lookup is required and fails with a
 * message naming the field if the id is absent or the view has another type. The selector view is
 * kept separately so that unbind can detach its click listener.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public class AnswerUserFragment_ViewBinding implements Unbinder {
    private AnswerUserFragment target;

    private View tvSelectClassView;

    @UiThread
    public AnswerUserFragment_ViewBinding(final AnswerUserFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both as the field and as the click source, so the description names
        // both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tvSelectClass' and method 'onViewClicked'");
        target.tvSelectClass = Utils.castView(view, R.id.tv_select_class, "field 'tvSelectClass'", TextView.class);
        tvSelectClassView = view;
        // Debounced, so a fast double tap opens the chapter dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
        target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFaces'", ChangingFaces2.class);
        target.mSelectedLayout = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'mSelectedLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw.
        this.target = null;

        // Nulling the fields drops the fragment's references to its old view tree.
        target.tvSelectClass = null;
        target.tvQuestionNum = null;
        target.rvAnswer = null;
        target.mSwipeRefreshLayout = null;
        target.mChangeFaces = null;
        target.mSelectedLayout = null;

        // Removes the listener so the view no longer reaches the fragment through the anonymous
        // class.
        tvSelectClassView.setOnClickListener(null);
        tvSelectClassView = null;
    }
}
