// Stand-in for the interactive-class RTC SDK the live SDK links (not served): raising and lowering the viewer's hand to call in. No class server can be had,
// so a raised hand is refused.
package com.example.ccbarleylibrary;

public class CCBarLeyManager {
    private static final CCBarLeyManager INSTANCE = new CCBarLeyManager();

    public static CCBarLeyManager getInstance() {
        return INSTANCE;
    }

    public void handsup(CCBarLeyCallBack<Void> callBack) {
        if (callBack != null) {
            callBack.onFailure("no interactive class server");
        }
    }

    public void handsDown(CCBarLeyCallBack<Void> callBack) {
        if (callBack != null) {
            callBack.onSuccess(null);
        }
    }
}
