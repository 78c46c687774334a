/*
 * Video display area for replay playback: a RelativeLayout that creates a loading ProgressBar and
 * can show or hide it through private helpers. The public player callbacks for fullscreen, logo,
 * preparation, pause, size change and completion have empty bodies.
 */
package video.replay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * 回放播放器视频显示区域
 *
 */
public class ReplayVideoView extends RelativeLayout {
    private static final String TAG = "ReplayVideoView";
    private final ProgressBar progressBar;

    public ReplayVideoView(Context context) {
        // Both shorter constructors delegate to the three-argument one, so every creation path
        // builds the progress bar.
        this(context, null);
    }

    public ReplayVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The field is final and assigned here, so the bar exists whenever the show and hide
        // helpers run.
        progressBar = new ProgressBar(context);
    }

    public void setFullscreen(boolean isFullscreen) {

    }

    public void setLogoVisible(boolean visible) {

    }

    /**
     * 加载中提示
     */
    private void hideProgress() {
        if (progressBar != null) {
            // GONE also takes the bar out of layout, unlike INVISIBLE, so it reserves no space.
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the loading indicator visible again after hideProgress.
     */
    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void onVideoPrepared() {

    }

    public void onVideoPaused() {

    }

    /**
     * 当视频大小发生变化时触发
     */
    @Deprecated
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {

    }

    public void onVideoCompleted() {

    }

}
