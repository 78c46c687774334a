/*
 * Recycler adapter for one list of videos with a single selected index. setNewData replaces the
 * rows only when the new list is not empty, so an empty list leaves the old rows in place. Each
 * bind passes the video, the selected index and the shared click listener to the holder.
 * refreshHighlight and refreshItem redraw one row with the PAYLOAD_HIGHLIGHT or PAYLOAD_NORMAL
 * payload, while setSelectedIndex redraws every row.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.BaseRecyclerAdapter;
import com.tellenix.util.CollectionUtils;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

class VideoItemListAdapter extends BaseRecyclerAdapter<VideoItemListViewHolder> {
    static final  int PAYLOAD_NORMAL=0;
    static final  int PAYLOAD_HIGHLIGHT=1;

    private final List<VideoClass.Video> videos = new ArrayList<>();
    private int selectedIndex = 0;
    private VideoItemListViewHolder.OnItemClickListener listener;

    public VideoItemListAdapter(VideoItemListViewHolder.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VideoItemListViewHolder holder, int position) {
        holder.bind(videos.get(position), selectedIndex);
        holder.setOnItemClickListener(listener);
        holder.onBind();
    }

    @Override
    public VideoItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);
        VideoItemListViewHolder viewHolder = new VideoItemListViewHolder(view);
        return viewHolder;
    }

    /**
     * Notifies only the given row and does not change the stored selectedIndex; the next full bind
     * still uses the value from setSelectedIndex.
     */
    public void refreshHighlight(int selectedIndex) {
        notifyItemChanged(selectedIndex, PAYLOAD_HIGHLIGHT);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position,PAYLOAD_NORMAL);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void setNewData(List<VideoClass.Video> videos) {
        if (!CollectionUtils.isEmpty(videos)) {
            this.videos.clear();
            this.videos.addAll(videos);
            notifyDataSetChanged();
        }
    }
}
