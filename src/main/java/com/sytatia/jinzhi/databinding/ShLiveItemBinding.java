/*
 * Binds the sh_live_item layout, a LinearLayout root holding an icon, five text views and a bottom
 * view. The root doubles as llTeachContainer, so both fields refer to the same object. inflate
 * builds the tree and passes it to bind. bind casts the root first, then resolves seven children
 * by id in order. It throws a NullPointerException naming the first one that is absent.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.jinzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root. It is set from the cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llTeachContainer;

  @NonNull
  public final CircleImageView teachIcon;

  @NonNull
  public final TextView tvTeachDay;

  @NonNull
  public final TextView tvTeachDesc;

  @NonNull
  public final TextView tvTeachRole;

  @NonNull
  public final TextView tvTeachState;

  @NonNull
  public final TextView tvTeachTitle;

  /**
   * Declared as plain View, so any view class carrying view_item_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewItemBottom;

  private ShLiveItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTeachContainer,
      @NonNull CircleImageView teachIcon, @NonNull TextView tvTeachDay,
      @NonNull TextView tvTeachDesc, @NonNull TextView tvTeachRole, @NonNull TextView tvTeachState,
      @NonNull TextView tvTeachTitle, @NonNull View viewItemBottom) {
    this.rootView = rootView;
    this.llTeachContainer = llTeachContainer;
    this.teachIcon = teachIcon;
    this.tvTeachDay = tvTeachDay;
    this.tvTeachDesc = tvTeachDesc;
    this.tvTeachRole = tvTeachRole;
    this.tvTeachState = tvTeachState;
    this.tvTeachTitle = tvTeachTitle;
    this.viewItemBottom = viewItemBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.sh_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLiveItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // Here the root is cast before any lookup. A wrong root type throws ClassCastException even
      // when children are also missing, so a missing child is reported only if this cast succeeds.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.teach_icon;
      CircleImageView teachIcon = ViewBindings.findChildViewById(rootView, id);
      if (teachIcon == null) {
        break missingId;
      }

      id = R.id.tv_teach_day;
      TextView tvTeachDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachDay == null) {
        break missingId;
      }

      id = R.id.tv_teach_desc;
      TextView tvTeachDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachDesc == null) {
        break missingId;
      }

      id = R.id.tv_teach_role;
      TextView tvTeachRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachRole == null) {
        break missingId;
      }

      id = R.id.tv_teach_state;
      TextView tvTeachState = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachState == null) {
        break missingId;
      }

      id = R.id.tv_teach_title;
      TextView tvTeachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachTitle == null) {
        break missingId;
      }

      id = R.id.view_item_bottom;
      View viewItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBottom == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null, so every field of the binding is
      // set.
      return new ShLiveItemBinding(rootView2, rootView2, teachIcon, tvTeachDay, tvTeachDesc,
          tvTeachRole, tvTeachState, tvTeachTitle, viewItemBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
