/*
 * Abstract base whose only member is a private tag constant, so subclasses inherit nothing usable
 * from it.
 */
package com.bokecc.sdk.mobile.live.base;

public abstract class LiveBase {
    /**
     * TAG
     */
    private static final String TAG = "DWLiveBase";
}
