package oblelio.android.cvplayer.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import oblelio.android.cvplayer.R;

import q.b_2;
import q.c_2;

/**
 * Holds the root and the list of the cv_popup_window_videosource_change layout.
 */
public final class CvPopupWindowVideosourceChangeBinding implements b_2 {
  @l0_2
  private final FrameLayout rootView;

  @l0_2
  public final RecyclerView recyclerView;

  private CvPopupWindowVideosourceChangeBinding(@l0_2 FrameLayout rootView,
      @l0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @l0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CvPopupWindowVideosourceChangeBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CvPopupWindowVideosourceChangeBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cv_popup_window_videosource_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CvPopupWindowVideosourceChangeBinding bind(@l0_2 View rootView) {
    // R.id.recycler_view
    int id = R.id.recycler_view;
    RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException after the list
    // is found.
    return new CvPopupWindowVideosourceChangeBinding((FrameLayout) rootView, recyclerView);
  }
}
