// Stand-in for the live SDK (vendor AAR, not served): a receiver of the live room's document events in place of the SDK's own view.
package com.bokecc.sdk.mobile.live.doc;

public interface DocListener {
    void onDocActionInput(DocActionType type, String json);

    void doShowCover(String url, boolean showCover);

    void doReloadDraw(String drawData);

    void doSetWebViewBackground(String color);

    void setPageChangeMode(SwitchType type);

    void setDocScaleType(ScaleType type);

    void doResetWebView();

    void doClearDoc();

    void onClientDestroy();
}
