/*
 * Shows a non-cancellable dialog with a message and up to three optional actions, each a
 * DialogOption that supplies its label and its click handler. onCreate fills the layout, appends
 * the message option's text in blue after the message, and hides the restart and exit views whose
 * option is null. Every tapped view goes through onClick, which runs the matching option and then
 * always dismisses the dialog. show() adjusts the window only after the dialog is shown.
 */
package com.tellenix.ixbebex.topic;

import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sytatia.escode.R;

public class AskContinueDialog extends Dialog implements View.OnClickListener {
    private final String message;
    @Nullable
    private final DialogOption messageOption;
    @Nullable
    private final DialogOption restartOption;
    @Nullable
    private final DialogOption exitOption;

    /**
     * The parameters run restart, message, exit, which differs from the field order; any of the
     * three options may be null.
     */
    public AskContinueDialog(Context context, String message, @Nullable DialogOption restartOption, @Nullable DialogOption messageOption, @Nullable DialogOption exitOption) {
        super(context, R.style.AskContinueDialog);
        this.message = message;
        this.restartOption = restartOption;
        this.messageOption = messageOption;
        this.exitOption = exitOption;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_message) {
            if (messageOption != null) {
                messageOption.onClick(v);
            }

        } else if (v.getId() == R.id.tv_restart) {
            if (restartOption != null) {
                restartOption.onClick(v);
            }
        } else if (v.getId() == R.id.tv_exit) {
            if (exitOption != null) {
                exitOption.onClick(v);
            }
        }

        // Dismissal follows every click, even when the tapped view has no option, so tapping the
        // message alone closes the dialog.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close the dialog, so closing from inside it goes
        // through onClick.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_ask_continue);

        TextView tvMessage = findViewById(R.id.tv_message);
        TextView tvRestart = findViewById(R.id.tv_restart);
        TextView tvExit = findViewById(R.id.tv_exit);

        tvMessage.setText(message);
        if (messageOption != null) {
            // The option's text is appended after the message and colored over its full length;
            // for example, message "Retry?" plus option "Help" shows "Retry?Help" with "Help" in
            // blue, and a tap anywhere in the message view runs the option.
            SpannableString spannableString = new SpannableString(messageOption.text);
            spannableString.setSpan(new ForegroundColorSpan(tvMessage.getResources().getColor(R.color.blue)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMessage.append(spannableString);
        }

        // GONE rather than INVISIBLE removes the space of an action with no option from the
        // layout.
        tvRestart.setVisibility(restartOption != null ? View.VISIBLE : View.GONE);
        tvExit.setVisibility(exitOption != null ? View.VISIBLE : View.GONE);
        if (restartOption != null) {
            tvRestart.setText(restartOption.text);
        }
        if (exitOption != null) {
            tvExit.setText(exitOption.text);
        }

        tvMessage.setOnClickListener(this);
        tvRestart.setOnClickListener(this);
        tvExit.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // These window changes come after super.show(); the transparent background lets the
        // layout's own background show, and the window spans the full width with wrap-content
        // height.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Subclasses supply onClick; text is the label shown in the view that the option is bound to.
     */
    public abstract static class DialogOption implements View.OnClickListener {
        public final String text;

        protected DialogOption(String text) {
            this.text = text;
        }
    }
}
