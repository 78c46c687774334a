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
 * Binding for item_news_search_default, which has a single required child, textView4.
 */
public final class ItemNewsSearchDefaultBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final TextView textView4;

  private ItemNewsSearchDefaultBinding(@l0_2 LinearLayout rootView,
      @l0_2 TextView textView4) {
    this.rootView = rootView;
    this.textView4 = textView4;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemNewsSearchDefaultBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemNewsSearchDefaultBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_news_search_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemNewsSearchDefaultBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing view always reports this ID.
      id = R.id.textView4;
      TextView textView4 = (TextView) c_2.a(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNewsSearchDefaultBinding((LinearLayout) rootView, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
