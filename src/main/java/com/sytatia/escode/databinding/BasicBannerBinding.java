/*
 * Binds the basic_banner layout when it is inflated straight into a caller-supplied parent, which
 * then serves as the binding's root. There is no parentless inflate: the single inflate adds the
 * layout's views to parent and then calls bind on parent. bind finds the bottom bar, state text
 * and ViewPager under that parent and throws, naming the id, if one is missing.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasicBannerBinding implements ViewBinding {
  /**
   * Typed as View because bind stores whatever view it is given, with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ViewPager vpBanner;

  private BasicBannerBinding(@NonNull View rootView, @NonNull LinearLayout llBottom,
      @NonNull TextView tvState, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvState = tvState;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, because the views are added to parent and then looked up through
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the inflated views to parent.
    inflater.inflate(R.layout.basic_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static BasicBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // rootView is passed without a cast, so getRoot returns the same parent that was given to
      // inflate.
      return new BasicBannerBinding(rootView, llBottom, tvState, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
