/*
 * Binds item_audition_left: a RelativeLayout root, also exposed as rlLeftItem, plus a title
 * TextView and three children typed only as View. inflate builds the tree and hands the root to
 * bind. bind casts the root first, then looks up the four children in order, throwing a
 * NullPointerException that names the first absent id. Because the three line fields are plain
 * View, any widget type carrying those ids satisfies them.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAuditionLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView and getRoot(), filled by a cast in bind.
   */
  @NonNull
  public final RelativeLayout rlLeftItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vRightLine;

  private ItemAuditionLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLeftItem, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vLineBottom, @NonNull View vRightLine) {
    this.rootView = rootView;
    this.rlLeftItem = rlLeftItem;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
    this.vRightLine = vRightLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audition_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditionLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error. Every break below comes after id is
      // set, so id always names the failed lookup.
      RelativeLayout rlLeftItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as View, so a view of any class with this id passes the check.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      // The last lookup: if v_line_bottom is present but v_right_line is not, the error names
      // v_right_line.
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      return new ItemAuditionLeftBinding((RelativeLayout) rootView, rlLeftItem, tvTitle, vLine,
          vLineBottom, vRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
