/*
 * Exposes the input field and send text view of the basic_comment_edit layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and forward its root to bind. bind looks
 * both views up and returns a binding only if both are found, otherwise it throws an exception
 * naming the missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasicCommentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field's name matches the simple name of the android.widget.EditText class, but that class
   * is not imported here, so the name refers only to this field.
   */
  @NonNull
  public final AppCompatEditText EditText;

  @NonNull
  public final TextView TvSend;

  private BasicCommentEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText EditText, @NonNull TextView TvSend) {
    this.rootView = rootView;
    this.EditText = EditText;
    this.TvSend = TvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching LayoutParams. The later
    // addView happens only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicCommentEditBinding bind(@NonNull View rootView) {
    int id;
    // The input field is checked first, so if both views are missing the exception names
    // _edit_text.
    missingId: {
      id = R.id._edit_text;
      AppCompatEditText EditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (EditText == null) {
        break missingId;
      }

      id = R.id._tv_send;
      TextView TvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TvSend == null) {
        break missingId;
      }

      return new BasicCommentEditBinding((LinearLayout) rootView, EditText, TvSend);
    }
    // Reached only after a break; id then holds _edit_text or _tv_send, and its full resource name
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
