package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * Holds typed references to the views of the practice_statis layout. All of them are looked up
 * once in bind, and getRoot returns the same RelativeLayout that was bound.
 */
public final class PracticeStatisBinding implements b_2 {
  @i0
  private final RelativeLayout rootView;

  @i0
  public final RelativeLayout idPopupWindowAnimView;

  @i0
  public final RelativeLayout idPopupWindowOutsideView;

  @i0
  public final TextView practiceAnswerDesc;

  @i0
  public final TextView practicePeopleNum;

  @i0
  public final TextView practiceingDesc;

  @i0
  public final TextView practiceingOverDesc;

  @i0
  public final ImageView qsClose;

  @i0
  public final View qsLine;

  @i0
  public final LinearLayout qsSelectLayout;

  @i0
  public final RecyclerView statisList;

  @i0
  public final TextView title;

  private PracticeStatisBinding(@i0 RelativeLayout rootView,
      @i0 RelativeLayout idPopupWindowAnimView, @i0 RelativeLayout idPopupWindowOutsideView,
      @i0 TextView practiceAnswerDesc, @i0 TextView practicePeopleNum,
      @i0 TextView practiceingDesc, @i0 TextView practiceingOverDesc, @i0 ImageView qsClose,
      @i0 View qsLine, @i0 LinearLayout qsSelectLayout, @i0 RecyclerView statisList,
      @i0 TextView title) {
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
  @i0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0
  public static PracticeStatisBinding inflate(@i0 LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @i0
  public static PracticeStatisBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching to
    // the explicit addView below. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.practice_statis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0
  public static PracticeStatisBinding bind(@i0 View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // After a break, id holds the last ID looked up, which is the first missing view. Lookups run
    // in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The outside view is the root itself rather than a child lookup, so it can never be
      // reported missing. The cast throws ClassCastException if the root is not a RelativeLayout.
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

      return new PracticeStatisBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceAnswerDesc, practicePeopleNum, practiceingDesc,
          practiceingOverDesc, qsClose, qsLine, qsSelectLayout, statisList, title);
    }
    // Turns the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
