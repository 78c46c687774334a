/*
 * Binds the landscape manager to its layout in the ButterKnife style: the constructor finds each
 * required view by resource id in the source view, casts it to the field's type and stores it on
 * the target. For the ten clickable views it also installs a debouncing click listener that calls
 * the matching handler on the target, and it keeps those views in its own fields. unbind reverses
 * this by nulling the target's view fields, removing every stored listener and dropping its own
 * references, and it can run only once.
 */
package com.tellenix.bokecc_live_new.manager;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.bokecc_live_new.R;

public class LiveLandscapeViewManager_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind call is detected.
     */
    private LiveLandscapeViewManager target;

    /**
     * This and the other view fields below are kept only so unbind can detach the click listeners
     * it installed.
     */
    private View backView;

    private View announceView;

    private View moreView;

    private View cameraView;

    private View pptView;

    private View switchWindowView;

    private View barrageStatusView;

    private View sendView;

    private View emojiView;

    private View evaluateView;

    @UiThread
    public LiveLandscapeViewManager_ViewBinding(final LiveLandscapeViewManager target, View source) {
        this.target = target;

        // Reused for each clickable view in the same steps: find, cast into the target field,
        // remember for unbind, then attach the listener.
        View view;
        target.rlLandscapeLayout = Utils.findRequiredViewAsType(source, R.id.rl_landscape_layout, "field 'rlLandscapeLayout'", RelativeLayout.class);
        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'mTopLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_landspace_back, "field 'ivClose' and method 'onBackClick'");
        target.ivClose = Utils.castView(view, R.id.iv_landspace_back, "field 'ivClose'", ImageView.class);
        backView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onBackClick switches the activity to portrait.
                target.onBackClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_landspace_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_landspace_announce, "field 'tvAnnounce' and method 'onTvAnnounceClick'");
        target.tvAnnounce = Utils.castView(view, R.id.tv_landspace_announce, "field 'tvAnnounce'", TextView.class);
        announceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the announcement popup through the manager.
                target.onTvAnnounceClick();
            }
        });
        target.ivAnnounceNew = Utils.findRequiredViewAsType(source, R.id.iv_landspace_announce_new, "field 'ivAnnounceNew'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_landspace_more, "field 'ivMore' and method 'onIvMoreClick'");
        target.ivMore = Utils.castView(view, R.id.iv_landspace_more, "field 'ivMore'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The more button opens the quality and line popup.
                target.onIvMoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_landspace_camera, "field 'ivCamera' and method 'onIvCameraClick'");
        target.ivCamera = Utils.castView(view, R.id.iv_landspace_camera, "field 'ivCamera'", ImageView.class);
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvCameraClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_landspace_ppt, "field 'ivPPt' and method 'onIvPPtClick'");
        target.ivPPt = Utils.castView(view, R.id.iv_landspace_ppt, "field 'ivPPt'", ImageView.class);
        pptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPPtClick();
            }
        });
        target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_landspace_user_count, "field 'tvUserCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_landspace_switch_window, "field 'ivSwitchWindow' and method 'onIvSwicthClick'");
        target.ivSwitchWindow = Utils.castView(view, R.id.iv_landspace_switch_window, "field 'ivSwitchWindow'", ImageView.class);
        switchWindowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvSwicthClick();
            }
        });
        target.mInput = Utils.findRequiredViewAsType(source, R.id.id_push_chat_input, "field 'mInput'", EditText.class);
        // Kept as a plain View with no cast, since the manager only reads its position for its
        // keyboard check.
        target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
        target.mEmojiGrid = Utils.findRequiredViewAsType(source, R.id.id_push_emoji_grid, "field 'mEmojiGrid'", GridView.class);
        target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", RelativeLayout.class);
        // The barrage icon toggles the manager's barrageEnabled flag through this handler.
        view = Utils.findRequiredView(source, R.id.iv_barrage_status, "field 'ivBarrageStatus' and method 'IvBarrageStatusClick'");
        target.ivBarrageStatus = Utils.castView(view, R.id.iv_barrage_status, "field 'ivBarrageStatus'", ImageView.class);
        barrageStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.IvBarrageStatusClick();
            }
        });
        target.tvLandSpaceLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_landspace_live_status, "field 'tvLandSpaceLiveStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_landscape_send, "field 'btnLandScapeSend' and method 'onIvPushClick'");
        target.btnLandScapeSend = Utils.castView(view, R.id.btn_landscape_send, "field 'btnLandScapeSend'", Button.class);
        sendView = view;
        // The send button reads and trims the chat input, then sends it or shows a toast.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvPushClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_push_chat_emoji, "field 'mEmoji' and method 'emojiClick'");
        target.mEmoji = Utils.castView(view, R.id.id_push_chat_emoji, "field 'mEmoji'", ImageView.class);
        emojiView = view;
        // The emoji button toggles the emoji grid and cancels the controls' auto-hide.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emojiClick();
            }
        });
        target.mMaskLayer = Utils.findRequiredViewAsType(source, R.id.id_land_live_push_mask_layer, "field 'mMaskLayer'", FrameLayout.class);
        // The evaluate icon opens the setting popup.
        view = Utils.findRequiredView(source, R.id.iv_landspace_evaluate, "field 'ivLandSpaceEvaluate' and method 'onIvLandSpaceEvaluateClick'");
        target.ivLandSpaceEvaluate = Utils.castView(view, R.id.iv_landspace_evaluate, "field 'ivLandSpaceEvaluate'", ImageView.class);
        evaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvLandSpaceEvaluateClick();
            }
        });
        // This view and the three containers below are bound without listeners; the manager only
        // changes their visibility.
        target.landChronometer = Utils.findRequiredViewAsType(source, R.id.land_chronometer, "field 'landChronometer'", Chronometer.class);
        target.llLandBottom = Utils.findRequiredViewAsType(source, R.id.id_push_bottom, "field 'llLandBottom'", LinearLayout.class);
        target.llLandRight = Utils.findRequiredViewAsType(source, R.id.ll_land_right, "field 'llLandRight'", LinearLayout.class);
        target.rlLandTop = Utils.findRequiredViewAsType(source, R.id.rl_land_top, "field 'rlLandTop'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveLandscapeViewManager target = this.target;
        // Throws on a second call, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The manager's methods that touch these views must not run after this point, as every one
        // of these fields becomes null.
        target.rlLandscapeLayout = null;
        target.mTopLayout = null;
        target.ivClose = null;
        target.tvTitle = null;
        target.tvAnnounce = null;
        target.ivAnnounceNew = null;
        target.ivMore = null;
        target.ivCamera = null;
        target.ivPPt = null;
        target.tvUserCount = null;
        target.ivSwitchWindow = null;
        target.mInput = null;
        target.bottomView = null;
        target.mEmojiGrid = null;
        target.mChatLayout = null;
        target.ivBarrageStatus = null;
        target.tvLandSpaceLiveStatus = null;
        target.btnLandScapeSend = null;
        target.mEmoji = null;
        target.mMaskLayer = null;
        target.ivLandSpaceEvaluate = null;
        target.landChronometer = null;
        target.llLandBottom = null;
        target.llLandRight = null;
        target.rlLandTop = null;

        // Removing each listener drops the reference it holds to the target, so the views no
        // longer keep the manager reachable.
        backView.setOnClickListener(null);
        backView = null;
        announceView.setOnClickListener(null);
        announceView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;
        pptView.setOnClickListener(null);
        pptView = null;
        switchWindowView.setOnClickListener(null);
        switchWindowView = null;
        barrageStatusView.setOnClickListener(null);
        barrageStatusView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        emojiView.setOnClickListener(null);
        emojiView = null;
        evaluateView.setOnClickListener(null);
        evaluateView = null;
    }
}
