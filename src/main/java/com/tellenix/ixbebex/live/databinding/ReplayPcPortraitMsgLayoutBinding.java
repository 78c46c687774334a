/*
 * Binds the replay_pc_portrait_msg_layout tree: a RelativeLayout holding a ViewPager and a
 * RadioGroup with four RadioButtons. inflate produces the tree and delegates to bind. bind checks
 * the six required descendants one after another and only then builds the holder, so every public
 * field is non-null on any object it returns. Nothing here connects the radio buttons to the
 * pager.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

  @NonNull
  public final RadioGroup rgInfosTag;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPcPortraitMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attach is false here; with
    // attachToParent true and a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.replay_pc_portrait_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPcPortraitMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the error path below and skips the constructor.
    // Lookups run from the viewpager through to rg_infos_tag, so when several views are missing
    // the exception names the earliest one in that order.
    missingId: {
      id = R.id.live_portrait_container_viewpager;
      ViewPager livePortraitContainerViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (livePortraitContainerViewpager == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_chat;
      RadioButton livePortraitInfoChat = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (livePortraitInfoChat == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_document;
      RadioButton livePortraitInfoDocument = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (livePortraitInfoDocument == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_intro;
      RadioButton livePortraitInfoIntro = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (livePortraitInfoIntro == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_qa;
      RadioButton livePortraitInfoQa = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (livePortraitInfoQa == null) {
        break missingId;
      }

      id = R.id.rg_infos_tag;
      RadioGroup rgInfosTag = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgInfosTag == null) {
        break missingId;
      }

      // The root is cast, not looked up: a root that is not a RelativeLayout fails here with a
      // ClassCastException even though all the children were found.
      return new ReplayPcPortraitMsgLayoutBinding((RelativeLayout) rootView,
          livePortraitContainerViewpager, livePortraitInfoChat, livePortraitInfoDocument,
          livePortraitInfoIntro, livePortraitInfoQa, rgInfosTag);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so a missing
    // rg_infos_tag is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
