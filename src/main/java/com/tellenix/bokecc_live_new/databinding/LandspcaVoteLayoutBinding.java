/*
 * Wraps the view tree of the landspca_vote_layout resource in an object whose public final fields
 * point at its child views, so callers reach each widget without their own findViewById calls.
 * Either inflate overload builds the tree from the layout and hands its root to bind, or a caller
 * passes an already-inflated root straight to bind. bind resolves every id in a fixed order and
 * only then calls the private constructor, so an instance exists only when every listed view was
 * found. The fields are set once and never change, and the object holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

/**
 * Implements ViewBinding, so getRoot is the single view a host attaches or shows; every other
 * field is a descendant of that root except idPopupWindowOutsideView, which is the root itself.
 */
public final class LandspcaVoteLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.btn_qs_submit; this and each looked-up field below is named from its id, with
   * underscores dropped and the following letter capitalised.
   */
  @NonNull
  public final Button btnQsSubmit;

  /**
   * First of five CheckBoxes, cbMulti0 to cbMulti4, whose trailing digit matches the number at the
   * end of the ids cb_multi_0 to cb_multi_4.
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

  /**
   * Found by id inside the root, so unlike the field below it is a descendant and a different
   * object from getRoot.
   */
  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object and a change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  /**
   * ImageViews come in three indexed sets, ivQsDoubleSelectSign0 and 1, ivQsMultiSelectSign0 to 4
   * and ivQsSingleSelectSign0 to 4, each bound to the id with the same trailing number.
   */
  @NonNull
  public final ImageView ivQsDoubleSelectSign0;

  @NonNull
  public final ImageView ivQsDoubleSelectSign1;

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
  public final ImageView ivQsSingleSelectSign0;

  @NonNull
  public final ImageView ivQsSingleSelectSign1;

  @NonNull
  public final ImageView ivQsSingleSelectSign2;

  @NonNull
  public final ImageView ivQsSingleSelectSign3;

  @NonNull
  public final ImageView ivQsSingleSelectSign4;

  /**
   * LinearLayout from R.id.ll_qs_checkboxs; the field name keeps the id's spelling.
   */
  @NonNull
  public final LinearLayout llQsCheckboxs;

  @NonNull
  public final ImageView qsClose;

  @NonNull
  public final LinearLayout qsSelectLayout;

  @NonNull
  public final LinearLayout qsSummaryLayout;

  /**
   * Only found here; bind sets no adapter and no layout manager, so the caller must supply both
   * before the list can show any rows.
   */
  @NonNull
  public final RecyclerView qsSummaryList;

  /**
   * bind only finds this TextView and leaves its text as the layout defines it.
   */
  @NonNull
  public final TextView qsVotePeopleNumber;

  /**
   * Two RadioButtons, rbDouble0 and rbDouble1; whether they sit inside rgQsDouble is decided by
   * the layout, since this class finds each one by id on its own.
   */
  @NonNull
  public final RadioButton rbDouble0;

  @NonNull
  public final RadioButton rbDouble1;

  /**
   * Five RadioButtons, rbMulti0 to rbMulti4, are separate objects from the CheckBoxes cbMulti0 to
   * cbMulti4 even though their names share the same stem and indices.
   */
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

  /**
   * Both RadioGroups are only found by id; this class attaches no check-change listeners to them.
   */
  @NonNull
  public final RadioGroup rgQsDouble;

  @NonNull
  public final RadioGroup rgQsMulti;

  /**
   * RelativeLayouts come in three indexed sets, rlQsDoubleSelect0 and 1, rlQsMulitSelect0 to 4 and
   * rlQsSingleSelect0 to 4; the Mulit spelling follows the ids rl_qs_mulit_select_0 to 4 and
   * differs from the Multi used by the ImageViews above.
   */
  @NonNull
  public final RelativeLayout rlQsDoubleSelect0;

  @NonNull
  public final RelativeLayout rlQsDoubleSelect1;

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
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView tvUserResult;

  /**
   * Private, so bind is the only way to create an instance; every argument has already been
   * checked against null there.
   */
  private LandspcaVoteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsSubmit,
      @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1, @NonNull CheckBox cbMulti2,
      @NonNull CheckBox cbMulti3, @NonNull CheckBox cbMulti4,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivQsDoubleSelectSign0,
      @NonNull ImageView ivQsDoubleSelectSign1, @NonNull ImageView ivQsMultiSelectSign0,
      @NonNull ImageView ivQsMultiSelectSign1, @NonNull ImageView ivQsMultiSelectSign2,
      @NonNull ImageView ivQsMultiSelectSign3, @NonNull ImageView ivQsMultiSelectSign4,
      @NonNull ImageView ivQsSingleSelectSign0, @NonNull ImageView ivQsSingleSelectSign1,
      @NonNull ImageView ivQsSingleSelectSign2, @NonNull ImageView ivQsSingleSelectSign3,
      @NonNull ImageView ivQsSingleSelectSign4, @NonNull LinearLayout llQsCheckboxs,
      @NonNull ImageView qsClose, @NonNull LinearLayout qsSelectLayout,
      @NonNull LinearLayout qsSummaryLayout, @NonNull RecyclerView qsSummaryList,
      @NonNull TextView qsVotePeopleNumber, @NonNull RadioButton rbDouble0,
      @NonNull RadioButton rbDouble1, @NonNull RadioButton rbMulti0, @NonNull RadioButton rbMulti1,
      @NonNull RadioButton rbMulti2, @NonNull RadioButton rbMulti3, @NonNull RadioButton rbMulti4,
      @NonNull RadioGroup rgQsDouble, @NonNull RadioGroup rgQsMulti,
      @NonNull RelativeLayout rlQsDoubleSelect0, @NonNull RelativeLayout rlQsDoubleSelect1,
      @NonNull RelativeLayout rlQsMulitSelect0, @NonNull RelativeLayout rlQsMulitSelect1,
      @NonNull RelativeLayout rlQsMulitSelect2, @NonNull RelativeLayout rlQsMulitSelect3,
      @NonNull RelativeLayout rlQsMulitSelect4, @NonNull RelativeLayout rlQsSingleSelect0,
      @NonNull RelativeLayout rlQsSingleSelect1, @NonNull RelativeLayout rlQsSingleSelect2,
      @NonNull RelativeLayout rlQsSingleSelect3, @NonNull RelativeLayout rlQsSingleSelect4,
      @NonNull RelativeLayout rlVote, @NonNull TextView tvUserResult) {
    // Plain assignments only: the constructor does no lookup or validation and relies on bind
    // having rejected any missing view first.
    this.rootView = rootView;
    this.btnQsSubmit = btnQsSubmit;
    this.cbMulti0 = cbMulti0;
    this.cbMulti1 = cbMulti1;
    this.cbMulti2 = cbMulti2;
    this.cbMulti3 = cbMulti3;
    this.cbMulti4 = cbMulti4;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivQsDoubleSelectSign0 = ivQsDoubleSelectSign0;
    this.ivQsDoubleSelectSign1 = ivQsDoubleSelectSign1;
    this.ivQsMultiSelectSign0 = ivQsMultiSelectSign0;
    this.ivQsMultiSelectSign1 = ivQsMultiSelectSign1;
    this.ivQsMultiSelectSign2 = ivQsMultiSelectSign2;
    this.ivQsMultiSelectSign3 = ivQsMultiSelectSign3;
    this.ivQsMultiSelectSign4 = ivQsMultiSelectSign4;
    this.ivQsSingleSelectSign0 = ivQsSingleSelectSign0;
    this.ivQsSingleSelectSign1 = ivQsSingleSelectSign1;
    this.ivQsSingleSelectSign2 = ivQsSingleSelectSign2;
    this.ivQsSingleSelectSign3 = ivQsSingleSelectSign3;
    this.ivQsSingleSelectSign4 = ivQsSingleSelectSign4;
    this.llQsCheckboxs = llQsCheckboxs;
    this.qsClose = qsClose;
    this.qsSelectLayout = qsSelectLayout;
    this.qsSummaryLayout = qsSummaryLayout;
    this.qsSummaryList = qsSummaryList;
    this.qsVotePeopleNumber = qsVotePeopleNumber;
    this.rbDouble0 = rbDouble0;
    this.rbDouble1 = rbDouble1;
    this.rbMulti0 = rbMulti0;
    this.rbMulti1 = rbMulti1;
    this.rbMulti2 = rbMulti2;
    this.rbMulti3 = rbMulti3;
    this.rbMulti4 = rbMulti4;
    this.rgQsDouble = rgQsDouble;
    this.rgQsMulti = rgQsMulti;
    this.rlQsDoubleSelect0 = rlQsDoubleSelect0;
    this.rlQsDoubleSelect1 = rlQsDoubleSelect1;
    this.rlQsMulitSelect0 = rlQsMulitSelect0;
    this.rlQsMulitSelect1 = rlQsMulitSelect1;
    this.rlQsMulitSelect2 = rlQsMulitSelect2;
    this.rlQsMulitSelect3 = rlQsMulitSelect3;
    this.rlQsMulitSelect4 = rlQsMulitSelect4;
    this.rlQsSingleSelect0 = rlQsSingleSelect0;
    this.rlQsSingleSelect1 = rlQsSingleSelect1;
    this.rlQsSingleSelect2 = rlQsSingleSelect2;
    this.rlQsSingleSelect3 = rlQsSingleSelect3;
    this.rlQsSingleSelect4 = rlQsSingleSelect4;
    this.rlVote = rlVote;
    this.tvUserResult = tvUserResult;
  }

  /**
   * Returns the RelativeLayout given to bind, typed as RelativeLayout rather than View because the
   * root was cast on its way in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the returned root
   * is detached and the inflater has no parent from which to build its layout params.
   */
  @NonNull
  public static LandspcaVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandspcaVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own top view rather than the parent; passing parent still lets the inflater build layout
    // params suited to it.
    View root = inflater.inflate(R.layout.landspca_vote_layout, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws a NullPointerException before any binding is made.
    if (attachToParent) {
      // Adds the root as the parent's last child, carrying the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root stays added to parent.
    return bind(root);
  }

  /**
   * Works for any root holding these ids, whether it came from inflate or was inflated elsewhere;
   * findViewById searches the whole subtree, so when an id occurs more than once the first match
   * found is used.
   */
  @NonNull
  public static LandspcaVoteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Labelled block: the success path ends in the return at its bottom, so the code after the
    // block runs only after a break, with id holding the lookup that failed.
    missingId: {
      // Example: if the layout lacks cb_multi_2, then btn_qs_submit, cb_multi_0 and cb_multi_1 are
      // found, id is set to R.id.cb_multi_2, findViewById returns null, the break skips every
      // later lookup and the exception names that id.
      id = R.id.btn_qs_submit;
      // findViewById is generic, so each assignment carries an implicit cast; a view with the
      // right id but another class fails with ClassCastException at that assignment instead of
      // being reported as missing.
      Button btnQsSubmit = rootView.findViewById(id);
      if (btnQsSubmit == null) {
        break missingId;
      }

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

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // A cast, not a lookup, and id is left unchanged; once the seven lookups above succeed, a
      // root that is not a RelativeLayout raises ClassCastException here, even if later ids would
      // also be absent.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.iv_qs_double_select_sign_0;
      ImageView ivQsDoubleSelectSign0 = rootView.findViewById(id);
      if (ivQsDoubleSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_double_select_sign_1;
      ImageView ivQsDoubleSelectSign1 = rootView.findViewById(id);
      if (ivQsDoubleSelectSign1 == null) {
        break missingId;
      }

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

      id = R.id.qs_summary_layout;
      LinearLayout qsSummaryLayout = rootView.findViewById(id);
      if (qsSummaryLayout == null) {
        break missingId;
      }

      id = R.id.qs_summary_list;
      RecyclerView qsSummaryList = rootView.findViewById(id);
      if (qsSummaryList == null) {
        break missingId;
      }

      id = R.id.qs_vote_people_number;
      TextView qsVotePeopleNumber = rootView.findViewById(id);
      if (qsVotePeopleNumber == null) {
        break missingId;
      }

      id = R.id.rb_double_0;
      RadioButton rbDouble0 = rootView.findViewById(id);
      if (rbDouble0 == null) {
        break missingId;
      }

      id = R.id.rb_double_1;
      RadioButton rbDouble1 = rootView.findViewById(id);
      if (rbDouble1 == null) {
        break missingId;
      }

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

      id = R.id.rg_qs_double;
      RadioGroup rgQsDouble = rootView.findViewById(id);
      if (rgQsDouble == null) {
        break missingId;
      }

      id = R.id.rg_qs_multi;
      RadioGroup rgQsMulti = rootView.findViewById(id);
      if (rgQsMulti == null) {
        break missingId;
      }

      id = R.id.rl_qs_double_select_0;
      RelativeLayout rlQsDoubleSelect0 = rootView.findViewById(id);
      if (rlQsDoubleSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_double_select_1;
      RelativeLayout rlQsDoubleSelect1 = rootView.findViewById(id);
      if (rlQsDoubleSelect1 == null) {
        break missingId;
      }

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

      // rlVote and tvUserResult are the last two checks; a new required view added to this chain
      // must also be added in the same position to the constructor parameters and to the return
      // below.
      id = R.id.rl_vote;
      RelativeLayout rlVote = rootView.findViewById(id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.tv_user_result;
      TextView tvUserResult = rootView.findViewById(id);
      if (tvUserResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private field,
      // which cannot fail because the identical cast already passed above.
      return new LandspcaVoteLayoutBinding((RelativeLayout) rootView, btnQsSubmit, cbMulti0,
          cbMulti1, cbMulti2, cbMulti3, cbMulti4, idPopupWindowAnimView, idPopupWindowOutsideView,
          ivQsDoubleSelectSign0, ivQsDoubleSelectSign1, ivQsMultiSelectSign0, ivQsMultiSelectSign1,
          ivQsMultiSelectSign2, ivQsMultiSelectSign3, ivQsMultiSelectSign4, ivQsSingleSelectSign0,
          ivQsSingleSelectSign1, ivQsSingleSelectSign2, ivQsSingleSelectSign3, ivQsSingleSelectSign4,
          llQsCheckboxs, qsClose, qsSelectLayout, qsSummaryLayout, qsSummaryList, qsVotePeopleNumber,
          rbDouble0, rbDouble1, rbMulti0, rbMulti1, rbMulti2, rbMulti3, rbMulti4, rgQsDouble,
          rgQsMulti, rlQsDoubleSelect0, rlQsDoubleSelect1, rlQsMulitSelect0, rlQsMulitSelect1,
          rlQsMulitSelect2, rlQsMulitSelect3, rlQsMulitSelect4, rlQsSingleSelect0, rlQsSingleSelect1,
          rlQsSingleSelect2, rlQsSingleSelect3, rlQsSingleSelect4, rlVote, tvUserResult);
    }
    // getResourceName turns the numeric id into its full resource name in the package:id/entry
    // form, so the message shows the id as written in the layout, such as cb_multi_2 in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of either inflate overload never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
