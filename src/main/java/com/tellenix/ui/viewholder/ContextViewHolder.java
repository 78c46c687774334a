/*
 * Abstract RecyclerView holder that records its item view's Context and stores one item of type T;
 * setData only stores the value and never calls onBind, which subclasses implement to render it.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * 平台封装的ViewHolder类，持有Context和对应的数据
 * </p>
 */

public abstract class ContextViewHolder<T> extends RecyclerView.ViewHolder {
    private T data;
    public Context context;
    public ContextViewHolder(View v) {
        super(v);
        context = v.getContext();
        
    }

    public abstract void onBind();

    public Context getContext() {
        return context;
    }


    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;

    }

}
