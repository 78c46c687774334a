/*
 * Binds the rollcall_layout tree to six typed fields: a Button, two TextViews and three
 * RelativeLayouts. One of the RelativeLayouts is the root itself. inflate builds the tree and
 * passes its root to bind. bind looks up five ids in order and returns the binding, or throws with
 * the name of the first id it cannot find.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class RollcallLayoutBinding implements ViewBinding {
  /**
   * Same object as idPopupWindowOutsideView, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRollcall;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not looked up by id: bind fills it with the root view, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView rollcallEnd;

  @NonNull
  public final TextView rollcallReverseTime;

  private RollcallLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRollcall,
      @NonNull RelativeLayout idPopupWindowAnimView, @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull RelativeLayout rlVote, @NonNull TextView rollcallEnd, @NonNull TextView rollcallReverseTime) {
    this.rootView = rootView;
    this.btnRollcall = btnRollcall;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.rlVote = rlVote;
    this.rollcallEnd = rollcallEnd;
    this.rollcallReverseTime = rollcallReverseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollcallLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups follow btn_rollcall, id_popup_window_anim_view, rl_vote, rollcall_end,
    // rollcall_reverse_time. For example, if btn_rollcall and rollcall_end were both absent, the
    // message would name btn_rollcall, because the first break ends the block.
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

      // The root is cast here, before rl_vote and the later lookups, so a root that is not a
      // RelativeLayout throws ClassCastException at this point, even when a later id is also
      // missing.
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

      // The root is cast a second time for rootView; both casts succeed or fail together, since
      // they apply to the same object.
      return new RollcallLayoutBinding((RelativeLayout) rootView, btnRollcall, idPopupWindowAnimView,
          idPopupWindowOutsideView, rlVote, rollcallEnd, rollcallReverseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RollcallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollcallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rollcall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
