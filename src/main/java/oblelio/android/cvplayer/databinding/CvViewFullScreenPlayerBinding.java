package oblelio.android.cvplayer.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.view.CVPressImageButton;

import q.b_2;
import q.c_2;

/**
 * Holds the lock button and subtitle text. fullScreenContainer refers to the same object as the
 * root.
 */
public final class CvViewFullScreenPlayerBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final RelativeLayout fullScreenContainer;

  @l0_2
  public final CVPressImageButton ibLock;

  @l0_2
  public final TextView tvSubtitle;

  private CvViewFullScreenPlayerBinding(@l0_2 RelativeLayout rootView,
      @l0_2 RelativeLayout fullScreenContainer, @l0_2 CVPressImageButton ibLock,
      @l0_2 TextView tvSubtitle) {
    this.rootView = rootView;
    this.fullScreenContainer = fullScreenContainer;
    this.ibLock = ibLock;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CvViewFullScreenPlayerBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CvViewFullScreenPlayerBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.cv_view_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CvViewFullScreenPlayerBinding bind(@l0_2 View rootView) {
    // The root itself serves as the container. This cast runs before any lookup, so a root that is
    // not a RelativeLayout throws ClassCastException rather than reporting a missing view.
    RelativeLayout fullScreenContainer = (RelativeLayout) rootView;

    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id keeps the last ID tried, so the error names whichever of ib_lock or tv_subtitle is absent
    // first.
    missingId:
    {
      // R.id.ib_lock
      id = R.id.ib_lock;
      CVPressImageButton ibLock = (CVPressImageButton) c_2.a(rootView, id);
      if (ibLock == null) {
        break missingId;
      }

      // R.id.tv_subtitle
      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) c_2.a(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new CvViewFullScreenPlayerBinding((RelativeLayout) rootView, fullScreenContainer,
          ibLock, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
