/*
 * Binds the sh_course_item_luck_buy_entrance layout, a LinearLayout root with a single required
 * SpecialHeightImageView child under the id image. inflate creates the view tree and bind resolves
 * that one child, throwing a NullPointerException that names the id when it is absent.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItemLuckBuyEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpecialHeightImageView image;

  private ShCourseItemLuckBuyEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull SpecialHeightImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemLuckBuyEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemLuckBuyEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sh_course_item_luck_buy_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemLuckBuyEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image;
      // The found view must be a SpecialHeightImageView for this cast; a view of another type
      // under the same id throws ClassCastException.
      SpecialHeightImageView image = (SpecialHeightImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShCourseItemLuckBuyEntranceBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
