package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.viewbinding.b_2;
import androidx.viewpager.widget.ViewPager;

import com.tellenix.bokecc_live_new.R;

/**
 * Binds the replay portrait message panel. It holds a ViewPager, a RadioGroup and the four
 * RadioButtons named chat, document, intro and qa. Every one of these views is required.
 */
public final class ReplayPcPortraitMsgLayoutBinding implements b_2 {
  @i0
  private final RelativeLayout rootView;

  @i0
  public final ViewPager livePortraitContainerViewpager;

  @i0
  public final RadioButton livePortraitInfoChat;

  @i0
  public final RadioButton livePortraitInfoDocument;

  @i0
  public final RadioButton livePortraitInfoIntro;

  @i0
  public final RadioButton livePortraitInfoQa;

  @i0
  public final RadioGroup rgInfosTag;

  private ReplayPcPortraitMsgLayoutBinding(@i0 RelativeLayout rootView,
      @i0 ViewPager livePortraitContainerViewpager, @i0 RadioButton livePortraitInfoChat,
      @i0 RadioButton livePortraitInfoDocument, @i0 RadioButton livePortraitInfoIntro,
      @i0 RadioButton livePortraitInfoQa, @i0 RadioGroup rgInfosTag) {
    this.rootView = rootView;
    this.livePortraitContainerViewpager = livePortraitContainerViewpager;
    this.livePortraitInfoChat = livePortraitInfoChat;
    this.livePortraitInfoDocument = livePortraitInfoDocument;
    this.livePortraitInfoIntro = livePortraitInfoIntro;
    this.livePortraitInfoQa = livePortraitInfoQa;
    this.rgInfosTag = rgInfosTag;
  }

  @Override
  @i0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0
  public static ReplayPcPortraitMsgLayoutBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0
  public static ReplayPcPortraitMsgLayoutBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView attaches the view when asked to and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.replay_pc_portrait_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0
  public static ReplayPcPortraitMsgLayoutBinding bind(@i0 View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // The ViewPager is checked first, then the four buttons, then their group. The first absent
    // view is the one named in the message.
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

      // The root must stay a RelativeLayout or this cast throws.
      return new ReplayPcPortraitMsgLayoutBinding((RelativeLayout) rootView,
          livePortraitContainerViewpager, livePortraitInfoChat, livePortraitInfoDocument,
          livePortraitInfoIntro, livePortraitInfoQa, rgInfosTag);
    }
    // Turns the ID of the view that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
