/*
 * Defines the empty-data state: a sample view that shows the empty message and reports
 * ViewStatus.EmptyView to the reload listener when tapped.
 */
package com.oblelio.views.sampleviews;

import android.content.Context;

import com.oblelio.views.ViewStatus;
import com.sytatia.escode.R;

/**
 * 空视图
 */
@Deprecated
public class EmptyView extends SampleFacesView {

    public EmptyView(Context context) {
        super(context);
        setText(getContext().getString(R.string.viewstatusEmpty));
    }

    @Override
    public ViewStatus getViewStatus() {
        return ViewStatus.EmptyView;
    }

}
