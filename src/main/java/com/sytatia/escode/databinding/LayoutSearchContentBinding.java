/*
 * Wraps the search content layout in an object whose final fields hold its EditText, its hint
 * TextView and its RelativeLayout root. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each required view below the root by ID and builds the object only
 * when every one is found; otherwise it throws, naming the missing ID.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearchQuestions;

    /**
     * Holds the same RelativeLayout object as rootView, so changes made through rlEdit act on the
     * root itself.
     */
    @NonNull
    public final RelativeLayout rlEdit;

    @NonNull
    public final TextView tvEditHint;

    private LayoutSearchContentBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSearchQuestions, @NonNull RelativeLayout rlEdit,
            @NonNull TextView tvEditHint) {
        this.rootView = rootView;
        this.etSearchQuestions = etSearchQuestions;
        this.rlEdit = rlEdit;
        this.tvEditHint = tvEditHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation; the root is added to parent
     * afterwards when attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static LayoutSearchContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchContentBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block, skips construction and reaches the throw with id still set to
        // the failed lookup; for example, if the EditText is found but the hint is not, id is
        // R.id.tv_edit_hint.
        missingId: {
            id = R.id.et_search_questions;
            EditText etSearchQuestions = ViewBindings.findChildViewById(rootView, id);
            if (etSearchQuestions == null) {
                break missingId;
            }

            // No lookup and no break here: the root is cast, so a root of another type throws
            // ClassCastException rather than the missing-ID error.
            RelativeLayout rlEdit = (RelativeLayout) rootView;

            id = R.id.tv_edit_hint;
            TextView tvEditHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEditHint == null) {
                break missingId;
            }

            return new LayoutSearchContentBinding((RelativeLayout) rootView, etSearchQuestions,
                    rlEdit, tvEditHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
