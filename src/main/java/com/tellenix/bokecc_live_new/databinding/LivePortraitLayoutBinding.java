package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * Holds the views of live_portrait_layout. The root RelativeLayout is exposed twice, as getRoot()
 * and as rlPortraitLayout, and both refer to the same object.
 */
public final class LivePortraitLayoutBinding  implements b_2 {

    @i0
    private final RelativeLayout rootView;

    @i0
    public final ImageView ivAnnounceNew;

    @i0
    public final ImageView ivCamera;

    @i0
    public final ImageView ivFullScreen;

    @i0
    public final ImageView ivMore;

    @i0
    public final ImageView ivPortraitLiveClose;

    @i0
    public final ImageView ivPpt;

    @i0
    public final ImageView ivSwitchWindow;

    @i0
    public final LinearLayout llTopRight;

    @i0
    public final Chronometer portChronometer;

    @i0
    public final RelativeLayout rlPortaitBottomLayout;

    @i0
    public final RelativeLayout rlPortraitLayout;

    @i0
    public final RelativeLayout rlPortraitTopLayout;

    @i0
    public final TextView tvAnnounce;

    @i0
    public final TextView tvPortratiLiveStatus;

    @i0
    public final TextView tvTitle;

    @i0
    public final TextView tvUserCount;

    private LivePortraitLayoutBinding(@i0 RelativeLayout rootView,
                                      @i0 ImageView ivAnnounceNew,
                                      @i0 ImageView ivCamera,
                                      @i0 ImageView ivFullScreen,
                                      @i0 ImageView ivMore,
                                      @i0 ImageView ivPortraitLiveClose,
                                      @i0 ImageView ivPpt,
                                      @i0 ImageView ivSwitchWindow,
                                      @i0 LinearLayout llTopRight,
                                      @i0 Chronometer portChronometer,
                                      @i0 RelativeLayout rlPortaitBottomLayout,
                                      @i0 RelativeLayout rlPortraitLayout,
                                      @i0 RelativeLayout rlPortraitTopLayout,
                                      @i0 TextView tvAnnounce,
                                      @i0 TextView tvPortratiLiveStatus,
                                      @i0 TextView tvTitle,
                                      @i0 TextView tvUserCount) {
        this.rootView = rootView;
        this.ivAnnounceNew = ivAnnounceNew;
        this.ivCamera = ivCamera;
        this.ivFullScreen = ivFullScreen;
        this.ivMore = ivMore;
        this.ivPortraitLiveClose = ivPortraitLiveClose;
        this.ivPpt = ivPpt;
        this.ivSwitchWindow = ivSwitchWindow;
        this.llTopRight = llTopRight;
        this.portChronometer = portChronometer;
        this.rlPortaitBottomLayout = rlPortaitBottomLayout;
        this.rlPortraitLayout = rlPortraitLayout;
        this.rlPortraitTopLayout = rlPortraitTopLayout;
        this.tvAnnounce = tvAnnounce;
        this.tvPortratiLiveStatus = tvPortratiLiveStatus;
        this.tvTitle = tvTitle;
        this.tvUserCount = tvUserCount;
    }

    @Override
    @i0
    public RelativeLayout getRoot() {
        return rootView;
    }

    @i0
    public static LivePortraitLayoutBinding inflate(@i0 LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes get no LayoutParams. Use the
        // three-argument form when this layout goes into a container that relies on them.
        return inflate(inflater, null, false);
    }

    @i0
    public static LivePortraitLayoutBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the inflated RelativeLayout rather than the
        // parent, and bind then looks up every id under it. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.live_portrait_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0
    public static LivePortraitLayoutBinding bind(@i0 View rootView) {
        // Each id is kept so a missing view can be named in the exception.
        int id;
        // Sixteen views are checked in field order. The first lookup that returns null breaks out
        // with id naming that view, and the views after it are never looked up.
        missingId: {
            id = R.id.iv_announce_new;
            ImageView ivAnnounceNew = rootView.findViewById(id);
            if (ivAnnounceNew == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = rootView.findViewById(id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_full_screen;
            ImageView ivFullScreen = rootView.findViewById(id);
            if (ivFullScreen == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_portrait_live_close;
            ImageView ivPortraitLiveClose = rootView.findViewById(id);
            if (ivPortraitLiveClose == null) {
                break missingId;
            }

            id = R.id.iv_ppt;
            ImageView ivPpt = rootView.findViewById(id);
            if (ivPpt == null) {
                break missingId;
            }

            id = R.id.iv_switch_window;
            ImageView ivSwitchWindow = rootView.findViewById(id);
            if (ivSwitchWindow == null) {
                break missingId;
            }

            // llTopRight is typed as a LinearLayout. If the element with this id is a different
            // type, the cast inside findViewById fails instead of returning null.
            id = R.id.ll_top_right;
            LinearLayout llTopRight = rootView.findViewById(id);
            if (llTopRight == null) {
                break missingId;
            }

            // The Chronometer is only bound here. Starting it, stopping it and setting its base
            // are left to the code that uses this binding.
            id = R.id.port_chronometer;
            Chronometer portChronometer = rootView.findViewById(id);
            if (portChronometer == null) {
                break missingId;
            }

            id = R.id.rl_portait_bottom_layout;
            RelativeLayout rlPortaitBottomLayout = rootView.findViewById(id);
            if (rlPortaitBottomLayout == null) {
                break missingId;
            }

            // The root is used directly instead of being looked up, so this step sets no id and
            // can never break. A root that is not a RelativeLayout throws ClassCastException here,
            // before the missing-view path is reached.
            RelativeLayout rlPortraitLayout = (RelativeLayout) rootView;

            id = R.id.rl_portrait_top_layout;
            RelativeLayout rlPortraitTopLayout = rootView.findViewById(id);
            if (rlPortraitTopLayout == null) {
                break missingId;
            }

            id = R.id.tv_announce;
            TextView tvAnnounce = rootView.findViewById(id);
            if (tvAnnounce == null) {
                break missingId;
            }

            id = R.id.tv_portrati_live_status;
            TextView tvPortratiLiveStatus = rootView.findViewById(id);
            if (tvPortratiLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_count;
            TextView tvUserCount = rootView.findViewById(id);
            if (tvUserCount == null) {
                break missingId;
            }

            // The root is cast a second time here. rootView and rlPortraitLayout end up as the
            // same instance.
            return new LivePortraitLayoutBinding((RelativeLayout) rootView, ivAnnounceNew, ivCamera,
                    ivFullScreen, ivMore, ivPortraitLiveClose, ivPpt, ivSwitchWindow, llTopRight,
                    portChronometer, rlPortaitBottomLayout, rlPortraitLayout, rlPortraitTopLayout,
                    tvAnnounce, tvPortratiLiveStatus, tvTitle, tvUserCount);
        }
        // At this point id holds the first view that was not found, never a later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
