/*
 * Binds the views of the practice_layout resource, whose root is a RelativeLayout, to typed final
 * fields so callers can reach each control without their own lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds each required child by resource id in a
 * fixed order and only constructs the object when every lookup succeeds. If any lookup fails, it
 * throws a NullPointerException naming the id that was missing. The root view is stored twice, as
 * rootView and as idPopupWindowOutsideView.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PracticeLayoutBinding implements ViewBinding {
  /**
   * The top-level view handed to bind, returned by getRoot. It is the same object as
   * idPopupWindowOutsideView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQsMinimize;

  @NonNull
  public final Button btnQsSubmit;

  /**
   * The CheckBoxes use indices 0 to 5, and bind needs all six ids. A layout that drops any one of
   * them makes bind throw, even if that box is never shown.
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

  /**
   * Unlike idPopupWindowOutsideView, this container is a real child of the root and is found by
   * its id.
   */
  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not looked up by id. bind casts the root itself into this field, so any state set here, such
   * as listeners or visibility, applies to the whole layout root.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  /**
   * Only two double-select sign views exist, at indices 0 and 1. This matches the two rbDouble
   * buttons and the two rlQsDoubleSelect containers.
   */
  @NonNull
  public final ImageView ivQsDoubleSelectSign0;

  @NonNull
  public final ImageView ivQsDoubleSelectSign1;

  /**
   * Six multi-select sign views, at indices 0 to 5, matching the six cbMulti, rbMulti and
   * rlQsMulitSelect entries.
   */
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

  /**
   * Six single-select sign views, at indices 0 to 5, each required by bind.
   */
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
  public final TextView networkError;

  /**
   * Declared as plain View, so the layout may use any view class for qs_line without breaking the
   * lookup or the cast.
   */
  @NonNull
  public final View qsLine;

  @NonNull
  public final LinearLayout qsSelectLayout;

  @NonNull
  public final RadioButton rbDouble0;

  @NonNull
  public final RadioButton rbDouble1;

  /**
   * These RadioButtons share indices 0 to 5 with the cbMulti CheckBoxes but have their own ids.
   * Both sets must exist in the layout.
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

  @NonNull
  public final RadioButton rbMulti5;

  /**
   * Two RadioGroups, one for the two-option buttons and one for the six rbMulti buttons. Each is
   * found by its own id.
   */
  @NonNull
  public final RadioGroup rgQsDouble;

  @NonNull
  public final RadioGroup rgQsMulti;

  @NonNull
  public final RelativeLayout rlQsDoubleSelect0;

  @NonNull
  public final RelativeLayout rlQsDoubleSelect1;

  /**
   * The field names follow the layout ids rl_qs_mulit_select_N as spelled there. Renaming the ids
   * in the layout requires the R.id references in bind to change too.
   */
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

  @NonNull
  public final TextView title;

  /**
   * Stores each argument as given, with no checks. Many parameters share a type, such as the six
   * CheckBoxes or the many RelativeLayouts, so arguments passed in the wrong order still compile
   * but bind views to the wrong fields. The call in bind must list them in exactly this order.
   */
  private PracticeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsMinimize,
      @NonNull Button btnQsSubmit, @NonNull CheckBox cbMulti0, @NonNull CheckBox cbMulti1,
      @NonNull CheckBox cbMulti2, @NonNull CheckBox cbMulti3, @NonNull CheckBox cbMulti4,
      @NonNull CheckBox cbMulti5, @NonNull TextView chooseTypeDesc,
      @NonNull RelativeLayout idPopupWindowAnimView, @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull ImageView ivQsDoubleSelectSign0, @NonNull ImageView ivQsDoubleSelectSign1,
      @NonNull ImageView ivQsMultiSelectSign0, @NonNull ImageView ivQsMultiSelectSign1,
      @NonNull ImageView ivQsMultiSelectSign2, @NonNull ImageView ivQsMultiSelectSign3,
      @NonNull ImageView ivQsMultiSelectSign4, @NonNull ImageView ivQsMultiSelectSign5,
      @NonNull ImageView ivQsSingleSelectSign0, @NonNull ImageView ivQsSingleSelectSign1,
      @NonNull ImageView ivQsSingleSelectSign2, @NonNull ImageView ivQsSingleSelectSign3,
      @NonNull ImageView ivQsSingleSelectSign4, @NonNull ImageView ivQsSingleSelectSign5,
      @NonNull LinearLayout llQsCheckboxs, @NonNull TextView networkError, @NonNull View qsLine,
      @NonNull LinearLayout qsSelectLayout, @NonNull RadioButton rbDouble0,
      @NonNull RadioButton rbDouble1, @NonNull RadioButton rbMulti0, @NonNull RadioButton rbMulti1,
      @NonNull RadioButton rbMulti2, @NonNull RadioButton rbMulti3, @NonNull RadioButton rbMulti4,
      @NonNull RadioButton rbMulti5, @NonNull RadioGroup rgQsDouble, @NonNull RadioGroup rgQsMulti,
      @NonNull RelativeLayout rlQsDoubleSelect0, @NonNull RelativeLayout rlQsDoubleSelect1,
      @NonNull RelativeLayout rlQsMulitSelect0, @NonNull RelativeLayout rlQsMulitSelect1,
      @NonNull RelativeLayout rlQsMulitSelect2, @NonNull RelativeLayout rlQsMulitSelect3,
      @NonNull RelativeLayout rlQsMulitSelect4, @NonNull RelativeLayout rlQsMulitSelect5,
      @NonNull RelativeLayout rlQsSingleSelect0, @NonNull RelativeLayout rlQsSingleSelect1,
      @NonNull RelativeLayout rlQsSingleSelect2, @NonNull RelativeLayout rlQsSingleSelect3,
      @NonNull RelativeLayout rlQsSingleSelect4, @NonNull RelativeLayout rlQsSingleSelect5,
      @NonNull RelativeLayout rlVote, @NonNull TextView timer, @NonNull TextView title) {
    // Receives the same object that bind also passes as idPopupWindowOutsideView.
    this.rootView = rootView;
    this.btnQsMinimize = btnQsMinimize;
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
    this.ivQsDoubleSelectSign0 = ivQsDoubleSelectSign0;
    this.ivQsDoubleSelectSign1 = ivQsDoubleSelectSign1;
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
    this.networkError = networkError;
    this.qsLine = qsLine;
    this.qsSelectLayout = qsSelectLayout;
    this.rbDouble0 = rbDouble0;
    this.rbDouble1 = rbDouble1;
    this.rbMulti0 = rbMulti0;
    this.rbMulti1 = rbMulti1;
    this.rbMulti2 = rbMulti2;
    this.rbMulti3 = rbMulti3;
    this.rbMulti4 = rbMulti4;
    this.rbMulti5 = rbMulti5;
    this.rgQsDouble = rgQsDouble;
    this.rgQsMulti = rgQsMulti;
    this.rlQsDoubleSelect0 = rlQsDoubleSelect0;
    this.rlQsDoubleSelect1 = rlQsDoubleSelect1;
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
    this.title = title;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater applies no layout params from the root's layout
    // attributes. The caller must set layout params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, then attaches manually if asked. The inflater
   * then returns the layout's own root rather than the parent, which is what bind needs.
   */
  @NonNull
  public static PracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root from its XML
    // attributes. The false flag keeps the returned view as the RelativeLayout root.
    View root = inflater.inflate(R.layout.practice_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true. Otherwise addView is
    // called on null and the NullPointerException comes from here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id surfaces here as bind's NullPointerException. The inflated view is then
    // not returned to the caller, but it stays attached to parent if it was added above.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of practice_layout, a RelativeLayout. The cast below
   * throws ClassCastException for other types, but only once the first ten lookups have succeeded.
   * If an earlier lookup fails, the missing-id NullPointerException wins.
   */
  @NonNull
  public static PracticeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that failed,
    // which the error message after the block relies on.
    int id;
    // Every null lookup breaks out of this labeled block. The success path returns from inside it,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_qs_minimize;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view with
      // the root's own id could not be found this way.
      Button btnQsMinimize = ViewBindings.findChildViewById(rootView, id);
      // The checks stop at the first miss, in this declaration order. If both cb_multi_2 and title
      // were missing, the message would name cb_multi_2 only, and the views found before it are
      // discarded.
      if (btnQsMinimize == null) {
        break missingId;
      }

      id = R.id.btn_qs_submit;
      Button btnQsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnQsSubmit == null) {
        break missingId;
      }

      id = R.id.cb_multi_0;
      CheckBox cbMulti0 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti0 == null) {
        break missingId;
      }

      id = R.id.cb_multi_1;
      CheckBox cbMulti1 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti1 == null) {
        break missingId;
      }

      id = R.id.cb_multi_2;
      CheckBox cbMulti2 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti2 == null) {
        break missingId;
      }

      id = R.id.cb_multi_3;
      CheckBox cbMulti3 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti3 == null) {
        break missingId;
      }

      id = R.id.cb_multi_4;
      CheckBox cbMulti4 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti4 == null) {
        break missingId;
      }

      id = R.id.cb_multi_5;
      CheckBox cbMulti5 = ViewBindings.findChildViewById(rootView, id);
      if (cbMulti5 == null) {
        break missingId;
      }

      id = R.id.choose_type_desc;
      TextView chooseTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeDesc == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, because the lookup above searches only
      // below rootView. This cast is where a root that is not a RelativeLayout fails.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      // The lookups for the double-select signs continue after the root cast. A failure from here
      // on reports its own id as before.
      id = R.id.iv_qs_double_select_sign_0;
      ImageView ivQsDoubleSelectSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsDoubleSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_double_select_sign_1;
      ImageView ivQsDoubleSelectSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsDoubleSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_0;
      ImageView ivQsMultiSelectSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_1;
      ImageView ivQsMultiSelectSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_2;
      ImageView ivQsMultiSelectSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign2 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_3;
      ImageView ivQsMultiSelectSign3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign3 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_4;
      ImageView ivQsMultiSelectSign4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign4 == null) {
        break missingId;
      }

      id = R.id.iv_qs_multi_select_sign_5;
      ImageView ivQsMultiSelectSign5 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsMultiSelectSign5 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_0;
      ImageView ivQsSingleSelectSign0 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign0 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_1;
      ImageView ivQsSingleSelectSign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign1 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_2;
      ImageView ivQsSingleSelectSign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign2 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_3;
      ImageView ivQsSingleSelectSign3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign3 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_4;
      ImageView ivQsSingleSelectSign4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign4 == null) {
        break missingId;
      }

      id = R.id.iv_qs_single_select_sign_5;
      ImageView ivQsSingleSelectSign5 = ViewBindings.findChildViewById(rootView, id);
      if (ivQsSingleSelectSign5 == null) {
        break missingId;
      }

      id = R.id.ll_qs_checkboxs;
      LinearLayout llQsCheckboxs = ViewBindings.findChildViewById(rootView, id);
      if (llQsCheckboxs == null) {
        break missingId;
      }

      id = R.id.network_error;
      TextView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.qs_line;
      // Since qsLine is typed View, any view found with this id is accepted.
      View qsLine = ViewBindings.findChildViewById(rootView, id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.rb_double_0;
      RadioButton rbDouble0 = ViewBindings.findChildViewById(rootView, id);
      if (rbDouble0 == null) {
        break missingId;
      }

      id = R.id.rb_double_1;
      RadioButton rbDouble1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDouble1 == null) {
        break missingId;
      }

      id = R.id.rb_multi_0;
      RadioButton rbMulti0 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti0 == null) {
        break missingId;
      }

      id = R.id.rb_multi_1;
      RadioButton rbMulti1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti1 == null) {
        break missingId;
      }

      id = R.id.rb_multi_2;
      RadioButton rbMulti2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti2 == null) {
        break missingId;
      }

      id = R.id.rb_multi_3;
      RadioButton rbMulti3 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti3 == null) {
        break missingId;
      }

      id = R.id.rb_multi_4;
      RadioButton rbMulti4 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti4 == null) {
        break missingId;
      }

      id = R.id.rb_multi_5;
      RadioButton rbMulti5 = ViewBindings.findChildViewById(rootView, id);
      if (rbMulti5 == null) {
        break missingId;
      }

      id = R.id.rg_qs_double;
      // The RadioGroup ids are looked up from the same root as their buttons. Buttons nested in a
      // group are still found, because the search reaches all descendants.
      RadioGroup rgQsDouble = ViewBindings.findChildViewById(rootView, id);
      if (rgQsDouble == null) {
        break missingId;
      }

      id = R.id.rg_qs_multi;
      RadioGroup rgQsMulti = ViewBindings.findChildViewById(rootView, id);
      if (rgQsMulti == null) {
        break missingId;
      }

      id = R.id.rl_qs_double_select_0;
      RelativeLayout rlQsDoubleSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsDoubleSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_double_select_1;
      RelativeLayout rlQsDoubleSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsDoubleSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_0;
      RelativeLayout rlQsMulitSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_1;
      RelativeLayout rlQsMulitSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_2;
      RelativeLayout rlQsMulitSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect2 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_3;
      RelativeLayout rlQsMulitSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect3 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_4;
      RelativeLayout rlQsMulitSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect4 == null) {
        break missingId;
      }

      id = R.id.rl_qs_mulit_select_5;
      RelativeLayout rlQsMulitSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsMulitSelect5 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_0;
      RelativeLayout rlQsSingleSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect0 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_1;
      RelativeLayout rlQsSingleSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect1 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_2;
      RelativeLayout rlQsSingleSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect2 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_3;
      RelativeLayout rlQsSingleSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect3 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_4;
      RelativeLayout rlQsSingleSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect4 == null) {
        break missingId;
      }

      id = R.id.rl_qs_single_select_5;
      RelativeLayout rlQsSingleSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (rlQsSingleSelect5 == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      // rl_vote is required like every other id here, even though nothing in this class reads it.
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last required lookup. Reaching the return below means all 55 lookups returned
      // views.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, so rootView and
      // idPopupWindowOutsideView hold the same object. The argument order mirrors the
      // constructor's parameter list exactly.
      return new PracticeLayoutBinding((RelativeLayout) rootView, btnQsMinimize, btnQsSubmit,
          cbMulti0, cbMulti1, cbMulti2, cbMulti3, cbMulti4, cbMulti5, chooseTypeDesc,
          idPopupWindowAnimView, idPopupWindowOutsideView, ivQsDoubleSelectSign0,
          ivQsDoubleSelectSign1, ivQsMultiSelectSign0, ivQsMultiSelectSign1, ivQsMultiSelectSign2,
          ivQsMultiSelectSign3, ivQsMultiSelectSign4, ivQsMultiSelectSign5, ivQsSingleSelectSign0,
          ivQsSingleSelectSign1, ivQsSingleSelectSign2, ivQsSingleSelectSign3, ivQsSingleSelectSign4,
          ivQsSingleSelectSign5, llQsCheckboxs, networkError, qsLine, qsSelectLayout, rbDouble0,
          rbDouble1, rbMulti0, rbMulti1, rbMulti2, rbMulti3, rbMulti4, rbMulti5, rgQsDouble,
          rgQsMulti, rlQsDoubleSelect0, rlQsDoubleSelect1, rlQsMulitSelect0, rlQsMulitSelect1,
          rlQsMulitSelect2, rlQsMulitSelect3, rlQsMulitSelect4, rlQsMulitSelect5, rlQsSingleSelect0,
          rlQsSingleSelect1, rlQsSingleSelect2, rlQsSingleSelect3, rlQsSingleSelect4,
          rlQsSingleSelect5, rlVote, timer, title);
    }
    // getResourceName turns the numeric id into its full resource name. A missing title view
    // therefore yields a message ending in "id/title" rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with missing fields.
    // Both inflate overloads pass this exception through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
