/*
 * Holds typed references to the views of the live_protrait_system_broadcast layout, whose root is
 * a LinearLayout. It looks up the same five ids, with the same view types, as the two portrait
 * chat bindings, but against its own layout. Both inflate methods end in bind, which builds the
 * object only when all five lookups find a view, so each public field of a returned binding is
 * non-null. The first missing id ends bind with a NullPointerException that names it.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.HeadView;

/**
 * Instances come only from bind, since the constructor is private, and their final fields do not
 * change.
 */
public final class LiveProtraitSystemBroadcastBinding  implements ViewBinding {

    /**
     * The view handed to bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadView idPrivateHead;

    @NonNull
    public final ImageView pcChatImg;

    @NonNull
    public final TextView pcChatSingleMsg;

    @NonNull
    public final TextView pcChatSingleName;

    @NonNull
    public final TextView pcChatSystemBroadcast;

    /**
     * Three arguments are TextViews, so their order must match the call in bind exactly or the
     * fields would point at the wrong views.
     */
    private LiveProtraitSystemBroadcastBinding(@NonNull LinearLayout rootView,
                                               @NonNull HeadView idPrivateHead,
                                               @NonNull ImageView pcChatImg,
                                               @NonNull TextView pcChatSingleMsg,
                                               @NonNull TextView pcChatSingleName,
                                               @NonNull TextView pcChatSystemBroadcast) {
        this.rootView = rootView;
        this.idPrivateHead = idPrivateHead;
        this.pcChatImg = pcChatImg;
        this.pcChatSingleMsg = pcChatSingleMsg;
        this.pcChatSingleName = pcChatSingleName;
        this.pcChatSystemBroadcast = pcChatSystemBroadcast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveProtraitSystemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveProtraitSystemBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind requires;
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.live_protrait_system_broadcast, parent, false);
        // Attachment is manual, so true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveProtraitSystemBroadcastBinding bind(@NonNull View rootView) {
        // Each id is kept so a missing view can be named in the exception.
        int id;
        // Each null lookup breaks out of this labeled block with id holding the failed id; for
        // example, if pc_chat_single_name is absent, the first three lookups pass and id is
        // R.id.pc_chat_single_name at the throw.
        missingId: {
            id = R.id.id_private_head;
            // findViewById searches rootView and its descendants; a matching id on a view of
            // another class throws ClassCastException here rather than failing the null check.
            HeadView idPrivateHead = rootView.findViewById(id);
            if (idPrivateHead == null) {
                break missingId;
            }

            id = R.id.pc_chat_img;
            ImageView pcChatImg = rootView.findViewById(id);
            if (pcChatImg == null) {
                break missingId;
            }

            id = R.id.pc_chat_single_msg;
            TextView pcChatSingleMsg = rootView.findViewById(id);
            if (pcChatSingleMsg == null) {
                break missingId;
            }

            id = R.id.pc_chat_single_name;
            TextView pcChatSingleName = rootView.findViewById(id);
            if (pcChatSingleName == null) {
                break missingId;
            }

            id = R.id.pc_chat_system_broadcast;
            TextView pcChatSystemBroadcast = rootView.findViewById(id);
            if (pcChatSystemBroadcast == null) {
                break missingId;
            }

            return new LiveProtraitSystemBroadcastBinding((LinearLayout) rootView, idPrivateHead,
                    pcChatImg, pcChatSingleMsg, pcChatSingleName, pcChatSystemBroadcast);
        }
        // getResourceName turns the id into its package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
