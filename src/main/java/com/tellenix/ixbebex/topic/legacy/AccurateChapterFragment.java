/*
 * Shows the units and chapters of one AccurateTopic, which it receives through fragment arguments,
 * as an expandable list that depends on the user's VIP flag. newInstance stores the topic under
 * ARG_TOPIC, and onCreateView reads it back before it delegates to super.onCreateView, because
 * createAdapter dereferences topic. When a VIP user taps a chapter, the chapter's exam page opens.
 * When a non-VIP user taps one, the app routes to the purchase page for the topic's price id.
 * While the view exists, a local broadcast with action topic_page_destroy calls loadRefreshData;
 * the receiver is registered in onViewCreated and removed in onDestroyView.
 */
package com.tellenix.ixbebex.topic.legacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.bean.AccurateTopic;
import com.tellenix.bean.PricesBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.ixbebex.topic.modes.ExamModePerformer;
import com.sytatia.escode.R;
import checks.NullChecks;

/**
 * 精准押题章节界面
 */
@Deprecated
public class AccurateChapterFragment extends AccurateExpandableFragment implements ExpandableListView.OnChildClickListener {
  /**
   * Taken from the application context in onAttach, where the lookup result also goes through
   * NullChecks.checkNotNull.
   */
  private AppComponent appComponent;
  /**
   * The same instance registered in onViewCreated must be passed to unregisterReceiver in
   * onDestroyView.
   */
  private BroadcastReceiver receiver;

  public AccurateChapterFragment() {
    // Required empty public constructor
  }

  /**
   * The topic goes into the arguments bundle as a Serializable, and Android restores that bundle
   * when the fragment is recreated, so onCreateView can always read the topic back from it.
   */
  public static AccurateChapterFragment newInstance(AccurateTopic topic) {
    Bundle args = new Bundle();
    args.putSerializable(ARG_TOPIC, topic);
    AccurateChapterFragment fragment = new AccurateChapterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Object loadFirstData() {
    // The topic already arrives through the arguments, so nothing is fetched here and a fixed
    // non-null string is returned.
    return "data";
  }

  @Override
  public BaseExpandableListAdapter createAdapter() {
    // Groups are the topic's units and children are each unit's chapters; the VIP flag only
    // affects how group rows are drawn.
    return new AccurateExpandableAdapter(topic.getCharpters(), topic.isIsvip8());
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // This styles the list that createContentView built: child taps are routed to onChildClick,
    // and the child and group dividers are hidden.
    expandableListView.setOnChildClickListener(this);
    expandableListView.setChildDivider(new ColorDrawable(Color.TRANSPARENT));
    expandableListView.setDividerHeight(0);
    expandableListView.setBackgroundResource(R.color.GrayBackground);
  }

  public static final String ARG_TOPIC = "data_set";
  private AccurateTopic topic;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    NullChecks.checkNotNull(appComponent =
        (AppComponent) context.getApplicationContext().getSystemService(AppComponent.class.getName()));
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    //如果是VIP
    if (topic.isIsvip8()) {
      // These casts hold because AccurateExpandableAdapter returns Chapter objects for children
      // and Unit objects for groups.
      AccurateTopic.Unit.Chapter chapter = (AccurateTopic.Unit.Chapter) adapter.getChild(groupPosition, childPosition);
      AccurateTopic.Unit group = (AccurateTopic.Unit) adapter.getGroup(groupPosition);
      // The chapter id is a string and is parsed here, so a non-numeric id throws
      // NumberFormatException; the unit's name is passed along with the chapter's name.
      ExamModePerformer.startTopicPage(v.getContext(), Integer.parseInt(chapter.getCharpterId()),
          chapter.getCharpterName(), group.getCharpterName());
    } else {
      // For non-VIP users the purchase route receives the price id converted to a string.
      PricesBean bean = topic.getPrice();
      ARouter.getInstance()
          .build("/ixbebex_order/buy_speculate")
          .withString("id", String.valueOf(bean.getId()))
          .navigation(requireContext());
    }
    // Returning false reports the click as not consumed.
    return false;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    topic = (AccurateTopic) getArguments().getSerializable(ARG_TOPIC);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // This pairs with the registration in onViewCreated, so broadcasts stop once the view is gone.
    LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    receiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        loadRefreshData();
      }
    };
    // Whenever any page sends this action locally, the list reloads through loadRefreshData.
    LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, new IntentFilter("topic_page_destroy"));
  }
}
