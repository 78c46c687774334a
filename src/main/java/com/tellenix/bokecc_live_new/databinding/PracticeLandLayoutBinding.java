/*
 * Binds the views of the practice_land_layout resource to typed final fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads turn the layout into a view tree
 * and pass its root to bind. Bind looks up each required child by ID in a fixed order and passes
 * them all to the private constructor. Since bind is the only way to reach the constructor, every
 * field of a returned object is non-null and never changes afterwards. A lookup that finds nothing
 * stops binding at once and throws with the resource name of that ID, so a partly filled binding
 * is never returned.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

/**
 * Each instance only holds references into one inflated tree. Its fields stay valid for as long as
 * that tree is used, and a new tree needs a new bind call.
 */
public final class PracticeLandLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Bind passes the same object in again as
   * idPopupWindowOutsideView, so two names lead to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQsSubmit;

  /**
   * Most widgets come in six-slot sets numbered 0 to 5: cbMulti, rbMulti, the two sign ImageView
   * sets and the two RelativeLayout select sets. Each slot is its own field, so code that walks a
   * set must name all six. A seventh slot would need a new field, a constructor parameter and a
   * lookup in bind.
   */
  @NonNull
  public final CheckBox cbMulti0;

  @NonNull
  public final CheckBox cbMulti1;

  @NonNull
  public final CheckBox cbMulti2;

  @NonNull
  public final CheckBox cbMulti3;

  @NonNull
  public final CheckBox cbMulti4;

  @NonNull
  public final CheckBox cbMulti5;

  @NonNull
  public final TextView chooseTypeDesc;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not found by ID. Bind stores the root view itself here, so this is the same object that
   * getRoot returns, and anything set on it, such as a click listener, is set on the root.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView ivQsMultiSelectSign0;

  @NonNull
  public final ImageView ivQsMultiSelectSign1;

  @NonNull
  public final ImageView ivQsMultiSelectSign2;

  @NonNull
  public final ImageView ivQsMultiSelectSign3;

  @NonNull
  public final ImageView ivQsMultiSelectSign4;

  @NonNull
  public final ImageView ivQsMultiSelectSign5;

  @NonNull
  public final ImageView ivQsSingleSelectSign0;

  @NonNull
  public final ImageView ivQsSingleSelectSign1;

  @NonNull
  public final ImageView ivQsSingleSelectSign2;

  @NonNull
  public final ImageView ivQsSingleSelectSign3;

  @NonNull
  public final ImageView ivQsSingleSelectSign4;

  @NonNull
  public final ImageView ivQsSingleSelectSign5;

  @NonNull
  public final LinearLayout llQsCheckboxs;

  @NonNull
  public final ImageView qsClose;

  @NonNull
  public final LinearLayout qsSelectLayout;

  @NonNull
  public final RadioButton rbMulti0;

  @NonNull
  public final RadioButton rbMulti1;

  @NonNull
  public final RadioButton rbMulti2;

  @NonNull
  public final RadioButton rbMulti3;

  @NonNull
  public final RadioButton rbMulti4;

  @NonNull
  public final RadioButton rbMulti5;

  @NonNull
  public final RadioGroup rgQsMulti;

  @NonNull
  public final RelativeLayout rlQsMulitSelect0;

  @NonNull
  public final RelativeLayout rlQsMulitSelect1;

  @NonNull
  public final RelativeLayout rlQsMulitSelect2;

  @NonNull
  public final RelativeLayout rlQsMulitSelect3;

  @NonNull
  public final RelativeLayout rlQsMulitSelect4;

  @NonNull
  public final RelativeLayout rlQsMulitSelect5;

  @NonNull
  public final RelativeLayout rlQsSingleSelect0;

  @NonNull
  public final RelativeLayout rlQsSingleSelect1;

  @NonNull
  public final RelativeLayout rlQsSingleSelect2;

  @NonNull
  public final RelativeLayout rlQsSingleSelect3;

  @NonNull
  public final RelativeLayout rlQsSingleSelect4;

  @NonNull
  public final RelativeLayout rlQsSingleSelect5;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView timer;

  /**
   * Private, so bind is its only caller. It receives views that bind has already checked for null
   * and stores them as given. Argument order in bind must match this parameter list exactly,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private PracticeLandLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsSubmit,
      @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1, @NonNull CheckBox cbMulti2,
      @NonNull CheckBox cbMulti3, @NonNull CheckBox cbMulti4, @NonNull CheckBox cbMulti5,
      @NonNull TextView chooseTypeDesc, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivQsMultiSelectSign0,
      @NonNull ImageView ivQsMultiSelectSign1, @NonNull ImageView ivQsMultiSelectSign2,
      @NonNull ImageView ivQsMultiSelectSign3, @NonNull ImageView ivQsMultiSelectSign4,
      @NonNull ImageView ivQsMultiSelectSign5, @NonNull ImageView ivQsSingleSelectSign0,
      @NonNull ImageView ivQsSingleSelectSign1, @NonNull ImageView ivQsSingleSelectSign2,
      @NonNull ImageView ivQsSingleSelectSign3, @NonNull ImageView ivQsSingleSelectSign4,
      @NonNull ImageView ivQsSingleSelectSign5, @NonNull LinearLayout llQsCheckboxs,
      @NonNull ImageView qsClose, @NonNull LinearLayout qsSelectLayout, @NonNull RadioButton rbMulti0,
      @NonNull RadioButton rbMulti1, @NonNull RadioButton rbMulti2, @NonNull RadioButton rbMulti3,
      @NonNull RadioButton rbMulti4, @NonNull RadioButton rbMulti5, @NonNull RadioGroup rgQsMulti,
      @NonNull RelativeLayout rlQsMulitSelect0, @NonNull RelativeLayout rlQsMulitSelect1,
      @NonNull RelativeLayout rlQsMulitSelect2, @NonNull RelativeLayout rlQsMulitSelect3,
      @NonNull RelativeLayout rlQsMulitSelect4, @NonNull RelativeLayout rlQsMulitSelect5,
      @NonNull RelativeLayout rlQsSingleSelect0, @NonNull RelativeLayout rlQsSingleSelect1,
      @NonNull RelativeLayout rlQsSingleSelect2, @NonNull RelativeLayout rlQsSingleSelect3,
      @NonNull RelativeLayout rlQsSingleSelect4, @NonNull RelativeLayout rlQsSingleSelect5,
      @NonNull RelativeLayout rlVote, @NonNull TextView timer) {
    this.rootView = rootView;
    this.btnQsSubmit = btnQsSubmit;
    this.cbMulti0 = cbMulti0;
    this.cbMulti1 = cbMulti1;
    this.cbMulti2 = cbMulti2;
    this.cbMulti3 = cbMulti3;
    this.cbMulti4 = cbMulti4;
    this.cbMulti5 = cbMulti5;
    this.chooseTypeDesc = chooseTypeDesc;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivQsMultiSelectSign0 = ivQsMultiSelectSign0;
    this.ivQsMultiSelectSign1 = ivQsMultiSelectSign1;
    this.ivQsMultiSelectSign2 = ivQsMultiSelectSign2;
    this.ivQsMultiSelectSign3 = ivQsMultiSelectSign3;
    this.ivQsMultiSelectSign4 = ivQsMultiSelectSign4;
    this.ivQsMultiSelectSign5 = ivQsMultiSelectSign5;
    this.ivQsSingleSelectSign0 = ivQsSingleSelectSign0;
    this.ivQsSingleSelectSign1 = ivQsSingleSelectSign1;
    this.ivQsSingleSelectSign2 = ivQsSingleSelectSign2;
    this.ivQsSingleSelectSign3 = ivQsSingleSelectSign3;
    this.ivQsSingleSelectSign4 = ivQsSingleSelectSign4;
    this.ivQsSingleSelectSign5 = ivQsSingleSelectSign5;
    this.llQsCheckboxs = llQsCheckboxs;
    this.qsClose = qsClose;
    this.qsSelectLayout = qsSelectLayout;
    this.rbMulti0 = rbMulti0;
    this.rbMulti1 = rbMulti1;
    this.rbMulti2 = rbMulti2;
    this.rbMulti3 = rbMulti3;
    this.rbMulti4 = rbMulti4;
    this.rbMulti5 = rbMulti5;
    this.rgQsMulti = rgQsMulti;
    this.rlQsMulitSelect0 = rlQsMulitSelect0;
    this.rlQsMulitSelect1 = rlQsMulitSelect1;
    this.rlQsMulitSelect2 = rlQsMulitSelect2;
    this.rlQsMulitSelect3 = rlQsMulitSelect3;
    this.rlQsMulitSelect4 = rlQsMulitSelect4;
    this.rlQsMulitSelect5 = rlQsMulitSelect5;
    this.rlQsSingleSelect0 = rlQsSingleSelect0;
    this.rlQsSingleSelect1 = rlQsSingleSelect1;
    this.rlQsSingleSelect2 = rlQsSingleSelect2;
    this.rlQsSingleSelect3 = rlQsSingleSelect3;
    this.rlQsSingleSelect4 = rlQsSingleSelect4;
    this.rlQsSingleSelect5 = rlQsSingleSelect5;
    this.rlVote = rlVote;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater therefore has no parent from which
   * to build LayoutParams for the root's layout attributes, and the caller must add getRoot
   * somewhere itself.
   */
  @NonNull
  public static PracticeLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return parent instead of the layout's own root, and bind would then search the wrong
    // view. Parent is still used here to build the root's LayoutParams, and attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.practice_land_layout, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws NullPointerException before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing every required ID, not only on one
   * made by inflate. It performs 45 findViewById searches, one per looked-up field, and the root
   * field takes none.
   */
  @NonNull
  public static PracticeLandLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. For that reason each step assigns id before calling findViewById.
    int id;
    // Labeled block used as a single exit. A null lookup breaks out to the throw after the block
    // and skips the constructor, while success returns from inside the block.
    missingId: {
      id = R.id.btn_qs_submit;
      // findViewById checks rootView itself and then its descendants. If an ID appears more than
      // once in the tree, the first match found is the one bound.
      Button btnQsSubmit = rootView.findViewById(id);
      if (btnQsSubmit == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if the tree lacks
      // cb_multi_2, then btn_qs_submit, cb_multi_0 and cb_multi_1 are found, id is set to
      // cb_multi_2, and that lookup returns null. The exception names cb_multi_2 even if later IDs
      // are also absent.
      id = R.id.cb_multi_0;
      CheckBox cbMulti0 = rootView.findViewById(id);
      if (cbMulti0 == null) {
        break missingId;
      }

      id = R.id.cb_multi_1;
      CheckBox cbMulti1 = rootView.findViewById(id);
      if (cbMulti1 == null) {
        break missingId;
      }

      id = R.id.cb_multi_2;
      CheckBox cbMulti2 = rootView.findViewById(id);
      if (cbMulti2 == null) {
        break missingId;
      }

      id = R.id.cb_multi_3;
      CheckBox cbMulti3 = rootView.findViewById(id);
      if (cbMulti3 == null) {
        break missingId;
      }

      id = R.id.cb_multi_4;
      CheckBox cbMulti4 = rootView.findViewById(id);
      if (cbMulti4 == null) {
        break missingId;
      }

      id = R.id.cb_multi_5;
      CheckBox cbMulti5 = rootView.findViewById(id);
      if (cbMulti5 == null) {
        break missingId;
      }

      // Bound as a plain TextView, so any TextView subclass with this ID satisfies the lookup. A
      // view of an unrelated type with the same ID would fail the implicit cast with
      // ClassCastException rather than NullPointerException.
      id = R.id.choose_type_desc;
      TextView chooseTypeDesc = rootView.findViewById(id);
      if (chooseTypeDesc == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root stands in for this field, with no lookup and no null check. The cast throws
      // ClassCastException if rootView is not a RelativeLayout. No break can happen here, so id
      // keeps the value id_popup_window_anim_view.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.iv_qs_multi_select_sign_0;
      ImageView ivQsMultiSelectSign0 = rootView.findViewById(id);
      if (ivQsMultiSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_1;
      ImageView ivQsMultiSelectSign1 = rootView.findViewById(id);
      if (ivQsMultiSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_2;
      ImageView ivQsMultiSelectSign2 = rootView.findViewById(id);
      if (ivQsMultiSelectSign2 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_3;
      ImageView ivQsMultiSelectSign3 = rootView.findViewById(id);
      if (ivQsMultiSelectSign3 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_4;
      ImageView ivQsMultiSelectSign4 = rootView.findViewById(id);
      if (ivQsMultiSelectSign4 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_5;
      ImageView ivQsMultiSelectSign5 = rootView.findViewById(id);
      if (ivQsMultiSelectSign5 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_0;
      ImageView ivQsSingleSelectSign0 = rootView.findViewById(id);
      if (ivQsSingleSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_1;
      ImageView ivQsSingleSelectSign1 = rootView.findViewById(id);
      if (ivQsSingleSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_2;
      ImageView ivQsSingleSelectSign2 = rootView.findViewById(id);
      if (ivQsSingleSelectSign2 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_3;
      ImageView ivQsSingleSelectSign3 = rootView.findViewById(id);
      if (ivQsSingleSelectSign3 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_4;
      ImageView ivQsSingleSelectSign4 = rootView.findViewById(id);
      if (ivQsSingleSelectSign4 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_5;
      ImageView ivQsSingleSelectSign5 = rootView.findViewById(id);
      if (ivQsSingleSelectSign5 == null) {
        break missingId;
      }

      // The two LinearLayout containers are bound only as containers. Their children are bound by
      // their own IDs, so moving a child to another container does not affect binding.
      id = R.id.ll_qs_checkboxs;
      LinearLayout llQsCheckboxs = rootView.findViewById(id);
      if (llQsCheckboxs == null) {
        break missingId;
      }

      id = R.id.qs_close;
      ImageView qsClose = rootView.findViewById(id);
      if (qsClose == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = rootView.findViewById(id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      // Each radio button is checked only against its own ID. Nothing here checks how these
      // buttons relate to rgQsMulti in the tree.
      id = R.id.rb_multi_0;
      RadioButton rbMulti0 = rootView.findViewById(id);
      if (rbMulti0 == null) {
        break missingId;
      }

      id = R.id.rb_multi_1;
      RadioButton rbMulti1 = rootView.findViewById(id);
      if (rbMulti1 == null) {
        break missingId;
      }

      id = R.id.rb_multi_2;
      RadioButton rbMulti2 = rootView.findViewById(id);
      if (rbMulti2 == null) {
        break missingId;
      }

      id = R.id.rb_multi_3;
      RadioButton rbMulti3 = rootView.findViewById(id);
      if (rbMulti3 == null) {
        break missingId;
      }

      id = R.id.rb_multi_4;
      RadioButton rbMulti4 = rootView.findViewById(id);
      if (rbMulti4 == null) {
        break missingId;
      }

      id = R.id.rb_multi_5;
      RadioButton rbMulti5 = rootView.findViewById(id);
      if (rbMulti5 == null) {
        break missingId;
      }

      id = R.id.rg_qs_multi;
      RadioGroup rgQsMulti = rootView.findViewById(id);
      if (rgQsMulti == null) {
        break missingId;
      }

      // The ID names here spell mulit, and bind looks them up exactly as written. Renaming them in
      // the layout without changing these lines makes bind throw at run time, not at compile time.
      id = R.id.rl_qs_mulit_select_0;
      RelativeLayout rlQsMulitSelect0 = rootView.findViewById(id);
      if (rlQsMulitSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_1;
      RelativeLayout rlQsMulitSelect1 = rootView.findViewById(id);
      if (rlQsMulitSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_2;
      RelativeLayout rlQsMulitSelect2 = rootView.findViewById(id);
      if (rlQsMulitSelect2 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_3;
      RelativeLayout rlQsMulitSelect3 = rootView.findViewById(id);
      if (rlQsMulitSelect3 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_4;
      RelativeLayout rlQsMulitSelect4 = rootView.findViewById(id);
      if (rlQsMulitSelect4 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_5;
      RelativeLayout rlQsMulitSelect5 = rootView.findViewById(id);
      if (rlQsMulitSelect5 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_0;
      RelativeLayout rlQsSingleSelect0 = rootView.findViewById(id);
      if (rlQsSingleSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_1;
      RelativeLayout rlQsSingleSelect1 = rootView.findViewById(id);
      if (rlQsSingleSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_2;
      RelativeLayout rlQsSingleSelect2 = rootView.findViewById(id);
      if (rlQsSingleSelect2 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_3;
      RelativeLayout rlQsSingleSelect3 = rootView.findViewById(id);
      if (rlQsSingleSelect3 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_4;
      RelativeLayout rlQsSingleSelect4 = rootView.findViewById(id);
      if (rlQsSingleSelect4 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_5;
      RelativeLayout rlQsSingleSelect5 = rootView.findViewById(id);
      if (rlQsSingleSelect5 == null) {
        break missingId;
      }

      // Like every other lookup, this only checks that a view with the ID exists. Visibility and
      // content are left to the caller.
      id = R.id.rl_vote;
      RelativeLayout rlVote = rootView.findViewById(id);
      if (rlVote == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all 45 searches found a view.
      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // Casts the root again for the rootView parameter. It is the same object already passed as
      // idPopupWindowOutsideView, so getRoot and that field refer to one view.
      return new PracticeLandLayoutBinding((RelativeLayout) rootView, btnQsSubmit, cbMulti0,
          cbMulti1, cbMulti2, cbMulti3, cbMulti4, cbMulti5, chooseTypeDesc, idPopupWindowAnimView,
          idPopupWindowOutsideView, ivQsMultiSelectSign0, ivQsMultiSelectSign1, ivQsMultiSelectSign2,
          ivQsMultiSelectSign3, ivQsMultiSelectSign4, ivQsMultiSelectSign5, ivQsSingleSelectSign0,
          ivQsSingleSelectSign1, ivQsSingleSelectSign2, ivQsSingleSelectSign3, ivQsSingleSelectSign4,
          ivQsSingleSelectSign5, llQsCheckboxs, qsClose, qsSelectLayout, rbMulti0, rbMulti1,
          rbMulti2, rbMulti3, rbMulti4, rbMulti5, rgQsMulti, rlQsMulitSelect0, rlQsMulitSelect1,
          rlQsMulitSelect2, rlQsMulitSelect3, rlQsMulitSelect4, rlQsMulitSelect5, rlQsSingleSelect0,
          rlQsSingleSelect1, rlQsSingleSelect2, rlQsSingleSelect3, rlQsSingleSelect4,
          rlQsSingleSelect5, rlVote, timer);
    }
    // Reached only through a break. getResourceName turns the stored integer ID into its
    // package:type/entry name, so the message names the absent view. If these resources do not
    // know the ID, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with empty fields. A layout
    // that drops or renames one of these IDs compiles but fails here the first time bind runs on
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
