/*
 * RecyclerView holder that keeps the item it was given and forwards it to onBindData only when it
 * is non-null.
 */
package com.tellenix.ui.viewholder.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * 持有对应Item数据的ViewHolder，数据不为空时绑定到View上
 * </p>
 */

public abstract class BaseViewHolder2<T> extends RecyclerView.ViewHolder {
    protected T data;

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public void setData(T data) {
        this.data = data;
        // A null item is still stored, so getData returns null, but the views keep whatever the
        // previous bind left.
        if (data != null) {
            onBindData(data);
        }
    }

    protected abstract void onBindData(T data);

    public T getData() {
        return data;
    }

}
