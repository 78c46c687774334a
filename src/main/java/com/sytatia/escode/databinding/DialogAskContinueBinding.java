/*
 * Binds the ask-to-continue dialog layout, a LinearLayout root holding three text views. inflate
 * builds the tree and hands it to bind. bind looks up the three views by ID and either returns the
 * binding or throws with the name of the first absent ID.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAskContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRestart;

  private DialogAskContinueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExit,
      @NonNull TextView tvMessage, @NonNull TextView tvRestart) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvMessage = tvMessage;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any view; calling the three-argument overload with true and a
    // non-null parent adds it in one step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ask_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskContinueBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run exit, message, restart; this order decides which ID the error names when
      // several views are missing.
      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      // Cast to LinearLayout so that getRoot can return the narrower type; a root of another type
      // fails here with ClassCastException.
      return new DialogAskContinueBinding((LinearLayout) rootView, tvExit, tvMessage, tvRestart);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
