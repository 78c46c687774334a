// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base.entity, not served by the registry):
// an item that names its own view type, for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
  int getItemType();
}
