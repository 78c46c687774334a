/*
 * Wraps the live_subscribe_view layout, whose root is a LinearLayout, in four typed TextView
 * references. inflate creates the view tree and passes it to bind. bind checks button, count, time
 * and title in that order and throws with the first missing id, so a returned object has all four
 * set.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveSubscribeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private LiveSubscribeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull TextView count, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.count = count;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSubscribeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSubscribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent only for layout params. The explicit addView then
    // attaches the root, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_subscribe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSubscribeViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new LiveSubscribeViewBinding((LinearLayout) rootView, button, count, time, title);
    }
    // getResourceName turns the integer id into its full resource name. For example, if only time
    // is absent, the message ends with the name of R.id.time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
