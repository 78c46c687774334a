/*
 * Binds the activity_jingzhunyati layout. inflate inflates it and passes the root to bind, which
 * looks up three child views by ID and constructs the binding only when all three exist. A missing
 * view raises a NullPointerException with the resource name of the first absent ID, and the root
 * must be a LinearLayout.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityJingzhunyatiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout accurateContainer;

    @NonNull
    public final ChangingFaces2 changeFaces2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only caller, and it supplies views that were already checked against
     * null.
     */
    private ActivityJingzhunyatiBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout accurateContainer, @NonNull ChangingFaces2 changeFaces2,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.accurateContainer = accurateContainer;
        this.changeFaces2 = changeFaces2;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJingzhunyatiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJingzhunyatiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the parent only provides layout
        // params. Attaching happens next and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_jingzhunyati, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJingzhunyatiBinding bind(@NonNull View rootView) {
        // Records the ID being looked up so the error path can name it. If accurate_container is
        // missing, id stays R.id.accurate_container and the other two lookups are skipped.
        int id;
        missingId: {
            id = R.id.accurate_container;
            FrameLayout accurateContainer = ViewBindings.findChildViewById(rootView, id);
            if (accurateContainer == null) {
                break missingId;
            }

            id = R.id.changeFaces2;
            ChangingFaces2 changeFaces2 = ViewBindings.findChildViewById(rootView, id);
            if (changeFaces2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityJingzhunyatiBinding((LinearLayout) rootView, accurateContainer,
                    changeFaces2, toolbar);
        }
        // Only reached via break. Converts the numeric ID to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
