/*
 * A small-window video player view on top of CVBaseVideoView: its height is always derived from
 * its width at 16:9, and it hands the views of its own control layout to the base class through
 * the getter overrides. Every constructor runs initViews after the superclass constructor, so the
 * bar, button, subtitle, seek bar and projection fields are set before the other methods read
 * them. Tapping the full-screen button only asks the activity for sensor landscape. When a
 * landscape configuration then arrives and a fullScreenListener exists, a FullScreenPlayerView
 * linked back to this view is laid over the activity content and passed to that listener.
 */
package oblelio.android.cvplayer;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import oblelio.android.cvplayer.view.CVPlayButton;

import oblelio.android.cvplayer.util.PlayerUtils;

public class CVSmallWindowPlayerView extends CVBaseVideoView {


    /**
     * Top control bar. It slides up when the controllers hide and consumes its own touches.
     */
    private ViewGroup topController;
    private View closeButton;

    /**
     * Bottom control bar. It slides down when the controllers hide and consumes its own touches.
     */
    private ViewGroup bottomController;
    private View fullScreenButton;
    private TextView subTitleTextView;
    private TextView currentTimeTextView;
    /**
     * The current-time and duration views are looked up lazily by their getters, not in initViews.
     */
    private TextView durationTextView;
    private SeekBar seekBar;
    private ImageView projectionImageView;


