/*
 * Binds the tiku_topic_function_tcard layout, a LinearLayout root exposed as btnTopicCard that
 * holds a TextView found by the id btn_topic_progress. bind casts the root, looks up that one
 * child and either returns the holder or throws naming the absent id.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuTopicFunctionTcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTopicCard;

  @NonNull
  public final TextView btnTopicProgress;

  private TikuTopicFunctionTcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTopicCard, @NonNull TextView btnTopicProgress) {
    this.rootView = rootView;
    this.btnTopicCard = btnTopicCard;
    this.btnTopicProgress = btnTopicProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionTcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionTcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_tcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionTcardBinding bind(@NonNull View rootView) {
    // The card is the root itself, so it and rootView are one object; a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout btnTopicCard = (LinearLayout) rootView;

    int id;
    // The labeled block lets a failed lookup break out with id still holding the id being
    // searched, so the code after it can report which view was absent.
    missingId: {
      id = R.id.btn_topic_progress;
      TextView btnTopicProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnTopicProgress == null) {
        break missingId;
      }

      return new TikuTopicFunctionTcardBinding((LinearLayout) rootView, btnTopicCard,
          btnTopicProgress);
    }
    // getResourceName turns the int id into its full resource name, so a layout lacking
    // btn_topic_progress gets a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
