// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): a row of titles
// from a CommonNavigatorAdapter (scrolling sideways, or spread evenly in adjust mode) with its indicator over
// them; it marks the selected title and keeps it in view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
  private CommonNavigatorAdapter adapter;
  private boolean adjustMode;
  private boolean followTouch = true;
  private boolean enablePivotScroll;
  private boolean smoothScroll = true;

  private HorizontalScrollView scrollView;
  private LinearLayout titleContainer;
  private IPagerIndicator indicator;
  private final List<IPagerTitleView> titles = new ArrayList<>();
  private int selectedIndex;
  private boolean scrollPending;

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      build();
    }
  };

  public CommonNavigator(Context context) {
    super(context);
  }

  @Override
  public void onAttachToMagicIndicator() {
    build();
  }

  /** Lays out the titles and the indicator afresh from the adapter. */
  private void build() {
    removeAllViews();
    titles.clear();
    indicator = null;
    if (adapter == null) {
      return;
    }
    FrameLayout content = new FrameLayout(getContext());
    titleContainer = new LinearLayout(getContext());
    titleContainer.setOrientation(LinearLayout.HORIZONTAL);
    content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
        LayoutParams.MATCH_PARENT));
    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = adapter.getTitleView(getContext(), i);
      titles.add(title);
      LinearLayout.LayoutParams params = adjustMode
          ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
          : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      titleContainer.addView((View) title, params);
    }
    indicator = adapter.getIndicator(getContext());
    if (indicator instanceof View) {
      content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    if (adjustMode) {
      scrollView = null;
      addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    } else {
      scrollView = new HorizontalScrollView(getContext());
      scrollView.setHorizontalScrollBarEnabled(false);
      scrollView.setFillViewport(true);
      scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
      addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    if (selectedIndex >= count) {
      selectedIndex = Math.max(count - 1, 0);
    }
    select(selectedIndex);
    scrollPending = true;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (indicator != null) {
      List<Rect> bounds = new ArrayList<>();
      for (IPagerTitleView title : titles) {
        View view = (View) title;
        bounds.add(new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
      }
      indicator.onTitleBoundsChanged(bounds);
    }
    if (scrollPending) {
      scrollPending = false;
      scrollToSelected(false);
    }
  }

  private void select(int index) {
    selectedIndex = index;
    int count = titles.size();
    for (int i = 0; i < count; i++) {
      if (i == index) {
        titles.get(i).onSelected(i, count);
        titles.get(i).onEnter(i, count, 1f, true);
      } else {
        titles.get(i).onDeselected(i, count);
        titles.get(i).onLeave(i, count, 1f, true);
      }
    }
    if (indicator != null) {
      indicator.onPageSelected(index);
    }
  }

  private void scrollToSelected(boolean smooth) {
    if (scrollView == null || selectedIndex >= titles.size()) {
      return;
    }
    View title = (View) titles.get(selectedIndex);
    // Centred when pivot scrolling, else just brought fully into view.
    int x = enablePivotScroll
        ? title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2
        : Math.min(Math.max(scrollView.getScrollX(), title.getRight() - scrollView.getWidth()), title.getLeft());
    if (smooth) {
      scrollView.smoothScrollTo(x, 0);
    } else {
      scrollView.scrollTo(x, 0);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    int count = titles.size();
    if (position < 0 || position + 1 >= count || positionOffset <= 0) {
      return;
    }
    boolean leftToRight = position >= selectedIndex;
    titles.get(position).onLeave(position, count, positionOffset, leftToRight);
    titles.get(position + 1).onEnter(position + 1, count, positionOffset, leftToRight);
    if (followTouch && indicator != null) {
      indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    if (position < 0 || position >= titles.size()) {
      return;
    }
    select(position);
    scrollToSelected(smoothScroll);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  public CommonNavigatorAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    if (this.adapter == adapter) {
      return;
    }
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
    }
    if (getParent() != null) {
      build();
    }
  }

  public boolean isAdjustMode() {
    return adjustMode;
  }

  /** Titles share the width evenly instead of scrolling. */
  public void setAdjustMode(boolean adjustMode) {
    this.adjustMode = adjustMode;
  }

  public boolean isFollowTouch() {
    return followTouch;
  }

  /** Whether the indicator follows the finger during a swipe (else it jumps on selection). */
  public void setFollowTouch(boolean followTouch) {
    this.followTouch = followTouch;
  }

  public boolean isEnablePivotScroll() {
    return enablePivotScroll;
  }

  /** Whether the selected title is scrolled to the middle. */
  public void setEnablePivotScroll(boolean enablePivotScroll) {
    this.enablePivotScroll = enablePivotScroll;
  }

  public boolean isSmoothScroll() {
    return smoothScroll;
  }

  public void setSmoothScroll(boolean smoothScroll) {
    this.smoothScroll = smoothScroll;
  }
}
