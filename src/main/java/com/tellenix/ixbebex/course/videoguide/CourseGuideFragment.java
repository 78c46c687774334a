/*
 * Shows a course's purchase guide: the price id and optional product URL are read from the
 * arguments, an activity-scoped CourseGuideViewModel loads the data, and its LiveData streams
 * drive the screen. Each guideData emission stores guideBean and priceBean first, then fills the
 * share button, cover, price, pager tabs, order descriptor and apply button in an order where
 * later steps read what earlier ones stored. The apply button starts an order when buyable, shows
 * a purchased dialog for VIP users, and otherwise shows a toast. Any code holding the same
 * ViewModel can fire a purchase through applyEvent or open the detail page through chapterEvent.
 * An OrderMessage for a video course arrives over EventBus while the view exists and ends in a
 * dialog that leads to the user's courses.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.squareup.picasso.Picasso;
import com.tellenix.bean.CourseShoppingGuideBean;
import com.tellenix.bean.PricesBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.func.sharesdk.ShareHelper;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderHelper;
import com.tellenix.func.shop.order.OrderMessage;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.func.webview.WebViewUrlBuilder;
import com.tellenix.net.api.ApiClient;
import com.tellenix.ui.adapter.CourseFragmentPagerAdapter;
import com.tellenix.ui.dialog.ChatWithServiceDialog;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.view.MyTabLayout;
import com.tellenix.util.DisplayUtils;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseGuideFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onAttach.
     */
    private static final String PRICE_ID_KEY = "price_id";
    private static final String PRODUCT_URL_KEY = "product_url";
    @BindView(R.id.state_layout)
    StateFrameLayout stateFrameLayout;
    @BindView(R.id.tv_audition)
    TextView mTvAudition;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.coll_toolbar_layout)
    CollapsingToolbarLayout mCollToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.tab_layout)
    MyTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.iv_share)
    ImageView mIbShare;
    @BindView(R.id.ib_back2)
    ImageView mIbBack2;
    @BindView(R.id.rl_study_consult)
    QMUIAlphaRelativeLayout rlStudyConsult;
    @BindView(R.id.btn_now_apply)
    QMUIRoundButton btnNowApply;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_current_price)
    TextView tvPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    /**
     * Result of ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    /**
     * When non-empty, replaces the course detail URL built from the loaded data.
     */
    private String productUrl;
    private String priceId;
    private CourseGuideViewModel viewModel;
    private CourseFragmentPagerAdapter pagerAdapter;
    /**
     * Set by the guideData observer; bindPriceInfo, setupOrderDoorBell, updateApplyButton and the
     * non-buyable branch of onBtnNowApplyClick read these, so they only work after data has
     * arrived.
     */
    private CourseShoppingGuideBean guideBean;
    private PricesBean priceBean;
    /**
     * Built in setupOrderDoorBell and passed to OrderHelper.startOrder when the apply button is
     * clicked.
     */
    private OrderDoorBell orderDoorBell;
    /**
     * Stays false until updateApplyButton runs, so an early click takes the non-buyable branch.
     */
    private boolean isBuyable;
    /**
     * True only while the chapterEvent observer has yet to receive the value that was already
     * stored when this view was created.
     */
    private boolean skipStoredChapter;


    /**
     * Restyles a custom tab view made by createTabView, so initTabs must have set it first;
     * otherwise getCustomView returns null here.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        ImageView tryRead = view.findViewById(R.id.iv_audition);
        TextView textView = view.findViewById(R.id.tv_title);
        View line = view.findViewById(R.id.iv_line);
        tryRead.setVisibility(View.VISIBLE);
        // Only the second tab (position 1) shows the audition icon, which matches the last-index
        // rule in createTabView for two titles.
        tryRead.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
        if (isSelected) {
            textView.setTextSize(14);
            textView.setTextColor(Color.parseColor("#297be8"));
            line.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(Color.parseColor("#202020"));
            textView.setTextSize(14);
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Fills name and current price. The struck-through original price is shown only for discounted
     * items.
     */
    private void bindPriceInfo() {
        tvClassName.setText(priceBean.getName());
        tvPrice.setText("¥" + priceBean.getPrice());

        // Discount is a percentage, so anything under 100 is a reduced price.
        if (priceBean.getDiscount() < 100) {
            // 由折扣价反推原价
            double originalPrice = (double) priceBean.getPrice() / (priceBean.getDiscount() * 1.0f / 100);
            // Math.round gives a whole number, and *10 / 10.0 turns it back into a double. So 99.6
            // shows as "￥100.0".
            tvOriginPrice.setText("￥" + Math.round(originalPrice) * 10 / 10.0);
            tvOriginPrice.setVisibility(View.VISIBLE);
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvOriginPrice.getPaint().setAntiAlias(true);//抗锯齿
            tvOriginPrice.invalidate();
        }

    }

    /**
     * Gives each page a custom tab view and links tab selection to the pager and tab styling.
     * setupPager adds at most two pages, so index i stays inside the two titles.
     */
    private void initTabs() {
        List<String> titles = new ArrayList<>();
        titles.add("课程简介");
        titles.add("课程目录");


        // The tabs exist here because initView called setupWithViewPager, which makes the
        // TabLayout follow the adapter that setupPager has just set.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            mTabLayout.getTabAt(i).setCustomView(createTabView(getContext(), i, titles));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Choosing a tab moves the pager. The two styling calls keep exactly one tab shown
                // as selected.
                mViewPager.setCurrentItem(tab.getPosition());
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Builds up to two pages from the loaded data: the intro web page when a detail URL exists,
     * and the catalogue when the video list is non-null.
     */
    private void setupPager(String courseDetailUrl, CourseShoppingGuideBean courseShoppingGuideBean) {
        List<androidx.core.util.Pair<String, Fragment>> list = new ArrayList<>();
        if (!TextUtils.isEmpty(courseDetailUrl)) {
            list.add(new androidx.core.util.Pair<>("课程简介", WebViewUrlBuilder.newInstance(courseDetailUrl)));
        }
        if (null != courseShoppingGuideBean.getVideos()) {
            list.add(new androidx.core.util.Pair<>("课程目录", CourseGuideVideoListFragment.newInstance()));
        }

        pagerAdapter = new CourseFragmentPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // recreate the web view or the list.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // With only one page the tab strip is hidden, because there is nothing to switch to.
        mTabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        mCoordinatorLayout.requestLayout();
        // Runs after the adapter is set, so the tabs that initTabs restyles already exist.
        initTabs();
    }

    /**
     * Shown only for VIP (already purchased) users. It offers to leave this screen and open the
     * user's courses.
     */
    private void showPurchasedDialog() {
        if (guideBean.isVip()) {
            new AlertDialog.Builder(requireContext())
                    .setMessage("您已购课")
                    .setPositiveButton("进入听课", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requireActivity().onBackPressed();
                            goToMyCourse();
                        }
                    })
                    .setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
    }

    /**
     * Leaves the product URL out, so productUrl is null and the detail URL comes from the loaded
     * course.
     */
    public static CourseGuideFragment newInstance(@Nullable String priceId) {

        Bundle args = new Bundle();
        args.putString(PRICE_ID_KEY, priceId);

        CourseGuideFragment courseGuideFragment = new CourseGuideFragment();
        courseGuideFragment.setArguments(args);

        return courseGuideFragment;
    }

    public static CourseGuideFragment newInstance(@Nullable String priceId, @Nullable String productUrl) {

        Bundle args = new Bundle();
        args.putString(PRICE_ID_KEY, priceId);
        args.putString(PRODUCT_URL_KEY, productUrl);

        CourseGuideFragment courseGuideFragment = new CourseGuideFragment();
        courseGuideFragment.setArguments(args);

        return courseGuideFragment;
    }

    /**
     * Describes this course as a VideoCourse order: the id as a string, name, price, and a flag
     * that is true when either isshu or isxiti holds.
     */
    private void setupOrderDoorBell() {
        orderDoorBell = new OrderDoorBell(
                OrderType.VideoCourse,
                String.valueOf(priceBean.getId()),
                priceBean.getName(),
                priceBean.getPrice(),
                priceBean.isshu() || priceBean.isxiti()
        );
        if (priceBean.getDiscount() < 100) {
            // The discount is divided by ten and rounded up, so 85 becomes 8.5 and then 9, before
            // being formatted into the flashSales text together with the original price.
            orderDoorBell.setPrivilegeDesc(MessageFormat.format(getString(R.string.flashSales), Double.valueOf(priceBean.getOriginalPrice()), DisplayUtils.formatNumber((int) Math.ceil(priceBean.getDiscount() / 10f))));
        }

    }

    /**
     * The cover URL is basepath followed directly by adpic, so basepath must supply any separator.
     * The same URL is given to CoverTransformation.
     */
    private void loadCover(String basepath, PricesBean priceBean) {
        String coverUrl = basepath + priceBean.getAdpic();
        Picasso.with(mIvCover.getContext())
                .load(coverUrl)
                .transform(new CoverTransformation(coverUrl))
                .into(mIvCover);
        mTvTitle.setText(priceBean.getName());
    }

    private void updateApplyButton() {
        // Buyable only when the price allows purchase and the user does not already own the
        // course.
        isBuyable = priceBean.isGoumai() && !guideBean.isVip();
        int color;
        if (isBuyable) {
            // Stroke and fill use the same color: green when buyable, grey otherwise.
            color = 0xFF97C632;
            ((QMUIRoundButtonDrawable) btnNowApply.getBackground()).setStrokeData(1, ColorStateList.valueOf(color));
            ((QMUIRoundButtonDrawable) btnNowApply.getBackground()).setBgData(ColorStateList.valueOf(color));
        } else {
            color = 0xFF7A7A7A;
            ((QMUIRoundButtonDrawable) btnNowApply.getBackground()).setStrokeData(1, ColorStateList.valueOf(color));
            ((QMUIRoundButtonDrawable) btnNowApply.getBackground()).setBgData(ColorStateList.valueOf(color));
        }

    }

    private void setupShareButton() {
        CourseShoppingGuideBean.CourseBean courseBean = guideBean.getCourse();
        // With no course or no share URL, the share icon is hidden and gets no listener.
        if (null == courseBean || TextUtils.isEmpty(courseBean.getSurl())) {
            mIbShare.setVisibility(View.GONE);
            return;
        }
        // The listener captures this emission's courseBean, so it shares the title and URL that
        // were current when it was set.
        mIbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.getInstance(requireActivity())
                        .share(requireActivity(), "shareCourse", courseBean.getStitle(), "", courseBean.getSurl(), null, null);
            }
        });

    }

    private void goToMyCourse() {
        AppComponent.obtain(requireContext()).getPageNavigator().startMyCourse(requireContext());
    }


    /**
     * Runs from onCreateView after binding, so every bound view is non-null. It wires the UI and
     * attaches all ViewModel observers to the view lifecycle.
     */
    private void initView() {

        ViewGroup.LayoutParams layoutParams = mCollToolbarLayout.getLayoutParams();
        // The header height follows the screen width at a 1.79 ratio: a width of 1080 px gives 603
        // px.
        layoutParams.height = (int) (getResources().getDisplayMetrics().widthPixels / 1.79);
        mCollToolbarLayout.setLayoutParams(layoutParams);
        // Called before any adapter exists, so the tabs are created later, when setupPager sets
        // one.
        mTabLayout.setupWithViewPager(mViewPager);
        mIbBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        // The reload control on the error or empty state asks the ViewModel to fetch again.
        stateFrameLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                viewModel.loadData();
            }
        });

        viewModel.viewState.observe(getViewLifecycleOwner(), new Observer<Pair<StateFrameLayout.ViewState, String>>() {
            @Override
            public void onChanged(@Nullable Pair<StateFrameLayout.ViewState, String> viewStateStringPair) {
                // A null pair or a null state is ignored, so the layout keeps its current state.
                if (null != viewStateStringPair && null != viewStateStringPair.first) {
                    stateFrameLayout.showViewState(viewStateStringPair.first, viewStateStringPair.second, null);
                }
            }
        });
        viewModel.guideData.observe(getViewLifecycleOwner(), new Observer<CourseShoppingGuideBean>() {
            @Override
            public void onChanged(@Nullable CourseShoppingGuideBean courseShoppingGuideBean) {
                // guideBean must be assigned before setupShareButton reads it, and priceBean
                // before every step below that uses it. This relies on a non-null emission.
                guideBean = courseShoppingGuideBean;
                setupShareButton();
                priceBean = courseShoppingGuideBean.getDetail();
                loadCover(courseShoppingGuideBean.getBasepath(), priceBean);
                // A non-empty product URL wins. Otherwise the URL is basepath plus the course URL,
                // or null when there is no course, and then the intro page is left out.
                String courseDetailUrl = TextUtils.isEmpty(productUrl) ?
                        (null == courseShoppingGuideBean.getCourse() ? null
                                : courseShoppingGuideBean.getBasepath() + courseShoppingGuideBean.getCourse().getUrl()) : productUrl;
                mTvAudition.setVisibility(TextUtils.isEmpty(guideBean.getDefVideo()) ? View.GONE : View.VISIBLE);
                // Runs on every emission, so a VIP user sees the purchased dialog each time the
                // data reloads.
                showPurchasedDialog();
                bindPriceInfo();
                setupPager(courseDetailUrl, courseShoppingGuideBean);

                setupOrderDoorBell();
                updateApplyButton();
            }
        });

        viewModel.applyEvent.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                // The value is reset to null after handling so a click is acted on only once. The
                // reset itself comes back here as null and is skipped, and a new view does not
                // replay it.
                if (null != position) {
                    onBtnNowApplyClick();
                    viewModel.applyEvent.setValue(null);
                }

            }
        });
        // Opens the detail fragment over the whole activity content and leaves this fragment
        // underneath. A chapter already held when the view is created was shown before; it is not
        // shown again.
        skipStoredChapter = viewModel.chapterEvent.getValue() != null;
        viewModel.chapterEvent.observe(getViewLifecycleOwner(), new Observer<CourseShoppingGuideBean.VideoCategory.ChaptersBean>() {
            @Override
            public void onChanged(@Nullable CourseShoppingGuideBean.VideoCategory.ChaptersBean chaptersBean) {
                // LiveData delivers the stored value as soon as observation starts. That first
                // delivery is skipped when the flag was set, and later chapters open the detail
                // page.
                if (null != chaptersBean && !skipStoredChapter) {
                    // Added over android.R.id.content in the host's fragment manager, without a
                    // back-stack entry.
                    requireFragmentManager().beginTransaction()
                            .add(android.R.id.content, new CourseGuideDetailFragment())
                            .commit();
                }
                // Cleared after the first callback, whatever value it carried, so only the initial
                // replay is skipped.
                skipStoredChapter = false;
            }
        });

    }

    /**
     * 创建自定义样式 Tabhost
     *
     * @param context  上下文
     * @param index    索引
     * @param titleArr 标题数组
     * @return View
     */
    public View createTabView(Context context, int index, List<String> titleArr) {
        // The view is inflated without a parent, so the TabLayout applies its own layout params
        // when the view is set on the tab.
        View view = LayoutInflater.from(context).inflate(R.layout.course_guide_tab_item, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView tryRead = view.findViewById(R.id.iv_audition);
        View line = view.findViewById(R.id.iv_line);
        // The audition icon marks the last title, which is index 1 for the two titles initInitTabs
        // passes.
        tryRead.setVisibility(index == titleArr.size() - 1 ? View.VISIBLE : View.GONE);
        tvTitle.setText(titleArr.get(index));
        tvTitle.setTextSize(14);
        // The first tab starts out styled as selected, because the pager opens on page 0.
        if (index == 0) {
            line.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(Color.parseColor("#297be8"));
        }
        return view;
    }

    /**
     * Delivered on the main thread, and only while registered, which is from onCreateView to
     * onDestroyView. Both video-course and course-update orders end in a dialog that cannot be
     * dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderMessage(OrderMessage orderMessage) {
        if (orderMessage.getOrderType() == OrderType.VideoCourse || orderMessage.getOrderType() == OrderType.CourseUpdate) {
            new AlertDialog.Builder(requireContext())
                    .setMessage("购买成功,进入听课")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the user's courses, then leaves this screen.
                            goToMyCourse();
                            requireActivity().onBackPressed();
                        }
                    }).show();


        }


    }

    /**
     * Reads the arguments, then gets a ViewModel scoped to the activity, so every fragment there
     * that asks for CourseGuideViewModel gets this same instance. It passes the API service, the
     * price id (null if no argument was given) and the current username.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (null != getArguments()) {
            priceId = getArguments().getString(PRICE_ID_KEY);
            productUrl = getArguments().getString(PRODUCT_URL_KEY);
        }
        viewModel = ViewModelProviders.of(requireActivity()).get(CourseGuideViewModel.class);
        IUserInfoManager userInfoManager = AppComponent.obtain(requireContext()).getAppInfoBridge();
        viewModel.setApiService(ApiClient.getService());
        viewModel.setParams(priceId, userInfoManager.getUserInfo().getUsername());
    }


    /**
     * Binding happens first so that initView finds the views. EventBus registration here is paired
     * with unregister in onDestroyView; registering again without unregistering makes EventBus
     * throw.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_course_guide, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * initView has already attached the observers, so the loaded result reaches them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.loadData();
    }

    /**
     * Asks the ViewModel to play the preview video.
     */
    @OnClick(R.id.tv_audition)
    public void onTvAuditionClick() {
        viewModel.playVideo(false, 0, null);
    }

    @OnClick(R.id.rl_study_consult)
    public void onRlStudyConsultClick() {
        ChatWithServiceDialog.newInstance().show(getFragmentManager());
    }

    /**
     * Also called through applyEvent. When not buyable it reads guideBean, so it needs data to
     * have arrived.
     */
    @OnClick(R.id.btn_now_apply)
    public void onBtnNowApplyClick() {
        if (isBuyable) {
            OrderHelper.startOrder(getContext(), orderDoorBell);
        } else {
            // Not buyable, but already owned: the same purchased dialog that showPurchasedDialog
            // shows.
            if (guideBean.isVip()) {
                new AlertDialog.Builder(requireContext())
                        .setMessage("您已购课")
                        .setPositiveButton("进入听课", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requireActivity().onBackPressed();
                                goToMyCourse();
                            }
                        })
                        .setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            } else {
                // Not owned and not buyable in the app: the toast points the user to customer
                // service.
                ToastUtils.show("本课程不支持APP内购买,如需购买请联系客服", true);
            }

        }
    }

}
