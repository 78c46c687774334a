/*
 * Draws DanMu items on a transparent SurfaceView kept above other views, forwarding control calls
 * and the view size to a DanMuManager that paints into the canvas it is given. The Surface is
 * captured when the holder reports it created, at which point the manager is notified. It is
 * released and nulled on destruction, so drawFrame then does nothing. Each frame clears the canvas
 * and paints items only when asked; clearDanMu and drawDanMu both use drawFrame, with false and
 * true.
 */
package oblelio.android.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import hugo.weaving.DebugLog;

import java.util.List;

/**
 * 弹幕SurfaceView
 */
public class DanMuSurfaceView extends SurfaceView implements DanMuView, DanMuControl, SurfaceHolder.Callback {
    public static final String TAG = "DanMuSurfaceView";
    private static final boolean DEBUG = false;

    /**
     * A field initializer runs after the SurfaceView constructor, so getContext() is already set
     * here; the manager also receives this view.
     */
    private final DanMuManager danMuManager = new DanMuManager(getContext(), this);

    public DanMuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        // A transparent pixel format together with Z-order on top lets the items show over the
        // content behind the view.
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        setZOrderOnTop(true);

    }

    /**
     * Set and cleared by the holder callbacks and read in drawFrame; volatile makes each change
     * visible to whichever thread draws.
     */
    private volatile Surface surface;

    public void drawFrame(boolean danMuCanDraw) {
        try {
            if (surface == null) {
                return;
            }
            Canvas canvas = null;
            try {
                canvas = getCanvas();
                // CLEAR mode wipes the previous frame, so with danMuCanDraw false the posted frame
                // is empty.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                if (danMuCanDraw && danMuManager != null) {
                    danMuManager.draw(canvas);
                }
            } finally {
                // Checked again because surfaceDestroyed may have nulled the surface while the
                // frame was being drawn.
                if (surface != null)
                    surface.unlockCanvasAndPost(canvas);
            }
        } catch (Exception e) {
            // Any failure while locking, drawing or posting is only logged, so later frames can
            // still be drawn.
            Log.w(TAG, e);
        }
    }

    private Canvas getCanvas() {
        return surface.lockCanvas(null);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder.getSurface();
        danMuManager.onSurfaceCreated();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void clearDanMu() {
        drawFrame(false);
    }

    @Override
    public void stop() {
        danMuManager.stop();
    }

    @Override
    public void drawDanMu() {
        drawFrame(true);
    }

    @Override
    public void pause() {
        danMuManager.pause();
    }

    @Override
    public void addDanMu(DanMuItem item) {
    }

    @DebugLog
    @Override
    public void addDanMuList(List<DanMuItem> danMuItems) {
        danMuManager.addDanMuList(danMuItems);
    }

    @Override
    public void resume() {
        danMuManager.resume();
    }

    @Override
    public void setDanMuVisible(boolean visible) {
        danMuManager.setDanMuVisible(visible);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Hands each new laid-out size to the manager.
        danMuManager.setSize(w, h);
    }

    @Override
    public void release() {
        // The manager is stopped before it is released.
        stop();
        danMuManager.release();
    }
}
