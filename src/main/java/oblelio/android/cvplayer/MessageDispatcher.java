package oblelio.android.cvplayer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

/**
 * Hands each message to the callback registered for its code; an unregistered code is left
 * unhandled.
 */
abstract class MessageDispatcher implements Handler.Callback {
    private final SparseArray<MessageCallback> callbacks = new SparseArray<>();

    protected final void register(int what, MessageCallback callback) {
        callbacks.put(what, callback);
    }

    @Override
    public boolean handleMessage(Message msg) {
        MessageCallback callback = callbacks.get(msg.what);
        return callback != null && callback.handleMessage(msg);
    }

    /**
     * Sends target with the arguments, object and data of source; the data bundle is copied, as
     * source is recycled once handled.
     */
    protected static void forward(Message target, Message source) {
        target.arg1 = source.arg1;
        target.arg2 = source.arg2;
        target.obj = source.obj;
        target.setData(new Bundle(source.getData()));
        target.sendToTarget();
    }
}
