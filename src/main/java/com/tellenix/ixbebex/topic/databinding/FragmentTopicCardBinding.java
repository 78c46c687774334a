/*
 * Binds the fragment_topic_card layout, a LinearLayout root, to ten typed fields: five
 * LinearLayouts, a RecyclerView, a Toolbar, two PressAlphaTextViews and a TextView. inflate builds
 * the tree without attaching it, adds it to the parent only when asked, and passes it to bind.
 * bind looks up each child in a fixed order, keeping the current id so that a failure reports the
 * first absent view. The private constructor is reached only when every lookup succeeds.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTopicCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five fields share the LinearLayout type, so the compiler cannot catch two of them swapped in
   * the constructor call; bind passes them in the same order the constructor declares them.
   */
  @NonNull
  public final LinearLayout llBottomIndicator;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llHasAnswer;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The declared PressAlphaTextView type is enforced only at runtime: if the layout puts a plain
   * TextView under this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PressAlphaTextView tvFinish;

  @NonNull
  public final PressAlphaTextView tvRestart;

  @NonNull
  public final TextView tvTopicInfo;

  /**
   * Only bind calls this, and only with all ten views checked for null.
   */
  private FragmentTopicCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomIndicator, @NonNull LinearLayout llCurrent,
      @NonNull LinearLayout llHasAnswer, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llWrong, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull PressAlphaTextView tvFinish, @NonNull PressAlphaTextView tvRestart,
      @NonNull TextView tvTopicInfo) {
    this.rootView = rootView;
    this.llBottomIndicator = llBottomIndicator;
    this.llCurrent = llCurrent;
    this.llHasAnswer = llHasAnswer;
    this.llRight = llRight;
    this.llWrong = llWrong;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvFinish = tvFinish;
    this.tvRestart = tvRestart;
    this.tvTopicInfo = tvTopicInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies just layout params; attaching happens by hand and
    // fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so after a break it names the view that failed. Example:
    // if tv_restart were missing, eight lookups pass, the ninth returns null, and the message
    // names tv_restart.
    missingId: {
      id = R.id.ll_bottom_indicator;
      LinearLayout llBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBottomIndicator == null) {
        break missingId;
      }

      id = R.id.ll_current;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.ll_has_answer;
      LinearLayout llHasAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llHasAnswer == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_wrong;
      LinearLayout llWrong = ViewBindings.findChildViewById(rootView, id);
      if (llWrong == null) {
        break missingId;
      }

      // The recycler_view and toolbar ids are only looked up under this root, so other layouts
      // that use the same ids do not clash with them.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      PressAlphaTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      PressAlphaTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_topic_info;
      TextView tvTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTopicCardBinding((LinearLayout) rootView, llBottomIndicator, llCurrent,
          llHasAnswer, llRight, llWrong, recyclerView, toolbar, tvFinish, tvRestart, tvTopicInfo);
    }
    // Reached only through a break; the message carries the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
