/*
 * Binds the landscape live-room fragment layout, whose root is a DragConstraintLayout, to typed
 * fields for the barrage overlay, the controller overlay, the large video container, the draggable
 * small panel, the loading spinner and the room error and state views. inflate creates the
 * hierarchy and passes it to bind. bind resolves seven children in order and builds the holder
 * only when all of them exist. The holder adds no behavior of its own, so every interaction with
 * these views happens through the returned fields.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.tellenix.video.logo.LiveLogoView;
import com.tellenix.ixbebex.live.DragConstraintLayout;
import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.RoomErrorView;
import com.tellenix.ixbebex.live.live.RoomStateView;
import com.tellenix.ixbebex.live.live.landscape.LandscapeControllerView;
import com.tellenix.ixbebex.live.live.landscape.barrage.BarrageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveLandscapeFragmentBinding implements ViewBinding {
  @NonNull
  private final DragConstraintLayout rootView;

  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final LandscapeControllerView controllerView;

  @NonNull
  public final LiveLogoView largeContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RoomErrorView roomError;

  @NonNull
  public final RoomStateView roomState;

  /**
   * Typed as the nested DragPanel class, so the view declared under small_container must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final DragConstraintLayout.DragPanel smallContainer;

  private LiveLandscapeFragmentBinding(@NonNull DragConstraintLayout rootView,
      @NonNull BarrageView barrageView, @NonNull LandscapeControllerView controllerView,
      @NonNull LiveLogoView largeContainer, @NonNull ProgressBar loading,
      @NonNull RoomErrorView roomError, @NonNull RoomStateView roomState,
      @NonNull DragConstraintLayout.DragPanel smallContainer) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.controllerView = controllerView;
    this.largeContainer = largeContainer;
    this.loading = loading;
    this.roomError = roomError;
    this.roomState = roomState;
    this.smallContainer = smallContainer;
  }

  @Override
  @NonNull
  public DragConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned View is the layout root itself, which bind
    // needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.live_landscape_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.barrage_view;
      BarrageView barrageView = (BarrageView) ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.controller_view;
      // controller_view is cast to LandscapeControllerView; if the layout declares a plain view
      // under that id, this throws ClassCastException instead of taking the missing-view path.
      LandscapeControllerView controllerView =
          (LandscapeControllerView) ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.large_container;
      LiveLogoView largeContainer = (LiveLogoView) ViewBindings.findChildViewById(rootView, id);
      if (largeContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.room_error;
      RoomErrorView roomError = (RoomErrorView) ViewBindings.findChildViewById(rootView, id);
      if (roomError == null) {
        break missingId;
      }

      id = R.id.room_state;
      RoomStateView roomState = (RoomStateView) ViewBindings.findChildViewById(rootView, id);
      if (roomState == null) {
        break missingId;
      }

      id = R.id.small_container;
      DragConstraintLayout.DragPanel smallContainer =
          (DragConstraintLayout.DragPanel) ViewBindings.findChildViewById(rootView, id);
      if (smallContainer == null) {
        break missingId;
      }

      // The root cast to DragConstraintLayout comes last, so a wrong root type is only detected
      // after all seven children were found.
      return new LiveLandscapeFragmentBinding((DragConstraintLayout) rootView, barrageView,
          controllerView, largeContainer, loading, roomError, roomState, smallContainer);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message, ending
    // in :id/room_state when that view is absent, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
