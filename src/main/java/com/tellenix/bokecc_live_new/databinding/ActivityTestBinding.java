/*
 * Gives typed access to the three child views of the activity_test layout under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which checks the ids in order and throws on
 * the first one missing.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.tellenix.bokecc_live_new.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DocView docView;

  @NonNull
  public final Button switcher;

  /**
   * Typed as a plain TextureView, so the view found under this id must be a TextureView or a
   * subclass of it.
   */
  @NonNull
  public final TextureView textureviewPcLivePlay;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull DocView docView,
      @NonNull Button switcher, @NonNull TextureView textureviewPcLivePlay) {
    this.rootView = rootView;
    this.docView = docView;
    this.switcher = switcher;
    this.textureviewPcLivePlay = textureviewPcLivePlay;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, bind receives the inflated root. A null parent combined with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks past the return, leaving id at the missing view's id. If doc_view and
    // switcher are both absent, the message names only doc_view.
    missingId: {
      id = R.id.doc_view;
      DocView docView = rootView.findViewById(id);
      if (docView == null) {
        break missingId;
      }

      id = R.id.switcher;
      Button switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.textureview_pc_live_play;
      TextureView textureviewPcLivePlay = rootView.findViewById(id);
      if (textureviewPcLivePlay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, docView, switcher,
          textureviewPcLivePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
