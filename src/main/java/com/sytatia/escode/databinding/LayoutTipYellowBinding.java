/*
 * Binds the yellow tip layout: a FrameLayout root holding one required TextView. inflate inflates
 * the layout and passes its root to bind, which finds the TextView below the root and builds the
 * binding, or throws a NullPointerException naming the missing ID.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTipYellowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvClassTips;

    private LayoutTipYellowBinding(@NonNull FrameLayout rootView, @NonNull TextView tvClassTips) {
        this.rootView = rootView;
        this.tvClassTips = tvClassTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTipYellowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTipYellowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tip_yellow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTipYellowBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so reaching the throw below always means tv_class_tips was not
        // found under rootView, and id still holds that ID for the message.
        missingId: {
            id = R.id.tv_class_tips;
            TextView tvClassTips = ViewBindings.findChildViewById(rootView, id);
            if (tvClassTips == null) {
                break missingId;
            }

            return new LayoutTipYellowBinding((FrameLayout) rootView, tvClassTips);
        }
        // getResourceName turns the integer ID into its resource name, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
