/*
 * Binds the activity_ask_question layout, which holds a WebView, a RecyclerView, a FrameLayout and
 * four TextViews. inflate builds the tree and passes its root to bind, which looks up these seven
 * views by id in declaration order and stops at the first missing one. Success returns a holder of
 * public final references plus the root LinearLayout; failure throws a NullPointerException with
 * the missing id's resource name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatia.escode.R;

public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameSelectedClass;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectClass;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind builds an instance; the four same-typed TextView arguments must stay in
   * field order.
   */
  private ActivityAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameSelectedClass, @NonNull RecyclerView rvImages,
      @NonNull TextView tvCancel, @NonNull TextView tvNumber, @NonNull TextView tvSelectClass,
      @NonNull TextView tvSubmit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameSelectedClass = frameSelectedClass;
    this.rvImages = rvImages;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
    this.tvSelectClass = tvSelectClass;
    this.tvSubmit = tvSubmit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is inflated detached and the root element's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is false so the result is the
    // layout's root view.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_selected_class;
      FrameLayout frameSelectedClass = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectedClass == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_class;
      TextView tvSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClass == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.webView;
      // Typed as android.webkit.WebView; a different view class under R.id.webView throws
      // ClassCastException here instead of breaking out.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with all lookups done.
      return new ActivityAskQuestionBinding((LinearLayout) rootView, frameSelectedClass, rvImages,
          tvCancel, tvNumber, tvSelectClass, tvSubmit, webView);
    }
    // Example: with frame_selected_class, rv_images and tv_cancel found but tv_number absent, id
    // is R.id.tv_number and the message ends with its package:id/tv_number name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
