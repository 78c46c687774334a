/*
 * Binds the activity_answer layout to typed references for its nineteen id views, among them an
 * app bar, a collapsing toolbar, a search field, a tab layout, a view pager and a ChangingFaces2
 * view. inflate creates the tree and hands the root to bind, which looks each id up in turn and
 * stops at the first one missing. A complete set of lookups yields a holder of public final
 * fields; a missing view yields a NullPointerException carrying that view's resource name. No
 * state is kept besides these references, and nothing here wires the views to each other.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Declared with the ChangingFaces2 type, so the view under R.id.changeFaces2 must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChangingFaces2 changeFaces2;

  @NonNull
  public final CollapsingToolbarLayout clLayout;

  @NonNull
  public final EditText etSearchQuestions;

  /**
   * Guidelines are required like any other bound view; removing guideline3 or guideline4 from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView nsAnswer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tbAnswerBackground;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskQuestion;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMyFavorites;

  @NonNull
  public final TextView tvMyQuestion;

  @NonNull
  public final TextView tvSearchQuestion;

  @NonNull
  public final ViewPager vpAnswer;

  /**
   * Private: the only path to an instance is bind, after all nineteen lookups returned non-null.
   */
  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ChangingFaces2 changeFaces2, @NonNull CollapsingToolbarLayout clLayout,
      @NonNull EditText etSearchQuestions, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView ivBack, @NonNull LinearLayout llHeader,
      @NonNull NestedScrollView nsAnswer, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tbAnswerBackground, @NonNull TextView tvAnswerTitle,
      @NonNull TextView tvAsk, @NonNull TextView tvAskQuestion, @NonNull TextView tvHint,
      @NonNull TextView tvMyFavorites, @NonNull TextView tvMyQuestion,
      @NonNull TextView tvSearchQuestion, @NonNull ViewPager vpAnswer) {
    // Fields are final and set once here, so a holder cannot be rebound to a different tree.
    this.rootView = rootView;
    this.appbar = appbar;
    this.changeFaces2 = changeFaces2;
    this.clLayout = clLayout;
    this.etSearchQuestions = etSearchQuestions;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.nsAnswer = nsAnswer;
    this.tabLayout = tabLayout;
    this.tbAnswerBackground = tbAnswerBackground;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAsk = tvAsk;
    this.tvAskQuestion = tvAskQuestion;
    this.tvHint = tvHint;
    this.tvMyFavorites = tvMyFavorites;
    this.tvMyQuestion = tvMyQuestion;
    this.tvSearchQuestion = tvSearchQuestion;
    this.vpAnswer = vpAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are dropped and the result
    // is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root;
    // attachToRoot is false so the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before the lookup, so a break leaves id naming exactly the failed
      // view.
      id = R.id.appbar;
      // findChildViewById searches only rootView's descendants; the root itself is not matched.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.changeFaces2;
      ChangingFaces2 changeFaces2 = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces2 == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      CollapsingToolbarLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.et_search_questions;
      EditText etSearchQuestions = ViewBindings.findChildViewById(rootView, id);
      if (etSearchQuestions == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ns_answer;
      NestedScrollView nsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (nsAnswer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb_answer_background;
      FrameLayout tbAnswerBackground = ViewBindings.findChildViewById(rootView, id);
      if (tbAnswerBackground == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_ask_question;
      TextView tvAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestion == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_my_favorites;
      TextView tvMyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFavorites == null) {
        break missingId;
      }

      id = R.id.tv_my_question;
      TextView tvMyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQuestion == null) {
        break missingId;
      }

      id = R.id.tv_search_question;
      TextView tvSearchQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchQuestion == null) {
        break missingId;
      }

      // Order matters for error messages: if both tabLayout and vp_answer are absent, bind breaks
      // at tabLayout and only that id is reported.
      id = R.id.vp_answer;
      ViewPager vpAnswer = ViewBindings.findChildViewById(rootView, id);
      if (vpAnswer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two same-typed views,
      // such as any of the seven TextViews, would still compile but assign the wrong fields.
      return new ActivityAnswerBinding((LinearLayout) rootView, appbar, changeFaces2, clLayout,
          etSearchQuestions, guideline3, guideline4, ivBack, llHeader, nsAnswer, tabLayout,
          tbAnswerBackground, tvAnswerTitle, tvAsk, tvAskQuestion, tvHint, tvMyFavorites,
          tvMyQuestion, tvSearchQuestion, vpAnswer);
    }
    // Example: if all lookups before et_search_questions succeed and it is missing, the message
    // reads Missing required view with ID: followed by the package:id/et_search_questions name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
