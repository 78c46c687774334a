/*
 * Binds the portrait_intro_layout tree, whose LinearLayout root holds a LinearLayout content_layer
 * and a TextView tv_intro_title. inflate creates the views and calls bind, which looks up both
 * children before building the holder, so any binding it returns has both fields set.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class PortraitIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayer;

  @NonNull
  public final TextView tvIntroTitle;

  private PortraitIntroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayer, @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.contentLayer = contentLayer;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; attaching, if requested, is done
    // afterwards by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.portrait_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitIntroLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findViewById, so breaking out leaves it on the child that was
    // missing; content_layer is checked first, so when both are absent the error names
    // content_layer.
    missingId: {
      id = R.id.content_layer;
      LinearLayout contentLayer = rootView.findViewById(id);
      if (contentLayer == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top view type fails here
      // with ClassCastException.
      return new PortraitIntroLayoutBinding((LinearLayout) rootView, contentLayer, tvIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
