/*
 * Holds typed references to the activity_info layout: a LinearLayout root and nine children,
 * including a RecyclerView, a Toolbar and the custom ChangingFaces2 and DayTimer views. The
 * inflate overloads build the view tree and pass it to bind, which looks up each child by id,
 * stops at the first absent one, and otherwise constructs the binding. The binding only locates
 * views; it sets no listeners, text or adapters, so the caller configures rcvInfo, tvDaytime and
 * the other fields after getting the instance.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.DayTimer;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final LinearLayout llInfoText;

  @NonNull
  public final RecyclerView rcvInfo;

  @NonNull
  public final RelativeLayout rlSetClock;

  @NonNull
  public final ChangingFaces2 testInfoChangefaces;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DayTimer tvDaytime;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private constructor that only stores references; its argument order matches the call at the
   * end of bind, so adding a view means changing both places together.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClock,
      @NonNull LinearLayout llInfoText, @NonNull RecyclerView rcvInfo,
      @NonNull RelativeLayout rlSetClock, @NonNull ChangingFaces2 testInfoChangefaces,
      @NonNull Toolbar toolbar, @NonNull DayTimer tvDaytime, @NonNull TextView tvTest,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.llInfoText = llInfoText;
    this.rcvInfo = rcvInfo;
    this.rlSetClock = rlSetClock;
    this.testInfoChangefaces = testInfoChangefaces;
    this.toolbar = toolbar;
    this.tvDaytime = tvDaytime;
    this.tvTest = tvTest;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given; attaching is done on the next line
    // only if requested, and a null parent with a true flag throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nine lookups run in field order, each overwriting id first, so the catch-all path after
      // the block always knows which id failed.
      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ll_info_text;
      LinearLayout llInfoText = ViewBindings.findChildViewById(rootView, id);
      if (llInfoText == null) {
        break missingId;
      }

      id = R.id.rcv_info;
      RecyclerView rcvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvInfo == null) {
        break missingId;
      }

      id = R.id.rl_set_clock;
      RelativeLayout rlSetClock = ViewBindings.findChildViewById(rootView, id);
      if (rlSetClock == null) {
        break missingId;
      }

      // Custom view classes are resolved the same way as platform views: the id lookup returns the
      // view and the assignment casts it, so a different class under this id throws
      // ClassCastException.
      id = R.id.test_info_changefaces;
      ChangingFaces2 testInfoChangefaces = ViewBindings.findChildViewById(rootView, id);
      if (testInfoChangefaces == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_daytime;
      DayTimer tvDaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvDaytime == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; it is the view getRoot
      // later returns.
      return new ActivityInfoBinding((LinearLayout) rootView, ivClock, llInfoText, rcvInfo,
          rlSetClock, testInfoChangefaces, toolbar, tvDaytime, tvTest, tvUsername);
    }
    // If, say, the first eight views exist but tv_username does not, id still holds the
    // tv_username id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
