/*
 * Gives the tiku_fragment_topic_voice_parsing layout a typed handle on ten child views under a
 * RelativeLayout root. The child views are of TextView, ImageView, LinearLayout, CardView and
 * SeekBar types. Inflation through either overload ends in bind, which also accepts a view
 * inflated elsewhere. bind resolves the ten IDs one after another and leaves at the first absent
 * one with a NullPointerException naming it. It builds the instance only when every view is
 * present.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, so callers can use every public
 * field without null checks.
 */
public final class TikuFragmentTopicVoiceParsingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentProgressTextView;

  @NonNull
  public final ImageView fabPlay;

  @NonNull
  public final TextView fileLengthTextView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * bind casts to CardView, so the element under mediaplayer_view must be a CardView or a subclass
   * of it.
   */
  @NonNull
  public final CardView mediaplayerView;

  /**
   * bind casts to SeekBar, so the seekbar element must be a SeekBar or a subclass of it.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvTipMsg;

  private TikuFragmentTopicVoiceParsingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentProgressTextView, @NonNull ImageView fabPlay,
      @NonNull TextView fileLengthTextView, @NonNull TextView fileNameTextView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull LinearLayout llLoading,
      @NonNull CardView mediaplayerView, @NonNull SeekBar seekbar, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.currentProgressTextView = currentProgressTextView;
    this.fabPlay = fabPlay;
    this.fileLengthTextView = fileLengthTextView;
    this.fileNameTextView = fileNameTextView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.mediaplayerView = mediaplayerView;
    this.seekbar = seekbar;
    this.tvTipMsg = tvTipMsg;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentTopicVoiceParsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching. The root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentTopicVoiceParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the RelativeLayout root. With true it
    // would return the parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.tiku_fragment_topic_voice_parsing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuFragmentTopicVoiceParsingBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Ten lookups run in field order, each setting id before its null check. If fab_play and
    // tv_tip_msg are both missing, the report names fab_play, because the block is left at the
    // first failure.
    missingId: {
      // findChildViewById searches below rootView, so none of these IDs may belong to the root
      // itself.
      id = R.id.current_progress_text_view;
      TextView currentProgressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentProgressTextView == null) {
        break missingId;
      }

      id = R.id.fab_play;
      ImageView fabPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.file_length_text_view;
      TextView fileLengthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileLengthTextView == null) {
        break missingId;
      }

      id = R.id.file_name_text_view;
      TextView fileNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.mediaplayer_view;
      // A view of the wrong class under any of these IDs fails its cast with ClassCastException,
      // not with the missing-view message.
      CardView mediaplayerView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mediaplayerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one, or this
      // throws ClassCastException.
      return new TikuFragmentTopicVoiceParsingBinding((RelativeLayout) rootView,
          currentProgressTextView, fabPlay, fileLengthTextView, fileNameTextView, ivClose,
          llContent, llLoading, mediaplayerView, seekbar, tvTipMsg);
    }
    // Reached only via a break. The resource name is the full package:type/name of the last ID
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
