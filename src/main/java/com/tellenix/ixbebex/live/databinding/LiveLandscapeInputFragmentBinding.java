/*
 * Binds the landscape input fragment layout: a ConstraintLayout root with a grid, a text input
 * view, a keyboard placeholder and a mask view. inflate and bind follow the same path as the other
 * bindings here. bind resolves four children in order and throws on the first one it does not
 * find.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.KeyBoardPlaceHolder;
import com.tellenix.ixbebex.live.live.landscape.LandscapeInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveLandscapeInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LandscapeInputView inputView;

  @NonNull
  public final KeyBoardPlaceHolder keyBoardHolder;

  /**
   * Kept as a plain View, so any widget type under mask_view binds without a cast.
   */
  @NonNull
  public final View maskView;

  private LiveLandscapeInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridView, @NonNull LandscapeInputView inputView,
      @NonNull KeyBoardPlaceHolder keyBoardHolder, @NonNull View maskView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.inputView = inputView;
    this.keyBoardHolder = keyBoardHolder;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLandscapeInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add happens below and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.live_landscape_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeInputFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.grid_view;
      GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.input_view;
      // Found views are cast without checking, so a mismatched type under input_view throws
      // ClassCastException rather than the NullPointerException below.
      LandscapeInputView inputView = (LandscapeInputView) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.key_board_holder;
      KeyBoardPlaceHolder keyBoardHolder =
          (KeyBoardPlaceHolder) ViewBindings.findChildViewById(rootView, id);
      if (keyBoardHolder == null) {
        break missingId;
      }

      id = R.id.mask_view;
      // No cast: this is the one lookup whose result is used as returned, so only absence can make
      // it fail.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new LiveLandscapeInputFragmentBinding((ConstraintLayout) rootView, gridView, inputView,
          keyBoardHolder, maskView);
    }
    // A layout lacking key_board_holder, for example, stops after the third lookup, and the
    // message names key_board_holder, not mask_view, because id was not advanced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
