/*
 * Binds the viewholder_watchwithstudy_children layout, whose root is a RelativeLayout, to a nested
 * layout, a QMUI rounded button and a title text view. inflate creates the tree and calls bind.
 * bind resolves the three children in order and throws, naming the first id it cannot find.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewholderWatchwithstudyChildrenBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root and getRoot() are typed as RelativeLayout,
   * matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final QMUIRoundButton tvContinue;

  @NonNull
  public final TextView tvTitle;

  private ViewholderWatchwithstudyChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull QMUIRoundButton tvContinue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderWatchwithstudyChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderWatchwithstudyChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the flag alone decides attachment; a true flag with
    // a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.viewholder_watchwithstudy_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderWatchwithstudyChildrenBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // Although the field is named like a text view, it is looked up and cast as a
      // QMUIRoundButton; a view of another class with this id throws ClassCastException.
      QMUIRoundButton tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three children were found; the root must be a RelativeLayout for
      // this cast.
      return new ViewholderWatchwithstudyChildrenBinding((RelativeLayout) rootView, rlLayout,
          tvContinue, tvTitle);
    }
    // For example, a tree with rl_layout and tv_continue but no tv_title reports the name of
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
