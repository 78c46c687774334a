/*
 * A loading dialog whose showMessage sets the text and then shows the dialog.
 */
package com.tellenix.util.tools;

import android.content.Context;

import com.oblelio.views.LoadingDialog;

public class AppLoadingDialog extends LoadingDialog {
    public AppLoadingDialog(Context context) {
        super(context);
    }
    public void showMessage(CharSequence message) {
        setMessage(message);
        this.show();
    }

}
