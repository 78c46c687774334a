// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): the mark drawn
// under the selected title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
  /** Where the titles lie (left and right edges within the navigator), after each layout. */
  void onTitleBoundsChanged(List<Rect> titleBounds);

  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  void onPageSelected(int position);
}
