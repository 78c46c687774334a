package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import q.b_2;
import q.c_2;

/**
 * Binds practice_submit_result_layout: a RelativeLayout root plus a result description, an emoji
 * image, a line and a title.
 */
public final class PracticeSubmitResultLayoutBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final RelativeLayout idPopupWindowAnimView;

  @l0_2
  public final RelativeLayout idPopupWindowOutsideView;

  @l0_2
  public final TextView practiceResultDesc;

  @l0_2
  public final ImageView practiceResultEmoji;

  @l0_2
  public final View qsLine;

  @l0_2
  public final LinearLayout resultLayout;

  @l0_2
  public final TextView title;

  private PracticeSubmitResultLayoutBinding(@l0_2 RelativeLayout rootView,
      @l0_2 RelativeLayout idPopupWindowAnimView,
      @l0_2 RelativeLayout idPopupWindowOutsideView, @l0_2 TextView practiceResultDesc,
      @l0_2 ImageView practiceResultEmoji, @l0_2 View qsLine,
      @l0_2 LinearLayout resultLayout, @l0_2 TextView title) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.practiceResultDesc = practiceResultDesc;
    this.practiceResultEmoji = practiceResultEmoji;
    this.qsLine = qsLine;
    this.resultLayout = resultLayout;
    this.title = title;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static PracticeSubmitResultLayoutBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static PracticeSubmitResultLayoutBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only contributes layout params.
    View root = inflater.inflate(R.layout.practice_submit_result_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static PracticeSubmitResultLayoutBinding bind(@l0_2 View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The first missing view in field order is reported; later ones are not checked.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) c_2.a(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it equals getRoot(). The cast fails with
      // ClassCastException before the result views are checked if the root is not a
      // RelativeLayout.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.practice_result_desc;
      TextView practiceResultDesc = (TextView) c_2.a(rootView, id);
      if (practiceResultDesc == null) {
        break missingId;
      }

      id = R.id.practice_result_emoji;
      ImageView practiceResultEmoji = (ImageView) c_2.a(rootView, id);
      if (practiceResultEmoji == null) {
        break missingId;
      }

      id = R.id.qs_line;
      // Left as a plain View; any view type with id qs_line passes.
      View qsLine = c_2.a(rootView, id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = (LinearLayout) c_2.a(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView fills both the root and the outside-view slot.
      return new PracticeSubmitResultLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceResultDesc, practiceResultEmoji, qsLine, resultLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
