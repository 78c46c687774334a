/*
 * Binds topic_powerup_card_view, a QMUI round linear layout holding two QMUI round buttons, one
 * ImageView and four TextViews. bind fetches the seven children by id in a fixed order and stops
 * at the first one absent, reporting its resource name; only when all seven are found does it
 * build the holder. The fields are final, so an instance keeps referring to the views found at
 * bind time.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicPowerupCardViewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its QMUI type, so callers need no cast to use it.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLeft;

  @NonNull
  public final QMUIRoundButton btnRight;

  @NonNull
  public final ImageView ivPassed;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPassNumberCount;

  @NonNull
  public final TextView tvRightPercentage;

  @NonNull
  public final TextView tvTitle;

  private TopicPowerupCardViewBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton btnLeft, @NonNull QMUIRoundButton btnRight,
      @NonNull ImageView ivPassed, @NonNull TextView tvDesc, @NonNull TextView tvPassNumberCount,
      @NonNull TextView tvRightPercentage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivPassed = ivPassed;
    this.tvDesc = tvDesc;
    this.tvPassNumberCount = tvPassNumberCount;
    this.tvRightPercentage = tvRightPercentage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPowerupCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPowerupCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so bind receives the card root; parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.topic_powerup_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPowerupCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the failed lookup; e.g. if
    // btn_left, btn_right and iv_passed are found but tv_desc is not, id equals R.id.tv_desc when
    // control leaves the block.
    missingId: {
      id = R.id.btn_left;
      QMUIRoundButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      QMUIRoundButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_passed;
      ImageView ivPassed = ViewBindings.findChildViewById(rootView, id);
      if (ivPassed == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pass_number_count;
      TextView tvPassNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassNumberCount == null) {
        break missingId;
      }

      id = R.id.tv_right_percentage;
      TextView tvRightPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercentage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing id is reported before
      // a wrong root type would throw ClassCastException.
      return new TopicPowerupCardViewBinding((QMUIRoundLinearLayout) rootView, btnLeft, btnRight,
          ivPassed, tvDesc, tvPassNumberCount, tvRightPercentage, tvTitle);
    }
    // The local missingId shares its name with the label, which Java allows since labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
