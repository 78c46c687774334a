// Stand-in for the live SDK (vendor AAR, not served): drives the document view of the live room. The vendor's document page (its
// drawing and animation engine) cannot be had: preparing succeeds at once, a page change shows the
// page's image, and drawings and animations are not drawn.
package com.bokecc.sdk.mobile.live.doc;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.common.other.DWPlayScene;
import com.bokecc.sdk.mobile.live.widget.DocView;

import org.json.JSONObject;

public class DocEngine {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DocView docView;
    private String pageUrl;
    private DWLive.DocModeType pageChangeMode = DWLive.DocModeType.NORMAL_MODE;

    public DocEngine(DocView docView) {
        this.docView = docView;
    }

    public void prepare(DWPlayScene scene, String url, int timeoutSeconds, final IDocInitEvent event) {
        handler.post(() -> {
            if (docView == null) {
                event.onTimeOut();
                return;
            }
            event.onInitSuccess();
            event.onDpLoadSuccess();
        });
    }

    public void setDocFitWidth(boolean fitWidth) {
    }

    public void setDocScaleType(DocView.ScaleType scaleType) {
        if (docView != null) {
            docView.getWebView().getSettings().setLoadWithOverviewMode(scaleType != DocView.ScaleType.CROP_CENTER);
        }
    }

    public void setPageChangeMode(DWLive.DocModeType mode) {
        pageChangeMode = mode;
    }

    public void doPageChange(String pageJson) {
        try {
            show(new JSONObject(pageJson).optString("url"));
        } catch (Exception e) {
            // not a page: nothing to show
        }
    }

    /** Free mode only: the viewer turns the page; true when it was turned. */
    public boolean doPageFreeChange(String pageJson) {
        if (pageChangeMode != DWLive.DocModeType.FREE_MODE) {
            return false;
        }
        doPageChange(pageJson);
        return true;
    }

    public void doShowCover(String url, boolean showCover) {
        show(url);
    }

    public void doDraw(String drawData) {
    }

    public void doLiveDraw(String drawData) {
    }

    public void doAnimation(String animation) {
    }

    public void doSetWebViewBackground(String color) {
        if (docView != null && !TextUtils.isEmpty(color)) {
            docView.getWebView().setBackgroundColor(Color.parseColor(color));
        }
    }

    public void doResetDPLoading() {
        show(pageUrl);
    }

    public void doResetWebView() {
        show(pageUrl);
    }

    public void doClearDoc() {
        pageUrl = null;
        if (docView != null) {
            docView.getWebView().loadUrl("about:blank");
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        docView = null;
    }

    private void show(String url) {
        if (TextUtils.isEmpty(url) || docView == null) {
            return;
        }
        pageUrl = url;
        docView.getWebView().loadUrl(url);
    }
}
