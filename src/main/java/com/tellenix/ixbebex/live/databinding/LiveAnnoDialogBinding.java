/*
 * Wraps the live_anno_dialog layout, exposing a button TextView, a LinearLayout container and a
 * content TextView under a FrameLayout root. Each inflate path funnels into bind, which resolves
 * the three views by id in order and throws naming the first one missing.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveAnnoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  private LiveAnnoDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView button,
      @NonNull LinearLayout container, @NonNull TextView content) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnnoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag leave the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_anno_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnnoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button, container, content; the first one absent stops the search, so later
      // views are not checked.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; a different root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new LiveAnnoDialogBinding((FrameLayout) rootView, button, container, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers cannot receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
