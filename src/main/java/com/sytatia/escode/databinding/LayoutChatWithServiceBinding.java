/*
 * Binds the three required views of R.layout.layout_chat_with_service under a FrameLayout root:
 * inflate builds the tree and hands it to bind, which looks each view up by id and passes them to
 * the private constructor only if all are found.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChatWithServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; bind's cast throws ClassCastException if the
   * inflated root is any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout phoneParent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhoneNum;

  private LayoutChatWithServiceBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout phoneParent, @NonNull TextView tvNumber, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.phoneParent = phoneParent;
    this.tvNumber = tvNumber;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatWithServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatWithServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching, when asked for,
    // is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_with_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatWithServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null lookup breaks out with id naming that view; e.g. if only tv_phone_num is
      // absent, the two earlier lookups succeed and the message names tv_phone_num.
      id = R.id.phone_parent;
      RelativeLayout phoneParent = ViewBindings.findChildViewById(rootView, id);
      if (phoneParent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      return new LayoutChatWithServiceBinding((FrameLayout) rootView, phoneParent, tvNumber,
          tvPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
