/*
 * Holds the WebView webViewOutline of the exam_compass_content layout together with its
 * LinearLayout root. Instances come only through inflate or bind, and bind returns only once the
 * WebView has been found under the root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExamCompassContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching the root's descendants, never the root itself.
   */
  @NonNull
  public final WebView webViewOutline;

  private ExamCompassContentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webViewOutline) {
    this.rootView = rootView;
    this.webViewOutline = webViewOutline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamCompassContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamCompassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root, which bind needs. A
    // requested attach is done afterwards with addView.
    View root = inflater.inflate(R.layout.exam_compass_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamCompassContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If the WebView is absent, the block is left with id set to webViewOutline, and that id's
    // resource name goes into the exception message.
    missingId: {
      id = R.id.webViewOutline;
      WebView webViewOutline = ViewBindings.findChildViewById(rootView, id);
      if (webViewOutline == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ExamCompassContentBinding((LinearLayout) rootView, webViewOutline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
