package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of dialog_ask_continue: three text views under a LinearLayout root, all
 * required.
 */
public final class DialogAskContinueBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final TextView tvExit;

  @l0_2
  public final TextView tvMessage;

  @l0_2
  public final TextView tvRestart;

  private DialogAskContinueBinding(@l0_2 LinearLayout rootView, @l0_2 TextView tvExit,
      @l0_2 TextView tvMessage, @l0_2 TextView tvRestart) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvMessage = tvMessage;
    this.tvRestart = tvRestart;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static DialogAskContinueBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static DialogAskContinueBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false, but passing parent still lets the root get layout params from it before
    // it is added below.
    View root = inflater.inflate(R.layout.dialog_ask_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static DialogAskContinueBinding bind(@l0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The order tv_exit, tv_message, tv_restart decides which id is reported when more than one is
    // missing.
    missingId: {
      id = R.id.tv_exit;
      TextView tvExit = (TextView) c_2.a(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) c_2.a(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = (TextView) c_2.a(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new DialogAskContinueBinding((LinearLayout) rootView, tvExit, tvMessage, tvRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
