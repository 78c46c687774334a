/*
 * LinearLayoutManager that always reports vertical scrolling as possible, whatever its
 * orientation, whereas the stock manager reports it only for VERTICAL.
 */
package com.tellenix.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayout
    extends LinearLayoutManager {


  public CustomLinearLayout(Context context) {
    super(context);
  }

  public CustomLinearLayout(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }


  @Override
  public boolean canScrollVertically() {
    return true;
  }

}
