/*
 * Binds the favorit_wrong_list_item layout: a RelativeLayout root with answer and title TextViews
 * inside it. bind looks up the answer first and the title second, and takes the container
 * reference from the root itself. It throws a NullPointerException naming the first id it could
 * not find.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoritWrongListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFavorwrongAnswer;

  /**
   * Same object as rootView. It is never looked up, so no missing-id error can name it.
   */
  @NonNull
  public final RelativeLayout itemFavorwrongContainer;

  @NonNull
  public final TextView itemFavorwrongTitle;

  private FavoritWrongListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFavorwrongAnswer, @NonNull RelativeLayout itemFavorwrongContainer,
      @NonNull TextView itemFavorwrongTitle) {
    this.rootView = rootView;
    this.itemFavorwrongAnswer = itemFavorwrongAnswer;
    this.itemFavorwrongContainer = itemFavorwrongContainer;
    this.itemFavorwrongTitle = itemFavorwrongTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritWrongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritWrongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorit_wrong_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritWrongListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.item_favorwrong_answer;
      TextView itemFavorwrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorwrongAnswer == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below the root.
      // Sitting between the two lookups, it does not change id. A root that is not a
      // RelativeLayout fails here with ClassCastException, after the answer has already been
      // found.
      RelativeLayout itemFavorwrongContainer = (RelativeLayout) rootView;

      // If the answer was present and the title is missing, id is item_favorwrong_title when the
      // block is left, and that name appears in the message.
      id = R.id.item_favorwrong_title;
      TextView itemFavorwrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorwrongTitle == null) {
        break missingId;
      }

      // The root object fills both rootView and itemFavorwrongContainer.
      return new FavoritWrongListItemBinding((RelativeLayout) rootView, itemFavorwrongAnswer,
          itemFavorwrongContainer, itemFavorwrongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
