/*
 * Binds a layout consisting of a single TextView that is its own root, so btnTopicCard and getRoot
 * return the same view. inflate creates the view and passes it to bind, and bind also accepts an
 * existing view.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicFunctionTcprogressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnTopicCard;

  private ViewTopicFunctionTcprogressBinding(@NonNull TextView rootView,
      @NonNull TextView btnTopicCard) {
    this.rootView = rootView;
    this.btnTopicCard = btnTopicCard;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFunctionTcprogressBinding bind(@NonNull View v) {
    // Because casting null succeeds, this check is what keeps null out of the binding. A view that
    // is not a TextView fails the cast with ClassCastException.
    if (v == null) {
      throw new NullPointerException("rootView");
    }

    TextView btnTopicCard = (TextView) v;
    return new ViewTopicFunctionTcprogressBinding((TextView) v, btnTopicCard);
  }

  @NonNull
  public static ViewTopicFunctionTcprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFunctionTcprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The view is inflated without attaching, with root used only for layout parameters. It is
    // added to root here when asked, so root must be non-null in that case.
    View v = inflater.inflate(R.layout.view_topic_function_tcprogress, root, false);
    if (attachToParent) {
      root.addView(v);
    }
    return bind(v);
  }
}
