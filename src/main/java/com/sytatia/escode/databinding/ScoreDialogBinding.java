/*
 * Binds score_dialog, a LinearLayout root whose nine descendants (a LinearLayout, seven TextViews
 * and a Button) become public final fields. bind resolves them one by one in the order of the
 * statements below, and any absent id aborts with an exception naming it. The two inflate
 * overloads only produce the view tree and delegate to bind, so both ways of creating an instance
 * go through the same checks.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container rather than a text view, so text setters are not available on it
   * without finding its children.
   */
  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final TextView paperPercent;

  @NonNull
  public final TextView rightTotalNum;

  @NonNull
  public final TextView scoreContent;

  /**
   * The only Button among the fields. If the layout puts another widget class under
   * score_sure_btn, the assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final Button scoreSureBtn;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvPaperScore;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView usedtime;

  /**
   * Argument order must match the order of the call in bind. Because many parameters share the
   * TextView type, swapping two of them would still compile but would wire the wrong views.
   */
  private ScoreDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWrong,
      @NonNull TextView paperPercent, @NonNull TextView rightTotalNum,
      @NonNull TextView scoreContent, @NonNull Button scoreSureBtn, @NonNull TextView totalNum,
      @NonNull TextView tvPaperScore, @NonNull TextView tvWrongCount, @NonNull TextView usedtime) {
    this.rootView = rootView;
    this.llWrong = llWrong;
    this.paperPercent = paperPercent;
    this.rightTotalNum = rightTotalNum;
    this.scoreContent = scoreContent;
    this.scoreSureBtn = scoreSureBtn;
    this.totalNum = totalNum;
    this.tvPaperScore = tvPaperScore;
    this.tvWrongCount = tvWrongCount;
    this.usedtime = usedtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned detached, but it still carries layout params
    // derived from parent when one is given.
    View root = inflater.inflate(R.layout.score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ll_wrong through usedtime, and the first null breaks out. For example, if
    // paper_percent is absent, ll_wrong has already been found, the message names paper_percent,
    // and the seven later ids are never searched.
    missingId: {
      id = R.id.ll_wrong;
      LinearLayout llWrong = ViewBindings.findChildViewById(rootView, id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.paper_percent;
      TextView paperPercent = ViewBindings.findChildViewById(rootView, id);
      if (paperPercent == null) {
        break missingId;
      }

      id = R.id.right_total_num;
      TextView rightTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rightTotalNum == null) {
        break missingId;
      }

      id = R.id.score_content;
      TextView scoreContent = ViewBindings.findChildViewById(rootView, id);
      if (scoreContent == null) {
        break missingId;
      }

      id = R.id.score_sure_btn;
      Button scoreSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreSureBtn == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.tv_paper_score;
      TextView tvPaperScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperScore == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      id = R.id.usedtime;
      TextView usedtime = ViewBindings.findChildViewById(rootView, id);
      if (usedtime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so every field of the new
      // instance is set.
      return new ScoreDialogBinding((LinearLayout) rootView, llWrong, paperPercent,
          rightTotalNum, scoreContent, scoreSureBtn, totalNum, tvPaperScore, tvWrongCount, usedtime
      );
    }
    // id holds the failing lookup's identifier, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
