// Stand-in for the live SDK (vendor AAR, not served): whether the viewer's practice answer was right.
package com.bokecc.sdk.mobile.live.pojo;

public class PracticeSubmitResultInfo {
    private boolean correct;

    public boolean isCorrect() {
        return correct;
    }
}
