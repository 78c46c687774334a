/*
 * Holds the header, container, bottom bar and progress bar of the fragment_browser layout under a
 * LinearLayout root. A caller gets an instance from inflate, which builds and binds the layout, or
 * from bind on an existing root. bind looks up the four views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout browserBottom;

  /**
   * Typed as FrameLayout, so a view with the browser_container id that is not a FrameLayout fails
   * its assignment in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public final RelativeLayout browserHeader;

  @NonNull
  public final ProgressBar loadingProgressbar;

  private FragmentBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout browserBottom, @NonNull FrameLayout browserContainer,
      @NonNull RelativeLayout browserHeader, @NonNull ProgressBar loadingProgressbar) {
    this.rootView = rootView;
    this.browserBottom = browserBottom;
    this.browserContainer = browserContainer;
    this.browserHeader = browserHeader;
    this.loadingProgressbar = loadingProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is not attached. The returned view is
    // therefore the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is browser_bottom, browser_container, browser_header, loading_progressbar. If
    // only the header is missing, the two earlier successful lookups are discarded and the error
    // names browser_header.
    missingId: {
      id = R.id.browser_bottom;
      LinearLayout browserBottom = ViewBindings.findChildViewById(rootView, id);
      if (browserBottom == null) {
        break missingId;
      }

      id = R.id.browser_container;
      FrameLayout browserContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserContainer == null) {
        break missingId;
      }

      id = R.id.browser_header;
      RelativeLayout browserHeader = ViewBindings.findChildViewById(rootView, id);
      if (browserHeader == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // Reached only with all four views found; the root cast assumes a LinearLayout.
      return new FragmentBrowserBinding((LinearLayout) rootView, browserBottom, browserContainer,
          browserHeader, loadingProgressbar);
    }
    // getResourceName gives a package:type/entry string for the id. An id unknown to the resources
    // makes it throw Resources.NotFoundException before the NullPointerException is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
