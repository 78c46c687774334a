/*
 * Binds the activity_order layout: an agreement TextView, a pay Button, an ImageView and a Toolbar
 * found by id, plus llRoot. inflate builds the tree and passes its root to bind. bind looks up the
 * four child views in order and throws a NullPointerException naming the first missing one. llRoot
 * is taken from the root itself, so it always holds the same view that getRoot returns.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementDesc;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivLineColorful;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Toolbar toolbarOrder;

  /**
   * The rootView and llRoot arguments receive the same object from bind.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementDesc,
      @NonNull Button btnPay, @NonNull ImageView ivLineColorful, @NonNull LinearLayout llRoot,
      @NonNull Toolbar toolbarOrder) {
    this.rootView = rootView;
    this.agreementDesc = agreementDesc;
    this.btnPay = btnPay;
    this.ivLineColorful = ivLineColorful;
    this.llRoot = llRoot;
    this.toolbarOrder = toolbarOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Only four views can be missing here. For example, without iv_line_colorful, the first two
    // checks pass and the error names iv_line_colorful.
    missingId: {
      id = R.id.agreement_desc;
      TextView agreementDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementDesc == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_line_colorful;
      ImageView ivLineColorful = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLineColorful == null) {
        break missingId;
      }

      // No lookup happens for llRoot, so it can never trigger the missing-view error. If the root
      // is not a LinearLayout, this cast throws ClassCastException before toolbar_order is
      // checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.toolbar_order;
      Toolbar toolbarOrder = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrder == null) {
        break missingId;
      }

      // Passes the same root view twice: once as the private root and once as llRoot.
      return new ActivityOrderBinding((LinearLayout) rootView, agreementDesc, btnPay, ivLineColorful,
          llRoot, toolbarOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
