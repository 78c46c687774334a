/*
 * Gives typed access to the views of layout cv_view_projection_layout, whose root is a
 * RelativeLayout. The inflate methods feed bind, which looks up a close button, a failure
 * container and a state text by ID. It reuses the root as rlProjectioning and throws naming the
 * first absent ID. A binding is built only once all views are present.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oblelio.android.cvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvViewProjectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseProjection;

  @NonNull
  public final LinearLayout llConnectProjectionFail;

  /**
   * Same object as rootView, so changing its visibility affects the whole layout, not a child.
   */
  @NonNull
  public final RelativeLayout rlProjectioning;

  @NonNull
  public final TextView tvProjectionState;

  /**
   * Called only from bind, with every view already found and non-null.
   */
  private CvViewProjectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseProjection, @NonNull LinearLayout llConnectProjectionFail,
      @NonNull RelativeLayout rlProjectioning, @NonNull TextView tvProjectionState) {
    this.rootView = rootView;
    this.btnCloseProjection = btnCloseProjection;
    this.llConnectProjectionFail = llConnectProjectionFail;
    this.rlProjectioning = rlProjectioning;
    this.tvProjectionState = tvProjectionState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvViewProjectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; layout params are left for the caller to
    // supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvViewProjectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated view. addView below attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_view_projection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvViewProjectionLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing view; with no close
      // button, the message carries btn_close_projection's name.
      id = R.id.btn_close_projection;
      Button btnCloseProjection = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseProjection == null) {
        break missingId;
      }

      id = R.id.ll_connect_projection_fail;
      LinearLayout llConnectProjectionFail = ViewBindings.findChildViewById(rootView, id);
      if (llConnectProjectionFail == null) {
        break missingId;
      }

      // The root is cast here between lookups. A missing tv_projection_state is still reported
      // after this cast succeeds.
      RelativeLayout rlProjectioning = (RelativeLayout) rootView;

      id = R.id.tv_projection_state;
      TextView tvProjectionState = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionState == null) {
        break missingId;
      }

      return new CvViewProjectionLayoutBinding((RelativeLayout) rootView, btnCloseProjection,
          llConnectProjectionFail, rlProjectioning, tvProjectionState);
    }
    // getResourceName turns the stored id into a readable resource name. The error is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
