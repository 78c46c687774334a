/*
 * Volume indicator: a small top popup with a volume icon and a progress bar set through setVolume.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import oblelio.android.cvplayer.R;

/**
 * 音量Popup
 */
public class VolumePopup extends BaseTopPopup {


    private ImageView imageView;
    private ProgressBar progressBar;

    public VolumePopup(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected View createContentView() {
        // Shares the brightness layout; this runs from the base constructor, and because the
        // fields have no initializers, the views assigned here stay set.
        View contentView = View.inflate(getContext(), R.layout.cv_popup_window_center_small, null);
        imageView = contentView.findViewById(R.id.duration_image_tip);
        imageView.setImageResource(R.drawable.cc_ic_volume);
        progressBar = contentView.findViewById(R.id.duration_progressbar);
        // 100 ms, the default, so restartDismissTimer closes the popup soon after the last update.
        setDelay(100);
        return contentView;

    }


    /**
     * 设置进度
     *
     * @param progress 当前的进度
     */
    public void setVolume(int progress) {
        // Passed to the bar unchanged, so it must fit within the bar's max.
        progressBar.setProgress(progress);

    }


    public void show(ViewGroup parent) {
        showAtTop(parent);
    }
}
