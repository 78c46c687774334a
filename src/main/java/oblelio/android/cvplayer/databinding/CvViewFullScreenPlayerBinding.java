/*
 * Binds the full-screen player layout, a RelativeLayout root with a CVPressImageButton and a
 * subtitle TextView. The root is also exposed as fullScreenContainer. bind takes the container
 * from the root first, then looks up the two children. It either returns a complete binding or
 * throws with the missing view's resource name.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.view.CVPressImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvViewFullScreenPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as getRoot(), since bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout fullScreenContainer;

  @NonNull
  public final CVPressImageButton ibLock;

  @NonNull
  public final TextView tvSubtitle;

  private CvViewFullScreenPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullScreenContainer, @NonNull CVPressImageButton ibLock,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.fullScreenContainer = fullScreenContainer;
    this.ibLock = ibLock;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvViewFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvViewFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachment is done below so bind receives the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cv_view_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvViewFullScreenPlayerBinding bind(@NonNull View rootView) {
    // The container is the root, so it needs no ID lookup. This cast runs before any child lookup,
    // so a root that is not a RelativeLayout fails with ClassCastException first.
    RelativeLayout fullScreenContainer = (RelativeLayout) rootView;

    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // If ib_lock and tv_subtitle are both absent, the error names ib_lock, since lookups stop at
    // the first failure.
    missingId:
    {
      // R.id.ib_lock
      id = R.id.ib_lock;
      CVPressImageButton ibLock = (CVPressImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibLock == null) {
        break missingId;
      }

      // R.id.tv_subtitle
      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as fullScreenContainer.
      return new CvViewFullScreenPlayerBinding((RelativeLayout) rootView, fullScreenContainer,
          ibLock, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
