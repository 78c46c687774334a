// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.viewholder, not served by the
// registry in the 2.x form the rest of the app needs): the 3.x holder name, the same holder as 2.x's.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
  public BaseViewHolder(View view) {
    super(view);
  }
}
