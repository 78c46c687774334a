/*
 * Binds the video source change popup layout, whose FrameLayout root contains one required
 * RecyclerView. The RecyclerView is found once and held as a final field. Both inflate overloads
 * end in bind, which either returns the filled binding or throws with the missing view's resource
 * name.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import oblelio.android.cvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvPopupWindowVideosourceChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CvPopupWindowVideosourceChangeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPopupWindowVideosourceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPopupWindowVideosourceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. The root is attached
    // separately so that bind works on the layout's own root, not on parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_popup_window_videosource_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPopupWindowVideosourceChangeBinding bind(@NonNull View rootView) {
    // R.id.recycler_view
    int id = R.id.recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    // The lookup uses the same recycler_view ID name as the video list layout, but searches only
    // this binding's root.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a FrameLayout.
    return new CvPopupWindowVideosourceChangeBinding((FrameLayout) rootView, recyclerView);
  }
}
