/*
 * Binds the item_luck_buy_entrance layout, a LinearLayout root with a single required
 * SpecialHeightImageView, to a public field. inflate builds the layout and passes its root to
 * bind. bind confirms the child exists before constructing, so image is never null.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenix.ui.view.SpecialHeightImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLuckBuyEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpecialHeightImageView image;

  /**
   * Private; bind calls it only once the image view has been found.
   */
  private ItemLuckBuyEntranceBinding(@NonNull LinearLayout rootView,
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
  public static ItemLuckBuyEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckBuyEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching it through addView below needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_luck_buy_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckBuyEntranceBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup. If it is missing, the labeled block is left and the id is
      // reported.
      id = R.id.image;
      SpecialHeightImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after the image is
      // found.
      return new ItemLuckBuyEntranceBinding((LinearLayout) rootView, image);
    }
    // The int id is turned into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
