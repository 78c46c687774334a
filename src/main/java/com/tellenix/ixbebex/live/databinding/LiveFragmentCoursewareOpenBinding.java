/*
 * Binds the three QMUIAlphaTextView children (cancel, open and share) of the
 * live_fragment_courseware_open layout under its ConstraintLayout root. inflate produces the view
 * tree and bind fills the fields, throwing as soon as a child is missing.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveFragmentCoursewareOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  @NonNull
  public final QMUIAlphaTextView tvOpen;

  @NonNull
  public final QMUIAlphaTextView tvShare;

  /**
   * Called only from bind, once each text view has been found, so no field is null.
   */
  private LiveFragmentCoursewareOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView tvCancel, @NonNull QMUIAlphaTextView tvOpen,
      @NonNull QMUIAlphaTextView tvShare) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCoursewareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCoursewareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the root by hand, keeps the returned view the
    // layout root even when a parent is given.
    View root = inflater.inflate(R.layout.live_fragment_courseware_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCoursewareOpenBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // The lookup is generic, so the type check happens at this assignment; a child with this id
      // but another class throws ClassCastException.
      QMUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      QMUIAlphaTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_share;
      QMUIAlphaTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LiveFragmentCoursewareOpenBinding((ConstraintLayout) rootView, tvCancel, tvOpen,
          tvShare);
    }
    // id still holds the lookup that failed, so the message names that view, for example tv_share
    // when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
