/*
 * Feeds an expandable list with downloaded chapters as groups and each chapter's downloaded videos
 * as children. setChapters replaces the backing list and triggers a redraw. The list view then
 * calls the count, item and view methods, which all index into that one list by group and child
 * position. Row views are recycled: each new view gets a view holder stored as its tag, and later
 * calls reuse that holder, refill it with data and redraw it.
 */
package com.tellenix.ixbebex.course.download;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.tellenix.util.CollectionUtils;
import com.tellenix.ixbebex.course.video.model.DownloadedVideoInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadedChapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterListAdapter extends BaseExpandableListAdapter {
    /**
     * The adapter owns this list and setChapters copies elements into it, so later changes to the
     * caller's list don't show until setChapters is called again.
     */
    private List<VideoDownloadedChapter> chapters = new ArrayList<>();

    public ChapterListAdapter() {
    }

    public void setChapters(List<VideoDownloadedChapter> data) {
        // A null or empty list returns early, so the chapters already shown stay on screen rather
        // than being cleared.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        this.chapters.clear();
        this.chapters.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        VideoDownloadedChapter chapter = chapters.get(groupPosition);
        return chapter.getVideoDownloadInfoList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        DownloadedVideoInfo item = (DownloadedVideoInfo) getChild(groupPosition, childPosition);
        // The id comes from the child's download record rather than its position, so a child keeps
        // its id if its place within the chapter changes.
        return item == null ? 0L : item.getDownloadInfo().getId();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        VideoDownloadChildViewHolder holder;
        // The first use of a row slot builds a holder and stores it as the view's tag; the else
        // branch gets the holder back from a reused view.
        if (convertView == null) {
            holder = new VideoDownloadChildViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (VideoDownloadChildViewHolder) convertView.getTag();
        }
        VideoDownloadedChapter chapter = chapters.get(groupPosition);
        holder.setData((DownloadedVideoInfo) chapter.getVideoDownloadInfoList().get(childPosition));
        // setData has to come before initView so the row is drawn from the current item, not from
        // the item the reused holder showed last.
        holder.initView();
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns zero for an empty chapter list or a null chapter entry, so that group shows no
        // children.
        if (CollectionUtils.isEmpty(chapters)) {
            return 0;
        }
        VideoDownloadedChapter chapter = chapters.get(groupPosition);
        if (chapter == null) {
            return 0;
        } else {
            return CollectionUtils.size(chapter.getVideoDownloadInfoList());
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return CollectionUtils.size(chapters);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        VideoDownloadParentViewHolder holder;
        if (convertView == null) {
            holder = new VideoDownloadParentViewHolder(parent.getContext());
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (VideoDownloadParentViewHolder) convertView.getTag();
        }
        holder.setData(chapters.get(groupPosition), isExpanded);
        holder.initView();
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
