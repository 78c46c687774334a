// Stand-in for the live SDK's player layer (vendor AAR, not served): the texture view that keeps the video's aspect ratio.
package com.bokecc.stream.ali;

import android.content.Context;
import android.view.TextureView;

public class ResizeTextureView extends TextureView {
    private int videoWidth;
    private int videoHeight;

    public ResizeTextureView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * videoHeight / videoWidth);
        }
    }
}
