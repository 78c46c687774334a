// Stand-in for the live SDK (vendor AAR, not served): what a document event changes.
package com.bokecc.sdk.mobile.live.doc;

public enum DocActionType {
    PAGE_CHANGE, FREE_PAGE_CHANGE, DRAW_CHANGE, ANIM_CHANGE
}
