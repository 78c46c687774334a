/*
 * Binds the answer detail screen's layout, a LinearLayout root holding a ChangingFaces2, a
 * RecyclerView and a BaseSwipeRefreshLayout, to non-null fields. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and constructs the object only
 * if all three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the chapter dialog binding, where the ChangingFaces2 is the root, here it is looked up
   * as a child by id.
   */
  @NonNull
  public final ChangingFaces2 changeFace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;

  private AnswerBoardDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFace, @NonNull RecyclerView recyclerView,
      @NonNull BaseSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBoardDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBoardDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than during inflation, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.answer_board_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBoardDetailActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    missingId: {
      // Checked first; if change_face is absent, the exception names it even if the later views
      // are also missing.
      id = R.id.change_face;
      ChangingFaces2 changeFace = ViewBindings.findChildViewById(rootView, id);
      if (changeFace == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      BaseSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AnswerBoardDetailActivityBinding((LinearLayout) rootView, changeFace, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
