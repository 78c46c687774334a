/*
 * Connects ChatWithServiceDialog's view fields to the views of an inflated layout and sends clicks
 * on the three consult rows to its onViewClicked. The constructor looks up each view by id and
 * fails if one is missing or has the wrong type. It keeps the three clickable rows so unbind can
 * detach their listeners. unbind may run only once: it clears the dialog's fields and the
 * listeners, and a second call throws.
 */
package com.tellenix.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class ChatWithServiceDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private ChatWithServiceDialog target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View viewQqConsult;
    private View viewTelConsult;
    private View viewLocalAgent;

    @UiThread
    public ChatWithServiceDialog_ViewBinding(final ChatWithServiceDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mQqTextView = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mQqTextView'", TextView.class);
        target.mTvQqNum = Utils.findRequiredViewAsType(source, R.id.tv_qq_num, "field 'mTvQqNum'", TextView.class);
        // The description names the field and method that need the view and appears in the
        // exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.rl_qq_consult, "field 'mLlQqConsult' and method 'onViewClicked'");
        target.mLlQqConsult = Utils.castView(view, R.id.rl_qq_consult, "field 'mLlQqConsult'", RelativeLayout.class);
        viewQqConsult = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has
        // been posted back, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tel_consult, "field 'mLlTelConsult' and method 'onViewClicked'");
        target.mLlTelConsult = Utils.castView(view, R.id.rl_tel_consult, "field 'mLlTelConsult'", RelativeLayout.class);
        viewTelConsult = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLocalAgent = Utils.findRequiredViewAsType(source, R.id.tv_local_agent, "field 'mLocalAgent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_local_agent, "field 'mRlLocalAgent' and method 'onViewClicked'");
        target.mRlLocalAgent = Utils.castView(view, R.id.rl_local_agent, "field 'mRlLocalAgent'", RelativeLayout.class);
        viewLocalAgent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View, so no type check is made.
        target.lineAboveAgent = Utils.findRequiredView(source, R.id.line_above_agent, "field 'lineAboveAgent'");
        target.mChaingFace = Utils.findRequiredViewAsType(source, R.id.changeFaces2, "field 'mChaingFace'", StateFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatWithServiceDialog target = this.target;
        // A second call fails here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mQqTextView = null;
        target.mTvQqNum = null;
        target.mLlQqConsult = null;
        target.mTvPhoneNum = null;
        target.mLlTelConsult = null;
        target.mLocalAgent = null;
        target.mRlLocalAgent = null;
        target.lineAboveAgent = null;
        target.mChaingFace = null;

        // Listeners are removed so the views no longer hold a reference to the dialog.
        viewQqConsult.setOnClickListener(null);
        viewQqConsult = null;
        viewTelConsult.setOnClickListener(null);
        viewTelConsult = null;
        viewLocalAgent.setOnClickListener(null);
        viewLocalAgent = null;
    }
}
