// Stand-in for the live SDK (vendor AAR, not served): how preparing the document view ended.
package com.bokecc.sdk.mobile.live.doc;

public interface IDocInitEvent {
    void onInitSuccess();

    void onDpLoadSuccess();

    void onDpLoadFailed();

    void onTimeOut();
}
