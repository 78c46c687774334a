/*
 * Shows one short tip dialog at a time and hides it automatically 1500 ms later, posting the
 * dismissal through a main-looper Handler. showTip replaces any visible tip and restarts the
 * timer. cancel drops every pending post and hides the current tip.
 */
package com.tellenix.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class TipDialogHelper {
    private final Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
        }
    };
    private QMUITipDialog dialog;

    public TipDialogHelper(Context context) {
        this.context = context;
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void cancel() {
        // Passing null clears every callback and message posted on this handler, not only the
        // dismiss task.
        handler.removeCallbacksAndMessages(null);
        dismissDialog();
    }

    public void showTip(String tip) {
        dismissDialog();
        dialog = new QMUITipDialog.Builder(context).setTipWord(tip).create();
        dialog.show();
        // Removes the earlier timer so it cannot close the new tip early. For example, a tip shown
        // at 0 ms and replaced at 1000 ms closes at 2500 ms, not at 1500 ms.
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, 1500);
    }
}
