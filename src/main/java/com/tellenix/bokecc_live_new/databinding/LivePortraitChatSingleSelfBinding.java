/*
 * Holds typed references to the views of the live_portrait_chat_single_self layout, whose root is
 * a LinearLayout. It binds the same five child ids as the chat layout bound for other senders,
 * plus self_chat, which is checked last. Both inflate methods end in bind, and bind builds the
 * object only when all six lookups find a view, so each public field of a returned binding is
 * non-null. The first lookup that fails stops bind with a NullPointerException carrying that id's
 * resource name.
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
 * Instances are made only through bind, since the constructor is private, and their final fields
 * never change afterwards.
 */
public final class LivePortraitChatSingleSelfBinding  implements ViewBinding {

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
     * A LinearLayout found inside the root by the self_chat id, distinct from rootView unless the
     * layout gives the root that id.
     */
    @NonNull
    public final LinearLayout selfChat;

    /**
     * Arguments are positional and five of them share view types with each other, so their order
     * must match the call in bind.
     */
    private LivePortraitChatSingleSelfBinding(@NonNull LinearLayout rootView,
                                              @NonNull HeadView idPrivateHead,
                                              @NonNull ImageView pcChatImg,
                                              @NonNull TextView pcChatSingleMsg,
                                              @NonNull TextView pcChatSingleName,
                                              @NonNull TextView pcChatSystemBroadcast,
                                              @NonNull LinearLayout selfChat) {
        this.rootView = rootView;
        this.idPrivateHead = idPrivateHead;
        this.pcChatImg = pcChatImg;
        this.pcChatSingleMsg = pcChatSingleMsg;
        this.pcChatSingleName = pcChatSingleName;
        this.pcChatSystemBroadcast = pcChatSystemBroadcast;
        this.selfChat = selfChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePortraitChatSingleSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePortraitChatSingleSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root that bind needs; parent only
        // shapes the root's layout params here.
        View root = inflater.inflate(R.layout.live_portrait_chat_single_self, parent, false);
        // Manual attach: true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePortraitChatSingleSelfBinding bind(@NonNull View rootView) {
        // Each id is kept so a missing view can be named in the exception.
        int id;
        // Each null result breaks out of this labeled block with id left on the failed lookup, so
        // the code after the block knows which view was missing; if all six succeed the return
        // inside the block runs and the throw is never reached.
        missingId: {
            id = R.id.id_private_head;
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

            id = R.id.self_chat;
            // Checked after the five ids shared with the other chat layout; when only self_chat is
            // missing, id here is R.id.self_chat and the message names it.
            LinearLayout selfChat = rootView.findViewById(id);
            if (selfChat == null) {
                break missingId;
            }

            return new LivePortraitChatSingleSelfBinding((LinearLayout) rootView, idPrivateHead,
                    pcChatImg, pcChatSingleMsg, pcChatSingleName, pcChatSystemBroadcast, selfChat);
        }
        // getResourceName yields the full package:id/entry name of the missing id, e.g. ending in
        // id/self_chat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
