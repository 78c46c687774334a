// Stand-in for the live SDK (vendor AAR, not served): the view that shows the room's courseware. The vendor's document page cannot be
// had, so it shows the current page's image in its web view.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class DocView extends FrameLayout {
    private final WebView webView;

    public DocView(Context context) {
        this(context, null);
    }

    public DocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }

    public void setScrollable(boolean scrollable) {
        webView.setVerticalScrollBarEnabled(scrollable);
        webView.setHorizontalScrollBarEnabled(scrollable);
    }

    public enum ScaleType {
        CENTER_INSIDE, FIT_XY, CROP_CENTER
    }
}
