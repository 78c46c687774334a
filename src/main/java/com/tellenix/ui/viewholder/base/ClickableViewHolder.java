/*
 * Holder that routes item clicks and long clicks first to an external ItemCallback and only then
 * to subclass hooks, and requires subclasses to react to drag and swipe state reported through
 * SelectableAdapter.
 */
package com.tellenix.ui.viewholder.base;

import android.view.View;

import com.tellenix.ui.adapter.base.SelectableAdapter;

import callback.ItemCallback;

/**
 * <p>
 * 可响应点击事件和拖拽事件的ViewHolder
 * </p>
 */

public abstract class ClickableViewHolder<T> extends BaseViewHolder2<T> implements SelectableAdapter.DragStateListener, View.OnClickListener, View.OnLongClickListener {
    //回调接口
    private ItemCallback callback;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        // The holder itself listens on the whole item view, so the final onClick and onLongClick
        // below handle every tap on it.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public abstract void onSwipeStateChanged(boolean selected);

    @Override
    public abstract void onDragStateChanged(boolean dragging);

    /**
     * Item 点击事件
     */
    public abstract void onItemClick();

    /**
     * Item 长点击事件
     *
     * @return 是否消费长按事件
     */
    public abstract boolean onItemLongClick();

    /**
     * Must be set before the first click, since onClick and onLongClick call the callback without
     * a null check.
     */
    public void setCallback(ItemCallback callback) {
        this.callback = callback;
    }

    /**
     * 不允许子类重写，单击事件，由点击方法控制
     */
    @Override
    public final void onClick(View v) {
        // 调用外部方法
        if (callback.onItemClick(ClickableViewHolder.this.getAdapterPosition(), ClickableViewHolder.this.getItemViewType())) {
            // A true result means the callback consumed the click, so onItemClick is skipped.
            return;
        }
        // 子类处理
        onItemClick();
    }

    /**
     * 不允许子类重写，长按事件，由长按方法控制
     */
    @Override
    public final boolean onLongClick(View v) {
        // 调用外部方法
        if (callback.onItemLongClick(ClickableViewHolder.this.getAdapterPosition(), ClickableViewHolder.this.getItemViewType())) {
            return true;
        }
        // Reached only when the callback returns false; the subclass then decides whether the long
        // press is consumed.
        return onItemLongClick();

    }

    @Override
    protected void onBindData(T data) {
        // 默认空实现，子类按需重写
    }
}
