/*
 * Binds one list item layout: a LinearLayout root holding four TextViews and a RatingBar, exposed
 * as final fields for code that fills in the row. inflate inflates the layout and passes the root
 * to bind. bind looks up the five views in a fixed order and builds the binding only when every
 * one is present; otherwise it throws a NullPointerException naming the first ID that was not
 * found.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListviewItemPreviousNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fenshu;

    @NonNull
    public final TextView isfree;

    @NonNull
    public final TextView paperName;

    @NonNull
    public final TextView questionFeature;

    @NonNull
    public final RatingBar rbListviewItemPrevious;

    private ListviewItemPreviousNewBinding(@NonNull LinearLayout rootView, @NonNull TextView fenshu,
            @NonNull TextView isfree, @NonNull TextView paperName,
            @NonNull TextView questionFeature,
            @NonNull RatingBar rbListviewItemPrevious) {
        this.rootView = rootView;
        this.fenshu = fenshu;
        this.isfree = isfree;
        this.paperName = paperName;
        this.questionFeature = questionFeature;
        this.rbListviewItemPrevious = rbListviewItemPrevious;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewItemPreviousNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters; the root is added to it afterwards when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ListviewItemPreviousNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listview_item_previous_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewItemPreviousNewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss; for example, if fenshu and isfree
        // are found but paper_name is not, the break leaves id set to R.id.paper_name, so the
        // message names it and the last two views are never searched.
        missingId: {
            id = R.id.fenshu;
            TextView fenshu = ViewBindings.findChildViewById(rootView, id);
            if (fenshu == null) {
                break missingId;
            }

            id = R.id.isfree;
            TextView isfree = ViewBindings.findChildViewById(rootView, id);
            if (isfree == null) {
                break missingId;
            }

            id = R.id.paper_name;
            TextView paperName = ViewBindings.findChildViewById(rootView, id);
            if (paperName == null) {
                break missingId;
            }

            id = R.id.question_feature;
            TextView questionFeature = ViewBindings.findChildViewById(rootView, id);
            if (questionFeature == null) {
                break missingId;
            }

            id = R.id.rb_listview_item_previous;
            RatingBar rbListviewItemPrevious = ViewBindings.findChildViewById(rootView, id);
            if (rbListviewItemPrevious == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded, so every view passed here is
            // non-null; the root cast throws ClassCastException if the root is not a LinearLayout.
            return new ListviewItemPreviousNewBinding((LinearLayout) rootView, fenshu, isfree,
                    paperName, questionFeature, rbListviewItemPrevious);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
