package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;

/**
 * <p>
 * ListView、ExpandableListView 的 ViewHolder：创建时扩充 getLayoutId 的布局，数据设置后由 refreshView 显示
 * </p>
 */
public abstract class BaseViewHolder2 {
    protected final Context context;
    private final View itemView;

    public BaseViewHolder2(Context context) {
        this.context = context;
        itemView = View.inflate(context, getLayoutId(), null);
        itemView.setTag(this);
    }

    public View getItemView() {
        return itemView;
    }

    public abstract int getLayoutId();

    public abstract void refreshView();
}
