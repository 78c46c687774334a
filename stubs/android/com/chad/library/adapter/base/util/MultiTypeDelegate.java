// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.util, not served by the registry):
// picks a view type per item and a layout per view type for BaseQuickAdapter.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class MultiTypeDelegate<T> {
  private final SparseIntArray layouts = new SparseIntArray();

  protected abstract int getItemType(T t);

  public final int getDefItemViewType(List<T> data, int position) {
    return getItemType(data.get(position));
  }

  public final int getLayoutId(int viewType) {
    return layouts.get(viewType);
  }

  public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
    layouts.put(type, layoutResId);
    return this;
  }
}
