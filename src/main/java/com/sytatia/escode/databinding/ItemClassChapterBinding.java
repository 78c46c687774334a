package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of item_class_chapter. The constructor is private, so bind is the only way to
 * get an instance, and it builds one only after every looked-up view is non-null.
 */
public final class ItemClassChapterBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final ImageView ivSelected;

  @l0_2
  public final RelativeLayout rlChapter;

  @l0_2
  public final TextView tvChapterName;

  private ItemClassChapterBinding(@l0_2 RelativeLayout rootView, @l0_2 ImageView ivSelected,
      @l0_2 RelativeLayout rlChapter, @l0_2 TextView tvChapterName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rlChapter = rlChapter;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemClassChapterBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemClassChapterBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_chapter, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemClassChapterBinding bind(@l0_2 View rootView) {
    int id;
    // id always holds the id being looked up, so after a break the message names the first missing
    // view. For example, a layout without tv_chapter_name reports that name.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) c_2.a(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // rlChapter is the root itself and is not looked up. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view exception.
      RelativeLayout rlChapter = (RelativeLayout) rootView;

      id = R.id.tv_chapter_name;
      TextView tvChapterName = (TextView) c_2.a(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      return new ItemClassChapterBinding((RelativeLayout) rootView, ivSelected, rlChapter, tvChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
