/*
 * Inflates the live_portrait_fragment layout and exposes its DragConstraintLayout root and ten
 * descendants as final typed fields. The descendants include a ViewPager, a MagicIndicator, two
 * room views, a ProgressBar and a DragConstraintLayout.DragPanel. inflate creates the tree and
 * hands it to bind, which resolves each id under the root in a fixed order and reaches the private
 * constructor only when none is absent. portraitContainer is filled from the root itself rather
 * than by id, so it and rootView are the same object.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.tellenix.video.logo.LiveLogoView;
import com.tellenix.view.StateBar;
import com.tellenix.ixbebex.live.DragConstraintLayout;
import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.RoomErrorView;
import com.tellenix.ixbebex.live.live.RoomStateView;
import com.tellenix.ixbebex.live.live.portrait.PortraitControllerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePortraitFragmentBinding implements ViewBinding {
  @NonNull
  private final DragConstraintLayout rootView;

  @NonNull
  public final PortraitControllerView controllerView;

  @NonNull
  public final LiveLogoView largeContainer;

  @NonNull
  public final ProgressBar loading;

  /**
   * Same instance as rootView: bind casts the root into it instead of searching for a child.
   */
  @NonNull
  public final DragConstraintLayout portraitContainer;

  @NonNull
  public final RoomErrorView roomError;

  @NonNull
  public final RoomStateView roomState;

  /**
   * Typed as the nested DragPanel class, so the view with id small_container must be of that type;
   * any other type makes the assignment of the generic lookup result throw ClassCastException.
   */
  @NonNull
  public final DragConstraintLayout.DragPanel smallContainer;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final ViewPager viewPager;

  private LivePortraitFragmentBinding(@NonNull DragConstraintLayout rootView,
      @NonNull PortraitControllerView controllerView, @NonNull LiveLogoView largeContainer,
      @NonNull ProgressBar loading, @NonNull DragConstraintLayout portraitContainer,
      @NonNull RoomErrorView roomError, @NonNull RoomStateView roomState,
      @NonNull DragConstraintLayout.DragPanel smallContainer, @NonNull StateBar stateBar,
      @NonNull MagicIndicator tabLayout, @NonNull FrameLayout topContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.controllerView = controllerView;
    this.largeContainer = largeContainer;
    this.loading = loading;
    this.portraitContainer = portraitContainer;
    this.roomError = roomError;
    this.roomState = roomState;
    this.smallContainer = smallContainer;
    this.stateBar = stateBar;
    this.tabLayout = tabLayout;
    this.topContainer = topContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DragConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root has no container-derived LayoutParams until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the DragConstraintLayout root that bind
    // expects. Attaching is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_portrait_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves the first unresolved id in it. Later
    // lookups are skipped, and only that id is named in the exception.
    missingId: {
      id = R.id.controller_view;
      PortraitControllerView controllerView = ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.large_container;
      LiveLogoView largeContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Placed between lookups, this cast is reached only if the first three views were found. A
      // root of another type then throws ClassCastException rather than the NullPointerException
      // below.
      DragConstraintLayout portraitContainer = (DragConstraintLayout) rootView;

      id = R.id.room_error;
      RoomErrorView roomError = ViewBindings.findChildViewById(rootView, id);
      if (roomError == null) {
        break missingId;
      }

      id = R.id.room_state;
      RoomStateView roomState = ViewBindings.findChildViewById(rootView, id);
      if (roomState == null) {
        break missingId;
      }

      id = R.id.small_container;
      DragConstraintLayout.DragPanel smallContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallContainer == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LivePortraitFragmentBinding((DragConstraintLayout) rootView, controllerView,
          largeContainer, loading, portraitContainer, roomError, roomState, smallContainer,
          stateBar, tabLayout, topContainer, viewPager);
    }
    // getResourceName gives the readable name of the failed id, for example one ending in
    // view_pager when every other view exists but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
