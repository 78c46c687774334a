/*
 * Base for course list holders: it keeps the page navigator for click handling and declares bind,
 * which subclasses implement to fill their views from one item of type T and an image base URL.
 * The ViewGroup constructor inflates the given layout using the parent's context with attachToRoot
 * false, because RecyclerView attaches the item view itself.
 */
package com.sytatia.jinzhi.course.viewholder;

import androidx.annotation.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.contract.IPageNavigator;

abstract class BaseCourseViewHolder<T> extends BaseViewHolder {

    private final IPageNavigator pageNavigator;

    @SuppressWarnings("unused")
    public BaseCourseViewHolder(View view, IPageNavigator pageNavigator) {
        super(view);
        this.pageNavigator = pageNavigator;
    }

    public BaseCourseViewHolder(ViewGroup parent, @LayoutRes int resLayoutId, IPageNavigator pageNavigator) {
        this(LayoutInflater.from(parent.getContext()).inflate(resLayoutId, parent, false), pageNavigator);
    }

    /**
     * Subclasses call this from their click listeners, so the navigator must be non-null whenever
     * a bound item can be tapped.
     */
    public IPageNavigator getPageNavigator() {
        return pageNavigator;
    }


    public abstract void bind(String imageBaseUrl, T t);
}
