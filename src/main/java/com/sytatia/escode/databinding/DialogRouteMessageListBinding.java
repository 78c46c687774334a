/*
 * Gives typed access to the dialog_route_message_list layout: a logo image, a RecyclerView and a
 * text view under a LinearLayout root. inflate builds the tree and defers to bind. bind looks each
 * child up by id, in order, and either constructs the binding or throws for the first missing id.
 * The fields are final, so one binding always refers to the same views for its lifetime.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRouteMessageListBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDatafrom;

  private DialogRouteMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDatafrom) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.recyclerview = recyclerview;
    this.tvDatafrom = tvDatafrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRouteMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRouteMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root; a true attachToParent then
    // adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_route_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRouteMessageListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break leaves this labeled block before the return, so control falls to the throw below
    // only when a lookup came back null.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_datafrom;
      TextView tvDatafrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDatafrom == null) {
        break missingId;
      }

      return new DialogRouteMessageListBinding((LinearLayout) rootView, ivLogo, recyclerview,
          tvDatafrom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
