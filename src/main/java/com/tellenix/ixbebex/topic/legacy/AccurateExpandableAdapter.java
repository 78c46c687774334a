/*
 * Adapts a list of AccurateTopic units to an ExpandableListView, with each unit as a group and its
 * getList() chapters as children. Each row view gets its view holder once, stores it in the view's
 * tag and is reused through convertView. For every bind, setData and then initView refresh the
 * reused row. The vip flag goes only to group rows, and ids are simply positions.
 */
package com.tellenix.ixbebex.topic.legacy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.tellenix.bean.AccurateTopic;
import com.tellenix.ixbebex.topic.legacy.jinzhunyati.AccurateChildViewHolder;
import com.tellenix.ixbebex.topic.legacy.jinzhunyati.AccurateParentViewHolder;

import java.util.List;

/**
 * 精准押题的单元与章节列表适配器
 */
@Deprecated
class AccurateExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * The adapter holds the caller's list reference, so changes to it show only after
     * notifyDataSetChanged.
     */
    private List<AccurateTopic.Unit> units;
    private boolean vip;

    public AccurateExpandableAdapter(List<AccurateTopic.Unit> units, boolean vip) {
        this.units = units;
        this.vip = vip;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return units.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The same child id repeats across groups, for example 0 for the first chapter of every
        // unit; BaseExpandableListAdapter's combined id mixes it with the group id.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AccurateChildViewHolder viewHolder;
        // A view holder is built only when there is no recycled row; the tag links the holder to
        // its view for later reuse.
        if (convertView == null) {
            viewHolder = new AccurateChildViewHolder(parent.getContext());
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AccurateChildViewHolder) convertView.getTag();
        }

        // isLastChild is forwarded so the holder knows when it is binding the last chapter in a
        // unit.
        viewHolder.setData(units.get(groupPosition).getList().get(childPosition), isLastChild);
        viewHolder.initView();
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return units.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return units.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return units.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AccurateParentViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new AccurateParentViewHolder(parent.getContext());
            convertView = viewHolder.getRootView();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AccurateParentViewHolder) convertView.getTag();
        }
        viewHolder.setData(units.get(groupPosition), isExpanded, vip);
        viewHolder.initView();
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions, so they are stable only while the unit list keeps its order.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for ExpandableListView to deliver onChildClick.
        return true;
    }

}
