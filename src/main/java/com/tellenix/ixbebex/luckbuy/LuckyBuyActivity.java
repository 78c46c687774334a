/*
 * Shows a lucky-buy screen: it fetches the event data over RxJava, switches the ChangingFaces
 * container between loading, error and success views, and on success builds one
 * LuckBuyBottomFragment per current event inside a tabbed ViewPager. The page-change listener
 * keeps currentPage, currentFragment and selectedLucky in step, and the join button reads them to
 * open an order after login. Once the main request completes, a second request fetches the user's
 * order count, which decides whether a tip popup appears next to the join button. A login listener
 * restarts the activity after sign-in, and destroy tasks cancel every subscription and the
 * listener.
 */
package com.tellenix.ixbebex.luckbuy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblelio.views.ChangingFaces;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.LuckyBean;
import com.tellenix.bean.LuckyBuyUserCountBean;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderNavigator;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.order.MyBondActivity;
import com.tellenix.net.api.ApiClient;
import com.tellenix.net.api.ApiUrls;
import com.tellenix.ui.activity.BrowserLauncher;
import com.tellenix.ui.activity.LoginChecker;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.LuckTabLayout;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.TextUtil;
import com.tellenix.util.UmengEventHelper;
import com.tellenix.util.ToastUtils;
import com.tellenix.util.rx.SimpleSubscriber;
import com.tellenix.util.Logger;
import com.sytatia.escode.R;

import core.cancel.Cancellable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/luckbuy/buy", name = "幸运购课")
public class LuckyBuyActivity extends BaseActivity implements View.OnClickListener {
    Toolbar toolbar;
    LuckTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Written by the main request's onNext and read in onCompleted, so a null here at completion
     * means no data arrived.
     */
    public LuckyBean luckyBean;
    /**
     * Rebuilt by initView on each successful load; index i holds the fragment for page i.
     */
    private final ArrayList<LuckBuyBottomFragment> fragments = new ArrayList<>();
    private LinearLayout joinLayout;
    private TextView joinTextView;
    private TextView joinDescView;
    private LuckBuyBottomFragment currentFragment;
    /**
     * Kept across reloads, so initView reopens the page that was selected before a reload.
     */
    private int currentPage=0;
    private ChangingFaces changingFaces;
    private LuckyBuyUserCountBean userCountBean;
    /**
     * Replaced by a new PopupWindow on every showTipPopup call; dismissTipPopup only closes the
     * latest one.
     */
    private PopupWindow tipPopup;
    /**
     * Bean of the fragment on the current page, refreshed on page change and again before each
     * join click; isHalfSold reads its event.
     */
    private LuckyBean selectedLucky;

    /**
     * Copies both lists, so clearing the activity's fragment list later does not change an adapter
     * already set.
     */
    private class LuckyPagerAdapter extends FragmentPagerAdapter {
        private final List<LuckyBean.CurrentEventBean> events = new ArrayList<>();
        private final List<LuckBuyBottomFragment> fragments=new ArrayList<>();
        private LuckyPagerAdapter(FragmentManager fm, List<LuckyBean.CurrentEventBean> events, List<LuckBuyBottomFragment> fragments) {
            super(fm);
            if(!CollectionUtils.isEmpty(events)){
                this.events.addAll(events);
            }
            if(!CollectionUtils.isEmpty(fragments)){
                this.fragments.addAll(fragments);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the events rather than the fragments; initView builds
            // exactly one fragment per event, so both sizes match.
            return events.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty event name gives an empty tab title.
            return TextUtils.isEmpty(events.get(position).getEventName())?"":events.get(position).getEventName();
        }
    }

