/*
 * Butterknife binding for VideoChapterCommentFragment: the constructor looks up four views in the
 * inflated layout and assigns them to the fragment's fields, and unbind clears them again.
 * ButterKnife.bind creates it in onCreateView, and the returned Unbinder releases it in
 * onDestroyView.
 */
package com.tellenix.ixbebex.course.comment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

/**
 * Provides unbinding from butterknife for the {@link VideoChapterCommentFragment} class.
 */
public class VideoChapterCommentFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which uses its absence to detect a repeated call.
     */
    private VideoChapterCommentFragment fragment;

    @UiThread
    public VideoChapterCommentFragment_ViewBinding(VideoChapterCommentFragment fragment,
                                                   View view) {
        this.fragment = fragment;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name is used in that error message.
        fragment.mRecyclerView = Utils.findRequiredViewAsType(view,
                R.id.rc_item_comment,
                "field 'mRecyclerView'",
                RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(view,
                R.id.swipe_refresh,
                "field 'refreshLayout'",
                ESSwipeRefreshLayout.class);
        fragment.mChangeFaces = Utils.findRequiredViewAsType(view,
                R.id.changeFaces,
                "field 'mChangeFaces'",
                StateFrameLayout.class);
        fragment.commentEditLayout = Utils.findRequiredViewAsType(view,
                R.id.comment_edit,
                "field 'commentEditLayout'",
                CommentEditLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoChapterCommentFragment fragment = this.fragment;
        // A second unbind throws, because the first one cleared the fragment reference.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
        fragment.mRecyclerView = null;
        fragment.refreshLayout = null;
        fragment.mChangeFaces = null;
        fragment.commentEditLayout = null;
    }
}
