package com.sytatia.jinzhi.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.sytatia.jinzhi.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of sh_course_item_luck_buy_entrance. Its one child, image, is required.
 */
public final class ShCourseItemLuckBuyEntranceBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final SpecialHeightImageView image;

  private ShCourseItemLuckBuyEntranceBinding(@l0_2 LinearLayout rootView,
      @l0_2 SpecialHeightImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ShCourseItemLuckBuyEntranceBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ShCourseItemLuckBuyEntranceBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching happens only through addView. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.sh_course_item_luck_buy_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ShCourseItemLuckBuyEntranceBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If the image lookup is null, the block is left and the exception names that id.
    missingId: {
      id = R.id.image;
      SpecialHeightImageView image = (SpecialHeightImageView) c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ShCourseItemLuckBuyEntranceBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
