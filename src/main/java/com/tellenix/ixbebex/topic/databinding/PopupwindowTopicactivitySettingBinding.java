/*
 * Wraps the inflated popupwindow_topicactivity_setting layout in an object holding a typed
 * reference to its root LinearLayout and to eight descendant views found by id. Both inflate
 * overloads end in bind, and bind can also take a root that was inflated elsewhere. bind either
 * returns a binding whose every field is non-null or throws, naming the first id it could not
 * find. Apart from these final view references the class keeps no state.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import com.flyco.tablayout.SegmentTabLayout;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowTopicactivitySettingBinding implements ViewBinding {
  /**
   * getRoot() returns this typed as LinearLayout, which narrows the View return type of the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final RelativeLayout rlTransparent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SegmentTabLayout segmentTablayout;

  @NonNull
  public final SwitchCompat switchNightMode;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private PopupwindowTopicactivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull LinearLayout llLine3,
      @NonNull RelativeLayout rlTransparent, @NonNull SeekBar seekBar,
      @NonNull SegmentTabLayout segmentTablayout, @NonNull SwitchCompat switchNightMode) {
    this.rootView = rootView;
    this.container = container;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.rlTransparent = rlTransparent;
    this.seekBar = seekBar;
    this.segmentTablayout = segmentTablayout;
    this.switchNightMode = switchNightMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTopicactivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTopicactivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent, while attaching happens only through addView below; attachToParent true with a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_topicactivity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTopicactivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.ll_line3;
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.rl_transparent;
      RelativeLayout rlTransparent = ViewBindings.findChildViewById(rootView, id);
      if (rlTransparent == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.segment_tablayout;
      SegmentTabLayout segmentTablayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTablayout == null) {
        break missingId;
      }

      id = R.id.switch_night_mode;
      SwitchCompat switchNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchNightMode == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      return new PopupwindowTopicactivitySettingBinding((LinearLayout) rootView, container, llLine1,
          llLine2, llLine3, rlTransparent, seekBar, segmentTablayout, switchNightMode);
    }
    // Turns the int id back into its full resource name so the message shows the id's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
