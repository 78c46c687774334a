/*
 * A comment bar made from an inflated input field and send button, where the button moves through
 * three states. Typing makes afterTextChanged enable or disable the button. A tap on send first
 * asks the listener's canSend. A send then stores the trimmed text, hides the keyboard, passes the
 * text to onSend, clears the field and shows the sending state. The caller ends the cycle with
 * setSendFinish, which resets the button and, on failure, puts the text back. The Back key pressed
 * while this layout has focus only hides the keyboard.
 */
package com.tellenix.contract.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import checks.NullChecks;

import com.sytatia.escode.R;

/**
 * 评论控制视图
 */
public class CommentEditLayout extends LinearLayout {

    /**
     * 输入框
     */
    private EditText editText;

    /**
     * 发送按钮
     */
    private TextView sendButton;

    /**
     * Trimmed text of the most recent send, kept so setSendFinish(false) can put it back; it stays
     * null until the first send.
     */
    private String lastText;
    private OnCommentEditListener editListener;

    public CommentEditLayout(final Context context) {
        this(context, null);
    }

    public CommentEditLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentEditLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.basic_comment_edit, this);
        editText = findViewById(R.id._edit_text);
        sendButton = findViewById(R.id._tv_send);
        requestFocus();
        setFocusable(true);

        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
                // Consumes the Back key-down, so that press hides the keyboard and is not handled
                // further; every other key is passed on by returning false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {

            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start,
                                          final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Whitespace-only input counts as empty, so "   " keeps the button disabled.
                if (s.toString().trim().isEmpty()) {
                    setSendButtonState(SendButtonState.UNABLE);
                } else {
                    setSendButtonState(SendButtonState.ENABLE);
                }
            }
        });


        sendButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                // When no listener is set, a tap always sends.
                if (editListener == null || editListener.canSend()) {
                    sendComment();
                }
            }
        });

        // The field starts empty, so the button starts disabled.
        setSendButtonState(SendButtonState.UNABLE);

    }

    private void sendComment() {
        lastText = editText.getText().toString().trim();
        // 每次发送后收起键盘
        hideKeyboard();

        if (editListener != null) {
            // 将内容传递出去
            editListener.onSend(lastText);
        }

        // Clearing the text fires afterTextChanged, which sets UNABLE, so the SENDING state must
        // be set after this line or it would be overwritten.
        editText.setText(null);

        // 发送完成前发送按钮不可点击
        setSendButtonState(SendButtonState.SENDING);
    }

    /**
     * Each call first resets the button to the unstressed colour and not clickable, so only ENABLE
     * leaves it clickable; ENABLE does not set the label and keeps the one left by the previous
     * state.
     */
    private void setSendButtonState(SendButtonState state) {
        sendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.xtk_text_color_unstressed));
        sendButton.setClickable(false);

        switch (state) {
            case UNABLE:
                // 不能发送
                sendButton.setText("发送");
                break;
            case ENABLE:
                // 能够发送
                sendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.xtk_text_color_accent));
                sendButton.setClickable(true);
                break;
            case SENDING:
                // 正在发送
                sendButton.setText("发送中...");
                break;
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        NullChecks.checkNotNull(imm);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Sends directly, skipping both canSend and the button's state, so it also sends when the
     * field is empty.
     */
    public void submitComment() {
        sendComment();
    }

    public void setHintMessage(String hint) {
        editText.setHint(hint);
    }

    public void setOnEditListener(OnCommentEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * 发送按钮状态：不能发送、可以发送、正在发送
     */
    enum SendButtonState {
        UNABLE,
        ENABLE,
        SENDING
    }

    /**
     * Expects an earlier send so that lastText holds text. On failure, setting non-empty text
     * fires the watcher again, which turns the UNABLE state set above back into ENABLE, and the
     * caret moves to the end of the restored text.
     */
    public void setSendFinish(boolean success) {
        setSendButtonState(SendButtonState.UNABLE);
        if (!success) {
            editText.setText(lastText);
            editText.setSelection(lastText.length());
        }

        hideKeyboard();
    }

    public interface OnCommentEditListener {
        /**
         * 在发送评论时调用
         *
         * @param commentContent 评论内容。
         */
        void onSend(String commentContent);

        /**
         * 在点击发送评论时调用，若返回值为真，则执行 onSend()方法，否者不执行
         * @return 是否允许发送
         */
        boolean canSend();
    }

}
