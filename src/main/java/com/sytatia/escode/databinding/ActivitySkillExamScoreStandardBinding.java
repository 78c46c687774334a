/*
 * Binds a layout with a recycler view and two text views, resolving them by id in bind after
 * inflate builds the tree. Lookups run in the order recyclerView, tv_title, tv_topic_score. If one
 * is missing, the first miss ends in an exception naming its resource, and no binding is built.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillExamScoreStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicScore;

  private ActivitySkillExamScoreStandardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicScore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTopicScore = tvTopicScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillExamScoreStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillExamScoreStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_skill_exam_score_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillExamScoreStandardBinding bind(@NonNull View rootView) {
    // Outside the labeled block so the throw can read which id the last lookup used. With tv_title
    // absent, id holds R.id.tv_title and tv_topic_score is never searched.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_score;
      TextView tvTopicScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicScore == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes a LinearLayout root.
      return new ActivitySkillExamScoreStandardBinding((LinearLayout) rootView, recyclerView,
          tvTitle, tvTopicScore);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
