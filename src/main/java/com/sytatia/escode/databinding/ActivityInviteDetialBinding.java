/*
 * Holds typed references to the activity_invite_detial layout: a LinearLayout root with a
 * RecyclerView, a StateFrameLayout, a Toolbar stored as toobar and five TextViews. The inflate
 * overloads produce the view tree and pass it to bind, which looks up the eight children in a
 * fixed order and either constructs the binding or throws naming the first absent id. The binding
 * does not fill the text views, set an adapter or change the StateFrameLayout's state; the caller
 * does that through the public fields.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInviteDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final Toolbar toobar;

  @NonNull
  public final TextView tvAlerday;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvWithdrawDetial;

  @NonNull
  public final TextView tvYuanRen;

  /**
   * Argument order must match the call in bind exactly, since several parameters share the
   * TextView type and a swapped pair would still compile.
   */
  private ActivityInviteDetialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateFrameLayout,
      @NonNull Toolbar toobar, @NonNull TextView tvAlerday, @NonNull TextView tvCash,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvWithdrawDetial,
      @NonNull TextView tvYuanRen) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateFrameLayout = stateFrameLayout;
    this.toobar = toobar;
    this.tvAlerday = tvAlerday;
    this.tvCash = tvCash;
    this.tvPeopleNum = tvPeopleNum;
    this.tvWithdrawDetial = tvWithdrawDetial;
    this.tvYuanRen = tvYuanRen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below runs only when asked, and a true flag
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDetialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when any of the eight results is null the
      // break leaves the failing id for the message below.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      // Looks up the id named toobar, not toolbar; a layout that only defines a toolbar id fails
      // here and the message names id/toobar.
      id = R.id.toobar;
      Toolbar toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      // The five TextView lookups below differ only in id; the search covers rootView's children
      // and their descendants but not rootView itself.
      id = R.id.tv_alerday;
      TextView tvAlerday = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerday == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_detial;
      TextView tvWithdrawDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDetial == null) {
        break missingId;
      }

      id = R.id.tv_yuan_ren;
      TextView tvYuanRen = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanRen == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws ClassCastException otherwise,
      // after every child lookup has already succeeded.
      return new ActivityInviteDetialBinding((LinearLayout) rootView, recyclerView,
          stateFrameLayout, toobar, tvAlerday, tvCash, tvPeopleNum, tvWithdrawDetial, tvYuanRen);
    }
    // Example: if recycler_view and state_frame_layout exist but toobar does not, the message
    // names id/toobar and the later TextView ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
