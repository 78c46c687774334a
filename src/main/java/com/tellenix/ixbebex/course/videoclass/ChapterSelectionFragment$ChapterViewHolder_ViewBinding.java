/*
 * Binds a chapter list row's views into the fields of its ChapterViewHolder when the holder is
 * built, and clears those fields again on unbind. The target field also records whether the
 * bindings are still live.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class ChapterSelectionFragment$ChapterViewHolder_ViewBinding implements Unbinder {
    private ChapterSelectionFragment.ChapterViewHolder target;

    @UiThread
    public ChapterSelectionFragment$ChapterViewHolder_ViewBinding(ChapterSelectionFragment.ChapterViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source and names the field in the message.
        // The first two lookups also check the view's type, while mIvSelected stays a plain View.
        target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tvChapterName'", TextView.class);
        target.rlChapter = Utils.findRequiredViewAsType(source, R.id.rl_chapter, "field 'rlChapter'", RelativeLayout.class);
        target.mIvSelected = Utils.findRequiredView(source, R.id.iv_selected, "field 'mIvSelected'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterSelectionFragment.ChapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind fails at the check above.
        this.target = null;

        target.tvChapterName = null;
        target.rlChapter = null;
        target.mIvSelected = null;
    }
}
