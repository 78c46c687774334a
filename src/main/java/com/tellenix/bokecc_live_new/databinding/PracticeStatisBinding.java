/*
 * Binds the practice_statis layout to typed, final references to its views, so callers reach each
 * child without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its top view to bind. bind looks each required id up in a fixed order and passes the
 * results to the private constructor. It fails with a NullPointerException naming the first id it
 * cannot find, so a returned instance holds every listed view non-null.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class PracticeStatisBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, exposed only through getRoot; it is the same object as
   * idPopupWindowOutsideView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView practiceAnswerDesc;

  @NonNull
  public final TextView practicePeopleNum;

  @NonNull
  public final TextView practiceingDesc;

  @NonNull
  public final TextView practiceingOverDesc;

  @NonNull
  public final ImageView qsClose;

  @NonNull
  public final View qsLine;

  @NonNull
  public final LinearLayout qsSelectLayout;

  @NonNull
  public final RecyclerView statisList;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private PracticeStatisBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopupWindowAnimView, @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull TextView practiceAnswerDesc, @NonNull TextView practicePeopleNum,
      @NonNull TextView practiceingDesc, @NonNull TextView practiceingOverDesc, @NonNull ImageView qsClose,
      @NonNull View qsLine, @NonNull LinearLayout qsSelectLayout, @NonNull RecyclerView statisList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.practiceAnswerDesc = practiceAnswerDesc;
    this.practicePeopleNum = practicePeopleNum;
    this.practiceingDesc = practiceingDesc;
    this.practiceingOverDesc = practiceingOverDesc;
    this.qsClose = qsClose;
    this.qsLine = qsLine;
    this.qsSelectLayout = qsSelectLayout;
    this.statisList = statisList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeStatisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root attributes get no parent to build layout
    // params from, and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params are built for it, and passes false so inflate
    // returns the layout's own top view rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.practice_statis, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeStatisBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view it was looking
    // for, and reaching the end returns the binding.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Takes the root as is, with a cast that throws ClassCastException if the layout's top view
      // is not a RelativeLayout, before any of the later lookups run.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.practice_answer_desc;
      TextView practiceAnswerDesc = rootView.findViewById(id);
      if (practiceAnswerDesc == null) {
        break missingId;
      }

      id = R.id.practice_people_num;
      TextView practicePeopleNum = rootView.findViewById(id);
      if (practicePeopleNum == null) {
        break missingId;
      }

      id = R.id.practiceing_desc;
      TextView practiceingDesc = rootView.findViewById(id);
      if (practiceingDesc == null) {
        break missingId;
      }

      id = R.id.practiceing_over_desc;
      TextView practiceingOverDesc = rootView.findViewById(id);
      if (practiceingOverDesc == null) {
        break missingId;
      }

      id = R.id.qs_close;
      ImageView qsClose = rootView.findViewById(id);
      if (qsClose == null) {
        break missingId;
      }

      id = R.id.qs_line;
      View qsLine = rootView.findViewById(id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = rootView.findViewById(id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.statis_list;
      RecyclerView statisList = rootView.findViewById(id);
      if (statisList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Checks stop at the first missing id, so a later missing view is reported only once every
      // earlier one is present.
      return new PracticeStatisBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceAnswerDesc, practicePeopleNum, practiceingDesc,
          practiceingOverDesc, qsClose, qsLine, qsSelectLayout, statisList, title);
    }
    // Only reached by a break. For example, if qs_close is absent, id still holds R.id.qs_close,
    // and getResourceName turns it into a full name such as package:id/qs_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
