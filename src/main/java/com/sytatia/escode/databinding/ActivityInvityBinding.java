/*
 * Builds and holds typed references to the views of the activity_invity layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds 12 child views by ID in a
 * fixed order and constructs the binding only when all of them are present. The fields are public
 * and final, assigned once, and therefore non-null on any instance. A missing view raises a
 * NullPointerException naming the first absent ID, and a root that is not a LinearLayout fails at
 * the cast.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvityBinding implements ViewBinding {
    /**
     * Root that bind receives, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView anchor;

    @NonNull
    public final LinearLayout anchorLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout inviteFaceLayout;

    @NonNull
    public final LinearLayout inviteQqLayout;

    @NonNull
    public final LinearLayout inviteWechatLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final LinearLayout scrollContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalInvitePeople;

    @NonNull
    public final TextView totalRewardText;

    /**
     * Only bind calls this private constructor. Its argument order must match the call in bind,
     * because same-typed parameters, six LinearLayout and three TextView after the root, could be
     * swapped without a compile error.
     */
    private ActivityInvityBinding(@NonNull LinearLayout rootView, @NonNull TextView anchor,
            @NonNull LinearLayout anchorLayout, @NonNull LinearLayout container,
            @NonNull LinearLayout inviteFaceLayout, @NonNull LinearLayout inviteQqLayout,
            @NonNull LinearLayout inviteWechatLayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlTop, @NonNull LinearLayout scrollContainer,
            @NonNull Toolbar toolbar, @NonNull TextView totalInvitePeople,
            @NonNull TextView totalRewardText) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.anchorLayout = anchorLayout;
        this.container = container;
        this.inviteFaceLayout = inviteFaceLayout;
        this.inviteQqLayout = inviteQqLayout;
        this.inviteWechatLayout = inviteWechatLayout;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.totalInvitePeople = totalInvitePeople;
        this.totalRewardText = totalRewardText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not generated from one and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. parent, when given, only supplies layout params at this
        // point.
        View root = inflater.inflate(R.layout.activity_invity, parent, false);
        // addView is called on parent directly, so attachToParent set to true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvityBinding bind(@NonNull View rootView) {
        // Left holding the ID of the last lookup tried, which is the missing one whenever the
        // block is exited by break.
        int id;
        missingId: {
            // The lookup order decides which ID is reported when several are missing: anchor is
            // checked first and total_reward_text last.
            id = R.id.anchor;
            TextView anchor = ViewBindings.findChildViewById(rootView, id);
            if (anchor == null) {
                break missingId;
            }

            id = R.id.anchor_layout;
            LinearLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
            if (anchorLayout == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.invite_face_layout;
            LinearLayout inviteFaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteFaceLayout == null) {
                break missingId;
            }

            id = R.id.invite_qq_layout;
            LinearLayout inviteQqLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteQqLayout == null) {
                break missingId;
            }

            id = R.id.invite_wechat_layout;
            LinearLayout inviteWechatLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteWechatLayout == null) {
                break missingId;
            }

            // This layout uses the camel-case ID recyclerView, a separate resource from the
            // recycler_view used by ActivityInviteFriendsBinding.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.total_invite_people;
            TextView totalInvitePeople = ViewBindings.findChildViewById(rootView, id);
            if (totalInvitePeople == null) {
                break missingId;
            }

            id = R.id.total_reward_text;
            TextView totalRewardText = ViewBindings.findChildViewById(rootView, id);
            if (totalRewardText == null) {
                break missingId;
            }

            // Reached only after all 12 lookups returned non-null. The cast requires the layout's
            // root element to be a LinearLayout.
            return new ActivityInvityBinding((LinearLayout) rootView, anchor, anchorLayout,
                    container, inviteFaceLayout, inviteQqLayout, inviteWechatLayout, recyclerView,
                    rlTop, scrollContainer, toolbar, totalInvitePeople, totalRewardText);
        }
        // Example: if scroll_container is absent, the first eight lookups succeed and id stays
        // R.id.scroll_container. The exception message then ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
