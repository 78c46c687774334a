/*
 * Binds item_routemessage: a LinearLayout root with two LinearLayouts, two TextViews and four
 * children typed only as View. inflate creates the tree, optionally attaches it, and passes it to
 * bind. bind looks up eight ids in order and either builds the binding or throws with the first id
 * it could not find. Its ll_left and tb_left_* ids match those in ItemPptChildrenBinding, but here
 * the three tb_left_* fields are plain Views.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoutemessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Typed as View, so any view class under this id satisfies the lookup, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View tbLeftBottom;

  @NonNull
  public final View tbLeftCenter;

  @NonNull
  public final View tbLeftTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Also a plain View; bind still requires it to be present.
   */
  @NonNull
  public final View viewLine3;

  private ItemRoutemessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLeft, @NonNull View tbLeftBottom, @NonNull View tbLeftCenter,
      @NonNull View tbLeftTop, @NonNull TextView tvDesc, @NonNull TextView tvTimestamp,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llLeft = llLeft;
    this.tbLeftBottom = tbLeftBottom;
    this.tbLeftCenter = tbLeftCenter;
    this.tbLeftTop = tbLeftTop;
    this.tvDesc = tvDesc;
    this.tvTimestamp = tvTimestamp;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutemessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoutemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_routemessage, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutemessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_content;
      // This is looked up first; when several ids are missing, the error names ll_content because
      // the block stops at the first failure.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tb_left_bottom;
      // Assigning to View means no narrower type is expected, so a change to this view's class in
      // the layout still passes the lookup.
      View tbLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      View tbLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftCenter == null) {
        break missingId;
      }

      id = R.id.tb_left_top;
      View tbLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // All eight children were found; the root must still be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemRoutemessageBinding((LinearLayout) rootView, llContent, llLeft, tbLeftBottom,
          tbLeftCenter, tbLeftTop, tvDesc, tvTimestamp, viewLine3);
    }
    // Example: if ll_content through tv_desc are present and tv_timestamp is absent, id holds
    // R.id.tv_timestamp and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
