/*
 * Shows the signed-in user's coupon balance and a list of coupon entries. onCreate binds views,
 * sets up the list, the back button and error reload, then calls loadBond. loadBond fetches data
 * on an IO thread and returns to the main thread to call showBond or show the error view. showBond
 * fills the balance and hands a sorted list to MyBondAdapter, whose MyBondVH rows draw each entry.
 * mChangeFaces2 switches between the loading, error, empty and content states.
 */
package com.tellenix.ixbebex.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ui.activity.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.ChangingFaces2;
import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.tellenix.bean.LuckBuyMyBond;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.api.ApiClient;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.SpanUtils;
import com.tellenix.util.rx.SimpleSubscriber;
import com.sytatia.escode.R;

import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Registers the screen with ARouter under this path, so it can be opened by route as well as
 * through launch().
 */
@Route(extras = 2, name = "现金券页面", path = "/ixbebex_order/xianjinquan")
public class MyBondActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.changeFaces2)
    ChangingFaces2 mChangeFaces2;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.ll_top_second)
    LinearLayout mLlTopSecond;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_my_bond_count)
    TextView mTvMyBondCount;
    @BindView(R.id.tv_yuan)
    TextView mTvYuan;

    /**
     * Starts the screen with a bare intent and no extras; everything shown comes from the current
     * user and product at load time.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyBondActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound ids exist. initView must run
        // before loadBond so the reload listener is in place if the first request fails.
        setContentView(R.layout.activity_my_bond);
        ButterKnife.bind(this);
        initView();
        loadBond();
    }

    private void initView() {
        mRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A reload from the error view runs the whole load again, starting from the loading view.
        mChangeFaces2.setOnErrorReloadListener(new OnErrorReloadListener() {
            @Override
            public void onReload(ViewStatus status) {
                loadBond();
            }
        });
    }

    private void loadBond() {
        // Switches to the loading view first, so a retry replaces the error view at once.
        mChangeFaces2.showLoadingView();
        // Username and product type are read on each call, so a reload sends the current values.
        Subscription subscription = ApiClient.getService().getMyBond(UserInfoManager.getInstance().getUsername(),
                GlobalProductHelper.getCurrentProduct().getProductType())
                .map(new Func1<LuckBuyMyBond, LuckBuyMyBond>() {
                    @Override
                    public LuckBuyMyBond call(LuckBuyMyBond luckBuyMyBond) {
                        return luckBuyMyBond;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<LuckBuyMyBond>() {
                    @Override
                    public void onNext(LuckBuyMyBond data) {
                        showBond(data);
                    }

                    // Left empty because onNext and onError already set the final view state.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the network error view, whose reload listener from initView leads
                        // back to loadBond.
                        mChangeFaces2.showNetErrorView();
                    }
                });
        // Hands the subscription to the task list from BaseActivity instead of keeping it in a
        // field here.
        getDestroyTasks().addSubscription(subscription);

    }

    /**
     * 展示页面
     */
    private void showBond(LuckBuyMyBond data) {
        // The balance is set before the list check, so it is written even when there are no
        // entries.
        mTvMyBondCount.setText(data.getRemainmoney());
        List<LuckBuyMyBond.AllPayListBean> allPayList = data.getAllPayList();
        if (CollectionUtils.isEmpty(allPayList)) {
            mChangeFaces2.showEmptyView();
        } else {
            // Sorts the response's own list in place, using the entry type's natural order.
            Collections.sort(allPayList);
            // A fresh layout manager and adapter are set on each successful load, so a reload
            // replaces the old rows instead of adding to them.
            mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerview.setAdapter(new MyBondAdapter(allPayList));
            mChangeFaces2.showContentView();
        }
    }

    /**
     * Inflates item_my_bond for each entry and creates MyBondVH holders; convert passes each row
     * its entry.
     */
    public static class MyBondAdapter extends BaseQuickAdapter<LuckBuyMyBond.AllPayListBean, MyBondVH> {
        public MyBondAdapter(List<LuckBuyMyBond.AllPayListBean> data) {
            super(R.layout.item_my_bond, data);
        }

        @Override
        protected void convert(MyBondVH helper, LuckBuyMyBond.AllPayListBean item) {
            helper.bindItem(item);

        }
    }

    public static class MyBondVH extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;

        public MyBondVH(View itemView) {
            super(itemView);
            // Fills mTvTitle and mTvDesc from the row view through
            // MyBondActivity$MyBondVH_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(LuckBuyMyBond.AllPayListBean data) {
            // Builds the gray count suffix; a count of 3 gives "(3张)". %d needs an integer value,
            // and any other type throws when formatted.
            SpannableString count = SpanUtils.colorText(String.format("(%d张)", data.getCount()), mTvTitle.getResources().getColor(R.color.textColorGray));
            // The size span covers the whole suffix at 12 in density-independent units (true), so
            // only the count looks smaller than the label.
            count.setSpan(new AbsoluteSizeSpan(12, true), 0, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The fixed label comes first, then the styled count, so the label keeps the
            // TextView's own style.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("一元现金券").append(count);
            mTvTitle.setText(spannableStringBuilder);
            // Shows the source stage number in the description; stage 5 gives "【第5期】".
            mTvDesc.setText(String.format("来源：一元购课【第%d期】", data.getStage_no()));

        }
    }
}
