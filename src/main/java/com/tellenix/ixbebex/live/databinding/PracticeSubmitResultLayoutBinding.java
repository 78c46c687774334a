/*
 * Wraps the practice_submit_result_layout layout, a RelativeLayout root, in typed references to
 * six child views plus the root. inflate builds the tree and passes its root to bind. bind looks
 * up the anim view, result description, result emoji, qs_line, result_layout and title in that
 * order, and the first missing one makes it throw with that id's resource name.
 * idPopupWindowOutsideView is the root itself, not a child.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PracticeSubmitResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Holds the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView practiceResultDesc;

  @NonNull
  public final ImageView practiceResultEmoji;

  /**
   * Typed as a plain View, so bind does no cast on it.
   */
  @NonNull
  public final View qsLine;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView title;

  private PracticeSubmitResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull TextView practiceResultDesc,
      @NonNull ImageView practiceResultEmoji, @NonNull View qsLine,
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
    // parent, when given, only provides layout params; attaching happens through the addView
    // below. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.practice_submit_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeSubmitResultLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root doubles as the outside view. This cast is where a root of a different type fails
      // with ClassCastException, before practice_result_desc is checked.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.practice_result_desc;
      TextView practiceResultDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (practiceResultDesc == null) {
        break missingId;
      }

      id = R.id.practice_result_emoji;
      ImageView practiceResultEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (practiceResultEmoji == null) {
        break missingId;
      }

      id = R.id.qs_line;
      View qsLine = ViewBindings.findChildViewById(rootView, id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every field is non-null.
      return new PracticeSubmitResultLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceResultDesc, practiceResultEmoji, qsLine, resultLayout,
          title);
    }
    // id names the failed lookup. For example, with the emoji ImageView absent, the message gives
    // the resource name of R.id.practice_result_emoji, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
