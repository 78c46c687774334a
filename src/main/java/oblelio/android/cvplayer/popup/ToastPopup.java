/*
 * Message popup at the top of a parent that closes three seconds after the last show call.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import oblelio.android.cvplayer.R;

import oblelio.android.cvplayer.util.PlayerUtils;

/**
 * 显示Toast提示
 */
public final class ToastPopup extends BaseTopPopup {
    private TextView messageView;

    public ToastPopup(Context context) {
        super(context);
    }


    @Override
    protected View createContentView() {
        View contentView = View.inflate(getContext(), R.layout.cv_popup_window_toast, null);
        messageView = contentView.findViewById(R.id.cv_toast_message);
        // 3000 ms overrides the 100 ms default; it is set here because the base constructor calls
        // this method.
        setDelay(3000);
        return contentView;
    }

    /**
     * 显示弹窗
     *
     * @param message 消息
     * @param parent  parent
     */
    public void show(String message, ViewGroup parent) {
        // The text is set and the timer restarted on each call, even when the popup is already up,
        // so a new message keeps it open another 3 s.
        messageView.setText(message);
        showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, PlayerUtils.dp(getContext(), 70));
        this.restartDismissTimer();
    }
}
