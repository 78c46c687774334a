/*
 * Connects SoftFeedbackActivity's view fields to views found in a given root and sends clicks on
 * the submit view to the activity's onclick method. The constructor must run after the views
 * exist, because each required lookup fails when its id is absent or of the wrong type. unbind
 * reverses the work once: it nulls every assigned field and detaches the click listener, and a
 * second call throws.
 */
package com.tellenix.ixbebex.other;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

/**
 * the binding of SoftFeedbackActivity
 *
 */
public class SoftFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private SoftFeedbackActivity target;

    @UiThread
    public SoftFeedbackActivity_ViewBinding(SoftFeedbackActivity target) {
        // Searches from the window's decor view, so views anywhere in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SoftFeedbackActivity_ViewBinding(final SoftFeedbackActivity target, View source) {
        this.target = target;

        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        // One lookup serves both the field and the click listener. The description string goes
        // into the error message if the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onclick'");
        target.mTvSubmit = Utils.castView(view,  R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        // A private copy of the submit view, so unbind can still remove its listener after the
        // target's field has been nulled.
        mTvSubmit = view;
        // Butter Knife's debouncing listener filters rapid repeated clicks before calling doClick,
        // so a burst of taps should not reach onclick many times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick();
            }
        });

        target.mCheckbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'mCheckbox1'", AppCompatCheckBox.class);

        target.mCheckbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mCheckbox2'", AppCompatCheckBox.class);

        target.mCheckbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'mCheckbox3'", AppCompatCheckBox.class);

        target.mCheckbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'mCheckbox4'", AppCompatCheckBox.class);

        target.mCheckbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'mCheckbox5'", AppCompatCheckBox.class);

        target.mCheckbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'mCheckbox6'", AppCompatCheckBox.class);
        target.ll_softFeedBack = Utils.findRequiredViewAsType(source, R.id.softFeedBack, "field 'll_softFeedBack'", LinearLayout.class);
        target.mEtAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'mEtAdvice'", AppCompatEditText.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoftFeedbackActivity target = this.target;
        // Calling unbind twice fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks the binding as released before the target's fields
        // are reset.
        this.target = null;

        target.mTvCancel = null;
        target.mTvSubmit = null;
        target.mCheckbox1 = null;
        target.mCheckbox2 = null;
        target.mCheckbox3 = null;
        target.mCheckbox4 = null;
        target.mCheckbox5 = null;
        target.mCheckbox6 = null;
        target.ll_softFeedBack = null;
        target.mEtAdvice = null;
        target.mEtEmail = null;


        // The anonymous listener captures the activity. Removing it stops the submit view from
        // keeping the activity reachable after unbind.
        mTvSubmit.setOnClickListener(null);
        mTvSubmit = null;
    }

    private View  mTvSubmit;
}
