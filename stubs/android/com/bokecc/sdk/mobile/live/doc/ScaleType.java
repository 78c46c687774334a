// Stand-in for the live SDK (vendor AAR, not served): how a courseware page is fitted into the document view.
package com.bokecc.sdk.mobile.live.doc;

public enum ScaleType {
    CENTER_INSIDE, FIT_CENTER, FIT_XY, CROP_CENTER
}
