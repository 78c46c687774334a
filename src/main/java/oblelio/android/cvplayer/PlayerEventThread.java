/*
 * A background HandlerThread, started in its constructor, whose Handler forwards each message to a
 * replaceable callback. Messages are dropped and reported as unhandled while no callback is set.
 * quitThread clears the callback, removes any pending messages, then quits the looper.
 */
package oblelio.android.cvplayer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

final class PlayerEventThread extends HandlerThread implements Handler.Callback {


    private final Handler handler;

    public PlayerEventThread() {
        super("CVPlayerEventHandlerThread");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        start();
        this.handler = new Handler(getLooper(), this);
    }

    public Handler getHandler() {

        return handler;
    }

    /**
     * Volatile because it is set from the caller's thread but read on this handler thread.
     */
    private volatile Handler.Callback callback;

    public void quitThread() {
        this.callback = null;
        handler.removeCallbacksAndMessages(null);
        quit();
    }

    /**
     * Returns this so the callback can be set while chaining.
     */
    PlayerEventThread setCallback(Handler.Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (callback == null) {
            return false;
        }
        return callback.handleMessage(msg);
    }
}
