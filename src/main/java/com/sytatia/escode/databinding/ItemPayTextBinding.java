package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binding for item_pay_text, whose only required child is tv_pay_title.
 */
public final class ItemPayTextBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final TextView tvPayTitle;

  private ItemPayTextBinding(@l0_2 LinearLayout rootView, @l0_2 TextView tvPayTitle) {
    this.rootView = rootView;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemPayTextBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemPayTextBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. It must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemPayTextBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tv_pay_title;
      TextView tvPayTitle = (TextView) c_2.a(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPayTextBinding((LinearLayout) rootView, tvPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
