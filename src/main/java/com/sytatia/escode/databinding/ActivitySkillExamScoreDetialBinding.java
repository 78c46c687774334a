/*
 * Binds a layout made of a recycler view and nine text views to typed fields. inflate creates the
 * tree from the layout resource and hands its root to bind. bind resolves each view by id in
 * declared order, inside a labeled block whose break skips the constructor. Either all ten
 * references are found and wrapped in a new binding, or an exception names the first id that could
 * not be found.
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

public final class ActivitySkillExamScoreDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvScoreTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicOne;

  @NonNull
  public final TextView tvTopicOneScore;

  @NonNull
  public final TextView tvTopicThree;

  @NonNull
  public final TextView tvTopicThreeScore;

  @NonNull
  public final TextView tvTopicTwo;

  @NonNull
  public final TextView tvTopicTwoScore;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null.
   */
  private ActivitySkillExamScoreDetialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvScoreTotal, @NonNull TextView tvTitle,
      @NonNull TextView tvTopic, @NonNull TextView tvTopicOne, @NonNull TextView tvTopicOneScore,
      @NonNull TextView tvTopicThree, @NonNull TextView tvTopicThreeScore,
      @NonNull TextView tvTopicTwo, @NonNull TextView tvTopicTwoScore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvScoreTotal = tvScoreTotal;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvTopicOne = tvTopicOne;
    this.tvTopicOneScore = tvTopicOneScore;
    this.tvTopicThree = tvTopicThree;
    this.tvTopicThreeScore = tvTopicThreeScore;
    this.tvTopicTwo = tvTopicTwo;
    this.tvTopicTwoScore = tvTopicTwoScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillExamScoreDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillExamScoreDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value stays at the layout root even when a parent is
    // given. The parent only informs the layout params.
    View root = inflater.inflate(R.layout.activity_skill_exam_score_detial, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillExamScoreDetialBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value identifies the failed lookup once control jumps
    // past the return.
    int id;
    missingId: {
      // Each step assigns id before searching, which lets the throw name the right view. For
      // example, if tv_topic_two is missing, eight lookups succeed, and the ninth breaks with id
      // equal to R.id.tv_topic_two. tv_topic_two_score is never searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_score_total;
      TextView tvScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_one;
      TextView tvTopicOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicOne == null) {
        break missingId;
      }

      id = R.id.tv_topic_one_score;
      TextView tvTopicOneScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicOneScore == null) {
        break missingId;
      }

      id = R.id.tv_topic_three;
      TextView tvTopicThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicThree == null) {
        break missingId;
      }

      id = R.id.tv_topic_three_score;
      TextView tvTopicThreeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicThreeScore == null) {
        break missingId;
      }

      id = R.id.tv_topic_two;
      TextView tvTopicTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTwo == null) {
        break missingId;
      }

      id = R.id.tv_topic_two_score;
      TextView tvTopicTwoScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTwoScore == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast needs a LinearLayout root.
      return new ActivitySkillExamScoreDetialBinding((LinearLayout) rootView, recyclerView,
          tvScoreTotal, tvTitle, tvTopic, tvTopicOne, tvTopicOneScore, tvTopicThree,
          tvTopicThreeScore, tvTopicTwo, tvTopicTwoScore);
    }
    // The resource name replaces the raw integer in the message, so the failure points straight at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
