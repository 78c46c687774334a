package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.tellenix.ixbebex.live.R;

import q.b_2;
import q.c_2;

/**
 * Binding for replay_pc_portrait_msg_layout: a ViewPager, four RadioButtons and their RadioGroup
 * under a RelativeLayout root.
 */
public final class ReplayPcPortraitMsgLayoutBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final ViewPager livePortraitContainerViewpager;

  @l0_2
  public final RadioButton livePortraitInfoChat;

  @l0_2
  public final RadioButton livePortraitInfoDocument;

  @l0_2
  public final RadioButton livePortraitInfoIntro;

  @l0_2
  public final RadioButton livePortraitInfoQa;

  @l0_2
  public final RadioGroup rgInfosTag;

  private ReplayPcPortraitMsgLayoutBinding(@l0_2 RelativeLayout rootView,
      @l0_2 ViewPager livePortraitContainerViewpager, @l0_2 RadioButton livePortraitInfoChat,
      @l0_2 RadioButton livePortraitInfoDocument, @l0_2 RadioButton livePortraitInfoIntro,
      @l0_2 RadioButton livePortraitInfoQa, @l0_2 RadioGroup rgInfosTag) {
    this.rootView = rootView;
    this.livePortraitContainerViewpager = livePortraitContainerViewpager;
    this.livePortraitInfoChat = livePortraitInfoChat;
    this.livePortraitInfoDocument = livePortraitInfoDocument;
    this.livePortraitInfoIntro = livePortraitInfoIntro;
    this.livePortraitInfoQa = livePortraitInfoQa;
    this.rgInfosTag = rgInfosTag;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ReplayPcPortraitMsgLayoutBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ReplayPcPortraitMsgLayoutBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added below, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.replay_pc_portrait_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ReplayPcPortraitMsgLayoutBinding bind(@l0_2 View rootView) {
    int id;
    // Lookups run in field order. The first null exits the block with id holding that view's id,
    // and the views after it are not looked up at all.
    missingId: {
      id = R.id.live_portrait_container_viewpager;
      ViewPager livePortraitContainerViewpager = (ViewPager) c_2.a(rootView, id);
      if (livePortraitContainerViewpager == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_chat;
      RadioButton livePortraitInfoChat = (RadioButton) c_2.a(rootView, id);
      if (livePortraitInfoChat == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_document;
      RadioButton livePortraitInfoDocument = (RadioButton) c_2.a(rootView, id);
      if (livePortraitInfoDocument == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_intro;
      RadioButton livePortraitInfoIntro = (RadioButton) c_2.a(rootView, id);
      if (livePortraitInfoIntro == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_qa;
      RadioButton livePortraitInfoQa = (RadioButton) c_2.a(rootView, id);
      if (livePortraitInfoQa == null) {
        break missingId;
      }

      id = R.id.rg_infos_tag;
      RadioGroup rgInfosTag = (RadioGroup) c_2.a(rootView, id);
      if (rgInfosTag == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type surfaces here as
      // ClassCastException, never as a missing-view error.
      return new ReplayPcPortraitMsgLayoutBinding((RelativeLayout) rootView,
          livePortraitContainerViewpager, livePortraitInfoChat, livePortraitInfoDocument,
          livePortraitInfoIntro, livePortraitInfoQa, rgInfosTag);
    }
    // The numeric id is turned into its resource name for the message. The failure is raised as
    // NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
