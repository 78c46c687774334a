/*
 * Shows the loading state by inflating a layout that holds a message text and a centre spacer.
 * Callers can change the message, and can push the content down by a top margin that is applied to
 * the spacer.
 */
package com.oblelio.views.sampleviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.DrawableChangeable;
import com.oblelio.views.interfaces.MessageChangeable;
import com.sytatia.escode.R;

@Deprecated
public class LoadingView extends FacesView implements MessageChangeable, DrawableChangeable {
    private TextView mTextView;
    private Space mSpace;

    public ViewStatus getViewStatus() {
        return ViewStatus.LoadingView;
    }


    public LoadingView(Context context) {
        super(context);

    }


    @Override
    protected void init() {
        // Attaches the inflated layout to this view, so the lookups below search inside it and
        // setText works only after this has run.
        View.inflate(getContext(), R.layout.cc_loadingview, this);
        mTextView = (TextView) findViewById(R.id.cc_loading_message);
        mSpace = (Space) findViewById(R.id.space_center);
    }


    private int mTopMargin;

    @Override
    public void setContentMargin(int contentMargin) {
        // Skips the relayout when the margin is unchanged; because the field starts at 0, a first
        // call with 0 is skipped too.
        if (mTopMargin == contentMargin) return;
        mTopMargin = contentMargin;
        // Adds the loading size dimension to the requested margin, e.g. a margin of 100 px plus a
        // 48 px size gives the spacer a top margin of 148 px.
        contentMargin += getResources().getDimensionPixelSize(R.dimen.cc_loading_size);

        // The cast requires the spacer in cc_loadingview to sit directly inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mSpace.getLayoutParams();
        layoutParams.topMargin = contentMargin;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mSpace.setLayoutParams(layoutParams);

        requestLayout();
    }

    @Override
    public void setText(CharSequence message) {
        mTextView.setText(message);
    }

    @Override
    public void setDrawable(Drawable drawable) {

    }


}
