/*
 * Binds the banner views, a LinearLayout and a ViewPager, inside a parent supplied by the caller.
 * There is only one inflate method and it requires that parent. The binding's root is that parent,
 * not a view made by the layout.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ViewPager vpBanner;

    private MainBannerBinding(@NonNull View rootView, @NonNull LinearLayout llBottom,
            @NonNull ViewPager vpBanner) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.vpBanner = vpBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is mandatory: the layout's views are inflated straight into it, so without one
        // nothing would hold them.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate adds the layout's views to parent; bind
        // then searches below parent, so parent becomes the binding's root.
        inflater.inflate(R.layout.main_banner, parent);
        return bind(parent);
    }

    @NonNull
    public static MainBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.vp_banner;
            ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so a root of any View type is accepted
            // here.
            return new MainBannerBinding(rootView, llBottom, vpBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
