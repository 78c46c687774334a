/*
 * Wraps the inflated subpage_answ_analy_note layout: a LinearLayout root plus sixteen descendant
 * views found by id, among them text views, image views, a RelativeLayout, an AppCompatRatingBar
 * and two PressAlphaTextView instances. The two inflate overloads end in bind, which fills the
 * fields in constructor order and stops at the first absent id with an exception naming it. One
 * field, llDown, is not looked up at all but is the root itself, so it and getRoot() are the same
 * object. The class holds only these final references.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubpageAnswAnalyNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id._tv_nandu; the leading underscore of the id is not part of the field name.
   */
  @NonNull
  public final TextView TvNandu;

  @NonNull
  public final TextView analyse;

  @NonNull
  public final TextView btnFeedbackError;

  @NonNull
  public final ImageView ivAnswerStatus;

  @NonNull
  public final RelativeLayout llAnswer;

  /**
   * Same view as rootView; bind casts the root to fill it instead of searching by id.
   */
  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView tvAddnote;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final PressAlphaTextView tvComments;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvMyNote;

  @NonNull
  public final PressAlphaTextView tvShare;

  @NonNull
  public final TextView tvTrueAnswer;

  /**
   * Typed as ImageView, so the view at tv_voice_parsing must be an ImageView or bind fails with
   * ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final ImageView tvVoiceParsing;

  @NonNull
  public final TextView tvWrongRate;

  /**
   * Private; only bind calls it, with every argument already checked for null, and the argument
   * order must stay matched to the call at the end of bind.
   */
  private SubpageAnswAnalyNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView TvNandu,
      @NonNull TextView analyse, @NonNull TextView btnFeedbackError,
      @NonNull ImageView ivAnswerStatus, @NonNull RelativeLayout llAnswer,
      @NonNull LinearLayout llDown, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView tvAddnote, @NonNull TextView tvAnalysis, @NonNull TextView tvCollectCount,
      @NonNull PressAlphaTextView tvComments, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvMyNote, @NonNull PressAlphaTextView tvShare,
      @NonNull TextView tvTrueAnswer, @NonNull ImageView tvVoiceParsing,
      @NonNull TextView tvWrongRate) {
    this.rootView = rootView;
    this.TvNandu = TvNandu;
    this.analyse = analyse;
    this.btnFeedbackError = btnFeedbackError;
    this.ivAnswerStatus = ivAnswerStatus;
    this.llAnswer = llAnswer;
    this.llDown = llDown;
    this.ratingbar = ratingbar;
    this.tvAddnote = tvAddnote;
    this.tvAnalysis = tvAnalysis;
    this.tvCollectCount = tvCollectCount;
    this.tvComments = tvComments;
    this.tvMyAnswer = tvMyAnswer;
    this.tvMyNote = tvMyNote;
    this.tvShare = tvShare;
    this.tvTrueAnswer = tvTrueAnswer;
    this.tvVoiceParsing = tvVoiceParsing;
    this.tvWrongRate = tvWrongRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubpageAnswAnalyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubpageAnswAnalyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.subpage_answ_analy_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubpageAnswAnalyNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so that on a break the variable still
      // holds the one that failed.
      id = R.id._tv_nandu;
      TextView TvNandu = ViewBindings.findChildViewById(rootView, id);
      if (TvNandu == null) {
        break missingId;
      }

      id = R.id.analyse;
      TextView analyse = ViewBindings.findChildViewById(rootView, id);
      if (analyse == null) {
        break missingId;
      }

      id = R.id.btn_feedback_error;
      TextView btnFeedbackError = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackError == null) {
        break missingId;
      }

      id = R.id.iv_answer_status;
      ImageView ivAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerStatus == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      RelativeLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      // findChildViewById searches only the views beneath rootView, never rootView itself, so the
      // root is taken by cast; a root that is not a LinearLayout throws ClassCastException here,
      // before ratingbar and the later lookups run.
      LinearLayout llDown = (LinearLayout) rootView;

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_addnote;
      TextView tvAddnote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddnote == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      PressAlphaTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_my_note;
      TextView tvMyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNote == null) {
        break missingId;
      }

      id = R.id.tv_share;
      PressAlphaTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_true_answer;
      TextView tvTrueAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueAnswer == null) {
        break missingId;
      }

      id = R.id.tv_voice_parsing;
      ImageView tvVoiceParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceParsing == null) {
        break missingId;
      }

      id = R.id.tv_wrong_rate;
      TextView tvWrongRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongRate == null) {
        break missingId;
      }

      // rootView is cast a second time for the private rootView field; both casts yield the object
      // already stored in llDown.
      return new SubpageAnswAnalyNoteBinding((LinearLayout) rootView, TvNandu, analyse,
          btnFeedbackError, ivAnswerStatus, llAnswer, llDown, ratingbar, tvAddnote, tvAnalysis,
          tvCollectCount, tvComments, tvMyAnswer, tvMyNote, tvShare, tvTrueAnswer, tvVoiceParsing,
          tvWrongRate);
    }
    // Reached only through a break; getResourceName turns the failed int id into its full resource
    // name for the message, so a missing tv_share is reported by name even if tv_true_answer is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
