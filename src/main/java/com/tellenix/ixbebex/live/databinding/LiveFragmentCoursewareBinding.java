/*
 * Holds typed references to the views of the live_fragment_courseware layout, whose root is a
 * PageStateView. inflate creates the view tree and passes its root to bind, which finds the three
 * required children by id and fails on the first one that is absent. pageState is the root itself,
 * so the pageState field and getRoot return the same object.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveFragmentCoursewareBinding implements ViewBinding {
    @NonNull
    private final PageStateView rootView;

    @NonNull
    public final RecyclerView coursewareIndexRv;

    @NonNull
    public final LinearLayout llCoursewareDownload;

    @NonNull
    public final PageStateView pageState;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only bind calls this, after each child has been found.
     */
    private LiveFragmentCoursewareBinding(@NonNull PageStateView rootView,
                                          @NonNull RecyclerView coursewareIndexRv, @NonNull LinearLayout llCoursewareDownload,
                                          @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.coursewareIndexRv = coursewareIndexRv;
        this.llCoursewareDownload = llCoursewareDownload;
        this.pageState = pageState;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public PageStateView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is built with no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root; with a parent given and
        // attachToParent set, the root is added afterwards.
        View root = inflater.inflate(R.layout.live_fragment_courseware, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFragmentCoursewareBinding bind(@NonNull View rootView) {
        // The first child view that cannot be found is reported by its id.
        int id;
        missingId: {
            id = R.id.courseware_index_rv;
            // A null from the lookup means no view under the root has this id; the break leaves id
            // set to it for the message below.
            RecyclerView coursewareIndexRv = ViewBindings.findChildViewById(rootView, id);
            if (coursewareIndexRv == null) {
                break missingId;
            }

            id = R.id.ll_courseware_download;
            LinearLayout llCoursewareDownload = ViewBindings.findChildViewById(rootView, id);
            if (llCoursewareDownload == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by id, so a root of another type throws
            // ClassCastException.
            PageStateView pageState = (PageStateView) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new LiveFragmentCoursewareBinding((PageStateView) rootView, coursewareIndexRv,
                    llCoursewareDownload, pageState, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
