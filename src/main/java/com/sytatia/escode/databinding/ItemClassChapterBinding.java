/*
 * Wraps one chapter row whose root is a RelativeLayout and keeps direct references to its
 * selection image and chapter-name text, so callers do not repeat lookups. Both inflate overloads
 * read R.layout.item_class_chapter and hand the view to bind. bind resolves each child by id and
 * builds the instance, and it also accepts a view inflated elsewhere. All fields are final and set
 * once in the private constructor.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlChapter;

  @NonNull
  public final TextView tvChapterName;

  private ItemClassChapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
      @NonNull RelativeLayout rlChapter, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rlChapter = rlChapter;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater uses it only for layout parameters.
    // Attaching happens explicitly below, and asking for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_class_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassChapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the first
    // child not found. For example, a layout without tv_chapter_name exits with id set to
    // R.id.tv_chapter_name.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // rlChapter is the root itself, not a child, so it is the same object that getRoot returns.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlChapter = (RelativeLayout) rootView;

      id = R.id.tv_chapter_name;
      TextView tvChapterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      return new ItemClassChapterBinding((RelativeLayout) rootView, ivSelected, rlChapter, tvChapterName);
    }
    // Converts the numeric id to its resource name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
