/*
 * Binds the full-screen function layout, a RelativeLayout root with two TextView buttons, a Space,
 * and three more TextViews. The root's own reference is also exposed as ccRlError. bind resolves
 * the children in a fixed order and stops at the first missing one. Both inflate overloads pass
 * through bind, so any returned binding has every field set.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import oblelio.android.cvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvViewFullScreenFunctionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFunction;

  @NonNull
  public final TextView btnFunction2;

  /**
   * The same object as the root: bind assigns the root itself here, so getRoot() and ccRlError
   * return one view.
   */
  @NonNull
  public final RelativeLayout ccRlError;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView tvDebugMessage;

  @NonNull
  public final TextView tvHideMessage;

  @NonNull
  public final TextView tvTitle;

  private CvViewFullScreenFunctionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFunction, @NonNull TextView btnFunction2,
      @NonNull RelativeLayout ccRlError, @NonNull Space spaceCenter,
      @NonNull TextView tvDebugMessage, @NonNull TextView tvHideMessage, @NonNull TextView tvTitle) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvViewFullScreenFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvViewFullScreenFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params, while
    // bind still sees the layout root. Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_view_full_screen_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvViewFullScreenFunctionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The labeled block lets every failed lookup jump to one error path, with id holding the ID
    // that failed.
    missingId:
    {
      // R.id.btn_function
      id = R.id.btn_function;
      TextView btnFunction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFunction == null) {
        break missingId;
      }

      // R.id.btn_function2
      id = R.id.btn_function2;
      TextView btnFunction2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFunction2 == null) {
        break missingId;
      }

      // The root view itself carries this reference, so no lookup or null check is needed. The
      // cast needs the root to be a RelativeLayout, and id is left unchanged.
      RelativeLayout ccRlError = (RelativeLayout) rootView;

      // R.id.space_center
      id = R.id.space_center;
      // The space_center lookup comes after the root is cast. A root of the wrong type therefore
      // fails with ClassCastException before any later missing child is reported.
      Space spaceCenter = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      // R.id.tv_debug_message
      id = R.id.tv_debug_message;
      TextView tvDebugMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDebugMessage == null) {
        break missingId;
      }

      // R.id.tv_hide_message
      id = R.id.tv_hide_message;
      TextView tvHideMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHideMessage == null) {
        break missingId;
      }

      // R.id.tv_title
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView is passed both as the root and,
      // through ccRlError, a second time.
      return new CvViewFullScreenFunctionLayoutBinding((RelativeLayout) rootView, btnFunction,
          btnFunction2, ccRlError, spaceCenter, tvDebugMessage, tvHideMessage, tvTitle);
    }
    // getResourceName renders the failing ID as a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
