/*
 * Defines the no-network state: a sample view that shows the network error message and reports
 * ViewStatus.NetErrorView to the reload listener when tapped.
 */
package com.oblelio.views.sampleviews;

import android.content.Context;

import com.oblelio.views.ViewStatus;
import com.sytatia.escode.R;

/**
 * 没有网络视图
 */

@Deprecated
public class NetErrorView extends SampleFacesView {

    public NetErrorView(Context context) {
        super(context);
        setText(getContext().getString(R.string.viewstatusNetError));
    }

    @Override
    public ViewStatus getViewStatus() {
        return ViewStatus.NetErrorView;
    }
}
