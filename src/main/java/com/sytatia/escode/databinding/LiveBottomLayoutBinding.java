/*
 * Binds a RelativeLayout bar holding two required TextViews, tvConsult and tvMakeAppoint. inflate
 * inflates the layout and hands the root to bind, which finds both below the root and builds the
 * binding, or throws a NullPointerException naming the missing ID.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvConsult;

    @NonNull
    public final TextView tvMakeAppoint;

    private LiveBottomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConsult,
            @NonNull TextView tvMakeAppoint) {
        this.rootView = rootView;
        this.tvConsult = tvConsult;
        this.tvMakeAppoint = tvMakeAppoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters only; attaching happens afterwards through addView
        // when attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.live_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // tv_consult is searched first, so if both views are missing the message names tv_consult;
        // the second lookup runs only after the first has succeeded.
        missingId: {
            id = R.id.tv_consult;
            TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
            if (tvConsult == null) {
                break missingId;
            }

            id = R.id.tv_make_appoint;
            TextView tvMakeAppoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeAppoint == null) {
                break missingId;
            }

            return new LiveBottomLayoutBinding((RelativeLayout) rootView, tvConsult, tvMakeAppoint);
        }
        // Reached only by a break above, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
