/*
 * Binds the practice_submit_result_layout layout to typed final references, for a view tree built
 * by either inflate overload or passed to bind directly. bind finds the anim view, result
 * description, emoji image, qs_line view, result layout and title by id in that order. It throws a
 * NullPointerException naming the first one missing, while the outside view needs no lookup.
 * Instances come only from bind, so each field is non-null.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class PracticeSubmitResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Same object as rootView: bind assigns the root itself instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView practiceResultDesc;

  @NonNull
  public final ImageView practiceResultEmoji;

  @NonNull
  public final View qsLine;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind, which has already checked every argument.
   */
  private PracticeSubmitResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopupWindowAnimView, @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull TextView practiceResultDesc, @NonNull ImageView practiceResultEmoji, @NonNull View qsLine,
      @NonNull LinearLayout resultLayout, @NonNull TextView title) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeSubmitResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeSubmitResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's top view instead of parent, while parent still
    // shapes its layout params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.practice_submit_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeSubmitResultLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // id is set before each lookup so that, after any break, it names the view that was not found.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Cast of the root itself; a top view that is not a RelativeLayout fails here with
      // ClassCastException before the remaining lookups run.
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

      return new PracticeSubmitResultLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceResultDesc, practiceResultEmoji, qsLine, resultLayout,
          title);
    }
    // Only reached by a break; getResourceName turns the int id into a readable name like
    // package:id/result_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
