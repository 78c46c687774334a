/*
 * Spins a view one full turn about its vertical center axis with camera perspective, after a 600
 * ms delay and slowing toward the end.
 */
package com.tellenix.ui.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {

    Camera camera = new Camera();
    int centerX;
    int centerY;

    // 以视图中心为轴沿Y轴旋转一周
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final Matrix matrix = t.getMatrix();
        // Saving and restoring the shared Camera keeps each frame's rotation from adding onto the
        // previous one.
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        // Shifting the center to the origin before the camera transform and back after makes the
        // turn pivot on the view's middle.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = height / 2;
        setDuration(1800);
        setStartOffset(600);
        setInterpolator(new DecelerateInterpolator());
    }
}
