/*
 * Base for popups shown centred at the top of a parent, 70 dp down from its top edge.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import oblelio.android.cvplayer.util.PlayerUtils;

/**
 * 在顶部居中显示的Popup
 */
public abstract class BaseTopPopup extends BaseAutoDismissPopup {

    public BaseTopPopup(Context context) {
        super(context);
    }


    public void showAtTop(View parent) {
        // A popup that is already showing is left where it is, and showing never restarts the
        // dismiss timer.
        if (isShowing()) {
            return;
        }

        showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, PlayerUtils.dp(getContext(), 70));
    }


}
