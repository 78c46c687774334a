/*
 * Finds the six news-row views by id and assigns them to the holder's fields, then clears them on
 * unbind. Each lookup throws if the id is missing or the view type differs, and puts the field
 * name in the message.
 */
package com.sytatia.jinzhi.news;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.jinzhi.R;

public class NewsViewHolder_ViewBinding implements Unbinder {
    private NewsViewHolder target;

    /**
     * Marked for the UI thread because it walks the inflated view tree.
     */
    @UiThread
    public NewsViewHolder_ViewBinding(NewsViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
        target.mTvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'mTvComments'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's field references are dropped; the views themselves are left untouched.
        target.mIvImage = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvDate = null;
        target.mIvType = null;
        target.mTvComments = null;
    }
}
