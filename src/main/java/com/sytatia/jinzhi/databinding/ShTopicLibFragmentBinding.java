/*
 * View binding for the topic library screen's layout: it inflates that layout and gathers its
 * named child views into final fields. The public entry points are the two inflate overloads, both
 * of which end in bind, and bind itself. bind looks each view up by id in a fixed order and stops
 * at the first one it cannot find, raising an error that names that id. Only bind's successful
 * path calls the private constructor, so every field of a built binding holds a view.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.widget.banner.ESBanner;
import com.sytatia.jinzhi.HomeToolbar;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShTopicLibFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESBanner banner;

  @NonNull
  public final CircleProgressBar cpCircleProgress;

  @NonNull
  public final LinearLayout llCalendarYearExams;

  @NonNull
  public final LinearLayout llChapterPractice;

  @NonNull
  public final LinearLayout llHighExams;

  @NonNull
  public final LinearLayout llPaperTest;

  @NonNull
  public final LinearLayout llPracticeExam;

  @NonNull
  public final LinearLayout llSecretYati;

  @NonNull
  public final RelativeLayout rlTopicRecorder;

  /**
   * The screen's HomeToolbar, which handles its own menu, title and state subscriptions.
   */
  @NonNull
  public final HomeToolbar toolbar;

  @NonNull
  public final TextView tvChapterPractice1;

  @NonNull
  public final TextView tvChapterProgress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvJoinTestCount;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPay;

  /**
   * Typed as QMUIRoundButton despite the tv prefix, because the lookup in bind is made with that
   * type.
   */
  @NonNull
  public final QMUIRoundButton tvRecordStatus;

  @NonNull
  public final TextView tvTopicProgress;

  @NonNull
  public final TextView tvWrong;

  private ShTopicLibFragmentBinding(@NonNull LinearLayout rootView, @NonNull ESBanner banner,
      @NonNull CircleProgressBar cpCircleProgress, @NonNull LinearLayout llCalendarYearExams,
      @NonNull LinearLayout llChapterPractice, @NonNull LinearLayout llHighExams,
      @NonNull LinearLayout llPaperTest, @NonNull LinearLayout llPracticeExam,
      @NonNull LinearLayout llSecretYati, @NonNull RelativeLayout rlTopicRecorder,
      @NonNull HomeToolbar toolbar, @NonNull TextView tvChapterPractice1, @NonNull TextView tvChapterProgress,
      @NonNull TextView tvCollect, @NonNull TextView tvJoinTestCount, @NonNull TextView tvNotes,
      @NonNull TextView tvPay, @NonNull QMUIRoundButton tvRecordStatus, @NonNull TextView tvTopicProgress,
      @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.banner = banner;
    this.cpCircleProgress = cpCircleProgress;
    this.llCalendarYearExams = llCalendarYearExams;
    this.llChapterPractice = llChapterPractice;
    this.llHighExams = llHighExams;
    this.llPaperTest = llPaperTest;
    this.llPracticeExam = llPracticeExam;
    this.llSecretYati = llSecretYati;
    this.rlTopicRecorder = rlTopicRecorder;
    this.toolbar = toolbar;
    this.tvChapterPractice1 = tvChapterPractice1;
    this.tvChapterProgress = tvChapterProgress;
    this.tvCollect = tvCollect;
    this.tvJoinTestCount = tvJoinTestCount;
    this.tvNotes = tvNotes;
    this.tvPay = tvPay;
    this.tvRecordStatus = tvRecordStatus;
    this.tvTopicProgress = tvTopicProgress;
    this.tvWrong = tvWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ShTopicLibFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShTopicLibFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater: with true it would return the parent rather
    // than the layout's root, and bind needs the root. The parent is still passed so the root's
    // layout params are built for it, then it is attached by hand below when asked.
    View root = inflater.inflate(R.layout.sh_topic_lib_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShTopicLibFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error below, and only a run where all
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.banner;
      // The result is typed to match the field; a view with this id but another class would fail
      // at that point rather than return null.
      ESBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cp_circle_progress;
      CircleProgressBar cpCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress == null) {
        break missingId;
      }

      id = R.id.ll_calendar_year_exams;
      LinearLayout llCalendarYearExams = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarYearExams == null) {
        break missingId;
      }

      id = R.id.ll_chapter_practice;
      LinearLayout llChapterPractice = ViewBindings.findChildViewById(rootView, id);
      if (llChapterPractice == null) {
        break missingId;
      }

      id = R.id.ll_high_exams;
      LinearLayout llHighExams = ViewBindings.findChildViewById(rootView, id);
      if (llHighExams == null) {
        break missingId;
      }

      id = R.id.ll_paper_test;
      LinearLayout llPaperTest = ViewBindings.findChildViewById(rootView, id);
      if (llPaperTest == null) {
        break missingId;
      }

      id = R.id.ll_practice_exam;
      LinearLayout llPracticeExam = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeExam == null) {
        break missingId;
      }

      id = R.id.ll_secret_yati;
      LinearLayout llSecretYati = ViewBindings.findChildViewById(rootView, id);
      if (llSecretYati == null) {
        break missingId;
      }

      id = R.id.rl_topic_recorder;
      RelativeLayout rlTopicRecorder = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicRecorder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HomeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chapter_practice1;
      TextView tvChapterPractice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterPractice1 == null) {
        break missingId;
      }

      id = R.id.tv_chapter_progress;
      TextView tvChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterProgress == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_join_test_count;
      TextView tvJoinTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTestCount == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_record_status;
      QMUIRoundButton tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_topic_progress;
      TextView tvTopicProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicProgress == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view, so the constructor never receives
      // null.
      return new ShTopicLibFragmentBinding((LinearLayout) rootView, banner, cpCircleProgress,
          llCalendarYearExams, llChapterPractice, llHighExams, llPaperTest, llPracticeExam,
          llSecretYati, rlTopicRecorder, toolbar, tvChapterPractice1, tvChapterProgress, tvCollect,
          tvJoinTestCount, tvNotes, tvPay, tvRecordStatus, tvTopicProgress, tvWrong);
    }
    // Gives the full resource name, for example "com.sytatia.jinzhi:id/tv_wrong".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id in lookup order; if both banner and tv_wrong were missing,
    // only banner is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
