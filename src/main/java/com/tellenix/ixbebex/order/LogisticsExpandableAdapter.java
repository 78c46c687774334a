/*
 * Adapts a list of book orders to an expandable list in which each order is a group and the
 * tracking entries from its logistics query result are that group's children. The data lives in a
 * private copy filled by setData. Each lookup reads the first trace log of the order's
 * KdTraceQueryRsp, so counts, child rows and ids all come from that one list. Group holders
 * receive the handler set through setChildClickListener, and child holders draw their lines from
 * their position and from whether they are last.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.view.ViewGroup;

import com.tellenix.bean.StuffOrderBean;
import com.tellenix.bean.bookorder.KdTraceQueryRsp;
import com.tellenix.bean.bookorder.Trace;
import com.tellenix.bean.bookorder.TraceLogs;
import com.tellenix.bean.bookorder.Traces;
import com.tellenix.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import expandable.HolderExpandableAdapter;
import listener.ItemActionHandler;

public class LogisticsExpandableAdapter extends HolderExpandableAdapter<BookOrderParentViewHolder, BookOrderChildrenViewholder> {


    /**
     * Private copy of the orders; setData copies a caller's list in, so later changes to that list
     * show only after another setData call.
     */
    private final List<StuffOrderBean.BookOrderBean> groups = new ArrayList<>();
    private ItemActionHandler<StuffOrderBean.BookOrderBean> childClickListener;

    /**
     * A null or empty list leaves the adapter empty, because setData ignores it.
     */
    public LogisticsExpandableAdapter(List<StuffOrderBean.BookOrderBean> groups) {
        this.setData(groups);
    }

    @Override
    public Trace getChild(int groupPosition, int childPosition) {
        final StuffOrderBean.BookOrderBean group = getGroup(groupPosition);
        if (group == null) {
            return null;
        }
        KdTraceQueryRsp kdTraceQueryRsp = group.getKdTraceQueryRsp();
        if (kdTraceQueryRsp == null) {
            return null;
        }
        // Only the first trace log is read, and childPosition indexes its trace list in the order
        // stored on the bean.
        final List<Trace> traces = ((TraceLogs) kdTraceQueryRsp.getTraceLogs().get(0)).getTraces().getTrace();
        if (!CollectionUtils.isEmpty(traces)) {
            return traces.get(childPosition);
        }
        return null;
    }

    @Override
    public StuffOrderBean.BookOrderBean getGroup(int groupPosition) {
        if (CollectionUtils.isEmpty(groups)) {
            return null;
        } else {
            return groups.get(groupPosition);
        }
    }

    @Override
    public void bindChildView(BookOrderChildrenViewholder holder, int groupPosition,
                              int childPosition, boolean isLastChild, View convertView,
                              ViewGroup parent) {
        holder.setData(getChild(groupPosition, childPosition));
        holder.updateLines(childPosition, isLastChild);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        Trace trace = getChild(groupPosition, childPosition);
        if (trace == null) {
            return 0;
        } else {
            // Ids hash the accept time, so two entries with the same time share an id; a missing
            // trace or time gives 0.
            final String acceptTime = trace.getAcceptTime();
            if (acceptTime == null) {
                return 0;
            }
            return acceptTime.hashCode();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        KdTraceQueryRsp kdTraceQueryRsp = getGroup(groupPosition).getKdTraceQueryRsp();
        if (kdTraceQueryRsp == null) {
            return 0;
        }
        // Matches getChild: the count is the size of the first trace log's list, or 0 when any
        // part of it is absent.
        final Traces traces = ((TraceLogs) kdTraceQueryRsp.getTraceLogs().get(0)).getTraces();
        if (traces == null) {
            return 0;
        }
        final List<Trace> trace = traces.getTrace();
        if (!CollectionUtils.isEmpty(trace)) {
            return trace.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getGroupCount() {
        if (CollectionUtils.isEmpty(groups)) {
            return 0;
        } else {
            return groups.size();
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        final StuffOrderBean.BookOrderBean group = getGroup(groupPosition);
        if (group == null) {
            return 0;
        }
        // Groups are identified by a hash of the logistics number, or by 0 when there is none.
        final String logisticNo = group.getLogisticNo();
        if (logisticNo == null) {
            return 0;
        }
        return logisticNo.hashCode();
    }

    @Override
    public void bindGroupView(BookOrderParentViewHolder holder, int groupPosition,
                              boolean isExpanded, View convertView, ViewGroup parent) {
        holder.setData(getGroup(groupPosition));
        holder.setRouteState(groupPosition, isExpanded);

    }

    @Override
    public BookOrderChildrenViewholder createChildViewHolder(int groupPosition, int childPosition,
                                                             boolean isLastChild, View convertView,
                                                             ViewGroup parent) {
        return new BookOrderChildrenViewholder(parent);
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public BookOrderParentViewHolder createGroupViewHolder(int groupPosition, boolean isExpanded,
                                                           View convertView, ViewGroup parent) {
        BookOrderParentViewHolder holder = new BookOrderParentViewHolder(parent);
        // The handler is read when the holder is created, so setChildClickListener must run before
        // the list builds group views for the handler to reach them.
        holder.setListener(childClickListener);
        return holder;
    }

    public void setData(List<StuffOrderBean.BookOrderBean> groups) {
        // A null or empty list returns early, so the previous orders stay on screen instead of
        // being cleared.
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();

    }


    /**
     * Returns this so the call can be chained.
     */
    public LogisticsExpandableAdapter setChildClickListener(ItemActionHandler<StuffOrderBean.BookOrderBean> childClickListener) {
        this.childClickListener = childClickListener;
        return this;
    }
}
