/*
 * Pager adapter over a fixed list of title and fragment pairs, copied into its own list at
 * construction. The page count, titles and fragments all come from that list by position.
 */
package com.tellenix.ui.adapter.base;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tellenix.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TitledFragmentPagerAdapter extends CachedFragmentPagerAdapter {
  private final ArrayList<Pair<CharSequence,Fragment>> pageList = new ArrayList<>();
  public TitledFragmentPagerAdapter(FragmentManager fm,List<Pair<CharSequence,Fragment>> pageList ) {
    super(fm);
    // A null or empty list leaves zero pages, and later changes to the caller's list do not reach
    // the adapter.
    if(!CollectionUtils.isEmpty(pageList)){
      this.pageList.clear();
      this.pageList.addAll(pageList);
    }
  }

  @Override public int getCount() {
    return pageList.size();
  }
  @Override
  public CharSequence getPageTitle(int position) {
    // Pair.first is the page title and Pair.second is the page fragment.
    return pageList.get(position).first;
  }

  @Override public Fragment getItem(int position) {
    return pageList.get(position).second;
  }
}
