/*
 * Frame layout holding a document view and a video render view, where the display mode decides
 * which one fills the container and whether the other shows as a small window on top. The mode and
 * small-window params are kept as state so later calls can reapply them.
 */
package com.tellenix.bokecc_live_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class CVVideoDocContainer extends FrameLayout {


    /**
     * 文档和视频区域显示类型
     */
    public enum VideoDocType {
        ONLY_VIDEO(false),  //只显示摄像头内容,全屏
        VIDEO_LARGE_DOC_SMALL(true),//视频为大图，文档为小窗，两幅图显示
        DOC_LARGE_VIDEO_SMALL(true),//文档为大图，视频为小窗，两幅图显示
        ONLY_DOC(false);  //只显示文档内容,全屏

        //标识有两幅图显示
        public boolean showAll;

        /**
         * showAll is true only for the two modes that keep both views on screen; applyVideoDocType
         * hides the small view otherwise.
         */
        VideoDocType(boolean showAll) {
            this.showAll = showAll;
        }
    }

    private final DocView docView;

    private final CVRenderViewWrapper cvRenderViewWrapper;

    /**
     * 显示数据类型
     */
    private VideoDocType videoDocType;

    private FrameLayout.LayoutParams smallLayoutParams;
    private FrameLayout.LayoutParams largeLayoutParams;
    private View largeView;
    private View smallView;

    public CVVideoDocContainer(@NonNull Context context) {
        this(context, null);
    }

    public CVVideoDocContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CVVideoDocContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default small window is 160 by 240 pixels, pinned to the bottom edge and, with no
        // horizontal gravity given, to the left.
        smallLayoutParams = new FrameLayout.LayoutParams(160, 240, Gravity.BOTTOM);
        largeLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        docView = new DocView(context);
        cvRenderViewWrapper = new CVRenderViewWrapper(context, true);
        addView(docView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(cvRenderViewWrapper.getRenderView());
        // videoDocType is still null here, so this call always passes the change check and lays
        // out both views in video-only mode.
        setVideoDocType(VideoDocType.ONLY_VIDEO);
    }

    public DocView getDocView() {
        return docView;
    }

    public CVRenderViewWrapper getCvRenderViewWrapper() {
        return cvRenderViewWrapper;
    }

    /**
     * 设置视频小窗口的布局参数
     */
    public void setSmallViewLayoutParams(FrameLayout.LayoutParams smallLayoutParams) {
        this.smallLayoutParams = smallLayoutParams;
        // Applying at once and bringing the view to front keeps the small window drawn above the
        // full-size view after resizing.
        if (smallView != null) {
            smallView.setLayoutParams(smallLayoutParams);
            smallView.bringToFront();
        }
    }


    /**
     * 设置文档或视频的显示模式
     */
    public void setVideoDocType(VideoDocType videoDocType) {
        // Setting the same mode again is ignored, so reapplying the current mode has to go through
        // applyVideoDocType directly, as setVisible does.
        if (this.videoDocType != videoDocType) {
            this.videoDocType = videoDocType;
            applyVideoDocType(videoDocType);
        }
    }


    public VideoDocType getVideoDocType() {
        return videoDocType;
    }

    private void applyVideoDocType(VideoDocType videoDocType) {
        if (videoDocType == VideoDocType.DOC_LARGE_VIDEO_SMALL) {
            largeView = docView;
            smallView = cvRenderViewWrapper.getRenderView();
        } else if (videoDocType == VideoDocType.VIDEO_LARGE_DOC_SMALL) {
            largeView = cvRenderViewWrapper.getRenderView();
            smallView = docView;
        } else if (videoDocType == VideoDocType.ONLY_VIDEO) {
            largeView = cvRenderViewWrapper.getRenderView();
            smallView = docView;
        } else if (videoDocType == VideoDocType.ONLY_DOC) {
            largeView = docView;
            smallView = cvRenderViewWrapper.getRenderView();
        }
        largeView.setLayoutParams(largeLayoutParams);
        largeView.setVisibility(VISIBLE);
        smallView.setLayoutParams(smallLayoutParams);
        smallView.bringToFront();
        if (videoDocType.showAll) {
            smallView.setVisibility(VISIBLE);
        } else {
            smallView.setVisibility(GONE);
        }
    }


    //设置可见性
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        //隐藏视频
        if (!visible) {
            cvRenderViewWrapper.setVisible(false);
            //隐藏文档
            docView.setVisibility(GONE);
        } else {
            // Hiding the container set the child views hidden directly, so the current mode is
            // reapplied here to restore their sizes and visibility.
            applyVideoDocType(getVideoDocType());
        }
    }

}
