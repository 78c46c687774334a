/*
 * Inflates the live_portrait_input_fragment layout and keeps its ConstraintLayout root and four
 * descendants as final typed fields: a GridView, a PortraitInputView, a KeyBoardPlaceHolder and a
 * plain View. Both inflate overloads funnel into bind, which finds each id under the root before
 * the private constructor runs.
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
import com.tellenix.ixbebex.live.live.portrait.PortraitInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePortraitInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final PortraitInputView inputView;

  @NonNull
  public final KeyBoardPlaceHolder keyBoardHolder;

  /**
   * Declared as plain View, so a view of any type with id mask_view satisfies the lookup.
   */
  @NonNull
  public final View maskView;

  private LivePortraitInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView gridView, @NonNull PortraitInputView inputView,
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
  public static LivePortraitInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root is returned. addView below attaches it only when asked,
    // and in that case requires a non-null parent.
    View root = inflater.inflate(R.layout.live_portrait_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitInputFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so on a break it names the first of the four views that
    // was not found.
    missingId: {
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.input_view;
      PortraitInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.key_board_holder;
      KeyBoardPlaceHolder keyBoardHolder = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardHolder == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new LivePortraitInputFragmentBinding((ConstraintLayout) rootView, gridView, inputView,
          keyBoardHolder, maskView);
    }
    // Resolves the failed id to its resource name, e.g. one ending in grid_view if that first
    // lookup fails, and ends bind with a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
