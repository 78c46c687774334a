/*
 * Holds typed references to the views of the live_portrait_chat_single_other layout, whose root is
 * a LinearLayout. Both inflate methods end in bind, and callers with an already inflated view can
 * call bind directly. bind looks up five child ids in a fixed order and builds the object only
 * when every one of them is found, so each public field of a returned binding points at a real
 * view. The first id that finds no view stops the lookups and raises a NullPointerException naming
 * that id.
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
 * The constructor is private and every field is final, so a binding only ever holds the views
 * found during the single bind call that made it.
 */
public final class LivePortraitChatSingleOtherBinding  implements ViewBinding {

    /**
     * The view handed to bind, exposed through getRoot rather than as a public field.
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


    private LivePortraitChatSingleOtherBinding(@NonNull LinearLayout rootView,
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
    public static LivePortraitChatSingleOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePortraitChatSingleOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself;
        // parent is still passed so the root's layout params are built for that container type.
        View root = inflater.inflate(R.layout.live_portrait_chat_single_other, parent, false);
        // Attaching is done by hand after inflation, so a caller passing true must also pass a
        // non-null parent or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePortraitChatSingleOtherBinding bind(@NonNull View rootView) {
        // Each id is kept so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id just
        // tried; for example, if pc_chat_img is absent, the first lookup succeeds, the second
        // leaves id = R.id.pc_chat_img, and control skips the return and falls to the throw.
        missingId: {
            id = R.id.id_private_head;
            // findViewById searches rootView and its descendants; a view with this id but of
            // another class fails with ClassCastException on assignment instead of reaching the
            // null check.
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

            return new LivePortraitChatSingleOtherBinding((LinearLayout) rootView, idPrivateHead,
                    pcChatImg, pcChatSingleMsg, pcChatSingleName, pcChatSystemBroadcast);
        }
        // getResourceName turns the int into its package:id/entry name, so the message names the
        // view, e.g. ending in id/pc_chat_img, instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
