/*
 * Shows a centred toast from the basic_toast layout, with the message placed in toast_text. Calls
 * made off the main thread or with a null context are dropped after a debug log, so the caller
 * gets neither a toast nor an exception.
 */
package com.tellenix.contract.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sytatia.escode.R;

import timber.log.Timber;

public class ToastUtil {
    private static final String TAG = "ToastUtil";

    /**
     * Uses the short duration.
     */
    public static void showToast(Context context, String message) {
        showToastWithDuration(context, message, true);
    }

    @SuppressLint({"ShowToast", "BinaryOperationInTimber"})
    public static void showToastWithDuration(Context context, String message, boolean shortTime) {
        if (Looper.myLooper() != Looper.getMainLooper()) {//判断是否在主线程
            Timber.tag(TAG).d("线程不能弹toast,当前线程为:" + Thread.currentThread().getName());
            return;
        }
        if (context == null) {
            Timber.tag(TAG).d("context = null 不能弹toast");
            return;
        }
        // The toast is created with empty text because its view is replaced below; only the
        // shortTime flag picks short or long.
        Toast toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        int duration = shortTime ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View layout = View.inflate(context.getApplicationContext(), R.layout.basic_toast, null);

        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(message);

        toast.setView(layout);
        toast.show();
    }

}
