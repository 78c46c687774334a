package oblelio.android.cvplayer.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import oblelio.android.cvplayer.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of cv_view_full_screen_function_layout. ccRlError refers to the same object as
 * the root.
 */
public final class CvViewFullScreenFunctionLayoutBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final TextView btnFunction;

  @l0_2
  public final TextView btnFunction2;

  @l0_2
  public final RelativeLayout ccRlError;

  @l0_2
  public final Space spaceCenter;

  @l0_2
  public final TextView tvDebugMessage;

  @l0_2
  public final TextView tvHideMessage;

  @l0_2
  public final TextView tvTitle;

  private CvViewFullScreenFunctionLayoutBinding(@l0_2 RelativeLayout rootView,
      @l0_2 TextView btnFunction, @l0_2 TextView btnFunction2,
      @l0_2 RelativeLayout ccRlError, @l0_2 Space spaceCenter,
      @l0_2 TextView tvDebugMessage, @l0_2 TextView tvHideMessage, @l0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.btnFunction = btnFunction;
    this.btnFunction2 = btnFunction2;
    this.ccRlError = ccRlError;
    this.spaceCenter = spaceCenter;
    this.tvDebugMessage = tvDebugMessage;
    this.tvHideMessage = tvHideMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CvViewFullScreenFunctionLayoutBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CvViewFullScreenFunctionLayoutBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. Attaching to a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.cv_view_full_screen_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CvViewFullScreenFunctionLayoutBinding bind(@l0_2 View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id keeps the last ID tried, so after a break the error names the first missing view in
    // lookup order.
    missingId:
    {
      // R.id.btn_function
      id = R.id.btn_function;
      TextView btnFunction = (TextView) c_2.a(rootView, id);
      if (btnFunction == null) {
        break missingId;
      }

      // R.id.btn_function2
      id = R.id.btn_function2;
      TextView btnFunction2 = (TextView) c_2.a(rootView, id);
      if (btnFunction2 == null) {
        break missingId;
      }

      // ccRlError is the root itself, found without a lookup, so it can never be missing. No break
      // follows here, so the stale btn_function2 ID is never reported for it.
      RelativeLayout ccRlError = (RelativeLayout) rootView;

      // R.id.space_center
      id = R.id.space_center;
      Space spaceCenter = (Space) c_2.a(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      // R.id.tv_debug_message
      id = R.id.tv_debug_message;
      TextView tvDebugMessage = (TextView) c_2.a(rootView, id);
      if (tvDebugMessage == null) {
        break missingId;
      }

      // R.id.tv_hide_message
      id = R.id.tv_hide_message;
      TextView tvHideMessage = (TextView) c_2.a(rootView, id);
      if (tvHideMessage == null) {
        break missingId;
      }

      // R.id.tv_title
      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, to the same RelativeLayout. A different root type throws
      // ClassCastException at the earlier cast.
      return new CvViewFullScreenFunctionLayoutBinding((RelativeLayout) rootView, btnFunction,
          btnFunction2, ccRlError, spaceCenter, tvDebugMessage, tvHideMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
