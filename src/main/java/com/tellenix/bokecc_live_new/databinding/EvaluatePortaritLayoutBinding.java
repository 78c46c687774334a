/*
 * Inflates evaluate_portarit_layout and binds its RelativeLayout root to nine fields: an animated
 * LinearLayout, the root again as the outside view, a close ImageView, a HeadView, a plain View
 * named peaceHolder and four TextViews. Either inflate overload leads to bind, which walks the
 * required IDs in field-name order. bind either passes every found view to the private constructor
 * or throws, naming the first missing ID.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.HeadView;

public final class EvaluatePortaritLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HeadView ivTeacherIcon;

  /**
   * Typed only as View, so any widget carrying the peace_holder ID satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View peaceHolder;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private EvaluatePortaritLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivClose,
      @NonNull HeadView ivTeacherIcon, @NonNull View peaceHolder, @NonNull TextView tvOne,
      @NonNull TextView tvTeacherName, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivClose = ivClose;
    this.ivTeacherIcon = ivTeacherIcon;
    this.peaceHolder = peaceHolder;
    this.tvOne = tvOne;
    this.tvTeacherName = tvTeacherName;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluatePortaritLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluatePortaritLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at inflation; attaching waits for addView so
    // that inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.evaluate_portarit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluatePortaritLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Not looked up: the root is cast and stored, so this field always equals getRoot() and the
      // root must be a RelativeLayout.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_teacher_icon;
      HeadView ivTeacherIcon = rootView.findViewById(id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      // If peace_holder is absent but the later IDs are present, bind stops here and the message
      // names peace_holder; tv_one and the rest are never searched.
      id = R.id.peace_holder;
      View peaceHolder = rootView.findViewById(id);
      if (peaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's field-name order; swapping two TextView arguments would
      // still compile but bind the wrong views.
      return new EvaluatePortaritLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, ivClose, ivTeacherIcon, peaceHolder, tvOne, tvTeacherName,
          tvThree, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, and the exception is a
    // NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
