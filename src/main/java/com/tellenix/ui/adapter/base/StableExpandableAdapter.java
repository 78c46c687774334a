/*
 * Expandable-list adapter base that declares its ids stable and every child selectable, leaving
 * data and views to subclasses.
 */
package com.tellenix.ui.adapter.base;

import android.widget.BaseExpandableListAdapter;

public abstract class StableExpandableAdapter extends BaseExpandableListAdapter {

  @Override public boolean hasStableIds() {
    return true;
  }

  @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }
}
