/*
 * A TextureView for video output that sizes itself to the video's aspect ratio within the space
 * its parent allows, and hands out a Surface built from its SurfaceTexture. The texture listener
 * keeps the first SurfaceTexture it gets and reattaches that same texture whenever the view's
 * texture becomes available again. Each creation or loss of the Surface is reported to a
 * SurfaceStateListener, which is also told at once if a Surface already exists when it is set.
 * setVideoSize and setScaleRadio request a new layout, and onMeasure reads both values.
 */
package tellenix.bokercc;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * 按视频宽高比测量尺寸的TextureView
 */
public class OblelioTextureView extends TextureView {

    private SurfaceTexture surfaceTexture;
    private Surface surface;

    /**
     * The ratio only decides which side onMeasure fits first; the final size always follows the
     * video's own aspect ratio.
     */
    private ScaleRadio scaleRadio = ScaleRadio._16_9;
    private SurfaceStateListener surfaceStateListener;

    public OblelioTextureView(Context context) {
        super(context);
        initSurfaceTextureListener();
    }

    public OblelioTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSurfaceTextureListener();
    }

    public OblelioTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSurfaceTextureListener();
    }

    private void initSurfaceTextureListener() {
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // On later calls the kept texture wins over the new one, and setSurfaceTexture
                // reattaches it to the view.
                OblelioTextureView.this.surface = new Surface(null != surfaceTexture ? surfaceTexture : surface);
                if (null != surfaceTexture) {
                    OblelioTextureView.this.setSurfaceTexture(surfaceTexture);
                } else {
                    // First availability: keep this texture so it can be reused after the view is
                    // detached and shown again.
                    surfaceTexture = surface;
                    OblelioTextureView.this.surface = new Surface(surface);
                }
                if (null != surfaceStateListener) {
                    surfaceStateListener.onSurfaceChanged(OblelioTextureView.this.surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Listeners receive null to mean the Surface is gone.
                OblelioTextureView.this.surface = null;
                if (null != surfaceStateListener) {
                    surfaceStateListener.onSurfaceChanged(OblelioTextureView.this.surface);
                }
                // Returning false tells TextureView not to release the SurfaceTexture, so the kept
                // texture stays usable the next time it becomes available.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    private int videoWidth;
    private int videoHeight;

    public void setVideoSize(int videoWidth, int videoHeight) {
        // Only a real change resizes the texture buffer and triggers a new layout.
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            getSurfaceTexture().setDefaultBufferSize(videoWidth, videoHeight);
            invalidate();
            requestLayout();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If either dimension is zero the area is zero, and the view simply fills the space it is
        // offered.
        int videoAreg = videoWidth * videoHeight;
        // With a default of 0, getDefaultSize returns the spec size for AT_MOST and EXACTLY, and 0
        // for UNSPECIFIED.
        int maxHeight = getDefaultSize(0, heightMeasureSpec);
        int maxWidth = getDefaultSize(0, widthMeasureSpec);
        int measureWidth = 0;
        int measureHeight = 0;
        if (videoAreg == 0) {
            measureWidth = maxWidth;
            measureHeight = maxHeight;
        } else {
            // For example, a 2000x1000 video has aspect 2.0, which is at least 16:9, so in
            // 1080x1920 space the height is round(1080/2) = 540 and the width is 1080.
            float aprect_video = videoWidth * 1F / videoHeight;
            if (aprect_video >= scaleRadio.getScaleRadio()) {
                // Fit to the full width first; if that height does not fit, fit to the full height
                // and derive the width instead.
                measureHeight = Math.round(maxWidth / aprect_video);
                if (measureHeight > maxHeight) {
                    measureHeight = maxHeight;
                    measureWidth = Math.round(measureHeight * aprect_video);
                } else {
                    measureWidth = maxWidth;
                }
            } else {
                // For example, a 1000x1000 video (aspect 1.0 below 16:9) in 1080x1920 gives a
                // width of 1920, which is too wide, so it becomes 1080x1080.
                measureWidth = Math.round(maxHeight * aprect_video);
                if (measureWidth > maxWidth) {
                    measureWidth = maxWidth;
                    measureHeight = Math.round(measureWidth / aprect_video);
                } else {
                    measureHeight = maxHeight;
                }
            }
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }


    public void setOnSurfaceStateChangeListener(SurfaceStateListener surfaceStateListener) {
        this.surfaceStateListener = surfaceStateListener;
        // A listener set after the Surface exists is told about it immediately, so it does not
        // matter which comes first.
        if (null != this.surface) {
            surfaceStateListener.onSurfaceChanged(this.surface);
        }
    }


    public interface SurfaceStateListener {
        void onSurfaceChanged(Surface surface);
    }

    public void setScaleRadio(ScaleRadio scaleRadio) {
        if (scaleRadio != this.scaleRadio) {
            this.scaleRadio = scaleRadio;
            // A layout pass is enough because onMeasure reads the ratio.
            requestLayout();
        }
    }

    public enum ScaleRadio {
        /**
         * _Fillxy is 1:1; like the other values it only selects which side is fitted first.
         */
        _16_9(16F / 9), _4_3(4F / 3), _Fillxy(1F);

        ScaleRadio(float scaleRadio) {
            this.scaleRadio = scaleRadio;
        }

        private final float scaleRadio;

        public float getScaleRadio() {
            return scaleRadio;
        }
    }
}
