package com.tellenix.ixbebex.answerboard;

import android.net.Uri;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * The question's pictures after the add cell (the first item, a placeholder).
 */
class PicSelectedAdapter extends BaseQuickAdapter<Uri, PicSelectedViewHolder> {
    private final PicSelectedListener listener;

    PicSelectedAdapter(PicSelectedListener listener) {
        super(0);
        this.listener = listener;
    }

    /** The picked pictures, without the add cell. */
    List<Uri> getSelectedImages() {
        return getData().subList(1, getData().size());
    }

    @Override
    protected PicSelectedViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new PicSelectedViewHolder(parent, listener);
    }

    @Override
    protected void convert(PicSelectedViewHolder helper, Uri item) {
        helper.bindImage(item);
    }
}
