/*
 * Binds the test layout, whose LinearLayout root is its only bound view; inflate inflates the
 * layout and passes the root to bind, which wraps it without looking up any children.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutTestBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; the root is added to parent afterwards when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTestBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, null is rejected explicitly here; a non-null root
        // that is not a LinearLayout instead fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutTestBinding((LinearLayout) rootView);
    }
}
