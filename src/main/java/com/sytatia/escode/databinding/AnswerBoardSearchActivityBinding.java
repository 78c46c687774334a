/*
 * Binds the answer_board_search_activity layout: a LinearLayout with a ChangingFaces2 view, a
 * search field, a back icon, a RecyclerView and a search text view. The single-argument inflate
 * delegates to the three-argument one, which inflates the layout and hands the root to bind. bind
 * checks the five ids one after another and constructs the binding only when all are present. The
 * first id that cannot be found is reported through an exception.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerBoardSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ChangingFaces2, so bind casts the found view to that class.
   */
  @NonNull
  public final ChangingFaces2 changeFace;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  private AnswerBoardSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFace, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBoardSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBoardSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the root is then inflated without parent
    // LayoutParams.
    View root = inflater.inflate(R.layout.answer_board_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBoardSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block at once, so later children are never searched
    // once one is missing.
    missingId: {
      id = R.id.change_face;
      ChangingFaces2 changeFace = (ChangingFaces2) ViewBindings.findChildViewById(rootView, id);
      if (changeFace == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only found and stored here; no adapter or layout manager is set on it.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new AnswerBoardSearchActivityBinding((LinearLayout) rootView, changeFace, etSearch,
          ivBack, recyclerView, tvSearch);
    }
    // For example, with et_search absent but change_face present, the break happens on the second
    // check and the message names et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
