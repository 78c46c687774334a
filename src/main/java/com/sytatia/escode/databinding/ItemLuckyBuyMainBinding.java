/*
 * Holds typed references to the progress bar and two text views of the item_lucky_buy_main layout,
 * whose root is a LinearLayout. inflate builds the tree and calls bind, and bind looks up each
 * child by id in a fixed order. Missing children make bind throw instead of returning a partial
 * holder, so all three fields are always non-null on a returned instance.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLuckyBuyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar luckyProgress;

  @NonNull
  public final TextView tvJoinsCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind after all three lookups succeed.
   */
  private ItemLuckyBuyMainBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar luckyProgress, @NonNull TextView tvJoinsCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.luckyProgress = luckyProgress;
    this.tvJoinsCount = tvJoinsCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyBuyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyBuyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the root is added to parent below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_lucky_buy_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyBuyMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks lucky_progress, tv_joins_count, tv_title in turn. If tv_joins_count is missing, the
    // block exits with id equal to that id, and tv_title is never looked up.
    missingId: {
      id = R.id.lucky_progress;
      ProgressBar luckyProgress = ViewBindings.findChildViewById(rootView, id);
      if (luckyProgress == null) {
        break missingId;
      }

      id = R.id.tv_joins_count;
      TextView tvJoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemLuckyBuyMainBinding((LinearLayout) rootView, luckyProgress, tvJoinsCount,
          tvTitle);
    }
    // Translates the stored id into its full resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
