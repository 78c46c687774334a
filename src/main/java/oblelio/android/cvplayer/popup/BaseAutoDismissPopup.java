/*
 * Shows a transparent, wrap-content popup whose content a subclass builds, and dismisses it after
 * a delay measured from the last restartDismissTimer call. The constructor stores the context,
 * creates the handler, then asks the subclass for its view. restartDismissTimer replaces any
 * pending dismiss message with one posted delay milliseconds ahead, and the handler dismisses the
 * popup when that message arrives. dismiss clears every pending message, so an old timer cannot
 * close the popup later.
 */
package oblelio.android.cvplayer.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * 自动消失的Popup
 */
public abstract class BaseAutoDismissPopup extends PopupWindow {
    /**
     * 默认消失的时长
     */
    public static final int DEFAULT_DELAY = 100;
    static final int MSG_DISMISS = 0;

    private int delay = DEFAULT_DELAY;
    private DismissHandler handler;

    public BaseAutoDismissPopup(Context context) {
        super(context);
        // Set before createContentView runs, because subclasses call getContext from inside it.
        this.context = context;
        handler = new DismissHandler(this);
        setContentView(createContentView());
        setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 重新开始消失的计时
     */
    public void restartDismissTimer() {
        // Removing first means repeated calls only push the deadline back; for example, calls at 0
        // ms and 80 ms with a delay of 100 dismiss at 180 ms.
        handler.removeMessages(MSG_DISMISS);
        handler.sendEmptyMessageDelayed(MSG_DISMISS, delay);
    }

    public Context getContext() {
        return context;
    }

    private Context context;

    public int getDelay() {
        return delay;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing all messages here keeps a leftover timer from closing the popup after it is
        // shown again.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 返回具体的Popup的内容
     *
     * @return 内容View
     */
    protected abstract View createContentView();

    public BaseAutoDismissPopup setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    private static class DismissHandler extends Handler {

        private WeakReference<BaseAutoDismissPopup> popupRef;

        public DismissHandler(BaseAutoDismissPopup base) {
            popupRef = new WeakReference<>(base);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //自动消失消息
                case MSG_DISMISS:
                    BaseAutoDismissPopup base = popupRef.get();
                    if (base != null) {
                        if (base.context instanceof Activity && ((Activity) base.context).isFinishing()) {
                            return;
                        }
                        base.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
