/*
 * A home-screen banner that wraps a ViewPager with an endlessly looping adapter, a row of dot
 * indicators and a status text. setImages builds the adapter and dots, then jumps to the middle
 * position. While the view is attached, a main-thread handler moves one page forward every five
 * seconds, but only when the banner is visible and has more than one page. A touch-down stops that
 * loop, switches the scroller to fast, and blocks intercepts and SwipeRefreshLayout from its
 * ancestors. Up or cancel restarts the loop and re-enables the nearest SwipeRefreshLayout. Height
 * is always derived from width by aspectRatio.
 */
package com.tellenix.contract.widget.banner;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;

/**
 * 首页轮播图控件
 */
public class ESBanner extends FrameLayout {
    /**
     * Used both as the first delay and as the interval between automatic page moves.
     */
    private static final long AUTO_SCROLL_DELAY_MS = 5000;

    public interface BannerItem {
        String getImageUrl();

        String getLinkUrl();

        String getTitle();

        String getEternal();
    }

    private ViewPager viewPager;

    /**
     * 轮播图下的指示器
     */
    private LinearLayout indicatorLayout;

    /**
     * 页数
     */
    private int pageCount;

    /**
     * 轮播图下的点
     */
    private final ArrayList<ImageView> indicators = new ArrayList<>();

    /**
     * Bound to the main looper, so the posted runnables change views on the UI thread;
     * removeCallbacksAndMessages(null) on this handler is how auto-scroll is stopped.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so the page animation speed can be switched between the slow and fast durations.
     */
    private BannerScroller scroller;

    /**
     * Read by showLoading; true by default.
     */
    private boolean avoidLoadingSplash = true;

    /**
     * 状态显示
     */
    private TextView stateText;

    public interface OnBannerClickListener {
        void onBannerClick(BannerItem bannerItem);
    }

    private OnBannerClickListener itemClickListener;

    private ESBanner.OnIndicatorSelectedListener indicatorListener;

    /**
     * 传给适配器的圆角参数，大于 0 时图片显示圆角
     */
    private int placeholderRes;

    public interface OnIndicatorSelectedListener {
        /**
         * 指示器选中时的回调
         *
         * @param index     当前选中的指示器
         * @param indicator 指示器控件
         * @param checked   该指示器的选中状态
         */
        void onIndicatorSelected(int index, ImageView indicator, boolean checked);
    }

    /**
     * 宽高比
     */
    private float aspectRatio = 14 / 48f;

    public ESBanner(Context context) {
        this(context, null);
    }

    public ESBanner(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    /**
     * Sets the pager's private mScroller field by reflection. If the field cannot be found or set,
     * the exception is swallowed and the pager keeps its own scroller. The 800 ms duration set
     * here lasts only until the first setSlowScroll call.
     */
    private void replaceScroller() {
        // 反射替换 ViewPager 的 Scroller
        Field mScrollerField = null;
        scroller = new BannerScroller(getContext(),
                new AccelerateDecelerateInterpolator());
        // 持续时间
        scroller.setDuration(800);
        try {
            mScrollerField = ViewPager.class.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);
            mScrollerField.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignore) {
        }
    }

    private void addIndicators() {
        // 移除全部圆点
        indicatorLayout.removeAllViews();

        // A single page gets no dots.
        if (pageCount == 1) {
            return;
        }

        // 添加点
        for (int i = 0; i < pageCount; i++) {
            final ImageView moon = new ImageView(getContext());
            LinearLayout.LayoutParams moonParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The horizontal margins are 6 dp converted to pixels, while the 7 and 5 vertical
            // margins are raw pixels.
            final int padding = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                    getContext().getResources().getDisplayMetrics()));
            moonParams.setMargins(padding, 7, padding, 5);
            moon.setLayoutParams(moonParams);
            // Each dot is tagged with its index, so onPageSelected can match dots to the real page
            // index.
            moon.setTag(Integer.valueOf(i));
            indicatorLayout.addView(moon);
            indicators.add(moon);