    public void dismissTipPopup(){
        if(tipPopup!=null&&tipPopup.isShowing()){
            tipPopup.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_lucky_buy);
        changingFaces = findViewById(R.id.lucky_buy_changeface);
        tabLayout=changingFaces.getView(ViewStatus.SuccessView).findViewById(R.id.lucky_buy_tabs);
        toolbar = findViewById(R.id.toolbar);
        changingFaces.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus status) {
                // Retrying from the error view repeats the whole load, including the user-count
                // request.
                loadData();
            }
        });
        joinDescView=(TextView)changingFaces.getView(ViewStatus.SuccessView).findViewById(R.id.tv_lucky_join_desc);
        viewPager = (ViewPager) changingFaces.getView(ViewStatus.SuccessView).findViewById(R.id.lucky_buy_viewpager);
        joinLayout=(LinearLayout)changingFaces.getView(ViewStatus.SuccessView).findViewById(R.id.lucky_buy_join_layout);
        joinTextView=(TextView)changingFaces.getView(ViewStatus.SuccessView).findViewById(R.id.tv_lucky_join_text);
        TextView myLucklyText=(TextView) changingFaces.getView(ViewStatus.SuccessView).findViewById(R.id.tv_lucky_ticket);
        myLucklyText.setOnClickListener(this);
        joinTextView.setOnClickListener(this);
        loadData();
        setupToolbar();

        UmengEventHelper.onEvent("LUCKBUY_IN", new HashMap<String, String>());

        final UserInfoManager.LoginListener listener=new UserInfoManager.LoginListener() {
            @Override
            public void onLogin(UserInfoManager userInfoManager, boolean isLogin) {
                if (isLogin){
                    // 重启自己
                    final Intent intent=getIntent();
                    finish();
                    startActivity(intent);
                }
            }

            @Override
            public void onLogout(int i) {

            }
        };
        UserInfoManager.getInstance().addLoginListener(listener);
        // The listener is removed through the destroy tasks, so the singleton manager does not
        // keep this activity after it is destroyed.
        getDestroyTasks().addCancelable(new Cancellable() {
            @Override
            public void cancel() {
                UserInfoManager.getInstance().removeLoginListener(listener);
            }

            @Override
            public boolean isCancel() {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadData(){
        // Order of events: loading view first; the request runs on the io scheduler and delivers
        // on the main thread; onNext stores the bean and onCompleted picks the view from it.
        changingFaces.setViewStatus(ViewStatus.LoadingView);
        Subscription subscription=ApiClient.getMainService().getLuckyBuyInfo(ApiUrls.getLuckyBuyUrl())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LuckyBean>() {
                            @Override
                            public void onCompleted() {
                                if(luckyBean==null){
                                    changingFaces.setViewStatus(ViewStatus.ErrorView);
                                }else {
                                    initView();
                                    changingFaces.setViewStatus(ViewStatus.SuccessView);
                                }
                                // The user-count request runs after any completion of the main
                                // request, even when luckyBean is null and the error view is
                                // shown.
                                Subscription subscription=ApiClient.getUserService()
                                        .getLuckyBuyUserCount(UserInfoManager.getInstance().getUsername())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SimpleSubscriber<LuckyBuyUserCountBean>() {
                                            @Override
                                            public void onNext(LuckyBuyUserCountBean o) {
                                                userCountBean=o;
                                                Logger.e(tag,"next");
                                            }

                                            @Override
                                            public void onCompleted() {
                                                Log.d(tag,"onCompleted");
                                                // The tip is only considered while the join button
                                                // is visible. Example: orderCnt 2 with rechargeNum 3
                                                // shows the tip; orderCnt 4 dismisses it.
                                                if(joinTextView.getVisibility()==View.VISIBLE){
                                                    if(userCountBean!=null&&luckyBean!=null&&luckyBean.getEvent()!=null&&userCountBean.getOrderCnt()<=luckyBean.getEvent().getRechargeNum()){
                                                        final int rechargeNum=luckyBean.getEvent().getRechargeNum();
                                                        // The 300 ms delay lets the success view lay out
                                                        // before the popup is anchored; isFinishing stops a
                                                        // popup from opening on a finishing activity.
                                                        toolbar.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if(!isFinishing()){
                                                                    showTipPopup(rechargeNum);
                                                                }
                                                            }
                                                        },300);
                                                    }else {
                                                        if(!isFinishing()) {
                                                            dismissTipPopup();
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                Logger.logError(tag,e);
                                            }
                                        });
                                // Registered with the destroy tasks so the nested request is
                                // cancelled on destroy, like the outer one.
                                getDestroyTasks().addSubscription(subscription);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(tag,e.toString());
                                // A failed main request shows the network error view, and the
                                // user-count request is not made.
                                changingFaces.showNetErrorView();
                            }

                            @Override
                            public void onNext(LuckyBean bean) {
                                Log.d(tag,bean.toString());
                                luckyBean=bean;
                            }
                        });

        getDestroyTasks().addSubscription(subscription);
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.fanhui);
        toolbar.setTitle(R.string.lucky_buy_title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.inflateMenu(R.menu.menu_help);
        // Every menu item opens the help page, because the item is not checked.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                openHelpPage(activity);
                return true;
            }
        });
    }

    /**
     * Static, so any context can open the help page in the browser launcher.
     */
    public static final void openHelpPage(Context context) {
        BrowserLauncher.open(context,"http://www.eduapp.example/product/yygk.html");
    }

    private void initView(){
        // Without an event or stage no pages are built, but onCompleted still switches to the
        // success view.
        if(luckyBean.getEvent()==null||luckyBean.getStage()==null){
            return;
        }
        final List<LuckyBean.CurrentEventBean> allEvents=luckyBean.getCurrentEvent();
        fragments.clear();
        // Clearing old listeners stops a reload from adding a second page listener.
        viewPager.clearOnPageChangeListeners();
        // Only the first fragment gets the full bean; the others get null plus their event id and
        // page index.
        final LuckBuyBottomFragment firstFragment= LuckBuyBottomFragment.newInstance(luckyBean,allEvents.get(0).getId(),0);
        fragments.add(firstFragment);
        for (int i = 1; i < allEvents.size(); i++) {
            final LuckBuyBottomFragment fragment= LuckBuyBottomFragment.newInstance(null,allEvents.get(i).getId(),i);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new LuckyPagerAdapter(getSupportFragmentManager(),allEvents,fragments));
        // The limit equals the page count, which keeps every fragment alive, so getLuckyBean and
        // getBoughtCount stay usable for any page.
        viewPager.setOffscreenPageLimit(fragments.size());
        final ViewPager.OnPageChangeListener listener=new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage=position;
                if (CollectionUtils.isEmpty(fragments)){
                    return;
                }
                currentFragment=fragments.get(currentPage);
                selectedLucky=currentFragment.getLuckyBean();
                updateJoinState(currentFragment.getBoughtCount(),position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(listener);
        tabLayout.setupWithViewPager(viewPager,true);
        viewPager.setCurrentItem(currentPage);
        // Called directly because setCurrentItem to the page already shown does not report a page
        // change, and the join state would otherwise stay unset on first load.
        listener.onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * True when the current fragment has sold more than half of the event's peopleNum, with the
     * half truncated by the int cast. Example: peopleNum 9 gives 4, so 5 sold returns true and 4
     * sold returns false.
     */
    private boolean isHalfSold(){
        int selledCount = currentFragment.getBoughtCount();
        final LuckyBean.EventBean event = selectedLucky.getEvent();
        int i=(int)(event.getPeopleNum()*0.5);
        if(selledCount>i){
            return true;
        }
        return false;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context,LuckyBuyActivity.class));
    }

    /**
     * The ticket text opens MyBondActivity. The join text runs its action only after login.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_lucky_ticket) {
                    MyBondActivity.launch(this);
        } else if (id == R.id.tv_lucky_join_text) {
                LoginChecker.runAfterLogin(this, new Runnable() {
                    @Override
                    public void run() {
                        // Read again from the fragment, since its bean may have loaded after the
                        // page was selected.
                        selectedLucky=fragments.get(currentPage).getLuckyBean();
                        // This loading message is shown when the page has no bean or event yet.
                        String msg="数据加载中..";
                        if(selectedLucky!=null&&selectedLucky.getEvent()!=null){
                            LuckyBean.EventBean event = selectedLucky.getEvent();
                            String name=event.getMemo();
                            OrderDoorBell orderInfo=
                                    new OrderDoorBell(OrderType.LuckBuy,
                                            String.valueOf(event.getId()),
                                            name,
                                            event.getPrice(),
                                            false);
                            // Order extras: event id, current stage, and the recharge number under
                            // the double-times key.
                            Map json=new HashMap();
                            json.put("eventId",event.getId());
                            json.put("stageId",event.getNowStage());
                            json.put("luck_buy_double_times",event.getRechargeNum());
                            if(isHalfSold()){
                                // Half-sold events show this limit message instead of opening an
                                // order.
                                msg="超过当期购买数量(50%),请参与下期";
                            }else {
                                orderInfo.setData(json);
                                // The order screen gets the event's max recharge number as its
                                // buy-count limit. The early return skips the toast below.
                                orderInfo.setBuyCountLimit(event.getMaxRechargeNum());
                                OrderNavigator.openOrder(LuckyBuyActivity.this, orderInfo);
                                return;
                            }
                        }
                        ToastUtils.show(msg,Toast.LENGTH_SHORT);
                    }
                });
        }
    }

    /**
     * Always makes the join layout visible, but changes the description only when position matches
     * currentPage; a caller with any other position only shows the layout.
     */
    public void updateJoinState(final int boughtCount, int position) {
        joinLayout.setVisibility(View.VISIBLE);
        if(position==currentPage){
            android.util.Log.d(tag,"activity=="+position);
            // A bought count above zero shows the after-join tip; zero or less hides the
            // description.
            if (boughtCount > 0) {
                joinDescView.setVisibility(View.VISIBLE);
                joinDescView.setText(R.string.lucky_bottom_tip_after_join);
            } else {
                joinDescView.setVisibility(View.GONE);
            }
        }
        // Asks the parent to lay out again, since the description's visibility may have changed.
        joinDescView.getParent().requestLayout();
    }

    /**
     * Builds a new popup with the recharge number formatted into the tip string.
     */
    public void showTipPopup(int rechargeNum){
        final View popupView= LayoutInflater.from(this).inflate(R.layout.popup_luck_buy_tip,null,false);
        TextView tipText=popupView.findViewById(R.id.tv_tips);
        tipText.setText(String.format(Locale.getDefault(),getString(R.string.lucky_buy_tip), TextUtil.formatNumber(rechargeNum)));
        tipPopup = new PopupWindow(this);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        ColorDrawable dw = new ColorDrawable(0);
        tipPopup.setBackgroundDrawable(dw);
        tipPopup.setContentView(popupView);
        tipPopup.setOutsideTouchable(true);
        tipPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unspecified specs measure the join button and the popup at their natural sizes, since
        // the popup has not been laid out yet.
        final int wSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int hSpec=View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        joinTextView.measure(wSpec,hSpec);
        joinTextView.setGravity(Gravity.CENTER);
        joinTextView.requestLayout();
        popupView.measure(wSpec,hSpec);
        int[] location=new int[2];
        joinTextView.getLocationOnScreen(location);
        // x is the button's screen x plus the button's width plus the popup's width, and y is the
        // popup's height above the button's top. Example: button at (100, 1500) and 200 wide,
        // popup 150 by 80, gives x 450 and y 1420.
        tipPopup.showAtLocation(joinTextView,Gravity.NO_GRAVITY,location[0]+joinTextView.getMeasuredWidth()+popupView.getMeasuredWidth(),location[1]-popupView.getMeasuredHeight());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result goes to every fragment, which decides whether the request code is its own.
        for (LuckBuyBottomFragment fragment : fragments) {
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
