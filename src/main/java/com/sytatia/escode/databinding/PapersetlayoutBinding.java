/*
 * Binds papersetlayout: inflate builds the view tree and hands its LinearLayout root to bind,
 * which resolves nine required children (one ImageButton, two LinearLayouts, five TextViews and
 * one ListView) and stores them in public final fields. bind checks them one at a time and stops
 * at the first miss, so only the first absent id is reported, even when several are missing.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PapersetlayoutBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;
  @NonNull

  public final ImageButton backBtn;

  @NonNull

  public final LinearLayout llRightButton;

  @NonNull

  public final TextView paperTopMaster;

  @NonNull

  public final TextView paperTopSub;

  @NonNull

  public final TextView sort;

  @NonNull

  public final LinearLayout textAndlist;

  @NonNull

  public final TextView tvFlag;

  @NonNull

  public final TextView wacountText;

  @NonNull

  public final ListView walist;

  private PapersetlayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
    @NonNull LinearLayout llRightButton, @NonNull TextView paperTopMaster,
    @NonNull TextView paperTopSub, @NonNull TextView sort, @NonNull LinearLayout textAndlist,
    @NonNull TextView tvFlag, @NonNull TextView wacountText, @NonNull ListView walist) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.llRightButton = llRightButton;
    this.paperTopMaster = paperTopMaster;
    this.paperTopSub = paperTopSub;
    this.sort = sort;
    this.textAndlist = textAndlist;
    this.tvFlag = tvFlag;
    this.wacountText = wacountText;
    this.walist = walist;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PapersetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PapersetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so the returned view is the new root that bind expects;
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.papersetlayout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PapersetlayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups follow field order; for example, if back_btn, ll_right_button and paper_top_master
    // exist but paper_top_sub does not, the break leaves id at R.id.paper_top_sub and the later
    // views are never searched.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ll_right_button;
      LinearLayout llRightButton = ViewBindings.findChildViewById(rootView, id);
      if (llRightButton == null) {
        break missingId;
      }

      id = R.id.paper_top_master;
      TextView paperTopMaster = ViewBindings.findChildViewById(rootView, id);
      if (paperTopMaster == null) {
        break missingId;
      }

      id = R.id.paper_top_sub;
      TextView paperTopSub = ViewBindings.findChildViewById(rootView, id);
      if (paperTopSub == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // textAndlist is itself a LinearLayout under the root, but later lookups still search from
      // rootView, so walist and the others are found whether or not they sit inside it.
      id = R.id.textAndlist;
      LinearLayout textAndlist = ViewBindings.findChildViewById(rootView, id);
      if (textAndlist == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.wacount_text;
      TextView wacountText = ViewBindings.findChildViewById(rootView, id);
      if (wacountText == null) {
        break missingId;
      }

      id = R.id.walist;
      ListView walist = ViewBindings.findChildViewById(rootView, id);
      if (walist == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type; it is reached
      // only after all nine lookups succeed.
      return new PapersetlayoutBinding((LinearLayout) rootView, backBtn, llRightButton,
          paperTopMaster, paperTopSub, sort, textAndlist, tvFlag, wacountText, walist);
    }
    // getResourceName gives the package, type and entry name of the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
