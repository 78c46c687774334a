/*
 * Binds the six view fields of VideoChapterDownloadFragment from its root view and forwards clicks
 * on the definition and download manager labels to the fragment's onClick. unbind undoes all of
 * this. The two clickable views are kept in fields so their listeners can be removed later.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoChapterDownloadFragment_ViewBinding implements Unbinder {
    private VideoChapterDownloadFragment target;

    private View selectDefinitionView;
    private View downloadManagerView;

    @UiThread
    public VideoChapterDownloadFragment_ViewBinding(final VideoChapterDownloadFragment target, View source) {
        this.target = target;

        target.mTvFreeSpace = Utils.findRequiredViewAsType(source, R.id.tv_free_space, "field 'mTvFreeSpace'", TextView.class);
        // One lookup serves both the field and the click binding. The description names both, so
        // an error for a missing id reports both uses.
        selectDefinitionView = Utils.findRequiredView(source, R.id.tv_select_definition, "field 'mTvSelectDefinition' and method 'onClick'");
        target.mTvSelectDefinition = Utils.castView(selectDefinitionView, R.id.tv_select_definition, "field 'mTvSelectDefinition'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls onClick once.
        selectDefinitionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mRlFreeSpace = Utils.findRequiredViewAsType(source, R.id.rl_free_space, "field 'mRlFreeSpace'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        downloadManagerView = Utils.findRequiredView(source, R.id.tv_download_manager, "field 'mTvDownloadManager' and method 'onClick'");
        target.mTvDownloadManager = Utils.castView(downloadManagerView, R.id.tv_download_manager, "field 'mTvDownloadManager'", TextView.class);
        downloadManagerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoChapterDownloadFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.mTvFreeSpace = null;
        target.mTvSelectDefinition = null;
        target.mRlFreeSpace = null;
        target.mRecyclerView = null;
        target.mTvDownloadManager = null;
        target.ivClose = null;

        // Removing the listeners means the views no longer call back into the fragment after
        // unbind.
        selectDefinitionView.setOnClickListener(null);
        selectDefinitionView = null;
        downloadManagerView.setOnClickListener(null);
        downloadManagerView = null;
    }
}
