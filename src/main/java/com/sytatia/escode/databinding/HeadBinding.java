/*
 * Wraps seven child views of the head layout (two TextViews, two ImageButtons, a LinearLayout, a
 * RelativeLayout and a Chronometer) as typed fields, so callers need no findViewById calls.
 * inflate puts the layout's views straight into a caller-supplied parent and then runs bind on
 * that parent, so the parent becomes the root. bind checks each child in a fixed order and fails
 * on the first absent one, so a binding object only exists with every field set.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout llHeadRightView;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final RelativeLayout titleBackground;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final Chronometer usedtime;

  private HeadBinding(@NonNull View rootView, @NonNull TextView appTitle,
      @NonNull ImageButton backButton, @NonNull LinearLayout llHeadRightView,
      @NonNull ImageButton optionButton, @NonNull RelativeLayout titleBackground,
      @NonNull TextView tvReg, @NonNull Chronometer usedtime) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.backButton = backButton;
    this.llHeadRightView = llHeadRightView;
    this.optionButton = optionButton;
    this.titleBackground = titleBackground;
    this.tvReg = tvReg;
    this.usedtime = usedtime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child under rootView in a set order and returns a binding only when all
   * are found. For example, if app_title is found but back_button is not, id still holds
   * R.id.back_button at the break, so the error names back_button and the later ids are never
   * searched.
   */
  @NonNull
  public static HeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_head_right_view;
      LinearLayout llHeadRightView = ViewBindings.findChildViewById(rootView, id);
      if (llHeadRightView == null) {
        break missingId;
      }

      id = R.id.option_button;
      ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.title_background;
      RelativeLayout titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.usedtime;
      Chronometer usedtime = ViewBindings.findChildViewById(rootView, id);
      if (usedtime == null) {
        break missingId;
      }

      return new HeadBinding(rootView, appTitle, backButton, llHeadRightView, optionButton,
          titleBackground, tvReg, usedtime);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation: bind needs a parent to search, so a null parent
    // is rejected up front with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no
    // attachToParent choice here and the returned view is not needed; bind then searches parent
    // itself.
    inflater.inflate(R.layout.head, parent);
    return bind(parent);
  }
}
