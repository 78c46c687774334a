package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.live.R;

import q.b_2;
import q.c_2;

/**
 * Binds practice_statis, with the same fields as PracticeLandStatisBinding.
 */
public final class PracticeStatisBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final RelativeLayout idPopupWindowAnimView;

  @l0_2
  public final RelativeLayout idPopupWindowOutsideView;

  @l0_2
  public final TextView practiceAnswerDesc;

  @l0_2
  public final TextView practicePeopleNum;

  @l0_2
  public final TextView practiceingDesc;

  @l0_2
  public final TextView practiceingOverDesc;

  @l0_2
  public final ImageView qsClose;

  @l0_2
  public final View qsLine;

  @l0_2
  public final LinearLayout qsSelectLayout;

  @l0_2
  public final RecyclerView statisList;

  @l0_2
  public final TextView timer;

  @l0_2
  public final TextView title;

  private PracticeStatisBinding(@l0_2 RelativeLayout rootView,
      @l0_2 RelativeLayout idPopupWindowAnimView,
      @l0_2 RelativeLayout idPopupWindowOutsideView, @l0_2 TextView practiceAnswerDesc,
      @l0_2 TextView practicePeopleNum, @l0_2 TextView practiceingDesc,
      @l0_2 TextView practiceingOverDesc, @l0_2 ImageView qsClose, @l0_2 View qsLine,
      @l0_2 LinearLayout qsSelectLayout, @l0_2 RecyclerView statisList,
      @l0_2 TextView timer, @l0_2 TextView title) {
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
    this.timer = timer;
    this.title = title;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static PracticeStatisBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static PracticeStatisBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.practice_statis, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static PracticeStatisBinding bind(@l0_2 View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order matters for errors: when several ids are absent, only the first one checked is
    // reported.
    missingId: {
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) c_2.a(rootView, id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The outside view is the root itself, not a child lookup, so no id check applies. The cast
      // throws ClassCastException for a non-RelativeLayout root before any later view is checked.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.practice_answer_desc;
      TextView practiceAnswerDesc = (TextView) c_2.a(rootView, id);
      if (practiceAnswerDesc == null) {
        break missingId;
      }

      id = R.id.practice_people_num;
      TextView practicePeopleNum = (TextView) c_2.a(rootView, id);
      if (practicePeopleNum == null) {
        break missingId;
      }

      id = R.id.practiceing_desc;
      TextView practiceingDesc = (TextView) c_2.a(rootView, id);
      if (practiceingDesc == null) {
        break missingId;
      }

      id = R.id.practiceing_over_desc;
      TextView practiceingOverDesc = (TextView) c_2.a(rootView, id);
      if (practiceingOverDesc == null) {
        break missingId;
      }

      id = R.id.qs_close;
      ImageView qsClose = (ImageView) c_2.a(rootView, id);
      if (qsClose == null) {
        break missingId;
      }

      id = R.id.qs_line;
      // No cast, so qs_line may be any View subclass.
      View qsLine = c_2.a(rootView, id);
      if (qsLine == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = (LinearLayout) c_2.a(rootView, id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.statis_list;
      RecyclerView statisList = (RecyclerView) c_2.a(rootView, id);
      if (statisList == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = (TextView) c_2.a(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root appears twice: as rootView and as idPopupWindowOutsideView.
      return new PracticeStatisBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, practiceAnswerDesc, practicePeopleNum, practiceingDesc,
          practiceingOverDesc, qsClose, qsLine, qsSelectLayout, statisList, timer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
