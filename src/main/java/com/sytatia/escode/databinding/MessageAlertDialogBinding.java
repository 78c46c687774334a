package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binds R.layout.message_alert_dialog. line1 and lineView are held as plain View fields, so they
 * are never cast.
 */
public final class MessageAlertDialogBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final View line1;

  @l0_2
  public final View lineView;

  @l0_2
  public final PressAlphaTextView refuse;

  @l0_2
  public final PressAlphaTextView start;

  @l0_2
  public final TextView updateInfo;

  private MessageAlertDialogBinding(@l0_2 RelativeLayout rootView, @l0_2 View line1,
      @l0_2 View lineView, @l0_2 PressAlphaTextView refuse, @l0_2 PressAlphaTextView start,
      @l0_2 TextView updateInfo) {
    this.rootView = rootView;
    this.line1 = line1;
    this.lineView = lineView;
    this.refuse = refuse;
    this.start = start;
    this.updateInfo = updateInfo;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static MessageAlertDialogBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still passed to the inflater when not attaching, so the root's layout params are
   * built for that parent. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @l0_2
  public static MessageAlertDialogBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static MessageAlertDialogBinding bind(@l0_2 View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Checks run in field order. The first null jumps past the constructor to the error, so later
    // ids are never looked up.
    missingId: {
      id = R.id.line1;
      View line1 = c_2.a(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = c_2.a(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.refuse;
      PressAlphaTextView refuse = (PressAlphaTextView) c_2.a(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.start;
      PressAlphaTextView start = (PressAlphaTextView) c_2.a(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = (TextView) c_2.a(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even after every
      // lookup succeeded.
      return new MessageAlertDialogBinding((RelativeLayout) rootView, line1, lineView, refuse,
          start, updateInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
