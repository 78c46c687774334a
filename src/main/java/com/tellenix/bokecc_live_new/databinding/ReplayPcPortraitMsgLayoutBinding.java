/*
 * Binds the replay_pc_portrait_msg_layout layout to references for a ViewPager, four RadioButtons
 * and a RadioGroup under a RelativeLayout root. Either inflate overload builds the tree and passes
 * its top view to bind, which looks up all six children by id in field order. A missing id stops
 * the lookups and raises a NullPointerException carrying that id's resource name, so a returned
 * binding holds every view non-null. Wiring the pager and buttons together is left to callers.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellenix.bokecc_live_new.R;

public final class ReplayPcPortraitMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager livePortraitContainerViewpager;

  @NonNull
  public final RadioButton livePortraitInfoChat;

  @NonNull
  public final RadioButton livePortraitInfoDocument;

  @NonNull
  public final RadioButton livePortraitInfoIntro;

  @NonNull
  public final RadioButton livePortraitInfoQa;

  /**
   * Looked up separately from the buttons; bind does not check which of them, if any, it contains.
   */
  @NonNull
  public final RadioGroup rgInfosTag;

  /**
   * Private; bind calls it only after all six lookups have succeeded.
   */
  private ReplayPcPortraitMsgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager livePortraitContainerViewpager, @NonNull RadioButton livePortraitInfoChat,
      @NonNull RadioButton livePortraitInfoDocument, @NonNull RadioButton livePortraitInfoIntro,
      @NonNull RadioButton livePortraitInfoQa, @NonNull RadioGroup rgInfosTag) {
    this.rootView = rootView;
    this.livePortraitContainerViewpager = livePortraitContainerViewpager;
    this.livePortraitInfoChat = livePortraitInfoChat;
    this.livePortraitInfoDocument = livePortraitInfoDocument;
    this.livePortraitInfoIntro = livePortraitInfoIntro;
    this.livePortraitInfoQa = livePortraitInfoQa;
    this.rgInfosTag = rgInfosTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPcPortraitMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPcPortraitMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.replay_pc_portrait_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPcPortraitMsgLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Each id is stored before its lookup so the exception below can name whichever view caused
    // the break.
    missingId: {
      id = R.id.live_portrait_container_viewpager;
      ViewPager livePortraitContainerViewpager = rootView.findViewById(id);
      if (livePortraitContainerViewpager == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_chat;
      RadioButton livePortraitInfoChat = rootView.findViewById(id);
      if (livePortraitInfoChat == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_document;
      RadioButton livePortraitInfoDocument = rootView.findViewById(id);
      if (livePortraitInfoDocument == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_intro;
      RadioButton livePortraitInfoIntro = rootView.findViewById(id);
      if (livePortraitInfoIntro == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_qa;
      RadioButton livePortraitInfoQa = rootView.findViewById(id);
      if (livePortraitInfoQa == null) {
        break missingId;
      }

      id = R.id.rg_infos_tag;
      RadioGroup rgInfosTag = rootView.findViewById(id);
      if (rgInfosTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout, even after all six
      // children were found.
      return new ReplayPcPortraitMsgLayoutBinding((RelativeLayout) rootView,
          livePortraitContainerViewpager, livePortraitInfoChat, livePortraitInfoDocument,
          livePortraitInfoIntro, livePortraitInfoQa, rgInfosTag);
    }
    // For example, with live_portrait_info_qa absent, id still holds R.id.live_portrait_info_qa
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
