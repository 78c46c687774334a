/*
 * Binds the item_answer_board layout: two ImageViews and five TextViews under a LinearLayout root.
 * A caller inflates it, or passes an existing root to bind, and bind looks up the seven children
 * in declaration order, returning a binding only when all exist. An absent child ends bind with a
 * NullPointerException naming that child's resource id, so removing or renaming one of these ids
 * in the layout shows up on the first bind rather than later as a null field.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAnswerBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTab;

  @NonNull
  public final ImageView ivJing;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemAnswerBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeTab,
      @NonNull ImageView ivJing, @NonNull TextView readCount, @NonNull TextView tvDesc,
      @NonNull TextView tvInfo, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    // Each field is final and set once here, so a binding always points at the one view tree it
    // was built from.
    this.rootView = rootView;
    this.closeTab = closeTab;
    this.ivJing = ivJing;
    this.readCount = readCount;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout_ attributes are not applied
    // as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Seven lookups run in order. For example, if close_tab through tv_info are found but
    // tv_number is not, id equals R.id.tv_number at the break, and tv_title is never searched.
    missingId: {
      id = R.id.close_tab;
      ImageView closeTab = ViewBindings.findChildViewById(rootView, id);
      if (closeTab == null) {
        break missingId;
      }

      id = R.id.iv_jing;
      ImageView ivJing = ViewBindings.findChildViewById(rootView, id);
      if (ivJing == null) {
        break missingId;
      }

      id = R.id.read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      return new ItemAnswerBoardBinding((LinearLayout) rootView, closeTab, ivJing, readCount,
          tvDesc, tvInfo, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
