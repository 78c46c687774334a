/*
 * Shows course price groups as ViewPager pages, one tab per group. Each page is a two-column
 * RecyclerView grid whose item adapter is built from that group's items. bindPageInfo turns a
 * CoursePageInfo into (title, items) pairs, skips groups with no entries, records the base path,
 * and replaces the page set. Because getItemPosition always answers POSITION_NONE, every
 * notifyDataSetChanged makes the pager destroy its pages and build them again through
 * instantiateItem. The nested decoration gives the two grid columns their side padding.
 */
package com.sytatia.jinzhi.course;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.shell_basic.bean.CoursePageInfo;
import com.sytatia.jinzhi.R;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends PagerAdapter {
    private static final String TAG = "CourseAdapter";
    private final IPageNavigator pageNavigator;
    /**
     * Each pair holds a tab title and the wrapped items shown on that page.
     */
    private final List<Pair<CharSequence, List<CourseItemDataWrapper>>> pageGroups = new ArrayList<>();
    /**
     * Read when each page is instantiated, so it has to be set before the groups are filled;
     * bindPageInfo sets it first.
     */
    private String basePath;


    public CourseAdapter(IPageNavigator pageNavigator) {
        this.pageNavigator = pageNavigator;
    }

    /**
     * A null list is ignored and the old pages stay. Otherwise the groups are copied into this
     * adapter's own list before observers are notified.
     */
    private void setPageGroups(List<Pair<CharSequence, List<CourseItemDataWrapper>>> pageGroups) {
        if (pageGroups != null) {
            this.pageGroups.clear();
            this.pageGroups.addAll(pageGroups);
            notifyDataSetChanged();
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the RecyclerView itself, so the object is the view to remove.
        if (object instanceof View) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    @Override
    public int getCount() {
        return pageGroups.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt whenever the groups are replaced.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because the key object returned by instantiateItem is the page view.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageGroups.get(position).first;
    }

    /**
     * Converts dp to px with rounding. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
     * which is cast to 28 px.
     */
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        RecyclerView recyclerView = new RecyclerView(container.getContext());
        // The span count of 2 is the same value that CourseItemDecoration assumes.
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 2));
        recyclerView.addItemDecoration(new CourseItemDecoration());
        BaseQuickAdapter<CourseItemDataWrapper, BaseViewHolder> adapter =
                new CourseAdapter2(basePath, pageGroups.get(position).second, pageNavigator);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.sh_course_item_empty);
        // The page has to be in the container before it is returned, as ViewPager expects.
        container.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return recyclerView;
    }

    /**
     * coursePageInfo.prices must not be null, because its size() is read. For example, groups A (2
     * items), B (empty) and C (1 item) give two tabs, A and C, in that order.
     */
    public void bindPageInfo(CoursePageInfo coursePageInfo) {
        this.basePath = coursePageInfo.basepath;
        List<Pair<CharSequence, List<CourseItemDataWrapper>>> itemDataWrappers = new ArrayList<>();
        for (int i = 0; i < coursePageInfo.prices.size(); i++) {
            if (CollectionUtils.isNotEmpty(coursePageInfo.prices.get(i).list)) {
                List<CourseItemDataWrapper> items = new ArrayList<>();
                items.addAll(CollectionUtils.collect(coursePageInfo.prices.get(i).list, CourseAdapter::toCourseItem));
                itemDataWrappers.add(new Pair<CharSequence, List<CourseItemDataWrapper>
                        >(coursePageInfo.prices.get(i).name, items));
            }
        }
        setPageGroups(itemDataWrappers);
    }

    private static CourseItemDataWrapper toCourseItem(CoursePageInfo.PricesBean.ListBean listBean) {
        // Every entry is wrapped as COURSE_INTRODUCE.
        return new CourseItemDataWrapper(CourseItemDataWrapper.CourseItemType.COURSE_INTRODUCE, listBean);
    }

    public class CourseItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // This casts without a check, so it only works on a RecyclerView that uses a
            // GridLayoutManager.
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            outRect.top = 0;
            outRect.bottom = 0;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            // An item that fills both spans gets no side padding. A left-column item gets 10 dp
            // outside and 4 dp inside, and a right-column item gets the mirror image, so the gap
            // between columns is 8 dp.
            if (spanSizeLookup.getSpanSize(position) == 2) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // With 2 spans, a span index of 0 means the left column.
                int columnIndex = spanSizeLookup.getSpanIndex(position, 2);
                if (columnIndex == 0) {
                    outRect.left = dpToPx(view.getContext(), 10);
                    outRect.right = dpToPx(view.getContext(), 4);
                } else {
                    outRect.left = dpToPx(view.getContext(), 4);
                    outRect.right = dpToPx(view.getContext(), 10);
                }
            }
        }
    }
}
