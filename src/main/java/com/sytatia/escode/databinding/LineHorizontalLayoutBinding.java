/*
 * Binds the horizontal line layout by keeping its root as a plain View with no children bound, so
 * a root of any view type is accepted.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class LineHorizontalLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineHorizontalLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; addView below attaches the root
        // only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.line_horizontal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineHorizontalLayoutBinding bind(@NonNull View rootView) {
        // Null is rejected up front with a NullPointerException naming rootView; there is no cast,
        // so any non-null View is wrapped as is.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineHorizontalLayoutBinding(rootView);
    }
}