            // 第一个圆点为选中状态，其余为未选中状态
            moon.setImageResource(i == 0 ? R.drawable.basic_shape_banner_indicator_selected
                    : R.drawable.basic_shape_banner_indicator_unselected);
        }
    }

    /**
     * 启动自动滚屏效果
     */
    private void startAutoScroll() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The runnable reposts itself before any check, so the early returns below only
                // skip one tick and do not end the loop; the loop ends only when the handler's
                // callbacks are cleared.
                handler.postDelayed(this, AUTO_SCROLL_DELAY_MS);
                // 首先判空
                if (viewPager == null) {
                    return;
                }

                // 不在可见区域
                if (!isVisibleOnScreen()) {
                    return;
                }

                // 只有一页时不需要滚动
                if (pageCount == 1) {
                    return;
                }

                final PagerAdapter adapter = viewPager.getAdapter();
                if (adapter == null) {
                    return;
                }

                // 设置为慢速滚动
                scroller.setSlowScroll(true);

                // This is the next virtual position, which the adapter maps back to an item by
                // modulo.
                int nextItem = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(nextItem, true);
            }
        }, AUTO_SCROLL_DELAY_MS);
    }

    private void initView() {
        View.inflate(getContext(), R.layout.basic_banner, this);
        viewPager = (ViewPager) findViewById(R.id.vp_banner);
        indicatorLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        stateText = (TextView) findViewById(R.id.tv_state);

        replaceScroller();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (indicators == null || indicators.isEmpty()) {
                    return;
                }

                // Converts the virtual position to a real index; for example, 3 pages and position
                // 5001 give index 0.
                position = position % pageCount;

                for (ImageView indicator : indicators) {
                    indicator.setImageResource(
                            position == ((Integer) indicator
                                    .getTag()).intValue() ? R.drawable.basic_shape_banner_indicator_selected
                                    : R.drawable.basic_shape_banner_indicator_unselected);
                }

                // 通知监听器
                View selectedIndicator = indicatorLayout.findViewWithTag(position);
                if (selectedIndicator != null && selectedIndicator instanceof ImageView && indicatorListener != null) {
                    indicatorListener.onIndicatorSelected(position, (ImageView) selectedIndicator, false);
                }
            }
        });
    }

    /**
     * 判断banner的可见性
     */
    private boolean isVisibleOnScreen() {
        // First check if the view itself is visible.
        if (getVisibility() != VISIBLE) {
            return false;
        }

        // Then check if the view itself is actually on the screen.
        if (!isShown()) {
            return false;
        }

        // Then check if the view is partly visible.
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when the whole view is clipped away.
        if (!getGlobalVisibleRect(rect)) {
            return false;
        }

        // Then check if the view is partly visible inside its parent views.
        if (rect.width() * rect.height() <= 0) {
            return false;
        }
        // The local visible rect is checked separately, so a view whose visible part inside its
        // parents has no area is also counted as off screen.
        if (!getLocalVisibleRect(rect)) {
            return false;
        }
        if (rect.width() * rect.height() <= 0) {
            return false;
        }

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时停止自动滚屏
                handler.removeCallbacksAndMessages(null);
                // 设置为快速滚屏
                scroller.setSlowScroll(false);
                // 禁止父控件拦截触摸事件
                disableParentIntercept(getParent());
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 如果是抬起动作，则继续滚动
                startAutoScroll();
                // 恢复父控件下拉刷新
                enableParentRefresh(getParent());
                break;
        }
        // The event still reaches the pager, so the user can swipe it by hand.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 使父类可以进行下拉刷新动作
     */
    public void enableParentRefresh(ViewParent parent) {
        // Walks up the parent chain and enables the first SwipeRefreshLayout it finds, stopping
        // there.
        if (parent != null && parent instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) parent).setEnabled(true);
        } else if (parent != null) {
            enableParentRefresh(parent.getParent());
        }
    }

    /**
     * 禁止父控件拦截触摸事件，并阻止父类进行下拉刷新动作
     */
    public void disableParentIntercept(ViewParent parent) {
        // Applies to every ancestor, so every SwipeRefreshLayout above the banner is disabled, not
        // only the nearest one.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            disableParentIntercept(parent.getParent());
            if (parent instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) parent).setEnabled(false);
            }
        }
    }

    public void setImages(List<? extends BannerItem> imageItems, @DrawableRes int placeholder, OnBannerClickListener onBannerClickListener) {

        // A null or empty list shows the empty state with no retry click and leaves the current
        // adapter in place.
        if (imageItems == null || imageItems.isEmpty()) {
            showEmptyState(null);
            return;
        }

        stateText.setVisibility(GONE);

        NullChecks.checkNotNull(onBannerClickListener);
        // This must be set before addIndicators and before any page selection, since both use it
        // as the dot count and modulo.
        pageCount = imageItems.size();

        // The placeholderRes field is passed as the adapter's corner-radius argument, while the
        // drawable placeholder comes from this method's parameter.
        BannerPagerAdapter adapter = new BannerPagerAdapter(imageItems, placeholder, onBannerClickListener, placeholderRes);
        viewPager.setAdapter(adapter);

        // 增加滚动的点
        addIndicators();

        // Starting at 5000, the middle of the adapter's 10000 positions, leaves thousands of pages
        // to swipe in either direction.
        viewPager.setCurrentItem(5000, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto-scroll runs only while the view is attached; onDetachedFromWindow clears the
        // handler again.
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 1080 with no padding and the default ratio 14/48 gives an exact
        // height of 315.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((width - getPaddingLeft() - getPaddingRight()) * aspectRatio), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 设置指示器事件监听器
     */
    public ESBanner setIndicatorListener(ESBanner.OnIndicatorSelectedListener indicatorListener) {
        this.indicatorListener = indicatorListener;
        return this;
    }

    /**
     * 设置传给适配器的圆角参数
     */
    public ESBanner setPlaceholder(int placeholderRes) {
        // The stored value reaches the adapter as its corner-radius argument the next time
        // setImages runs.
        this.placeholderRes = placeholderRes;
        return this;
    }

    public void showEmptyState(OnClickListener onClickListener) {
        stateText.setVisibility(VISIBLE);
        stateText.setText("暂无数据 点击重试");
        // Passing null removes any earlier retry click.
        stateText.setOnClickListener(onClickListener);
    }

    public void showErrorState(OnClickListener onClickListener) {
        stateText.setVisibility(VISIBLE);
        stateText.setText("加载失败 点击重试");
        stateText.setOnClickListener(onClickListener);
    }

    /**
     * 设置控件的宽高比
     */
    public void setAspectRatio(@FloatRange(from = 0.1f, to = 1f) float aspectRatio) {
        // A relayout happens only when the ratio actually changes.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public void setAvoidLoadingSplash(boolean avoidLoadingSplash) {
        this.avoidLoadingSplash = avoidLoadingSplash;
    }

    public void setIndicatorLayoutParams(FrameLayout.LayoutParams params) {
        indicatorLayout.setLayoutParams(params);
    }

    public void setShowIndicatorb(boolean show) {
        if (indicatorLayout != null) {
            indicatorLayout.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void showLoading() {
        // 避免加载闪屏且状态文字已隐藏时，不显示
        if (avoidLoadingSplash && stateText.getVisibility() == GONE) {
            return;
        }
        stateText.setVisibility(VISIBLE);
        stateText.setText("加载中...");
        stateText.setOnClickListener(null);
    }
}
