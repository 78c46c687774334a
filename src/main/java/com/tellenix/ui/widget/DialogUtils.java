/*
 * Static helpers that build and immediately show AppCompat alert dialogs and return them to the
 * caller. The multi-button variants share one pattern: the positive button dismisses and then runs
 * an optional Runnable, and the negative button only dismisses. After show() the dialog window is
 * searched for the standard button ids, and the positive text is recolored with the primary color
 * and the others with gray. The recoloring must follow show(), because the button views are only
 * created when the dialog is shown.
 */
package com.tellenix.ui.widget;

import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.sytatia.escode.R;

/**
 * <p>
 * 对话框相关的工具方法
 * </p>
 */

public class DialogUtils {
    /**
     * 方便使用RID
     */
    public static AlertDialog showMessageById(@NonNull Context context, @StringRes int redId) {
        // The string resource is resolved with the given context before delegating, so the message
        // follows that context's configuration.
        return showMessage(context, context.getResources().getString(redId));
    }

    public static AlertDialog showMessage(@NonNull Context context, @NonNull CharSequence message) {
        // Single OK button with a null listener; AlertDialog closes itself when a button is
        // pressed.
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * 显示登录提醒
     *
     * @param context
     * @param message
     */
    @Deprecated
    public static AlertDialog showLoginReminder(final Activity context, final String message) {
        // A null or empty message falls back to the default login prompt string.
        String msg = TextUtils.isEmpty(message) ?
                context.getString(R.string.pleaseLogin) : message;
        // Both buttons only dismiss the dialog, so no other action runs on either choice, and the
        // icon is fixed.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.remindLogin))
                .setMessage(msg)
                .setPositiveButton(context.getString(R.string.login),
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).setIcon(R.drawable.teacher_cool)
                .setNegativeButton(context.getString(R.string.cancle),
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).show();
        // show() has already run, so the window holds the created buttons; button1 is the positive
        // and button2 the negative button.
        Window window = dialog.getWindow();
        ((Button) window.findViewById(android.R.id.button1))
                .setTextColor(context.getResources().getColor(
                        R.color.colorPrimary));
        ((Button) window.findViewById(android.R.id.button2))
                .setTextColor(context.getResources().getColor(R.color.gray));
       return dialog;
    }

    /**
     * 显示一个三个按钮的Dialog的方法
     */
    public static AlertDialog showThreeButtonDialog(final Activity context, CharSequence title,
                                                    CharSequence message, String positiveButtonText,
                                                    String negativeButtonText, String neutralBtnText,
                                                    final Runnable positiveAction,
                                                    final Runnable neutralAction) {
        // Built with create() and shown on a separate statement; the button recoloring below needs
        // the dialog already shown.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText,
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before positiveAction runs, and a null
                                // action just closes the dialog.
                                dialog.dismiss();
                                if (positiveAction != null) {
                                    positiveAction.run();
                                }
                            }
                        }).setNegativeButton(negativeButtonText,
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setNeutralButton(neutralBtnText,
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This handler does not call dismiss itself and relies on
                                // AlertDialog closing after a button press; a null neutralAction
                                // runs nothing.
                                if (neutralAction != null) {
                                    neutralAction.run();
                                }
                            }
                        }).create();
        dialog.show();
        // button3 is the neutral button; like the negative one it is drawn gray, while the
        // positive keeps the primary color.
        Window window = dialog.getWindow();
        ((Button) window.findViewById(android.R.id.button1))
                .setTextColor(context.getResources().getColor(
                        R.color.colorPrimary));
        ((Button) window.findViewById(android.R.id.button2))
                .setTextColor(context.getResources().getColor(R.color.gray));
        ((Button) window.findViewById(android.R.id.button3))
                .setTextColor(context.getResources().getColor(R.color.gray));
        // The returned dialog is already visible, so callers can dismiss it or attach listeners
        // without showing it again.
        return dialog;
    }

    /**
     * 显示一个带图标的带两个按钮的Dialog的方法，iconRes为-1时不设置图标
     */
    public static AlertDialog showIconDialog(final Context context, @DrawableRes int iconRes,
                                             CharSequence title, CharSequence message,
                                             String positiveButtonText,
                                             String negativeButtonText,
                                             final Runnable positiveAction) {
        // This helper takes any Context rather than an Activity; showing still needs one that can
        // host a dialog window.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText,
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (positiveAction != null) {
                                    positiveAction.run();
                                }
                            }
                        }).setNegativeButton(negativeButtonText,
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        // -1 means no icon; every other value, including 0, is passed to setIcon as a drawable id.
        if (iconRes != -1) {
            dialog.setIcon(iconRes);
        }
        // Shown only after the icon is applied and before the window lookup below, which needs the
        // created buttons.
        dialog.show();
        Window window = dialog.getWindow();
        ((Button) window.findViewById(android.R.id.button1))
                .setTextColor(context.getResources().getColor(
                        R.color.colorPrimary));
        ((Button) window.findViewById(android.R.id.button2))
                .setTextColor(context.getResources().getColor(R.color.gray));
        return dialog;
    }

    /**
     * 显示一个两个按钮的Dialog的方法
     */
    public static AlertDialog showTwoButtonDialog(final Context context, CharSequence title,
                                                  CharSequence message, String positiveButtonText,
                                                  String negativeButtonText,
                                                  final Runnable positiveAction) {
        // Same two-button flow as showIconDialog without an icon: positive dismisses then runs
        // positiveAction if non-null, and negative only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText,
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (positiveAction != null) {
                                    positiveAction.run();
                                }
                            }
                        }).setNegativeButton(negativeButtonText,
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        // show() must precede the findViewById calls, as the button views exist only once the
        // dialog has been shown.
        dialog.show();
        Window window = dialog.getWindow();
        ((Button) window.findViewById(android.R.id.button1))
                .setTextColor(context.getResources().getColor(
                        R.color.colorPrimary));
        ((Button) window.findViewById(android.R.id.button2))
                .setTextColor(context.getResources().getColor(R.color.gray));
        return dialog;
    }
}
