/*
 * Binds pop_video_list_choose: inflate builds a LinearLayout root and bind finds an ImageView and
 * a RecyclerView below it by id, storing both for callers. Either one missing makes bind throw
 * instead of returning.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopVideoListChooseBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;
  @NonNull

  public final ImageView ivClosePop;

  /**
   * If the layout declares another view class under rv_chapter, the typed assignment in bind fails
   * with ClassCastException.
   */
  @NonNull

  public final RecyclerView rvChapter;

  private PopVideoListChooseBinding(@NonNull LinearLayout rootView,
    @NonNull ImageView ivClosePop, @NonNull RecyclerView rvChapter) {
    this.rootView = rootView;
    this.ivClosePop = ivClosePop;
    this.rvChapter = rvChapter;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the view is attached afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_video_list_choose, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PopVideoListChooseBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // If iv_close_pop is absent the block exits at once with that id, and rv_chapter is never
    // looked up.
    missingId: {
      id = R.id.iv_close_pop;
      ImageView ivClosePop = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      // Casting to LinearLayout throws for any other root type.
      return new PopVideoListChooseBinding((LinearLayout) rootView, ivClosePop, rvChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
