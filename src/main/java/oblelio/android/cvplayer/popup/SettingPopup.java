/*
 * Settings panel with two toggles, software decoding and subtitles, plus the current video's id.
 * Each toggle reads its state from PlayerConfig, flips it, updates the switch, saves the new
 * value, shows an on/off toast and only then calls the listener, so the listener sees the saved
 * value. A long press on the id row copies the id, with a label prefix, to the clipboard.
 */
package oblelio.android.cvplayer.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.HashMap;
import java.util.Map;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.PlayItem;
import oblelio.android.cvplayer.PlayerConfig;

import oblelio.android.cvplayer.util.PlayerUtils;
import oblelio.android.cvplayer.util.ToastUtil;

import com.tellenix.statistic.StatisticsManager;

/**
 * 设置的Popup
 */

public class SettingPopup extends SlidePopupView {

    /**
     * 设置改变的监听
     */
    private final SettingListener listener;

    public interface SettingListener {

        /**
         * 发生改变
         */
        void onDecodeChanged();

        /**
         * 字幕配置改变
         *
         * @param showSubtitle 是否显示字幕
         */
        void onSubtitleChanged(boolean showSubtitle);
    }

    /**
     * Both toggle handlers call the listener without a null check, so a non-null listener is
     * required.
     */
    public SettingPopup(final Context context, PlayItem playItem, final SettingListener listener) {
        super(context);

        setContentView(R.layout.cv_popup_window_setting);
        setWidth(PlayerUtils.dp(context, 330));
        this.listener = listener;
        View decodeLayout = findViewById(R.id.rl_software_decode);
        SwitchCompat switchDecode = decodeLayout.findViewById(R.id.switch_decode_change);
        switchDecode.setChecked(PlayerConfig.isSoftwareDecode(getContext()));
        // The whole row is clickable; the handler ignores the view argument and uses the switch
        // captured here.
        decodeLayout.setOnClickListener(v -> onDecodeSwitchClicked(switchDecode, v));

        View subtitleLayout = findViewById(R.id.rl_subtitle_set);
        final SwitchCompat switchSubtitle = subtitleLayout.findViewById(R.id.switch_subtitle_change);
        switchSubtitle.setChecked(PlayerConfig.isSubtitleEnabled(getContext()));
        subtitleLayout.setOnClickListener(v -> onSubtitleSwitchClicked(switchSubtitle, v));

        TextView tvVideoOrLive = findViewById(R.id.tv_video_or_live);
        final TextView tvVideoId = findViewById(R.id.tv_video_id);

        // The label is fixed to the video form, and the id comes from playItem, which must be
        // non-null.
        tvVideoOrLive.setText("视频编号");
        tvVideoId.setText(playItem.getVideoId());

        findViewById(R.id.ll_video_id).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip holds a label prefix plus the id as it is currently displayed, read at
                // press time.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, "视频编号:" + tvVideoId.getText().toString()));
                ToastUtil.show(getContext(), "视频编号已经复制到剪切板");
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    /**
     * 点击切换软件解码
     */
    private void onDecodeSwitchClicked(SwitchCompat switchDecode, View decodeLayout) {
        // The new value is the opposite of the saved one, not of the switch's displayed state,
        // which keeps the switch in step with PlayerConfig.
        boolean isSoftwareDecode = !PlayerConfig.isSoftwareDecode(getContext());
        switchDecode.setChecked(isSoftwareDecode);
        PlayerConfig.setSoftwareDecode(getContext(), isSoftwareDecode);
        showToast("软件解码", isSoftwareDecode);
        listener.onDecodeChanged();
    }

    /**
     * 点击切换字幕的显示或不显示
     */
    private void onSubtitleSwitchClicked(SwitchCompat switchSubtitle, View subtitleSet) {
        boolean isSubtitleShow = !PlayerConfig.isSubtitleEnabled(getContext());
        switchSubtitle.setChecked(isSubtitleShow);
        PlayerConfig.setSubtitleEnabled(getContext(), isSubtitleShow);
        showToast("字幕", isSubtitleShow);
        // Called last, after the setting is saved, so the listener can read the new value from
        // PlayerConfig.
        listener.onSubtitleChanged(isSubtitleShow);
    }

    /**
     * 视频播放器按钮点击的监测
     */
    private void reportButtonClick(String buttonName) {
        // Builds a payload with a fixed player title and the given button name for the
        // button-click event.
        Map<String, Object> additionalData = new HashMap<>();
        additionalData.put("xh_title", "视频播放器");
        additionalData.put("xh_buttonName", buttonName);
        StatisticsManager.trackEvent(getContext(), "", "xh_button_click", additionalData);
    }


    private void showOptionToast(View buttonContainer, boolean isOpen) {
        TextView optionView = buttonContainer.findViewWithTag("option");
        String optionName = optionView != null ? optionView.getText().toString() : "";
        ToastUtil.show(getContext(), optionName + getContext().getString(isOpen ? R.string.cv_open : R.string.cv_close));
    }

    private void showToast(String text, boolean isOpen) {
        // For example, showToast("字幕", true) shows 字幕 followed by the cv_open string.
        ToastUtil.show(getContext(), text + getContext().getString(isOpen ? R.string.cv_open : R.string.cv_close));
    }
}
