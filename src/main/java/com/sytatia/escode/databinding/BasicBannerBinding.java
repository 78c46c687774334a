package com.sytatia.escode.databinding;

import a.l0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * The root here is the parent passed to inflate, not a view created from the layout. For that
 * reason there is no single-argument inflate and no attachToParent flag.
 */
public final class BasicBannerBinding implements b_2 {
  @l0_2
  private final View rootView;

  @l0_2
  public final LinearLayout llBottom;

  @l0_2
  public final TextView tvState;

  @l0_2
  public final ViewPager vpBanner;

  private BasicBannerBinding(@l0_2 View rootView, @l0_2 LinearLayout llBottom,
      @l0_2 TextView tvState, @l0_2 ViewPager vpBanner) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvState = tvState;
    this.vpBanner = vpBanner;
  }

  @Override
  @l0_2
  public View getRoot() {
    return rootView;
  }

  @l0_2
  public static BasicBannerBinding inflate(@l0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent) {
    // parent is mandatory because the layout is inflated straight into it and then searched. A
    // null parent is rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(R.layout.basic_banner, parent);
    // bind searches parent, so the banner views are found among parent's children, and getRoot()
    // returns parent.
    return bind(parent);
  }

  @l0_2
  public static BasicBannerBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) c_2.a(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) c_2.a(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = (ViewPager) c_2.a(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type can serve as the root.
      return new BasicBannerBinding(rootView, llBottom, tvState, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
