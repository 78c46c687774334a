// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base, not served by the registry):
// the row holder that BaseQuickAdapter binds, with the view lookups and setters its callers use.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
  private final SparseArray<View> views = new SparseArray<>();
  /** Set by the adapter on each bind; child clicks are reported to it. */
  BaseQuickAdapter<?, ?> adapter;

  public BaseViewHolder(View view) {
    super(view);
  }

  /** The view with this id in the row (cached), or null. */
  @SuppressWarnings("unchecked")
  public <T extends View> T getView(@IdRes int viewId) {
    View view = views.get(viewId);
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId, view);
    }
    return (T) view;
  }

  public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
    TextView view = getView(viewId);
    view.setText(value);
    return this;
  }

  public BaseViewHolder setTextColor(@IdRes int viewId, int textColor) {
    TextView view = getView(viewId);
    view.setTextColor(textColor);
    return this;
  }

  public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
    getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    return this;
  }

  public BaseViewHolder setImageResource(@IdRes int viewId, int imageResId) {
    ImageView view = getView(viewId);
    view.setImageResource(imageResId);
    return this;
  }

  /** Clicks on these child views go to the adapter's OnItemChildClickListener with the row's data position. */
  public BaseViewHolder addOnClickListener(@IdRes int... viewIds) {
    for (int viewId : viewIds) {
      View view = getView(viewId);
      if (view == null) {
        continue;
      }
      view.setClickable(true);
      view.setOnClickListener(v -> {
        if (adapter != null) {
          adapter.dispatchChildClick(this, v);
        }
      });
    }
    return this;
  }
}
