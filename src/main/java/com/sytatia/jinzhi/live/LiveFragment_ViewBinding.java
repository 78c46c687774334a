/*
 * Binding helper for the live fragment. The constructor looks up the six views of the fragment's
 * layout and stores them in its fields, and unbind later sets them all back to null.
 * ButterKnife.bind creates it in onCreateView, and the returned Unbinder clears it in
 * onDestroyView.
 */
package com.sytatia.jinzhi.live;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.jinzhi.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View view) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the layout or the view is of
    // another type.
    target.tvProductName = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvTile = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTile'", TextView.class);
    target.tvLookHistory = Utils.findRequiredViewAsType(view, R.id.tv_look_history, "field 'tvLookHistory'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(view, R.id.state_layout, "field 'mStateLayout'", StateFrameLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipe_refresh, "field 'swipeRefresh'", ESSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the destroyed view tree from the fragment, which can outlive its
    // view.
    target.tvProductName = null;
    target.tvTile = null;
    target.tvLookHistory = null;
    target.recyclerView = null;
    target.mStateLayout = null;
    target.swipeRefresh = null;
  }
}
