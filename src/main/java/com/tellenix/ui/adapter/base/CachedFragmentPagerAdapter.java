/*
 * FragmentPagerAdapter that keeps a position-to-fragment map of the pages currently instantiated,
 * so callers can reach a live page by position. instantiateItem records whatever fragment the
 * superclass returns, and destroyItem removes the entry, so the map holds only pages the pager
 * currently keeps.
 */
package com.tellenix.ui.adapter.base;

import androidx.annotation.Nullable;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellenix.util.LogUtils;

public abstract class CachedFragmentPagerAdapter extends FragmentPagerAdapter {
  private SparseArray<Fragment> fragments = new SparseArray<>();

  public CachedFragmentPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    // The entry is dropped after super.destroyItem, so getFragment returns null for pages that are no longer
    // held.
    fragments.remove(position);
    int size  = fragments.size();
    LogUtils.debugByClass(CachedFragmentPagerAdapter.class, "SparesArray size" + size);
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    // The superclass may return a fragment the FragmentManager already holds for this position, so
    // the map stores that existing instance rather than a new one.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    fragments.put(position,fragment);
    return fragment;
  }

  @Nullable
  public Fragment getFragment(int position) {
    return fragments.get(position);
  }

  /**
   * Returns the live map, not a copy, so a caller's edits change what getFragment returns.
   */
  public SparseArray<Fragment> getFragments() {
    return fragments;
  }
}
