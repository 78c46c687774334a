/*
 * Connects the annotated fields of TestPaperVersusDetailFragment to views found in the inflated
 * root, and routes the close icon's click to onViewClicked. The constructor needs a root that
 * holds every listed id. unbind then clears each field and the listener, and can run only once.
 */
package com.tellenix.ixbebex.topic.testpager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

public class TestPaperVersusDetailFragment_ViewBinding implements Unbinder {
    private TestPaperVersusDetailFragment target;

    private View closeClickView;

    @UiThread
    public TestPaperVersusDetailFragment_ViewBinding(final TestPaperVersusDetailFragment fragment, View source) {
        this.target = fragment;

        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // fails here rather than later.
        fragment.ivSelfIcon = Utils.findRequiredViewAsType(source, R.id.iv_self_icon, "field 'ivSelfIcon'", CircleImageView.class);
        fragment.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
        fragment.ivChallenger = Utils.findRequiredViewAsType(source, R.id.iv_challenger, "field 'ivChallenger'", CircleImageView.class);
        fragment.tvChallenger = Utils.findRequiredViewAsType(source, R.id.tv_challenger, "field 'tvChallenger'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        fragment.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // Kept so that unbind can detach the listener.
        closeClickView = view;
        // The debouncing listener drops a click that follows another within the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked();
            }
        });
        fragment.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestPaperVersusDetailFragment fragment = this.target;
        // target is cleared first, so a second call throws instead of clearing the fields again.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        fragment.ivSelfIcon = null;
        fragment.tvSelf = null;
        fragment.ivChallenger = null;
        fragment.tvChallenger = null;
        fragment.ivClose = null;
        fragment.mContainer = null;

        this.closeClickView.setOnClickListener(null);
        this.closeClickView = null;
    }
}
