/*
 * Holds typed references to the views of the live_portrait_layout layout, whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and hand its root to bind. bind looks
 * up fifteen child ids in a fixed order and also stores the root itself as rlPortraitLayout, which
 * needs no lookup. An object is built only when all fifteen lookups find a view, so every public
 * field of a returned binding is non-null. The first lookup that finds nothing ends bind with a
 * NullPointerException that names the missing id.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

/**
 * Fields are final and the constructor is private, so each binding keeps exactly the views found
 * by the bind call that created it.
 */
public final class LivePortraitLayoutBinding  implements ViewBinding {

    /**
     * The view handed to bind, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAnnounceNew;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivFullScreen;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPortraitLiveClose;

    @NonNull
    public final ImageView ivPpt;

    @NonNull
    public final ImageView ivSwitchWindow;

    @NonNull
    public final LinearLayout llTopRight;

    /**
     * Found by id like the other views; bind does not set its base time or start it.
     */
    @NonNull
    public final Chronometer portChronometer;

    @NonNull
    public final RelativeLayout rlPortaitBottomLayout;

    /**
     * Holds the same object as rootView, because bind assigns it from the root instead of from a
     * lookup.
     */
    @NonNull
    public final RelativeLayout rlPortraitLayout;

    @NonNull
    public final RelativeLayout rlPortraitTopLayout;

    @NonNull
    public final TextView tvAnnounce;

    @NonNull
    public final TextView tvPortratiLiveStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserCount;

    /**
     * All seventeen arguments are positional and seven of them are ImageViews, so a swapped pair
     * would still compile; the order here must match the call at the end of bind.
     */
    private LivePortraitLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView ivAnnounceNew,
                                      @NonNull ImageView ivCamera,
                                      @NonNull ImageView ivFullScreen,
                                      @NonNull ImageView ivMore,
                                      @NonNull ImageView ivPortraitLiveClose,
                                      @NonNull ImageView ivPpt,
                                      @NonNull ImageView ivSwitchWindow,
                                      @NonNull LinearLayout llTopRight,
                                      @NonNull Chronometer portChronometer,
                                      @NonNull RelativeLayout rlPortaitBottomLayout,
                                      @NonNull RelativeLayout rlPortraitLayout,
                                      @NonNull RelativeLayout rlPortraitTopLayout,
                                      @NonNull TextView tvAnnounce,
                                      @NonNull TextView tvPortratiLiveStatus,
                                      @NonNull TextView tvTitle,
                                      @NonNull TextView tvUserCount) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePortraitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the RelativeLayout root that bind
        // casts; parent is passed only so the root's layout params fit that container.
        View root = inflater.inflate(R.layout.live_portrait_layout, parent, false);
        // Attaching is done here by hand, so true requires a non-null parent or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePortraitLayoutBinding bind(@NonNull View rootView) {
        // Each id is kept so a missing view can be named in the exception.
        int id;
        // Lookups run in field order and the first null breaks out of this labeled block, skipping
        // the return, with id still set to the failed id; for example, if iv_ppt is missing, the
        // five ImageView lookups before it succeed, id is R.id.iv_ppt, and the throw below names
        // it.
        missingId: {
            id = R.id.iv_announce_new;
            // findViewById searches the root and its descendants; a view with this id but another
            // class throws ClassCastException on assignment rather than failing the null check.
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

            id = R.id.ll_top_right;
            LinearLayout llTopRight = rootView.findViewById(id);
            if (llTopRight == null) {
                break missingId;
            }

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

            // No id is set and no null check is needed here, since rootView is already known to be
            // non-null; id keeps the previous value, which is harmless because the next lookup
            // overwrites it before any failure can be reported.
            RelativeLayout rlPortraitLayout = (RelativeLayout) rootView;

            // The id must be reassigned before each lookup, or a failure would report the
            // previously checked id instead.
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

            // Reached only when all fifteen lookups succeeded.
            return new LivePortraitLayoutBinding((RelativeLayout) rootView, ivAnnounceNew, ivCamera,
                    ivFullScreen, ivMore, ivPortraitLiveClose, ivPpt, ivSwitchWindow, llTopRight,
                    portChronometer, rlPortaitBottomLayout, rlPortraitLayout, rlPortraitTopLayout,
                    tvAnnounce, tvPortratiLiveStatus, tvTitle, tvUserCount);
        }
        // getResourceName turns the failed int id into its package:id/entry name for the message,
        // e.g. ending in id/iv_ppt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
