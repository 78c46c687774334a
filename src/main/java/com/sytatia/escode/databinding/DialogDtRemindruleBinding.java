/*
 * Binds the reminder-rule dialog layout, a RelativeLayout root with four text views. inflate
 * builds the tree and gives it to bind. bind returns the binding only when all four views exist
 * and otherwise throws with the name of the first missing ID.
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

public final class DialogDtRemindruleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain TextView; bind casts the found view to TextView, so any TextView subclass in
   * the layout fits this field.
   */
  @NonNull
  public final TextView checktvRemindAlways;

  @NonNull
  public final TextView tvRemindruleBottom;

  @NonNull
  public final TextView tvRemindruleTop;

  @NonNull
  public final TextView tvTestRule;

  private DialogDtRemindruleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checktvRemindAlways, @NonNull TextView tvRemindruleBottom,
      @NonNull TextView tvRemindruleTop, @NonNull TextView tvTestRule) {
    this.rootView = rootView;
    this.checktvRemindAlways = checktvRemindAlways;
    this.tvRemindruleBottom = tvRemindruleBottom;
    this.tvRemindruleTop = tvRemindruleTop;
    this.tvTestRule = tvTestRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDtRemindruleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDtRemindruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and adding it to the
    // parent happens explicitly below. Passing true for attachToParent with a null parent ends in
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_dt_remindrule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDtRemindruleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.checktv_remind_always;
      TextView checktvRemindAlways = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checktvRemindAlways == null) {
        break missingId;
      }

      id = R.id.tv_remindrule_bottom;
      TextView tvRemindruleBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindruleBottom == null) {
        break missingId;
      }

      id = R.id.tv_remindrule_top;
      TextView tvRemindruleTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindruleTop == null) {
        break missingId;
      }

      id = R.id.tv_test_rule;
      TextView tvTestRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestRule == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new DialogDtRemindruleBinding((RelativeLayout) rootView, checktvRemindAlways,
          tvRemindruleBottom, tvRemindruleTop, tvTestRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
