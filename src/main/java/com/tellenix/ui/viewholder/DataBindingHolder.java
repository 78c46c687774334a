/*
 * Holder for views outside RecyclerView that inflates its own layout at construction and renders a
 * model through bindData whenever setData gets a non-null value.
 */
package com.tellenix.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;

/**
 * <p>
 * 封装ViewHolder
 * </p>
 */

public abstract class DataBindingHolder<T> {
    protected T data;
    protected View rootView;

    public DataBindingHolder(ViewGroup parent){
        // getLayoutId runs inside the constructor, before subclass fields are set, so it must not
        // read instance state.
        rootView = View.inflate(parent.getContext(),getLayoutId(),null);
    }

    public abstract int getLayoutId();

    public abstract void bindData(T data);

    public void setData(T model){
        this.data = model;
        if (model != null) {
            bindData(model);
        }
    }

    public View getRootView() {
        return rootView;
    }
}
