/*
 * Brightness indicator: a small top popup with a brightness icon and a progress bar that the
 * caller updates.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import oblelio.android.cvplayer.R;

/**
 * 显示亮度
 */
public class BrightnessPopup extends BaseTopPopup {

    private ImageView imageView;
    private ProgressBar progressBar;

    public BrightnessPopup(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected View createContentView() {
        // Runs from the base constructor; the fields have no initializers, so the views assigned
        // here stay set after construction.
        View contentView = View.inflate(getContext(), R.layout.cv_popup_window_center_small, null);
        imageView = contentView.findViewById(R.id.duration_image_tip);
        imageView.setImageResource(R.drawable.cc_ic_brightness);
        progressBar = contentView.findViewById(R.id.duration_progressbar);
        // Same value as DEFAULT_DELAY, in milliseconds.
        setDelay(100);
        return contentView;

    }

    /**
     * 设置亮度的
     *
     * @param progress 分数
     */
    public void setProgress(int progress) {
        // The value is passed to the bar unchanged, so it must fit within the bar's max.
        progressBar.setProgress(progress);
    }

    /**
     * 显示
     */
    public void show(ViewGroup parent) {

        showAtTop(parent);
    }


}
