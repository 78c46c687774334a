/*
 * Binds QQJoinDialog's four view fields from the inflated layout and sends clicks on share, joined
 * and close to its onClick. The constructor looks up each view by ID and fails if one is missing
 * or has the wrong type. It keeps the three clickable views so that unbind can remove their
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package com.tellenix.ixbebex.other;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class QQJoinDialog_ViewBinding implements Unbinder {
    private QQJoinDialog target;

    /**
     * These three view fields exist only so unbind can detach the click listeners.
     */
    private View viewJoined;
    private View viewClose;
    private View viewShare;

    @UiThread
    public QQJoinDialog_ViewBinding(final QQJoinDialog target, View source) {
        this.target = target;

        View view;
        target.tvCongratulate = Utils.findRequiredViewAsType(source, R.id.tv_congratulate, "field 'tvCongratulate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        viewShare = view;
        // The debouncing listener collapses a rapid double tap into a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_joined, "field 'tvJoined' and method 'onClick'");
        target.tvJoined = Utils.castView(view, R.id.tv_joined, "field 'tvJoined'", TextView.class);
        viewJoined = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_close_dialog, "field 'ibCloseDialog' and method 'onClick'");
        target.ibCloseDialog = Utils.castView(view, R.id.ib_close_dialog, "field 'ibCloseDialog'", ImageButton.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QQJoinDialog target = this.target;
        // target is set to null on the first unbind, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvCongratulate = null;
        target.tvShare = null;
        target.tvJoined = null;
        target.ibCloseDialog = null;

        // Removing the listeners ends the views' references back to the dialog through the
        // anonymous listeners.
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewJoined.setOnClickListener(null);
        viewJoined = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
