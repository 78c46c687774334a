/*
 * Binds and releases the three view fields of a SearchProductDialog. The constructor looks up each
 * view by id and fails when one is missing or of the wrong type. unbind nulls the fields and drops
 * the target reference.
 */
package com.tellenix.ixbebex.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class SearchProductDialog_ViewBinding implements Unbinder {
  private SearchProductDialog target;

  @UiThread
  public SearchProductDialog_ViewBinding(SearchProductDialog target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductDialog target = this.target;
    // Because target is cleared first, a second unbind fails here rather than silently clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mSearchView = null;
    target.mRecyclerView = null;
  }
}
