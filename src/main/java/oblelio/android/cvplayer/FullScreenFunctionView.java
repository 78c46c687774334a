/*
 * Full-screen overlay shown over the player with a title, an optional secondary message and up to
 * two action buttons, used for chapter or audio completion and for playback errors. Every public
 * show method ends in updateMessage, which binds the texts and buttons and then makes the view
 * visible. Replay and retry buttons call the FunctionClickListener set through
 * setOnFunctionClickListener. Each change of visibility is reported to the optional
 * VisibleListener.
 */
package oblelio.android.cvplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oblelio.android.cvplayer.util.PlayerUtils;

/**
 * 全屏交互界面
 */
public class FullScreenFunctionView extends RelativeLayout {

    public FullScreenFunctionView(@NonNull
                                  Context context) {
        this(context, null);
    }

    public FullScreenFunctionView(@NonNull
                                  Context context, @Nullable
                                  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenFunctionView(@NonNull
                                  Context context, @Nullable
                                  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with attachToRoot true, so its views become children of this
        // layout, and the findViewById calls below depend on that.
        PlayerUtils.findActivity(getContext()).getLayoutInflater().inflate(R.layout.cv_view_full_screen_function_layout, this,
                true);
        titleView = findViewById(R.id.tv_title);
        hideMessageView = findViewById(R.id.tv_hide_message);
        functionButton = findViewById(R.id.btn_function);
        functionButton2 = findViewById(R.id.btn_function2);
        debugMessageView = findViewById(R.id.tv_debug_message);
    }

    public void reset() {

    }

    private CharSequence buildCountdownMessage(int time, String message) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString a = new SpannableString(time + "秒后播放\n");
        a.setSpan(new AbsoluteSizeSpan(22, true), 0, a.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString b = new SpannableString(message);
        b.setSpan(new AbsoluteSizeSpan(16, true), 0, b.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(a);
        spannableStringBuilder.append(b);
        return spannableStringBuilder;
    }

    private String getResourceString(@StringRes
                                     int res) {
        return getContext().getResources().getString(res);
    }

    /**
     * The single-button form: passing null as the second listener hides the second button.
     */
    public void showMessage(CharSequence title, TextClickListener function1ClickListener) {
        showMessage(title, function1ClickListener, null);
    }

    public void showMessage(
            CharSequence title,
            @Nullable
            TextClickListener function1ClickListener,
            @Nullable
            TextClickListener function2ClickListener
    ) {
        // A null hide message clears any secondary text left by an earlier error screen.
        updateMessage(title, null, function1ClickListener, function2ClickListener);
    }

    /**
     * A null listener sets the button to GONE, so it also gives up its layout space. Otherwise the
     * label comes from the listener, so label and click action always stay paired.
     */
    private static void bindButton(TextView textView, @Nullable TextClickListener listener) {
        if (listener == null) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(listener.getText());
            textView.setOnClickListener(listener);
        }
    }

    private void updateMessage(CharSequence title, CharSequence hideMessage, @Nullable
            TextClickListener function1ClickListener, @Nullable
                                       TextClickListener function2ClickListener) {
        // Debug text is cleared on every update, so it never carries over into a new message.
        debugMessageView.setText(null);
        titleView.setText(title);
        bindButton(functionButton, function1ClickListener);
        bindButton(functionButton2, function2ClickListener);
        hideMessageView.setText(hideMessage);
        // This runs even when the overlay is already showing, so onShow can fire several times in
        // a row.
        setVisible(true);
    }

    /**
     * Builds a new listener on each call, and its true argument asks for playback from the start.
     */
    private TextClickListener getReplayClickListener() {
        return new TextClickListener(PlayerUtils.getString(getContext(), R.string.cv_replay)) {
            @Override
            public void onClick(View v) {
                functionClickListener.onReplay(true);
            }
        };
    }

    public void showChapterFinished() {
        showMessage(getResourceString(R.string.cv_chapter_finish_play), getReplayClickListener());
    }

    /**
     * Codes -2, 11 and 104 share one local-file message, 10 and -1 have their own, and any other
     * code gets a fallback title chosen by media type. For example, code 500 on a non-vod item
     * with id "123_456" gives the fallback title plus "(500)", and a two-line hide message holding
     * 123 and 456.
     */
    public void showPlayError(PlayItem playItem, int code, String msg) {
        String title;
        String hideMassage;
        switch (code) {
            case -2:
            case 11:
            case 104:
                title = "打开本地文件失败,请删除后重新下载";
                break;
            case 10:
                title = "获取播放地址失败";
                break;
            case -1:
                title = "网络错误";
                break;
            default:
                title = null;
                break;
        }
        if (playItem.mediaSourceType.vod) {
            hideMassage = "视频编号:" + playItem.getVideoId();
            if (title == null) {
                title = "点播出错了";
            }
        } else {
            // For non-vod items the video id must contain an underscore, because ids[1] is read
            // without a length check.
            String[] ids = playItem.getVideoId().split("_");
            hideMassage = ("直播编号:" + ids[0] + "\n") + "回放编号:" + ids[1];
            if (title == null) {
                title = "回放出错了";
            }
        }
        // The numeric code is always appended, even when the title is one of the fixed messages.
        String errorCodeText = "(" + code + ")";
        // Retry passes false to onReplay, unlike the completion screens, and the second button is
        // hidden.
        updateMessage(title + errorCodeText, hideMassage, new TextClickListener("重试") {
            @Override
            public void onClick(View v) {
                functionClickListener.onReplay(false);
            }
        }, null);
    }

    public void showAudioFinished() {
        showMessage(getResourceString(R.string.cv_audio_finish_play), getReplayClickListener());
    }

    /**
     * Set from outside and read only inside button click handlers, so it must be set before any
     * replay or retry button is tapped.
     */
    private FunctionClickListener functionClickListener;
    private VisibleListener visibleListener;
    private final TextView titleView;
    private final TextView hideMessageView;
    private final TextView functionButton;
    private final TextView functionButton2;
    private TextView debugMessageView;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setOnFunctionClickListener(FunctionClickListener functionClickListener) {
        this.functionClickListener = functionClickListener;
    }


    public void setOnVisibleListener(VisibleListener visibleListener) {
        this.visibleListener = visibleListener;
    }


    /**
     * GONE, not INVISIBLE, so the hidden overlay takes no layout space. The listener is called on
     * every call, whether or not the visibility actually changed.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            setVisibility(View.VISIBLE);
            if (visibleListener != null) {
                visibleListener.onShow();
            }
        } else {
            setVisibility(View.GONE);
            if (visibleListener != null) {
                visibleListener.onHide();
            }
        }
    }

    /**
     * onReplay receives true from the completion screens and false from the error retry button.
     */
    public interface FunctionClickListener {
        void onFunctionReset();

        void onReplay(boolean isFromStart);
    }

    public interface VisibleListener {
        void onShow();

        void onHide();
    }

    /**
     * Pairs a button label with its click action so that bindButton can set both from one object.
     */
    public abstract static class TextClickListener implements View.OnClickListener {
        public TextClickListener(CharSequence text) {
            this.text = text;
        }

        private final CharSequence text;

        public CharSequence getText() {
            return text;
        }
    }
}
