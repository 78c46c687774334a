/*
 * Adapts a list of live-course items for a RecyclerView. The constructor marks every item as view
 * type 1, onCreateViewHolder always builds a LiveItemViewHolder that carries the click listener,
 * and convert hands each type-1 item to that holder's bindData. getItemViewType returns 1 for
 * every position, so one holder kind serves the whole list. markMonthBoundaries can split a list
 * into month sections: it inserts a header item wherever the two-digit month changes between
 * neighbours and flags the last item of each month.
 */
package com.sytatia.jinzhi.live;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.shell_basic.bean.LivePageBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 说明：直播课程列表的适配器
 */
class LiveAdapter extends BaseQuickAdapter<LivePageBean.LiveItemBean, BaseViewHolder> {
    /**
     * Passed into every LiveItemViewHolder, so all rows report clicks to the same listener.
     */
    private final ItemClickListener itemClickListener;

    /**
     * Receives the clicked item together with a view that the holder supplies.
     */
    public interface ItemClickListener {


        void onItemClick(LivePageBean.LiveItemBean liveItem, View button);
    }

    LiveAdapter(List<LivePageBean.LiveItemBean> liveItems, ItemClickListener itemClickListener) {
        // Layout id 0 is passed because onCreateViewHolder below builds LiveItemViewHolder itself
        // rather than inflating a layout by id.
        super(0, liveItems);
        // Every incoming item becomes type 1, which is the only type convert binds.
        setViewTypes(liveItems);
        org.apache.commons.lang3.Validate.noNullElements(liveItems);
        this.itemClickListener = itemClickListener;
    }

    private static String formatMonth(long timeMills) {
        // A new formatter on each call gives a two-digit month in the default time zone, e.g. a
        // March start time gives "03".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.getDefault());
        return simpleDateFormat.format(new Date(timeMills));
    }


    private void setViewTypes(List<LivePageBean.LiveItemBean> liveItems) {
        for (LivePageBean.LiveItemBean liveItem : liveItems) {
            liveItem.setViewType(1);
        }
    }

    // 在每个月份前插入标题项，并标记每月的最后一项
    private void markMonthBoundaries(List<LivePageBean.LiveItemBean> liveItems) {
        // A null or empty list returns at once, with no header inserted.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(liveItems))
            return;
        String currentMonth = "";
        // Example: for [A(Jan), B(Jan), C(Feb)], a header is inserted at 0, giving [H01, A, B, C].
        // At i=3, C's month differs, so B is flagged as last and a header is inserted at 3. At
        // i=5, C is flagged as last.
        for (int i = 0; i < liveItems.size(); i++) {
            LivePageBean.LiveItemBean liveItem = liveItems.get(i);
            String monthStr = formatMonth(liveItem.getStartTime());
            if (!currentMonth.equals(monthStr)) {
                if (i - 1 >= 0) {
                    liveItems.get(i - 1).setMonthLastItem(true);
                }
                currentMonth = monthStr;
                // Inserting at i pushes the current item to i+1, so the next pass sees it again
                // with a matching month and takes the else branch.
                liveItems.add(i, new LivePageBean.LiveItemBean(currentMonth + "月"));
            } else {
                liveItem.setViewType(1);
            }

            // size is read after any insertion, so this flags the true last element.
            if (i == liveItems.size() - 1) { //设置最后一项
                liveItems.get(i).setMonthLastItem(true);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A fixed type means every position gets the holder built in onCreateViewHolder.
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // convert casts to LiveItemViewHolder, which holds only because every holder is created
        // here.
        return new LiveItemViewHolder(parent, itemClickListener);
    }

    @Override
    protected void convert(BaseViewHolder holder, LivePageBean.LiveItemBean item) {

        // Items whose view type is not 1 are left unbound.
        if (item.getViewType() == 1) {
            ((LiveItemViewHolder) holder).bindData(item);
        }
    }

}
