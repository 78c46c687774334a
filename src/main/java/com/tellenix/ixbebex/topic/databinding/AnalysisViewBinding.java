/*
 * Binds the analysis_view layout, a LinearLayout root holding one EditText, and exposes that
 * EditText as a field. inflate builds the tree detached, adds it to the parent only on request,
 * and hands it to bind. bind either returns the binding or throws naming the missing id.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnalysisViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText analysisFillin;

  private AnalysisViewBinding(@NonNull LinearLayout rootView, @NonNull EditText analysisFillin) {
    this.rootView = rootView;
    this.analysisFillin = analysisFillin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the parent only lends layout
    // params. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, the only way out through the break is a missing analysis_fillin, so the
    // message always names that id.
    missingId: {
      id = R.id.analysis_fillin;
      EditText analysisFillin = ViewBindings.findChildViewById(rootView, id);
      if (analysisFillin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AnalysisViewBinding((LinearLayout) rootView, analysisFillin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
