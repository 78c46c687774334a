/*
 * Binds the watch-with-study screen's layout to typed fields. The root is a LinearLayout holding
 * twenty child views, including a list, a card, a swipe-refresh container, several clickable rows
 * with count labels, spacers and a state frame. Both inflate overloads build
 * R.layout.activity_watch_with_study and route its root through bind. bind resolves each child by
 * ID in a fixed order, and a single missing ID aborts binding with an exception that names it. A
 * returned instance has every field non-null. All the fields are final and set once in the private
 * constructor, so a binding always refers to one tree.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWatchWithStudyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root type stays LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final CardView recordCard;

  @NonNull
  public final ESSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlNotHandleIn;

  @NonNull
  public final RelativeLayout rlQuestionnaire;

  @NonNull
  public final RelativeLayout rlRecordHistory;

  @NonNull
  public final RelativeLayout rlWrong;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final StateFrameLayout stateFramelayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final QMUIRoundButton tvContinue;

  @NonNull
  public final TextView tvNotHandleInCount;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * Held as a plain View because bind does no cast for this ID, so any view type in the layout is
   * accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityWatchWithStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandablelistview, @NonNull CardView recordCard,
      @NonNull ESSwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlCollection,
      @NonNull RelativeLayout rlNotHandleIn, @NonNull RelativeLayout rlQuestionnaire,
      @NonNull RelativeLayout rlRecordHistory, @NonNull RelativeLayout rlWrong,
      @NonNull Space space1, @NonNull Space space2, @NonNull Space space3,
      @NonNull StateFrameLayout stateFramelayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCollectionCount, @NonNull QMUIRoundButton tvContinue,
      @NonNull TextView tvNotHandleInCount, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvWrongCount, @NonNull View view1) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.recordCard = recordCard;
    this.refreshLayout = refreshLayout;
    this.rlCollection = rlCollection;
    this.rlNotHandleIn = rlNotHandleIn;
    this.rlQuestionnaire = rlQuestionnaire;
    this.rlRecordHistory = rlRecordHistory;
    this.rlWrong = rlWrong;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.stateFramelayout = stateFramelayout;
    this.toolbar = toolbar;
    this.tvCollectionCount = tvCollectionCount;
    this.tvContinue = tvContinue;
    this.tvNotHandleInCount = tvNotHandleInCount;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
    this.tvWrongCount = tvWrongCount;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchWithStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no container layout params; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchWithStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added only when attachToParent is true. A
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_watch_with_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchWithStudyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and the block exits at the first null, so the exception
    // names exactly one ID. For example, if space2 is missing, the message names space2, and
    // space3 through view1 are never searched.
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview =
          (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.record_card;
      CardView recordCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (recordCard == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ESSwipeRefreshLayout refreshLayout =
          (ESSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_not_handle_in;
      RelativeLayout rlNotHandleIn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNotHandleIn == null) {
        break missingId;
      }

      id = R.id.rl_questionnaire;
      RelativeLayout rlQuestionnaire =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionnaire == null) {
        break missingId;
      }

      id = R.id.rl_record_history;
      RelativeLayout rlRecordHistory =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRecordHistory == null) {
        break missingId;
      }

      id = R.id.rl_wrong;
      RelativeLayout rlWrong = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWrong == null) {
        break missingId;
      }

      // Spacers must exist in the layout too; removing one of them from the XML makes every bind
      // call throw.
      id = R.id.space1;
      Space space1 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.state_framelayout;
      // A view with this ID of a type other than StateFrameLayout fails at the cast with
      // ClassCastException, before the null check.
      StateFrameLayout stateFramelayout =
          (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateFramelayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // The cast is to QMUIRoundButton, so the layout element with tv_continue must be that class
      // or a subclass.
      QMUIRoundButton tvContinue = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_not_handle_in_count;
      TextView tvNotHandleInCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotHandleInCount == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      id = R.id.view1;
      // The result is kept as a plain View, so only absence can fail this step, never the view's
      // type.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast last. If the layout root is not a LinearLayout, this fails only after all
      // twenty lookups have succeeded.
      return new ActivityWatchWithStudyBinding((LinearLayout) rootView, expandablelistview,
          recordCard, refreshLayout, rlCollection, rlNotHandleIn, rlQuestionnaire, rlRecordHistory,
          rlWrong, space1, space2, space3, stateFramelayout, toolbar, tvCollectionCount, tvContinue,
          tvNotHandleInCount, tvRecordTime, tvRecordTitle, tvWrongCount, view1);
    }
    // Reached only by a break; getResourceName turns the failed ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
