/*
 * Binds a FrameLayout root holding a FrameLayout container and a ProgressBar. inflate inflates the
 * layout and passes the root to bind. bind requires both views, found by ID below the root, before
 * building the binding, and throws a NullPointerException naming the missing ID otherwise.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBrowserFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A FrameLayout found by ID below the root, so it is a separate object from rootView.
     */
    @NonNull
    public final FrameLayout browserContainer;

    @NonNull
    public final ProgressBar loadingProgressbar;

    private LoadingBrowserFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout browserContainer, @NonNull ProgressBar loadingProgressbar) {
        this.rootView = rootView;
        this.browserContainer = browserContainer;
        this.loadingProgressbar = loadingProgressbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; addView attaches the root
        // afterwards when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.loading_browser_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBrowserFragmentBinding bind(@NonNull View rootView) {
        int id;
        // browser_container is searched first, so when both views are missing the message names
        // browser_container; loading_progressbar is searched only after that lookup succeeds.
        missingId: {
            id = R.id.browser_container;
            FrameLayout browserContainer = ViewBindings.findChildViewById(rootView, id);
            if (browserContainer == null) {
                break missingId;
            }

            id = R.id.loading_progressbar;
            ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressbar == null) {
                break missingId;
            }

            // Both views are non-null here; the root cast throws ClassCastException if the root is
            // not a FrameLayout.
            return new LoadingBrowserFragmentBinding((FrameLayout) rootView, browserContainer,
                    loadingProgressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
