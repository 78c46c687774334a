package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the single text view of basic_toast. The root is a FrameLayout.
 */
public final class BasicToastBinding implements b_2 {
  @l0_2
  private final FrameLayout rootView;

  @l0_2
  public final TextView toastText;

  private BasicToastBinding(@l0_2 FrameLayout rootView, @l0_2 TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @l0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static BasicToastBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static BasicToastBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.basic_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static BasicToastBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.toast_text;
      TextView toastText = (TextView) c_2.a(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // toastText is guaranteed non-null here. The root cast fails if the top element is not a
      // FrameLayout.
      return new BasicToastBinding((FrameLayout) rootView, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
