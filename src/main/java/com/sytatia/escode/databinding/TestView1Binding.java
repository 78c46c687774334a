/*
 * Wraps the test_view1 layout, whose LinearLayout root has no bound children, so the binding holds
 * only that root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class TestView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestView1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.test_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestView1Binding bind(@NonNull View rootView) {
    // bind has no ids to check. It only rejects a null view and casts the rest, which throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TestView1Binding((LinearLayout) rootView);
  }
}
