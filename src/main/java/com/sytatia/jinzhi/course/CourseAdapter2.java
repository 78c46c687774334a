/*
 * Binds a list of CourseItemDataWrapper items to a RecyclerView grid, where each row's view type
 * comes from its wrapper. onCreateDefViewHolder builds a CourseGuideViewHolder for the
 * COURSE_INTRODUCE type and hands it the shared page navigator. convert then passes the image base
 * URL and the wrapped price entry to that holder's bind. onAttachedToRecyclerView installs a span
 * lookup that gives course-introduction and book cells one span and dividers and all other types
 * two. That step casts the layout manager to GridLayoutManager, so the RecyclerView must have that
 * manager set before this adapter is attached.
 */
package com.sytatia.jinzhi.course;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.shell_basic.bean.CoursePageInfo;
import com.sytatia.jinzhi.course.viewholder.CourseGuideViewHolder;

import java.util.List;

import androidx.annotation.NonNull;

class CourseAdapter2 extends BaseMultiItemQuickAdapter<CourseItemDataWrapper, BaseViewHolder> {

    /**
     * Prefix that the view holders join to each item's image path to form the load URL.
     */
    private final String imageBaseUrl;
    /**
     * Passed to every holder this adapter creates so that item clicks can open pages.
     */
    private final IPageNavigator pageNavigator;

    /**
     * 构造方法。
     *
     * @param origin 原始层级列表
     */
    public CourseAdapter2(String imageBaseUrl, List<CourseItemDataWrapper> origin, IPageNavigator pageNavigator) {
        super(origin);
        this.imageBaseUrl=imageBaseUrl;
        this.pageNavigator = pageNavigator;

    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CourseItemDataWrapper courseItemDataWrapper) {
        // The multi-item base adapter reports the type stored in the wrapper, and only
        // COURSE_INTRODUCE cells have a binder here.
        int type = viewHolder.getItemViewType();
        if (CourseItemDataWrapper.CourseItemType.COURSE_INTRODUCE.getItemType() == type){
            // The cast assumes that wrappers of this type carry a
            // CoursePageInfo.PricesBean.ListBean. The holder cast relies on onCreateDefViewHolder
            // having built a CourseGuideViewHolder for this same type.
            CoursePageInfo.PricesBean.ListBean data = (CoursePageInfo.PricesBean.ListBean) courseItemDataWrapper.getData();
            ((CourseGuideViewHolder) viewHolder).bind(imageBaseUrl, data);
        }else {
            // Any other type fails at once, with its number substituted into the message, so type
            // 3 gives "not support viewType 3".
            throw new RuntimeException("not support viewType $type".replace("$type", String.valueOf(type)));
        }

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        // Dividers and unknown types return 2 and books and course cells return 1, so the former
        // cover twice as many columns as the latter.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // getDefItemViewType reads the type from the item at this adapter position, so the
                // span tracks the data rather than the view.
                int itemViewType = getDefItemViewType(position);
                if (itemViewType == CourseItemDataWrapper.CourseItemType.DIVIDER.getItemType()) {
                    return 2;
                } else if (itemViewType == CourseItemDataWrapper.CourseItemType.BOOK.getItemType()) {
                    return 1;
                } else if (itemViewType == CourseItemDataWrapper.CourseItemType.COURSE_INTRODUCE.getItemType()) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        if (CourseItemDataWrapper.CourseItemType.COURSE_INTRODUCE.getItemType() == viewType) {
            return new CourseGuideViewHolder(viewGroup, pageNavigator);
        }
        return null;
    }
}
