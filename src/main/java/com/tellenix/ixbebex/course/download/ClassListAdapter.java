/*
 * Shows downloaded classes as rows of class names and reports a tapped row to a listener. The base
 * adapter inflates the row layout, and convert fills each row and attaches its click handler.
 */
package com.tellenix.ixbebex.course.download;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.ixbebex.course.video.model.VideoDownloadedClass;
import com.sytatia.escode.R;

public class ClassListAdapter extends BaseQuickAdapter<VideoDownloadedClass, BaseViewHolder> {
    OnClassSelectListener listener;

    public ClassListAdapter() {
        super(R.layout.item_video_download_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDownloadedClass item) {
        TextView tvClassName = (TextView) helper.getView(R.id.tv_class_name);
        tvClassName.setText(item.className);
        helper.getView(R.id.rl_class).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after rows were bound still
                // gets their clicks; with no listener set, taps do nothing.
                if (listener != null) {
                    listener.onClassSelected(item);
                }
            }
        });
    }

    public void setListener(OnClassSelectListener listener) {
        this.listener = listener;
    }

    public interface OnClassSelectListener {
        void onClassSelected(VideoDownloadedClass videoDownloadedClass);
    }
}
