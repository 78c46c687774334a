/*
 * Wraps the inflated test_paper_history_fragment layout: a StateFrameLayout root, also exposed as
 * changeFace, and a single TextView found by id as tv_wrong_answer. Both inflate overloads end in
 * bind, which throws naming that id if it is absent.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestPaperHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting, since findChildViewById does
   * not match the root itself.
   */
  @NonNull
  public final StateFrameLayout changeFace;

  @NonNull
  public final TextView tvWrongAnswer;

  private TestPaperHistoryFragmentBinding(@NonNull StateFrameLayout rootView,
      @NonNull StateFrameLayout changeFace, @NonNull TextView tvWrongAnswer) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.tvWrongAnswer = tvWrongAnswer;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPaperHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPaperHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the root's layout params; addView needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.test_paper_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPaperHistoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a StateFrameLayout throws ClassCastException here, before the lookup.
      StateFrameLayout changeFace = (StateFrameLayout) rootView;

      id = R.id.tv_wrong_answer;
      TextView tvWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongAnswer == null) {
        break missingId;
      }

      return new TestPaperHistoryFragmentBinding((StateFrameLayout) rootView, changeFace,
          tvWrongAnswer);
    }
    // Only tv_wrong_answer can be named here, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
