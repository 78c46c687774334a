// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): a text title
// that takes the selected colour while selected and the normal colour otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
  private int selectedColor;
  private int normalColor;

  public SimplePagerTitleView(Context context) {
    super(context, null);
    setGravity(Gravity.CENTER);
    int padding = UIUtil.dip2px(context, 10);
    setPadding(padding, 0, padding, 0);
    setSingleLine();
  }

  @Override
  public void onSelected(int index, int totalCount) {
    setTextColor(selectedColor);
  }

  @Override
  public void onDeselected(int index, int totalCount) {
    setTextColor(normalColor);
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
  }

  public int getSelectedColor() {
    return selectedColor;
  }

  public void setSelectedColor(int selectedColor) {
    this.selectedColor = selectedColor;
  }

  public int getNormalColor() {
    return normalColor;
  }

  public void setNormalColor(int normalColor) {
    this.normalColor = normalColor;
  }
}
