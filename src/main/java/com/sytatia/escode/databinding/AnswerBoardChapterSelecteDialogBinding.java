/*
 * Binds the chapter selection dialog's layout, whose root is a ChangingFaces2 holding a close
 * button, a NoScrollExpandableListView, a title text and a PressAlphaTextView. inflate builds the
 * tree and passes it to bind. bind takes the root itself as one field and looks up the other four
 * by id, throwing a NullPointerException that names the first id it cannot find.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.NoScrollExpandableListView;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardChapterSelecteDialogBinding implements ViewBinding {
  @NonNull
  private final ChangingFaces2 rootView;

  /**
   * The same object as rootView: bind assigns the root to both, so getRoot() and changeFace refer
   * to one view.
   */
  @NonNull
  public final ChangingFaces2 changeFace;

  @NonNull
  public final PressScaleImageButton ibClose;

  @NonNull
  public final NoScrollExpandableListView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PressAlphaTextView tvUnselected;

  private AnswerBoardChapterSelecteDialogBinding(@NonNull ChangingFaces2 rootView,
      @NonNull ChangingFaces2 changeFace, @NonNull PressScaleImageButton ibClose,
      @NonNull NoScrollExpandableListView recyclerView, @NonNull TextView tvTitle,
      @NonNull PressAlphaTextView tvUnselected) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.ibClose = ibClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvUnselected = tvUnselected;
  }

  @Override
  @NonNull
  public ChangingFaces2 getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBoardChapterSelecteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBoardChapterSelecteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the layout params; with attachToParent true the view is added after
    // inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.answer_board_chapter_selecte_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBoardChapterSelecteDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    missingId: {
      // No lookup is made for this field, so it can never trigger the missing-view exception; the
      // cast throws ClassCastException instead if the root is not a ChangingFaces2.
      ChangingFaces2 changeFace = (ChangingFaces2) rootView;

      // This is the first lookup that assigns id, so every break below leaves id holding a value
      // already assigned.
      id = R.id.ib_close;
      PressScaleImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NoScrollExpandableListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last; for example, if only tv_unselected is absent, the three earlier lookups
      // succeed and the exception names tv_unselected.
      id = R.id.tv_unselected;
      PressAlphaTextView tvUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvUnselected == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as changeFace.
      return new AnswerBoardChapterSelecteDialogBinding((ChangingFaces2) rootView, changeFace, ibClose,
          recyclerView, tvTitle, tvUnselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
