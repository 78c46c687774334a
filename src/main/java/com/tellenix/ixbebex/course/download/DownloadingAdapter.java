/*
 * Lists downloads in progress in a selectable list. Each row holder it creates is given the item
 * action handler and registered as a listener with the shared VideoDownloadManager so it can
 * receive download updates. The adapter keeps those holders so unregisterAll can detach them all
 * later.
 */
package com.tellenix.ixbebex.course.download;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.ui.adapter.base.SelectableAdapter;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

import com.tellenix.ixbebex.course.download.ItemActionHandler;
import com.tellenix.ixbebex.course.download.core.DownloadListener2;

public class DownloadingAdapter extends SelectableAdapter<VideoDownloadingViewHolder> {

    /**
     * Kept by reference, not copied, so the item count follows the caller's list.
     */
    private List<VideoDownloadInfo> videoList;
    private final List<DownloadListener2> holders;
    private final ItemActionHandler listener2;

    public DownloadingAdapter(List<VideoDownloadInfo> videoList, ItemActionHandler listener2) {
        this.videoList = videoList;
        holders = new ArrayList<>(this.videoList.size());
        this.listener2 = listener2;
    }

    @Override
    public void bindItem(VideoDownloadingViewHolder holder, int position) {
        // Holders are reused for other positions, so each bind sets the row's item again.
        holder.setData(videoList.get(position));
    }

    @Override
    public VideoDownloadingViewHolder createItem(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_downloading, parent, false);
        VideoDownloadingViewHolder holder = new VideoDownloadingViewHolder(view);
        holder.setActionHandler(listener2);
        // Tracked so that unregisterAll can remove exactly the holders that were registered with
        // the manager on the next line.
        holders.add(holder);
        VideoDownloadManager.getInstance().addListener(holder);
        return holder;
    }

    @Override
    public boolean isSelectable(int position) {
        return true;
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Detaches every holder created so far from the manager, including ones no longer on screen;
     * the holder list itself is left unchanged.
     */
    public void unregisterAll() {
        for (DownloadListener2 holder : holders) {
            VideoDownloadManager.getInstance().removeListener(holder);
        }
    }
}
