/*
 * Shows a small centered popup with a volume icon and a progress bar, using the same layout as the
 * brightness popup. createContentView caches the bar, so updateProgress needs it to have run
 * first. showAt places the popup in a given root view.
 */
package com.tellenix.ixbebex.live.replay.room;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tellenix.ixbebex.live.R;

/**
 * 声音调整PopupWindow
 */
public class VolumePopup extends BasePopupWindow {
    private ImageView volumeImage;
    private ProgressBar progressBar;

    public VolumePopup(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        View root = View.inflate(getPopupContext(), R.layout.replay_popup_window_center_small, null);
        volumeImage = root.findViewById(R.id.duration_image_tip);
        volumeImage.setImageResource(R.drawable.cc_ic_volume);
        progressBar = root.findViewById(R.id.duration_progressbar);
        setContentSize(100);
        return root;
    }

    /**
     * Sets the bar directly; the bar's own max sets the scale.
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void showAt(ViewGroup rootView) {
        showIn(rootView);
    }
}
