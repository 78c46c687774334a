// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): one title of
// a CommonNavigator, told when it is selected or left and how far a swipe has moved it in or out.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
  void onSelected(int index, int totalCount);

  void onDeselected(int index, int totalCount);

  /** The page of this title is being swiped away; leavePercent goes 0 to 1. */
  void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

  /** The page of this title is being swiped in; enterPercent goes 0 to 1. */
  void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
