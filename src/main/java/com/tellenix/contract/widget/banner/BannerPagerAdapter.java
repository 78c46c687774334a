/*
 * A PagerAdapter that gives a ViewPager 10000 virtual positions and maps each one to a banner item
 * by modulo, so swiping seems endless in both directions. Views removed in destroyItem are stacked
 * and reused by instantiateItem, which loads each image with Picasso and binds a click to the item
 * it shows.
 */
package com.tellenix.contract.widget.banner;

import androidx.annotation.DrawableRes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tellenix.contract.widget.RoundCornerTransformation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import checks.NullChecks;

/**
 * banner 轮播图的 adapter，本项目中定义的是可循环滑动
 */
public class BannerPagerAdapter extends PagerAdapter {
    private final List<ESBanner.BannerItem> items;

    @DrawableRes
    private final int placeholderRes;

    private final ESBanner.OnBannerClickListener clickListener;

    /**
     * 复用的 view
     */
    private final LinkedList<ImageView> recycledViews = new LinkedList<>();

    private final int roundedCornerRadius;

    public BannerPagerAdapter(List<? extends ESBanner.BannerItem> items, @DrawableRes int placeholderRes, ESBanner.OnBannerClickListener clickListener, int roundedCornerRadius) {
        // The adapter keeps its own copy, so later changes to the caller's list do not change
        // which items it shows.
        this.items = new ArrayList<>(items);
        this.placeholderRes = placeholderRes;

        NullChecks.checkNotNull(clickListener);
        // An empty list is rejected here; the modulo in instantiateItem depends on at least one
        // item.
        org.apache.commons.lang3.Validate.notEmpty(items);
        NullChecks.checkNotNull(clickListener);

        this.clickListener = clickListener;
        this.roundedCornerRadius = roundedCornerRadius;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = (ImageView) object;

        container.removeView(imageView);

        imageView.setImageDrawable(null);
        // The image is cleared before the view is stacked for reuse, so a recycled view does not
        // show the old picture while the new one loads.
        recycledViews.push(imageView);
    }

    @Override
    public int getCount() {
        // 数量为 10000
        return 10000;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ImageView imageView;
        if (recycledViews.isEmpty()) {
            imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView = recycledViews.pop();
        }

        // For example, with 3 items, position 5000 gives 5000 % 3 = 2, the third item.
        final int newPosition = position % items.size();
        final ESBanner.BannerItem item = items.get(newPosition);

        RequestCreator requestCreator = Picasso.with(imageView.getContext())
                .load(item.getImageUrl())
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .fit();

        // A round-corner transformation is added only when the radius argument is positive.
        if (roundedCornerRadius > 0) {
            requestCreator.transform(new RoundCornerTransformation(container.getContext(), 5));
        }

        requestCreator
                .into(imageView);

        // The listener is set again on every bind, so a reused view reports the item it now shows.
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickListener.onBannerClick(item);
            }
        });

        // The -1 values are MATCH_PARENT for both width and height.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the ImageView itself, so a page's key object and its view are
        // the same object.
        return (View) o == view;
    }

}
