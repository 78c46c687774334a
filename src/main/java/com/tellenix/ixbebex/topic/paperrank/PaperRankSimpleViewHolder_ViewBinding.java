/*
 * Connects a PaperRankSimpleViewHolder to its row's views. The constructor, reached through
 * ButterKnife.bind in the holder's constructor, assigns the title, answer and container fields by
 * id and routes container clicks to onViewClicked. unbind reverses all of this, and the target
 * field marks whether the binding is still live.
 */
package com.tellenix.ixbebex.topic.paperrank;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class PaperRankSimpleViewHolder_ViewBinding implements Unbinder {

    private PaperRankSimpleViewHolder target;

    private View containerView;

    @UiThread
    public PaperRankSimpleViewHolder_ViewBinding(final PaperRankSimpleViewHolder target, View source) {
        this.target = target;

        View view;
        target.itemFavorwrongTitle = Utils.findRequiredViewAsType(source, R.id.item_favorwrong_title, "field 'itemFavorwrongTitle'", TextView.class);
        target.itemFavorwrongAnswer = Utils.findRequiredViewAsType(source, R.id.item_favorwrong_answer, "field 'itemFavorwrongAnswer'", TextView.class);
        // The container is looked up once and kept in containerView, because unbind needs that
        // same view to remove its click listener.
        view = Utils.findRequiredView(source, R.id.item_favorwrong_container, "field 'itemFavorwrongContainer' and method 'onViewClicked'");
        target.itemFavorwrongContainer = Utils.castView(view, R.id.item_favorwrong_container, "field 'itemFavorwrongContainer'", RelativeLayout.class);
        containerView = view;
        // DebouncingOnClickListener filters out a click that arrives right after another, so rapid
        // taps on the container reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperRankSimpleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemFavorwrongTitle = null;
        target.itemFavorwrongAnswer = null;
        target.itemFavorwrongContainer = null;

        containerView.setOnClickListener(null);
        containerView = null;
    }
}
