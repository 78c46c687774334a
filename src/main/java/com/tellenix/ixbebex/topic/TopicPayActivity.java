/*
 * Shows the purchase screen for the question-bank VIP. A loading page fetches the price bean for
 * the current product. Five tab labels then animate in, the view pager gets one page per price
 * description, and the pay button shows the price and any discount. Tab taps, swipes and the end
 * of the intro animation all go through selectTab, which shares currentPosition, lastPosition,
 * tabTexts and describes with the loader. Paying checks VIP status and login before opening an
 * order. An order-info stream of the topic-library type closes the screen with a confirmation
 * dialog.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.order.OrderSource;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.Code;
import com.tellenix.bean.PricesBean;
import com.tellenix.bean.TopicPriceBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderNavigator;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.ui.activity.LoginPromptGuard;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.LoadingPage;
import com.tellenix.util.LogUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.UmengEventHelper;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

@com.alibaba.android.arouter.facade.annotation.Route(extras = 1, path = "/tiku/pay", name = "题库购买页面")
public class TopicPayActivity extends BaseActivity {

    /**
     * Used both as the log tag and as the background-thread tag in trackPurchase.
     */
    private static final String TAG = TopicPayActivity.class.getName();
    // 章节练习题
    private static final int TAB_CHAPTER_PRACTICE_INDEX = 0;
    // 近年真题
    private static final int TAB_OVER_YEARS_INDEX = 1;
    // 模拟考试
    private static final int TAB_SIMULATION_INDEX = 2;
    // 高频试题
    private static final int TAB_HIGH_TEST_INDEX = 3;
    // 题库全站排名
    private static final int TAB_RANK_INDEX = 4;
    /**
     * These bound fields are assigned only when the loading page's createView binds its inflated
     * content, so they are null before that.
     */
    @BindView(R2.id.tv_over_years)
    TextView mOverYearText;
    @BindView(R2.id.tv_simulation_test)
    TextView mSimulationText;
    @BindView(R2.id.tv_high_test)
    TextView mHighTestText;
    @BindView(R2.id.tv_rank_test)
    TextView mTopicRankText;
    @BindView(R2.id.tv_chapter_practice)
    TextView mPracticeText;
    @BindView(R2.id.tv_pay_content)
    TextView mPayContent;
    @BindView(R2.id.vp_pay_title)
    ViewPager mViewPager;
    @BindView(R2.id.tv_pay)
    TextView mPayText;
    /**
     * Holds one page per description, in describes order; the pager adapter hands out these same
     * view instances by position.
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * Set by loadData and read by refreshPayText and the pay click; null until the price request
     * succeeds.
     */
    private TopicPriceBean topicPrice;
    private List<TopicPriceBean.Describe> describes;
    /**
     * currentPosition starts at -1, so the first selectTab call always goes through; lastPosition
     * names the tab whose shake animation is cleared on the next change.
     */
    private int currentPosition = -1, lastPosition = 0;
    /**
     * Tab labels indexed by the TAB_ constants; filled in onLoadSuccess.
     */
    private ArrayList<TextView> tabTexts = new ArrayList<TextView>();

    /**
     * Loaded in startTabAnimations and started on each newly selected tab by selectTab.
     */
    private Animation shakeAnimation;

    @Override
    protected void onCreate(Bundle arg) {
        super.onCreate(arg);
        // The layout must be set first, because setupToolbar and setupLoadingPage look up toolbar
        // and frame_layout in it.
        setContentView(R.layout.activity_pay2);

        setupToolbar();
        setupLoadingPage();
        trackPurchase();
        // The app component is fetched as a system service keyed by its class name;
        // Validate.notNull throws NullPointerException if none comes back, which stops onCreate
        // here.
        AppComponent appComponent = ((AppComponent) getApplicationContext()
                .getSystemService(AppComponent.class.getName()));
        org.apache.commons.lang3.Validate.notNull(appComponent);
        // Order results are observed on the main thread so the dialog can be built from them; only
        // results whose status equals the topic-library order type pass the filter.
        Subscription subscription = appComponent.getAppInfoBridge().observeOrderInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<OrderSource.OrderInfo, Boolean>() {
                    @Override
                    public Boolean call(OrderSource.OrderInfo orderInfo) {
                        return orderInfo.getStatus() == OrderType.TopicLib.getType();
                    }
                })
                .subscribe(new Action1<OrderSource.OrderInfo>() {
                    @Override
                    public void call(OrderSource.OrderInfo orderInfo) {
                        // Confirming the dialog closes this screen after a successful purchase.
                        new AlertDialog.Builder(TopicPayActivity.this)
                                .setMessage("题库VIP购买成功")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                                .show();
                    }
                });
        // The subscription is kept in the base activity's subscription holder rather than in a
        // field here.
        getSubscriptionHolder().add(subscription);
    }

    private void trackPurchase() {
        // The VIP check runs off the main thread, and the purchase-page event is recorded only for
        // users who are not yet topic VIPs.
        ThreadUtil.runInBackground(TAG, new Runnable() {
            @Override
            public void run() {

                if (UserInfoManager.getInstance(getApplicationContext()).isTopicVip()) {
                    return;
                }
                UmengEventHelper.onEvent("TikuPurchase", new HashMap<String, String>());
            }
        });
    }

    private void refreshPayText() {
        // Requires topicPrice from a successful load. Discount is a percentage, and both 0 and 100
        // use the plain full-price format. Any other value, e.g. 85, becomes 0.85 and is formatted
        // together with the price into the discount string.
        PricesBean bean = topicPrice.getPrice();
        String payButtonText;
        if (bean.getDiscount() == 0 || bean.getDiscount() == 100) {
            payButtonText = String.format(getString(R.string.pay2becomeTopicVip), bean.getPrice());
        } else {
            float discount = bean.getDiscount() * 1.0f / 100;
            payButtonText = String.format(getString(R.string.pay2becomeTopicVipWithDiscount), discount, bean.getPrice());
        }

        mPayText.setText(payButtonText);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar =
                getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setTitle("题库充值");
            toolbar.setNavigationIcon(R.drawable.fanhui);
            // The navigation arrow finishes the activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicPayActivity.this.finish();
                }
            });
        }
    }

    private void setupLoadingPage() {
        // LoadingPage drives three steps: createView builds the content, loadData fetches the
        // price, and onLoadSuccess fills the UI from the fields that loadData set.
        LoadingPage loadingPage = new LoadingPage(activity) {

            @Override
            public View createView() {
                View view = View.inflate(activity, R.layout.content_topic_pay, null);
                // Binds this activity's annotated fields and click handlers to views in this
                // inflated content, not in activity_pay2.
                ButterKnife.bind(activity, view);
                return view;
            }

            @Override
            public Object loadData() {
                // The price URL depends on the current product type and is requested with the
                // NetFirst cache type.
                String url = ApiUrls.getTopicPriceUrl(AppProductManager.getInstance(getContext())
                        .getProduct().getProductType());
                String result = NetUtil.getInstance(getApplicationContext())
                        .requestString(NetUtil.CacheType.NetFirst, url);

                // A response that Code.isSuccess rejects leaves topicPrice and describes unset,
                // and null is returned to LoadingPage.
                if (!Code.isSuccess(result)) {
                    return null;
                }
                topicPrice = TopicPriceBean.objectFromData(result);
                // Pages, tab labels and the description text all read describes by tab index.
                describes = topicPrice.getPrice().getDescribes();
                return topicPrice;
            }

            @Override
            public void onLoadSuccess() {
                try {
                    mViewPager.setCurrentItem(TAB_SIMULATION_INDEX);
                    // Inserting at each constant in ascending order makes every list position
                    // equal its constant. This must happen before startTabAnimations, whose end
                    // callback selects a tab through tabTexts.
                    tabTexts.add(TAB_CHAPTER_PRACTICE_INDEX, mPracticeText);
                    tabTexts.add(TAB_OVER_YEARS_INDEX, mOverYearText);
                    tabTexts.add(TAB_SIMULATION_INDEX, mSimulationText);
                    tabTexts.add(TAB_HIGH_TEST_INDEX, mHighTestText);
                    tabTexts.add(TAB_RANK_INDEX, mTopicRankText);
                    // Only starts the animations. The tab selection they trigger runs when an
                    // animation ends on a later frame, after setupViewPager has built the pages.
                    startTabAnimations();
                    setupViewPager();

                    refreshPayText();
                } catch (Exception e) {
                    // Any failure while filling the UI is logged, and the screen stays as far as
                    // it got.
                    LogUtils.errorByClass(getClass(), e);
                }
            }


            @Override
            public CharSequence getErrorMessage() {
                return getResources().getString(R.string.netErrorPleaseTryAgainlatter);
            }
        };
        // The loading page is added only if the layout contains frame_layout.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        if (frameLayout != null) {
            frameLayout.addView(loadingPage);
        }
    }

    private void setupViewPager() {
        // Builds one page per description. Tab labels are replaced with description names only
        // when there are exactly as many descriptions as tabs (five); otherwise the layout's own
        // labels stay.
        for (int i = 0; i < describes.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_pay_text,
                    null, false);
            TextView text = view.findViewById(R.id.tv_pay_title);
            text.setText(describes.get(i).getName());
            pageViews.add(view);

            if (null != tabTexts && (null != describes) && (tabTexts.size() == describes
                    .size())) {
                tabTexts.get(i).setText(describes.get(i).getName());
            }
        }
        // The adapter returns the prebuilt views themselves as page keys, which is why
        // isViewFromObject compares by identity. destroyItem removes a view from the container but
        // keeps it in pageViews, so instantiateItem can add it again.
        mViewPager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                          Object object) {
                container.removeView(pageViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                if (pageViews.get(position).getParent() != null) {
                }
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

        });

        mViewPager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int position) {

                    }

                    @Override
                    public void onPageScrolled(int position,
                                               float positionOffset,
                                               int positionOffsetPixels) {
                        LogUtils.debug(TAG, "Position:" + position + "positionOffset:"
                                + positionOffset + "positionOffsetPixels" + positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Swiping goes through the same selectTab path as tapping a tab.
                        selectTab(position);
                    }

                });
    }

    /**
     * The pay text is refreshed on every call; if position is already current, nothing else
     * happens. Otherwise the previous tab's animation is cleared, the new tab shakes, the pager
     * moves there and the description text shows that tab's desc. Example: going from tab 2 to tab
     * 0, tab 2 stops, tab 0 shakes and the pager shows page 0.
     */
    private void selectTab(int position) {
        try {
            refreshPayText();

            if (currentPosition != position) {
                tabTexts.get(lastPosition).clearAnimation();
            }
            if (currentPosition != position) {
                tabTexts.get(position).startAnimation(shakeAnimation);
            } else
                return;
            mViewPager.setCurrentItem(position);
            mPayContent.setText(describes.get(position).getDesc());
            // Both positions are updated last, so while the pager is moving they still hold the
            // previous tab.
            currentPosition = position;
            lastPosition = currentPosition;
        } catch (Exception e) {
            // Index errors, such as fewer descriptions than tabs, are logged and the selection
            // stops at that step.
            LogUtils.errorByClass(getClass(), e);
        }

    }

    /**
     * 执行标题 Tab 动画
     */
    private void startTabAnimations() {
        // One entry animation per tab label; only aGoCenter, on the chapter-practice label, has an
        // end callback.
        Animation aLeftToRight = AnimationUtils.loadAnimation(this,
                R.anim.pay_layout_left);
        Animation aRightToLeft = AnimationUtils.loadAnimation(this,
                R.anim.pay_layout_right);
        Animation aGoCenter = AnimationUtils.loadAnimation(this,
                R.anim.pay_layout_left2);
        Animation aGoCenterReverse = AnimationUtils.loadAnimation(this,
                R.anim.pay_layout_right2);
        Animation aGoCenter02 = AnimationUtils.loadAnimation(this,
                R.anim.pay_layout_mid);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_y);
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        aGoCenter.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the chapter-practice label's entry animation ends, it shakes and tab 0 is
                // selected, so chapter practice is the first tab shown after loading.
                mPracticeText.startAnimation(shakeAnimation);
                selectTab(TAB_CHAPTER_PRACTICE_INDEX);
            }
        });

        mOverYearText.startAnimation(aLeftToRight);
        mHighTestText.startAnimation(aRightToLeft);
        mTopicRankText.startAnimation(aGoCenterReverse);
        mSimulationText.startAnimation(aGoCenter02);
        mPracticeText.startAnimation(aGoCenter);
    }

    public static void start(Context context) {
        // Launches this screen with no extras.
        context.startActivity(new Intent(context, TopicPayActivity.class));
    }

    @OnClick({R2.id.tv_over_years, R2.id.tv_simulation_test, R2.id.tv_high_test,
            R2.id.tv_rank_test, R2.id.tv_chapter_practice, R2.id.tv_pay})
    public void onClick(View v) {
        // Each tab label maps to the TAB_ index of the same name; the pay button is handled
        // separately.
        int i = v.getId();
        if (i == R.id.tv_chapter_practice) {
            selectTab(TAB_CHAPTER_PRACTICE_INDEX);
        } else if (i == R.id.tv_over_years) {
            selectTab(TAB_OVER_YEARS_INDEX);
        } else if (i == R.id.tv_simulation_test) {
            selectTab(TAB_SIMULATION_INDEX);
        } else if (i == R.id.tv_high_test) {
            selectTab(TAB_HIGH_TEST_INDEX);
        } else if (i == R.id.tv_rank_test) {
            selectTab(TAB_RANK_INDEX);
        } else if (i == R.id.tv_pay) {
            // Existing topic VIPs get a toast and no order is created.
            if (UserInfoManager.getInstance(getApplicationContext()).isTopicVip()) {
                ToastUtils.show(getString(R.string.urTopicVipAlreadyDontBuyAgain), 0);
                return;
            }
            // The order is built only once the user is logged in.
            LoginPromptGuard.runIfLoggedIn(this, new Runnable() {
                @Override
                public void run() {
                    // Requires topicPrice from a successful load.
                    PricesBean bean = topicPrice.getPrice();
                    // 商品名称
                    String goodsName = AppProductManager.getInstance(getApplicationContext())
                            .getProduct().getProductCnName() + "题库VIP";

                    // 订单价格
                    double orderPrice = bean.getPrice();
                    // 是否使用折扣
                    if (bean.getDiscount() != 0) {
                        // Unlike the button text, only 0 skips the discount here; 100 gives a
                        // factor of 1.0 and the same price. Example: price 200 with discount 85
                        // gives 0.85 × 200 = 170.
                        float discount = bean.getDiscount() * 1.0f / 100;
                        orderPrice = discount * bean.getPrice();
                    }
                    // Uses the same OrderType.TopicLib that the filter in onCreate compares
                    // against the order-info status; the price id is passed as a string.
                    OrderDoorBell doorBell = new OrderDoorBell(OrderType.TopicLib, bean.getId() + "",
                            goodsName, orderPrice, false);
                    OrderNavigator.openOrder(TopicPayActivity.this, doorBell);
                }
            });
        }
    }
}
