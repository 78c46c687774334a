/*
 * Shows a small popup with a time label while seeking. updateTimeText formats both values from
 * milliseconds and writes the duration before the current time, separated by a slash.
 * createContentView must have run so that the label exists.
 */
package com.tellenix.ixbebex.live.replay.room;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import java.util.Formatter;
import java.util.Locale;

/**
 * 快进显示时间PopupWindow
 */
public class SeekTimePopup extends BasePopupWindow {
    private TextView timeText;

    public SeekTimePopup(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        View root = View.inflate(getPopupContext(), R.layout.replay_popup_window_seek_small, null);
        timeText = root.findViewById(R.id.cc_tv_time);
        return root;
    }

    public void updateTimeText(long current, long duration) {
        String durationStr = formatTime(duration);
        String currentStr = formatTime(current);
        timeText.setText(durationStr + "/" + currentStr);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public void showAt(ViewGroup rootView) {
        showIn(rootView);
    }

    private static String formatTime(long ms) {
        // Zero, negative, or a day or more all show as 00:00. Under an hour shows minutes and
        // seconds, otherwise hours as well: 3725000 ms is 3725 seconds, giving 1:02:05, and 65000
        // ms gives 01:05.
        if (ms <= 0 || (ms / 1000) >= 60 * 60 * 24) {
            return "00:00";
        } else {
            long totalSeconds = ms / 1000;
            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60) % 60;
            long hours = totalSeconds / 3600;
            StringBuilder stringBuilder = new StringBuilder();
            Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
            return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
