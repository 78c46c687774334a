package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * Binding for rollcall_layout. The root must be a RelativeLayout, and it also serves as
 * idPopupWindowOutsideView.
 */
public final class RollcallLayoutBinding implements b_2 {
  @i0
  private final RelativeLayout rootView;

  @i0
  public final Button btnRollcall;

  @i0
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * This is the same object getRoot returns. It is never looked up by ID.
   */
  @i0
  public final RelativeLayout idPopupWindowOutsideView;

  @i0
  public final RelativeLayout rlVote;

  @i0
  public final TextView rollcallEnd;

  @i0
  public final TextView rollcallReverseTime;

  private RollcallLayoutBinding(@i0 RelativeLayout rootView, @i0 Button btnRollcall,
      @i0 RelativeLayout idPopupWindowAnimView, @i0 RelativeLayout idPopupWindowOutsideView,
      @i0 RelativeLayout rlVote, @i0 TextView rollcallEnd, @i0 TextView rollcallReverseTime) {
    this.rootView = rootView;
    this.btnRollcall = btnRollcall;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.rlVote = rlVote;
    this.rollcallEnd = rollcallEnd;
    this.rollcallReverseTime = rollcallReverseTime;
  }

  @Override
  @i0
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks btn_rollcall, id_popup_window_anim_view, rl_vote, rollcall_end and
   * rollcall_reverse_time in that order. The first one absent throws NullPointerException naming
   * it. A child of another type throws ClassCastException.
   */
  @i0
  public static RollcallLayoutBinding bind(@i0 View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_rollcall;
      Button btnRollcall = (Button) rootView.findViewById(id);
      if (btnRollcall == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // There is no lookup for this view because the root is reused. A root that is not a
      // RelativeLayout throws ClassCastException here, before rl_vote is checked.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.rl_vote;
      RelativeLayout rlVote = (RelativeLayout) rootView.findViewById(id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.rollcall_end;
      TextView rollcallEnd = (TextView) rootView.findViewById(id);
      if (rollcallEnd == null) {
        break missingId;
      }

      id = R.id.rollcall_reverse_time;
      TextView rollcallReverseTime = (TextView) rootView.findViewById(id);
      if (rollcallReverseTime == null) {
        break missingId;
      }

      return new RollcallLayoutBinding((RelativeLayout) rootView, btnRollcall, idPopupWindowAnimView,
          idPopupWindowOutsideView, rlVote, rollcallEnd, rollcallReverseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @i0
  public static RollcallLayoutBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @i0
  public static RollcallLayoutBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rollcall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
