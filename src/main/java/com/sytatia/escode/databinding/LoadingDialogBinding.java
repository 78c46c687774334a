/*
 * Binds a LinearLayout root with one required TextView, ccLoadingMessage. inflate inflates the
 * layout and passes its root to bind, which finds the TextView below the root and builds the
 * binding, or throws a NullPointerException naming the missing ID.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ccLoadingMessage;

    private LoadingDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ccLoadingMessage) {
        this.rootView = rootView;
        this.ccLoadingMessage = ccLoadingMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which is added to
        // parent only when attachToParent is true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // A single lookup, so a break here always means cc_loading_message was not found, and id
        // still names it for the message.
        missingId: {
            id = R.id.cc_loading_message;
            TextView ccLoadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (ccLoadingMessage == null) {
                break missingId;
            }

            return new LoadingDialogBinding((LinearLayout) rootView, ccLoadingMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
