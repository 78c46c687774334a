/*
 * Holds typed references to the views of the live_source_landscape_layout layout, whose root is a
 * LinearLayout holding a ListView and two RelativeLayouts. Both inflate methods end in bind, which
 * looks up the three ids in order and builds the object only if all are found. The first missing
 * id ends bind with a NullPointerException that names it.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

/**
 * Built only through bind, with final fields that keep the views found at that time.
 */
public final class LiveSourceLandscapeLayoutBinding  implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id only; no adapter is set here.
     */
    @NonNull
    public final ListView idLvSourceView;

    @NonNull
    public final RelativeLayout idPopupWindowAnimView;

    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;

    private LiveSourceLandscapeLayoutBinding(@NonNull LinearLayout rootView,
                                             @NonNull ListView idLvSourceView,
                                             @NonNull RelativeLayout idPopupWindowAnimView,
                                             @NonNull RelativeLayout idPopupWindowOutsideView) {
        this.rootView = rootView;
        this.idLvSourceView = idLvSourceView;
        this.idPopupWindowAnimView = idPopupWindowAnimView;
        this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSourceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveSourceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root for bind, and parent only
        // informs the root's layout params.
        View root = inflater.inflate(R.layout.live_source_landscape_layout, parent, false);
        // Manual attach: passing true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveSourceLandscapeLayoutBinding bind(@NonNull View rootView) {
        // Each id is kept so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out of this labeled block with id on the failed id; for example, if
        // only id_popup_window_outside_view is missing, the first two lookups pass and the throw
        // names that third id.
        missingId: {
            id = R.id.id_lv_source_view;
            ListView idLvSourceView = rootView.findViewById(id);
            if (idLvSourceView == null) {
                break missingId;
            }

            id = R.id.id_popup_window_anim_view;
            RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
            if (idPopupWindowAnimView == null) {
                break missingId;
            }

            id = R.id.id_popup_window_outside_view;
            RelativeLayout idPopupWindowOutsideView = rootView.findViewById(id);
            if (idPopupWindowOutsideView == null) {
                break missingId;
            }

            return new LiveSourceLandscapeLayoutBinding((LinearLayout) rootView, idLvSourceView,
                    idPopupWindowAnimView, idPopupWindowOutsideView);
        }
        // getResourceName gives the missing id's package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
