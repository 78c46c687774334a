/*
 * Holds the three child views of the sh_product_select_activity layout, under a LinearLayout root:
 * a LinearLayout group, a Button and a QMUIAlphaTextView. Both inflate overloads end in bind. bind
 * resolves those ids in order and builds the holder only when all three are present; otherwise it
 * throws, naming the first absent id.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShProductSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final Button techTestButton;

  @NonNull
  public final QMUIAlphaTextView tvClose;

  private ShProductSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull Button techTestButton,
      @NonNull QMUIAlphaTextView tvClose) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.techTestButton = techTestButton;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShProductSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShProductSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to the layout root that bind
    // expects. With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sh_product_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShProductSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // If tech_test_button is missing, ll_group is found first, then id becomes
    // R.id.tech_test_button. The break skips the tv_close lookup, and that id is the one reported.
    missingId: {
      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tech_test_button;
      Button techTestButton = ViewBindings.findChildViewById(rootView, id);
      if (techTestButton == null) {
        break missingId;
      }

      id = R.id.tv_close;
      QMUIAlphaTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ShProductSelectActivityBinding((LinearLayout) rootView, llGroup, techTestButton,
          tvClose);
    }
    // The failed id is converted to its package:id/entry resource name before being put in the
    // message, so the exception shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
