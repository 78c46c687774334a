package expandable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.tellenix.ui.viewholder.DataBindingHolder;

/**
 * 用 {@link DataBindingHolder} 复用分组和子项视图的 ExpandableListView 适配器：
 * 没有可复用的视图时创建 holder，之后把 holder 存在视图的 tag 里
 */
public abstract class HolderExpandableAdapter<G extends DataBindingHolder<?>, C extends DataBindingHolder<?>> extends BaseExpandableListAdapter {

    public abstract G createGroupViewHolder(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    public abstract C createChildViewHolder(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    public abstract void bindGroupView(G holder, int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    public abstract void bindChildView(C holder, int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    @Override
    @SuppressWarnings("unchecked")
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        G holder;
        if (convertView == null) {
            holder = createGroupViewHolder(groupPosition, isExpanded, null, parent);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (G) convertView.getTag();
        }
        bindGroupView(holder, groupPosition, isExpanded, convertView, parent);
        return convertView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        C holder;
        if (convertView == null) {
            holder = createChildViewHolder(groupPosition, childPosition, isLastChild, null, parent);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (C) convertView.getTag();
        }
        bindChildView(holder, groupPosition, childPosition, isLastChild, convertView, parent);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
