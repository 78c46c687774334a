/*
 * Binds the item_freetopic_children layout, a LinearLayout root with seven required children, to
 * public fields. inflate builds the layout and hands its root to bind. bind looks up each child by
 * id and stops at the first one that is absent, throwing an exception that names it. Because of
 * that check, the constructor only ever receives non-null views.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFreetopicChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView tbLeftBottom;

  @NonNull
  public final ImageView tbLeftCenter;

  @NonNull
  public final ImageView tbLeftTop;

  @NonNull
  public final ImageView tbRight;

  @NonNull
  public final TextView tvCentre;

  /**
   * Private, so within this class only bind creates instances, and only after all seven lookups
   * have succeeded.
   */
  private ItemFreetopicChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull ProgressBar progressBar,
      @NonNull ImageView tbLeftBottom, @NonNull ImageView tbLeftCenter,
      @NonNull ImageView tbLeftTop, @NonNull ImageView tbRight, @NonNull TextView tvCentre) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.progressBar = progressBar;
    this.tbLeftBottom = tbLeftBottom;
    this.tbLeftCenter = tbLeftCenter;
    this.tbLeftTop = tbLeftTop;
    this.tbRight = tbRight;
    this.tvCentre = tvCentre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreetopicChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreetopicChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. The parent still
    // supplies layout params during inflation, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_freetopic_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreetopicChildrenBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The seven lookups run in this order and end at the first miss. For example, if both
      // progressBar and tv_centre are absent, only progressBar is reported.
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tb_left_bottom;
      ImageView tbLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      ImageView tbLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftCenter == null) {
        break missingId;
      }

      id = R.id.tb_left_top;
      ImageView tbLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftTop == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageView tbRight = ViewBindings.findChildViewById(rootView, id);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new ItemFreetopicChildrenBinding((LinearLayout) rootView, llLeft, progressBar,
          tbLeftBottom, tbLeftCenter, tbLeftTop, tbRight, tvCentre);
    }
    // id still holds the value set just before the failed lookup. getResourceName maps it to a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
