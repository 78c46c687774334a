/*
 * Binds a LinearLayout layout whose one required child, ll_answer_container, is a LinearLayout
 * found by ID. bind returns the binding once that child is found and otherwise throws
 * NullPointerException naming the ID. inflate inflates the layout unattached, optionally adds it
 * to a parent, then calls bind.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VtypeAnswerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswerContainer;

  private VtypeAnswerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnswerContainer) {
    this.rootView = rootView;
    this.llAnswerContainer = llAnswerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VtypeAnswerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so any failure here names ll_answer_container.
      id = R.id.ll_answer_container;
      LinearLayout llAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerContainer == null) {
        break missingId;
      }

      // The root is cast only on success, and a root that is not a LinearLayout throws
      // ClassCastException.
      return new VtypeAnswerViewBinding((LinearLayout) rootView, llAnswerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VtypeAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtypeAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root must be non-null when attachToParent is true, since addView is called on it; otherwise
    // it only supplies layout parameters.
    View view = inflater.inflate(R.layout.vtype_answer_view, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }
}
