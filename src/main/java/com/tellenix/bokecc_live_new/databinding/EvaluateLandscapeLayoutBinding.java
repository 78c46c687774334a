/*
 * Inflates evaluate_landscape_layout and binds its LinearLayout root to eight fields: an animated
 * LinearLayout, the root again as the outside view, a close ImageView, a HeadView and four
 * TextViews. inflate always ends in bind, which resolves the children by ID in field-name order.
 * The id variable tracks the lookup in progress so that a failed lookup can be reported by name.
 * All fields are final and set once by the private constructor.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.HeadView;

public final class EvaluateLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  @NonNull
  public final LinearLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HeadView ivTeacherIcon;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private EvaluateLandscapeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idPopupWindowAnimView, @NonNull LinearLayout idPopupWindowOutsideView,
      @NonNull ImageView ivClose, @NonNull HeadView ivTeacherIcon, @NonNull TextView tvOne,
      @NonNull TextView tvTeacherName, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivClose = ivClose;
    this.ivTeacherIcon = ivTeacherIcon;
    this.tvOne = tvOne;
    this.tvTeacherName = tvTeacherName;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluate_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateLandscapeLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Same object as rootView; no ID check runs for it, so this step cannot trigger the
      // missing-view error, and a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout idPopupWindowOutsideView = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_teacher_icon;
      // The lookup result is cast to HeadView, so a view with the iv_teacher_icon ID but of
      // another type throws ClassCastException instead of breaking out.
      HeadView ivTeacherIcon = rootView.findViewById(id);
      if (ivTeacherIcon == null) {
        break missingId;
      }

      // Checks run in a fixed order: with tv_one and tv_two both absent, id still holds tv_one's
      // ID when the block is left, so only that name is reported.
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

      return new EvaluateLandscapeLayoutBinding((LinearLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, ivClose, ivTeacherIcon, tvOne, tvTeacherName, tvThree, tvTwo);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
