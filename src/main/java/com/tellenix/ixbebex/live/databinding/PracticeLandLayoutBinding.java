/*
 * Wraps the views of the practice_land_layout resource in one object that has one final field per
 * view, so callers never look views up by ID themselves. A caller gets an instance from inflate,
 * which inflates the layout and can attach it to a parent, or from bind, which takes a root that
 * is already inflated. bind finds each required view by its resource ID and hands them all to the
 * private constructor, so every field is non-null once an instance exists. If any lookup fails,
 * bind throws and returns no partial binding. The root view must be a RelativeLayout, because bind
 * casts it for both rootView and idPopupWindowOutsideView.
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

/**
 * Every field is final and set once in the constructor, so one instance stays tied to the view
 * tree it was built from; building it again from a new inflation gives a new instance and leaves
 * the old one as it was.
 */
public final class PracticeLandLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as idPopupWindowOutsideView, since bind passes the
   * cast root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQsMinimize;

  @NonNull
  public final Button btnQsSubmit;

  /**
   * Six CheckBoxes with suffixes 0 to 5, each found by its own ID in bind; missing any one of them
   * makes bind throw.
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
   * Found as a child of the root by ID, unlike idPopupWindowOutsideView, which is the root itself.
   */
  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not found by ID: bind casts the root view and stores it here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  /**
   * The Double sign images run 0 to 1, while the Multi and Single sign images below run 0 to 5;
   * bind requires all fourteen.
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
  public final LinearLayout qsSelectLayout;

  /**
   * Two Double radio buttons (0 to 1) and six Multi radio buttons (0 to 5), each looked up
   * separately by ID.
   */
  @NonNull
  public final RadioButton rbDouble0;

  @NonNull
  public final RadioButton rbDouble1;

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
   * Both RadioGroups are required like every other field; bind throws if either ID is absent.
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
   * The Mulit spelling matches the resource IDs rl_qs_mulit_select_0 to rl_qs_mulit_select_5 that
   * bind uses, so renaming this field alone does not change which view is found.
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

  /**
   * Private, so bind is the only way to build an instance. Many neighbouring parameters share a
   * type, such as six CheckBoxes and many RelativeLayouts, so a call that passes two of them in
   * swapped order still compiles and wires the wrong views; the call in bind must keep this
   * parameter order.
   */
  private PracticeLandLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQsMinimize,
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
      @NonNull LinearLayout llQsCheckboxs, @NonNull LinearLayout qsSelectLayout,
      @NonNull RadioButton rbDouble0, @NonNull RadioButton rbDouble1, @NonNull RadioButton rbMulti0,
      @NonNull RadioButton rbMulti1, @NonNull RadioButton rbMulti2, @NonNull RadioButton rbMulti3,
      @NonNull RadioButton rbMulti4, @NonNull RadioButton rbMulti5, @NonNull RadioGroup rgQsDouble,
      @NonNull RadioGroup rgQsMulti, @NonNull RelativeLayout rlQsDoubleSelect0,
      @NonNull RelativeLayout rlQsDoubleSelect1, @NonNull RelativeLayout rlQsMulitSelect0,
      @NonNull RelativeLayout rlQsMulitSelect1, @NonNull RelativeLayout rlQsMulitSelect2,
      @NonNull RelativeLayout rlQsMulitSelect3, @NonNull RelativeLayout rlQsMulitSelect4,
      @NonNull RelativeLayout rlQsMulitSelect5, @NonNull RelativeLayout rlQsSingleSelect0,
      @NonNull RelativeLayout rlQsSingleSelect1, @NonNull RelativeLayout rlQsSingleSelect2,
      @NonNull RelativeLayout rlQsSingleSelect3, @NonNull RelativeLayout rlQsSingleSelect4,
      @NonNull RelativeLayout rlQsSingleSelect5, @NonNull RelativeLayout rlVote,
      @NonNull TextView timer) {
    // Kept separately from idPopupWindowOutsideView even though bind passes the same object for
    // both.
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
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, which is safe here only
   * because bind has already cast the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and gets no layout params from
   * any parent; the caller must add it to a hierarchy.
   */
  @NonNull
  public static PracticeLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the parent is then
   * dereferenced directly.
   */
  @NonNull
  public static PracticeLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater.inflate with true would return the
    // parent instead of the inflated root, and bind would then search the wrong tree and cast the
    // wrong view. The parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.practice_land_layout, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root while still
    // giving the attach behaviour the caller asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that was inflated elsewhere, for example one that a parent layout or a
   * framework call already inflated. Lookups run in a fixed order and stop at the first missing
   * view.
   */
  @NonNull
  public static PracticeLandLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that was
    // just being looked up, and the error message can name that view.
    int id;
    // A labeled block serves as the failure exit: any break skips the return at the end and falls
    // through to the throw after the block.
    missingId: {
      id = R.id.btn_qs_minimize;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the ID. Its generic result is cast to the declared type, so a view of another class under
      // this ID throws ClassCastException here instead of taking the null branch.
      Button btnQsMinimize = ViewBindings.findChildViewById(rootView, id);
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

      // The last lookup before the root is cast; if this view is missing, bind throws the
      // missing-ID error before the root type is ever checked.
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // No lookup is done here, so id still holds R.id.id_popup_window_anim_view. A root that is
      // not a RelativeLayout fails with ClassCastException at this cast, before any of the
      // remaining lookups run.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      // The lookups resume here and run through the double, multi and single sign images in index
      // order, each overwriting id first, so a failure always reports the view being sought at
      // that moment.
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

      // Only the ID of this container is checked; the views inside it are checked only where they
      // have their own lookups in this method.
      id = R.id.ll_qs_checkboxs;
      LinearLayout llQsCheckboxs = ViewBindings.findChildViewById(rootView, id);
      if (llQsCheckboxs == null) {
        break missingId;
      }

      // Like every lookup here, this searches the whole tree under rootView, not just the siblings
      // of the views found before it.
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

      // The RadioGroups are looked up after their RadioButtons; the binding does not check which
      // group holds which button, it only checks that each ID exists.
      id = R.id.rg_qs_double;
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

      // Begins the six rl_qs_mulit_select lookups; each spelling must match a declared ID, or the
      // R.id reference here does not compile.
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

      // One of the last two lookups; reaching it means every earlier ID was found.
      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      // The last lookup: if it succeeds, every field for the constructor is non-null and the
      // return below runs.
      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; the cast at idPopupWindowOutsideView
      // already succeeded, so it cannot fail here.
      return new PracticeLandLayoutBinding((RelativeLayout) rootView, btnQsMinimize, btnQsSubmit,
          cbMulti0, cbMulti1, cbMulti2, cbMulti3, cbMulti4, cbMulti5, chooseTypeDesc,
          idPopupWindowAnimView, idPopupWindowOutsideView, ivQsDoubleSelectSign0,
          ivQsDoubleSelectSign1, ivQsMultiSelectSign0, ivQsMultiSelectSign1, ivQsMultiSelectSign2,
          ivQsMultiSelectSign3, ivQsMultiSelectSign4, ivQsMultiSelectSign5, ivQsSingleSelectSign0,
          ivQsSingleSelectSign1, ivQsSingleSelectSign2, ivQsSingleSelectSign3, ivQsSingleSelectSign4,
          ivQsSingleSelectSign5, llQsCheckboxs, qsSelectLayout, rbDouble0, rbDouble1, rbMulti0,
          rbMulti1, rbMulti2, rbMulti3, rbMulti4, rbMulti5, rgQsDouble, rgQsMulti,
          rlQsDoubleSelect0, rlQsDoubleSelect1, rlQsMulitSelect0, rlQsMulitSelect1, rlQsMulitSelect2,
          rlQsMulitSelect3, rlQsMulitSelect4, rlQsMulitSelect5, rlQsSingleSelect0, rlQsSingleSelect1,
          rlQsSingleSelect2, rlQsSingleSelect3, rlQsSingleSelect4, rlQsSingleSelect5, rlVote, timer);
    }
    // Reached only through a break, so id is the first ID that was not found. For example, if
    // cb_multi_0 to cb_multi_2 are found but cb_multi_3 is not, id is R.id.cb_multi_3 and
    // getResourceName gives its full name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers of bind and inflate never
    // get a binding with a missing view. The message names the first absent view, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
