/*
 * Defines the load-error state: a sample view that shows the error message and reports
 * ViewStatus.ErrorView to the reload listener when tapped.
 */
package com.oblelio.views.sampleviews;

import android.content.Context;

import com.oblelio.views.ViewStatus;
import com.sytatia.escode.R;

/**
 * 加载错误视图
 */
@Deprecated
public class ErrorView extends SampleFacesView {

    public ErrorView(Context context) {
        super(context);
        setText(getContext().getString(R.string.viewstatusError));
    }


    @Override
    public ViewStatus getViewStatus() {
        return ViewStatus.ErrorView;
    }
}
