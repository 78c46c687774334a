package com.tellenix.ixbebex.course.mycourse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.sytatia.escode.R;
import com.sytatia.escode.databinding.ViewholderWatchwithstudyParentBinding;
import com.tellenix.bean.watchwithstudy.WatchWithStudyBean.ListBean.CharpterListBean;

import java.util.ArrayList;
import java.util.List;

/** 边看边学的章节（分组）与视频（子项）；点击视频交给 OnVideoClickListener */
public class WatchWithStudyAdapter extends BaseExpandableListAdapter {
    private List<CharpterListBean> chapters = new ArrayList<>();
    private WatchWithStudyChildrenHolder.OnVideoClickListener onVideoClickListener;

    public void setData(List<CharpterListBean> chapters) {
        this.chapters = chapters != null ? chapters : new ArrayList<CharpterListBean>();
        notifyDataSetChanged();
    }

    public void setOnVideoClickListener(WatchWithStudyChildrenHolder.OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CharpterListBean.VideoBean> videos = chapters.get(groupPosition).videos;
        return videos == null ? 0 : videos.size();
    }

    @Override
    public CharpterListBean getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public CharpterListBean.VideoBean getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).videos.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewholderWatchwithstudyParentBinding binding = convertView == null
                ? ViewholderWatchwithstudyParentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ViewholderWatchwithstudyParentBinding.bind(convertView);
        binding.tvTitle.setText(getGroup(groupPosition).title);
        binding.ivRight.setImageResource(isExpanded ? R.drawable.ic_arrow_down_download : R.drawable.ic_arrow_right_download);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        WatchWithStudyChildrenHolder holder = convertView == null
                ? new WatchWithStudyChildrenHolder(parent.getContext(), onVideoClickListener)
                : (WatchWithStudyChildrenHolder) convertView.getTag();
        holder.setVideo(getChild(groupPosition, childPosition));
        holder.refreshView();
        return holder.getItemView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
