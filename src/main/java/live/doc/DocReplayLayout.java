/*
 * Replay document area: a layout that creates a full-size, non-scrollable DocView with a black web
 * background and adds it as its only child. When a ReplayController is supplied, the layout hands
 * it the DocView and registers itself as both size and replay callback. The size, prepare and stop
 * callbacks have empty bodies. setScaleType turns an integer code into a fill mode on the shared
 * replay instance.
 */
package live.doc;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.tellenix.ixbebex.live.replay.ReplayController;

/**
 * 文档回放
 *
 */
public class DocReplayLayout extends LinearLayout implements OnSizeChangedListener, ReplayCallback {
    private final Context context;
    private final ReplayController replayController;
    private final DocView docView;
    /**
     * Last code given to setScaleType, starting at 0.
     */
    private int scaleType = 0;
    /**
     * Codes 0, 1 and 2 match the three branches in setScaleType.
     */
    private final int scaleCenterInside = 0;
    private final int scaleFitXy = 1;
    private final int scaleCropCenter = 2;

    @Override
    public void onSizeChanged(int w, int h) {
    }

    public DocReplayLayout(Context context, ReplayController replayController) {
        super(context);
        this.context = context;
        this.replayController = replayController;

        // The view fills this layout, so this layout's own size decides the document area.
        docView = new DocView(context);
        docView.setScrollable(false);
        docView.getWebView().setBackgroundColor(Color.BLACK);
        docView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(docView);

        // A null controller is accepted: the document view is still shown, but no controller
        // receives it or these callbacks.
        if (replayController != null) {
            replayController.setSizeChangedListener(this);
            replayController.setReplayCallback(this);
            replayController.setDocView(docView);
        }
    }

    @Override
    public void onPrepared() {

    }

    public void onReplayStopped() {

    }

    /**
     * 设置doc模块填充模式
     */
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        // Example: 1 selects stretch-to-fill. A code such as 5 is stored in scaleType but leaves
        // the replay mode as it was. The mode is set on the shared replay instance, not on this
        // layout's docView.
        if (0 == scaleType) {
            DWLiveReplay.getInstance().setDocScaleType(DocView.ScaleType.CENTER_INSIDE);
        } else if (1 == scaleType) {
            DWLiveReplay.getInstance().setDocScaleType(DocView.ScaleType.FIT_XY);
        } else if (2 == scaleType) {
            DWLiveReplay.getInstance().setDocScaleType(DocView.ScaleType.CROP_CENTER);
        }
    }

}
