/*
 * Holds typed references to the views of the tiku_activity_topic layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload, both
 * of which end in bind, or passes an already inflated view straight to bind. bind looks up six
 * child views by ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it builds an instance whose final fields hold those views and the
 * LinearLayout root.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind calls it only after every lookup succeeded, so no field of
 * an existing instance is null.
 */
public final class TikuActivityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces;

  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout tikuClockContainer;

  @NonNull
  public final LinearLayout tikuFunctionContainer;

  @NonNull
  public final Toolbar toobarTopic3;

  @NonNull
  public final ViewPager viewpager;

  private TikuActivityTopicBinding(@NonNull LinearLayout rootView,
      @NonNull StateFrameLayout changeFaces, @NonNull View llLine,
      @NonNull LinearLayout tikuClockContainer, @NonNull LinearLayout tikuFunctionContainer,
      @NonNull Toolbar toobarTopic3, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.llLine = llLine;
    this.tikuClockContainer = tikuClockContainer;
    this.tikuFunctionContainer = tikuFunctionContainer;
    this.toobarTopic3 = toobarTopic3;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's XML layout attributes
    // have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make inflate return the parent
    // instead of the layout root, and bind would then search the wrong tree. Adding the root by
    // hand keeps the parent's layout params.
    View root = inflater.inflate(R.layout.tiku_activity_topic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityTopicBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view, so the order decides which ID is reported. If both
    // changeFaces and viewpager are missing, the message names changeFaces.
    missingId: {
      id = R.id.changeFaces;
      // findChildViewById searches the views below rootView, not rootView itself. A view of
      // another class under this ID fails the cast with ClassCastException, not the missing-view
      // error.
      StateFrameLayout changeFaces = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.ll_line;
      View llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tiku_clock_container;
      LinearLayout tikuClockContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tikuClockContainer == null) {
        break missingId;
      }

      id = R.id.tiku_function_container;
      LinearLayout tikuFunctionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tikuFunctionContainer == null) {
        break missingId;
      }

      id = R.id.toobar_topic3;
      Toolbar toobarTopic3 = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toobarTopic3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one, or this throws
      // ClassCastException.
      return new TikuActivityTopicBinding((LinearLayout) rootView, changeFaces, llLine,
          tikuClockContainer, tikuFunctionContainer, toobarTopic3, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
