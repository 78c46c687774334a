/*
 * Seek preview: a top popup with one line of text showing the target position over the total
 * duration.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import oblelio.android.cvplayer.R;

import oblelio.android.cvplayer.util.PlayerUtils;

public class SeekPopup extends BaseTopPopup {

    private TextView timeText;

    public SeekPopup(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected View createContentView() {
        View contentView = View.inflate(getContext(), R.layout.cv_popup_window_seek_small, null);
        // Assigned while the base constructor runs; updateTime relies on it being set.
        timeText = contentView.findViewById(R.id.cc_tv_time);
        return contentView;

    }

    /**
     * Mind the argument order: duration comes first, yet position is printed first, as
     * "position/duration", each formatted by PlayerUtils.formatTime.
     */
    public void updateTime(long duration, long position) {
        String pos = PlayerUtils.formatTime(position);
        String dur = PlayerUtils.formatTime(duration);
        StringBuilder builder = new StringBuilder();
        builder.append(pos).append("/").append(dur);
        timeText.setText(builder.toString());

    }

    public void show(ViewGroup parent) {
        showAtTop(parent);
    }
}
