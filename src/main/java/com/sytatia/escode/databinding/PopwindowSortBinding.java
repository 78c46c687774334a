/*
 * Binds popwindow_sort: a LinearLayout root with five required text views, found by id in bind
 * after inflate builds the tree. bind checks them in field order and throws on the first one
 * missing, naming its resource; otherwise all five are held in public final fields.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowSortBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;
  @NonNull

  public final TextView all;

  @NonNull

  public final TextView guessPapers;

  @NonNull

  public final TextView previousPapers;

  @NonNull

  public final TextView simulatePapers;

  @NonNull

  public final TextView subjectsPra;

  private PopwindowSortBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
    @NonNull TextView guessPapers, @NonNull TextView previousPapers,
    @NonNull TextView simulatePapers, @NonNull TextView subjectsPra) {
    this.rootView = rootView;
    this.all = all;
    this.guessPapers = guessPapers;
    this.previousPapers = previousPapers;
    this.simulatePapers = simulatePapers;
    this.subjectsPra = subjectsPra;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives back the new root, which bind must receive; a
    // non-null parent still lends layout params, and is required when attachToParent is true since
    // addView runs on it.
    View root = inflater.inflate(R.layout.popwindow_sort, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PopwindowSortBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // For example, with all and guessPapers present but previousPapers missing, the break leaves
    // id at R.id.previousPapers, so simulatePapers and subjects_pra are not searched and the
    // message names previousPapers.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.guessPapers;
      TextView guessPapers = ViewBindings.findChildViewById(rootView, id);
      if (guessPapers == null) {
        break missingId;
      }

      id = R.id.previousPapers;
      TextView previousPapers = ViewBindings.findChildViewById(rootView, id);
      if (previousPapers == null) {
        break missingId;
      }

      id = R.id.simulatePapers;
      TextView simulatePapers = ViewBindings.findChildViewById(rootView, id);
      if (simulatePapers == null) {
        break missingId;
      }

      // The id is subjects_pra in the layout, mapped to the field subjectsPra.
      id = R.id.subjects_pra;
      TextView subjectsPra = ViewBindings.findChildViewById(rootView, id);
      if (subjectsPra == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopwindowSortBinding((LinearLayout) rootView, all, guessPapers, previousPapers,
          simulatePapers, subjectsPra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
