package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * Binds the views of practice_submit_result_layout. As in the statistics popup, the root also
 * serves as the outside view.
 */
public final class PracticeSubmitResultLayoutBinding implements b_2 {
  @i0
  private final RelativeLayout rootView;

  @i0
  public final RelativeLayout idPopupWindowAnimView;

  @i0
  public final RelativeLayout idPopupWindowOutsideView;

  @i0
  public final TextView practiceResultDesc;

  @i0
  public final ImageView practiceResultEmoji;

  @i0
  public final View qsLine;

  @i0
  public final LinearLayout resultLayout;

  @i0
  public final TextView title;

  private PracticeSubmitResultLayoutBinding(@i0 RelativeLayout rootView,
      @i0 RelativeLayout idPopupWindowAnimView, @i0 RelativeLayout idPopupWindowOutsideView,
      @i0 TextView practiceResultDesc, @i0 ImageView practiceResultEmoji, @i0 View qsLine,
      @i0 LinearLayout resultLayout, @i0 TextView title) {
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
  @i0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0
  public static PracticeSubmitResultLayoutBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0
  public static PracticeSubmitResultLayoutBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.practice_submit_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0
  public static PracticeSubmitResultLayoutBinding bind(@i0 View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Required children are checked in order, and id keeps the one that failed so the exception
    // can name it.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // No lookup here. The root is used as this view, so it is never reported missing.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.practice_result_desc;
      TextView practiceResultDesc = rootView.findViewById(id);
      if (practiceResultDesc == null) {
        break missingId;
      }

      id = R.id.practice_result_emoji;
      ImageView practiceResultEmoji = rootView.findViewById(id);
      if (practiceResultEmoji == null) {
        break missingId;
      }

      id = R.id.qs_line;
      View qsLine = rootView.findViewById(id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast fails if the layout root is changed from a RelativeLayout.
      return new PracticeSubmitResultLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceResultDesc, practiceResultEmoji, qsLine, resultLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
