/*
 * Binds the item_stuff_order list item so callers can fill in order and logistics details through
 * fields instead of lookups. The item is a RelativeLayout root holding a checked text view, an
 * image, many text fields, two nested layouts and several plain divider views. inflate builds the
 * tree and passes it to bind. bind resolves the seventeen children in a fixed order, stopping at
 * the first absent one, and only then constructs the instance. The root is cast to RelativeLayout
 * last, after every lookup has succeeded.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStuffOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvRounter;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as plain View, like viewLine, viewLine2 and viewLine3, so only View members such as
   * visibility can be reached without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llRouterDetail;

  /**
   * Found by ID among the root's children, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final TextView tvDatafrom;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiveDetail;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Many parameters share the TextView type, so a reordered argument in the call from bind would
   * still compile and silently bind the wrong view to a field.
   */
  private ItemStuffOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvRounter, @NonNull ImageView ivImage, @NonNull View line1,
      @NonNull LinearLayout llRouterDetail, @NonNull RelativeLayout rlOrder,
      @NonNull TextView tvDatafrom, @NonNull TextView tvLogisticsName,
      @NonNull TextView tvLogisticsNumber, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvReceiveDetail, @NonNull TextView tvStatusDesc, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ctvRounter = ctvRounter;
    this.ivImage = ivImage;
    this.line1 = line1;
    this.llRouterDetail = llRouterDetail;
    this.rlOrder = rlOrder;
    this.tvDatafrom = tvDatafrom;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvReceiveDetail = tvReceiveDetail;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get layout methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStuffOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuffOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it shape the root's layout params; the
    // addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stuff_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStuffOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent. If both iv_image and
      // tv_price are missing, only iv_image is named, because the block is left at its check.
      id = R.id.ctv_rounter;
      // The generic result is cast on assignment, so a view with this ID that is not a
      // CheckedTextView throws ClassCastException rather than the missing-ID error.
      CheckedTextView ctvRounter = ViewBindings.findChildViewById(rootView, id);
      if (ctvRounter == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_router_detail;
      LinearLayout llRouterDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRouterDetail == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.tv_datafrom;
      TextView tvDatafrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDatafrom == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_number;
      TextView tvLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_detail;
      TextView tvReceiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDetail == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. The cast here is the first point
      // where a root of a type other than RelativeLayout fails.
      return new ItemStuffOrderBinding((RelativeLayout) rootView, ctvRounter, ivImage, line1,
          llRouterDetail, rlOrder, tvDatafrom, tvLogisticsName, tvLogisticsNumber,
          tvLogisticsStatus, tvOrderStatus, tvPrice, tvReceiveDetail, tvStatusDesc, tvTitle,
          viewLine, viewLine2, viewLine3);
    }
    // Each step assigns id just before its lookup, so id holds the ID whose lookup returned null.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
