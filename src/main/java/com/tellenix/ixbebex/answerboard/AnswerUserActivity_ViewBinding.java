/*
 * Connects AnswerUserActivity's three view fields and its back-button click to views in the
 * activity's window, and undoes this in unbind. Each lookup is required and fails with the given
 * description if the id is absent or the view has another type.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AnswerUserActivity_ViewBinding implements Unbinder {
    private AnswerUserActivity target;

    private View ivBackView;

    @UiThread
    public AnswerUserActivity_ViewBinding(AnswerUserActivity target) {
        // Searches from the window's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerUserActivity_ViewBinding(final AnswerUserActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'container'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debouncing ignores a rapid second tap, so finish runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerUserActivity target = this.target;
        // Target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.container = null;
        target.ivBack = null;

        // Detaching the listener drops its hold on the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
