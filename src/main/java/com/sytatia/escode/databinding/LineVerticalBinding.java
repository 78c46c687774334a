/*
 * Binds the vertical line layout by keeping its root as a plain View; no child views are looked
 * up, so bind fails only on a null root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class LineVerticalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LineVerticalBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the returned root is left unattached and gets no
     * layout parameters from a container.
     */
    @NonNull
    public static LineVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately by addView so bind always receives the inflated root
        // itself; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.line_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineVerticalBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineVerticalBinding(rootView);
    }
}