    public CVSmallWindowPlayerView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CVSmallWindowPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();

    }


    public CVSmallWindowPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    protected void onControllerShown() {
        showControllers();
    }

    @Override
    protected void onControllerHidden() {
        hideControllers();
    }

    /**
     * Hands the same two bars that hideControllers slides out to ViewAnimator's reset call, so
     * showing and hiding act on the same pair.
     */
    private void showControllers() {
        ViewAnimator.resetPositionWhenLaidOut(topController);
        ViewAnimator.resetPositionWhenLaidOut(bottomController);

    }

    private void hideControllers() {
        ViewAnimator.slideOutUpWhenLaidOut(topController);
        ViewAnimator.slideOutDownWhenLaidOut(bottomController);
    }

    private void initViews() {
        gestureView.setFullscreen(false);
        setScrollGestureEnable(true);
        topController = (ViewGroup) findControlViewById(R.id.top);
        closeButton = findControlViewById(R.id.ib_back);
        bottomController = (ViewGroup) findControlViewById(R.id.bottom);
        fullScreenButton = findControlViewById(R.id.ib_full_screen);
        subTitleTextView = (TextView) findControlViewById(R.id.tv_subtitle);
        // The seek bar and projection icon are found with findViewById, while the bars, buttons
        // and subtitle use findControlViewById.
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        projectionImageView = (ImageView) findViewById(R.id.ib_devices);
        // the controller bars consume touches so they don't reach the gesture layer
        topController.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        bottomController.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * The view parameter is unused; it is there only so the method fits View.OnClickListener as a
     * method reference. The full-screen view is not created here but in onConfigurationChanged.
     */
    private void requestLandscape(View view) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

    }

    private static final String TAG = "CVSmallWindowPlayerView";
    /**
     * 16:9 ratio used by onMeasure, for example a width of 1080 gives 1080 / 1.7777778 = 607.5,
     * truncated to a height of 607.
     */
    private static final float ASPECT_RATIO = 1.7777778F;

    /**
     * Last video size reported, kept only to skip layout requests when the size repeats.
     */
    private int videoWidth;
    private int videoHeight;

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the switch to landscape is handled here; a switch back to portrait does nothing in
        // this method.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullScreenListener != null) {
                // The activity's content FrameLayout, despite the variable name, so the
                // full-screen view covers the content area.
                final FrameLayout decorView = (FrameLayout) getActivity().findViewById(android.R.id.content);

                FullScreenPlayerView fullScreenView = new FullScreenPlayerView(getContext());
                fullScreenView.smallWindowPlayerView = this;

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                decorView.addView(fullScreenView, layoutParams);
                // Moves the new view to the end of the content's child order so it draws above the
                // existing content.
                fullScreenView.bringToFront();
                fullScreenListener.attachFullScreenView(fullScreenView);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, and 0 for UNSPECIFIED,
        // which then gives a height of 0.
        int widthSpec = getDefaultSize(0, widthMeasureSpec);

        int height = (int) (widthSpec / ASPECT_RATIO);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        // The incoming width spec is passed on unchanged; only the height is forced to EXACTLY.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    @CallSuper
    public void onVideoSizeChange(int videoWidth, int videoHeight) {
        super.onVideoSizeChange(videoWidth, videoHeight);

        // Re-layout only when the width or height differs from the last call, so a repeated size
        // costs no measure pass.
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setOnFullScreenClickListener(final PlayerContext playerContext) {
        super.setOnFullScreenClickListener(playerContext);
        // The playerContext is only forwarded to super; a tap here just requests landscape.
        fullScreenButton.setOnClickListener(this::requestLandscape);


    }


    @Override
    protected int getControlViewLayoutId() {
        return R.layout.cv_view_small_window_player;
    }

    @Override
    protected View getTopControllerView() {
        return topController;
    }


    @Override
    protected View getBottomControllerView() {
        return bottomController;
    }

    @Override
    public void setControllerListener(PlayItem playItem) {
        super.setControllerListener(playItem);

        // Controllers count as visible unless an adapter exists and reports them hidden, so a null
        // adapter means visible.
        boolean isControllerVisible = !(playerViewAdapter != null && !playerViewAdapter.isControllerVisible());
        // A scaleX of 0 collapses the bar and close button horizontally without changing their
        // visibility or layout size.
        topController.setScaleX(isControllerVisible ? 1 : 0);
        closeButton.setScaleX(isControllerVisible ? 1 : 0);
    }


    @NonNull
    @Override
    protected TextView getCurrentPositionTextView() {
        // Found on the first call and cached in the field, so later calls return the same view.
        return currentTimeTextView == null ? currentTimeTextView = (TextView) findViewById(R.id.tv_current_time) : currentTimeTextView;
    }

    @NonNull
    @Override
    protected TextView getDurationTextView() {
        return durationTextView == null ? durationTextView = (TextView) findViewById(R.id.tv_duration) : durationTextView;
    }

    /**
     * This window has no change-source, definition or title views, so these three getters return
     * null.
     */
    @Override
    protected TextView getChangeSourceTextView() {
        return null;
    }

    @Nullable
    @Override
    protected TextView getDefinitionTextView() {
        return null;
    }

    @Nullable
    @Override
    protected TextView getTitleTextView() {
        return null;
    }

    @Nullable
    @Override
    protected TextView getSubTitleTextView() {
        return subTitleTextView;
    }

    @Override
    public void setSubTitle(@Nullable String text) {
        subTitleTextView.setText(text);

    }


    @Override
    public void setSubTitleVisible(boolean visible) {
        // GONE also removes the subtitle from layout, and hiding it clears its text.
        subTitleTextView.setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            subTitleTextView.setText(null);
        }

    }

    @NonNull
    @Override
    protected SeekBar getSeekBar() {
        return seekBar;
    }

    @NonNull
    @Override
    protected View getCloseButton() {
        return closeButton;
    }

    @Nullable
    @Override
    protected View getAudioView() {

        // Unlike the cached views, the audio and play buttons are looked up again on every call.
        return findViewById(R.id.ib_switch_audio);
    }

    @NonNull
    @Override
    protected CVPlayButton getPlayButton() {
        return (CVPlayButton) findViewById(R.id.ib_play);
    }

    @NonNull
    @Override
    protected ImageView getProjectionImageView() {
        return projectionImageView;
    }


    private FrameLayout.LayoutParams touchableLayoutParams;


    @NonNull
    @Override
    protected FrameLayout.LayoutParams getTouchableViewLayoutParams() {

        // Built once and cached with 5dp top and bottom and 10dp left and right margins, centered,
        // so each caller gets the same object and any change to it persists.
        if (this.touchableLayoutParams == null) {
            FrameLayout.LayoutParams touchableLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.touchableLayoutParams = touchableLayoutParams;
            touchableLayoutParams.gravity = Gravity.CENTER;
            touchableLayoutParams.topMargin = PlayerUtils.dp(getContext(), 5.0F);
            touchableLayoutParams.bottomMargin = PlayerUtils.dp(getContext(), 5.0F);
            touchableLayoutParams.leftMargin = PlayerUtils.dp(getContext(), 10.0F);
            touchableLayoutParams.rightMargin = PlayerUtils.dp(getContext(), 10.0F);
        }
        return this.touchableLayoutParams;
    }
}
