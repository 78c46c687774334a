/*
 * Gives typed access to the content_topic_pay layout: an ImageView, seven TextViews and a
 * ViewPager inside a LinearLayout root. inflate builds the tree and passes it to bind. bind looks
 * up all nine children by id in a fixed order and builds the binding only if each is found.
 * Otherwise it throws a NullPointerException naming the first missing id. No public field aliases
 * the root here, so only getRoot() exposes it.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentTopicPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as ImageView, so bind casts the view with R.id.iv_telephone to that class.
   */
  @NonNull
  public final ImageView ivTelephone;

  @NonNull
  public final TextView tvChapterPractice;

  @NonNull
  public final TextView tvHighTest;

  @NonNull
  public final TextView tvOverYears;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvRankTest;

  @NonNull
  public final TextView tvSimulationTest;

  @NonNull
  public final ViewPager vpPayTitle;

  /**
   * Private: only bind creates instances, and it passes views already checked for null.
   */
  private ContentTopicPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTelephone,
      @NonNull TextView tvChapterPractice, @NonNull TextView tvHighTest,
      @NonNull TextView tvOverYears, @NonNull TextView tvPay, @NonNull TextView tvPayContent,
      @NonNull TextView tvRankTest, @NonNull TextView tvSimulationTest,
      @NonNull ViewPager vpPayTitle) {
    this.rootView = rootView;
    this.ivTelephone = ivTelephone;
    this.tvChapterPractice = tvChapterPractice;
    this.tvHighTest = tvHighTest;
    this.tvOverYears = tvOverYears;
    this.tvPay = tvPay;
    this.tvPayContent = tvPayContent;
    this.tvRankTest = tvRankTest;
    this.tvSimulationTest = tvSimulationTest;
    this.vpPayTitle = vpPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTopicPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root returned by getRoot() starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTopicPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. When attachToParent is true,
    // addView attaches afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.content_topic_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTopicPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.iv_telephone;
      // The checks run in this order, and the first null ends the search. If iv_telephone is
      // missing, none of the eight later ids is examined.
      ImageView ivTelephone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTelephone == null) {
        break missingId;
      }

      id = R.id.tv_chapter_practice;
      // Each TextView lookup casts to TextView, so a subclass is accepted, but a view of an
      // unrelated type with this id throws ClassCastException.
      TextView tvChapterPractice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapterPractice == null) {
        break missingId;
      }

      id = R.id.tv_high_test;
      TextView tvHighTest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighTest == null) {
        break missingId;
      }

      id = R.id.tv_over_years;
      TextView tvOverYears = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverYears == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_content;
      TextView tvPayContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayContent == null) {
        break missingId;
      }

      id = R.id.tv_rank_test;
      TextView tvRankTest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankTest == null) {
        break missingId;
      }

      id = R.id.tv_simulation_test;
      TextView tvSimulationTest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSimulationTest == null) {
        break missingId;
      }

      id = R.id.vp_pay_title;
      // The last lookup. Passing it means all nine children exist under rootView.
      ViewPager vpPayTitle = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPayTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The check comes only after all lookups
      // succeed.
      return new ContentTopicPayBinding((LinearLayout) rootView, ivTelephone, tvChapterPractice,
          tvHighTest, tvOverYears, tvPay, tvPayContent, tvRankTest, tvSimulationTest, vpPayTitle);
    }
    // For example, if everything through tv_pay_content is found but tv_rank_test is not, id is
    // R.id.tv_rank_test, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
