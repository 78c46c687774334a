/*
 * Binds the views of the activity_topic_wrong_set layout, whose root is a LinearLayout, to typed
 * final fields so callers reach them without repeated lookups. Callers either use an inflate
 * overload or pass an already inflated root to bind. Both inflate overloads end in bind, which is
 * the only caller of the private constructor. bind resolves sixteen child views in a fixed order
 * and either returns a fully filled binding or throws naming the first id it could not find, so a
 * returned binding has no null field.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.oblelio.waveprogressbar.CircleWaveProgressBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTopicWrongSetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; every public field below was found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces;

  /**
   * The handled, handling and not-handle containers each pair with a like-named selection image,
   * progress bar and count text. bind looks up all twelve separately, so a layout lacking any
   * single one still fails.
   */
  @NonNull
  public final QMUIAlphaFrameLayout handledContainer;

  @NonNull
  public final QMUIAlphaFrameLayout handlingContainer;

  @NonNull
  public final PressScaleImageButton ivHelp;

  @NonNull
  public final ImageView ivStateHandledSelected;

  @NonNull
  public final ImageView ivStateHandlingSelected;

  @NonNull
  public final ImageView ivStateNotHandledSelected;

  @NonNull
  public final QMUIAlphaFrameLayout notHandleContainer;

  @NonNull
  public final CircleWaveProgressBar progressHandled;

  @NonNull
  public final CircleWaveProgressBar progressHandling;

  @NonNull
  public final CircleWaveProgressBar progressNotHandle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountHandled;

  @NonNull
  public final TextView tvCountHandling;

  @NonNull
  public final TextView tvCountNotHandle;

  /**
   * Private so that instances come only from bind, after every view has passed its null check;
   * each argument is stored as given.
   */
  private ActivityTopicWrongSetBinding(@NonNull LinearLayout rootView,
      @NonNull StateFrameLayout changeFaces, @NonNull QMUIAlphaFrameLayout handledContainer,
      @NonNull QMUIAlphaFrameLayout handlingContainer, @NonNull PressScaleImageButton ivHelp,
      @NonNull ImageView ivStateHandledSelected, @NonNull ImageView ivStateHandlingSelected,
      @NonNull ImageView ivStateNotHandledSelected,
      @NonNull QMUIAlphaFrameLayout notHandleContainer,
      @NonNull CircleWaveProgressBar progressHandled,
      @NonNull CircleWaveProgressBar progressHandling,
      @NonNull CircleWaveProgressBar progressNotHandle, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCountHandled, @NonNull TextView tvCountHandling,
      @NonNull TextView tvCountNotHandle) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.handledContainer = handledContainer;
    this.handlingContainer = handlingContainer;
    this.ivHelp = ivHelp;
    this.ivStateHandledSelected = ivStateHandledSelected;
    this.ivStateHandlingSelected = ivStateHandlingSelected;
    this.ivStateNotHandledSelected = ivStateNotHandledSelected;
    this.notHandleContainer = notHandleContainer;
    this.progressHandled = progressHandled;
    this.progressHandling = progressHandling;
    this.progressNotHandle = progressNotHandle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCountHandled = tvCountHandled;
    this.tvCountHandling = tvCountHandling;
    this.tvCountNotHandle = tvCountNotHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ActivityTopicWrongSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicWrongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here;
    // attaching is done by hand below. The parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_topic_wrong_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTopicWrongSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break the id still names the failed
    // lookup. Example: if recycler_view were absent, the first eleven lookups pass, id holds
    // R.id.recycler_view, and the message below carries that id's resource name.
    missingId: {
      id = R.id.changeFaces;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when nothing matches; the generic result is cast to the declared type on assignment, so an
      // id that names a different widget class throws ClassCastException.
      StateFrameLayout changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.handled_container;
      QMUIAlphaFrameLayout handledContainer = ViewBindings.findChildViewById(rootView, id);
      if (handledContainer == null) {
        break missingId;
      }

      id = R.id.handling_container;
      QMUIAlphaFrameLayout handlingContainer = ViewBindings.findChildViewById(rootView, id);
      if (handlingContainer == null) {
        break missingId;
      }

      id = R.id.iv_help;
      PressScaleImageButton ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_state_handled_selected;
      ImageView ivStateHandledSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivStateHandledSelected == null) {
        break missingId;
      }

      id = R.id.iv_state_handling_selected;
      ImageView ivStateHandlingSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivStateHandlingSelected == null) {
        break missingId;
      }

      id = R.id.iv_state_not_handled_selected;
      ImageView ivStateNotHandledSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivStateNotHandledSelected == null) {
        break missingId;
      }

      id = R.id.not_handle_container;
      QMUIAlphaFrameLayout notHandleContainer = ViewBindings.findChildViewById(rootView, id);
      if (notHandleContainer == null) {
        break missingId;
      }

      id = R.id.progress_handled;
      CircleWaveProgressBar progressHandled = ViewBindings.findChildViewById(rootView, id);
      if (progressHandled == null) {
        break missingId;
      }

      id = R.id.progress_handling;
      CircleWaveProgressBar progressHandling = ViewBindings.findChildViewById(rootView, id);
      if (progressHandling == null) {
        break missingId;
      }

      id = R.id.progress_not_handle;
      CircleWaveProgressBar progressNotHandle = ViewBindings.findChildViewById(rootView, id);
      if (progressNotHandle == null) {
        break missingId;
      }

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

      id = R.id.tv_count_handled;
      TextView tvCountHandled = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHandled == null) {
        break missingId;
      }

      id = R.id.tv_count_handling;
      TextView tvCountHandling = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHandling == null) {
        break missingId;
      }

      id = R.id.tv_count_not_handle;
      TextView tvCountNotHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNotHandle == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityTopicWrongSetBinding((LinearLayout) rootView, changeFaces,
          handledContainer, handlingContainer, ivHelp, ivStateHandledSelected,
          ivStateHandlingSelected, ivStateNotHandledSelected, notHandleContainer, progressHandled,
          progressHandling, progressNotHandle, recyclerView, toolbar, tvCountHandled,
          tvCountHandling, tvCountNotHandle);
    }
    // Runs only after a break. getResourceName turns the numeric id into readable
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
