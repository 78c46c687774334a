/*
 * Shows the user's purchases in two swipeable tabs, books first and courses second, each backed by
 * its own fragment. The class is a router destination under "/ixbebex_order/my_order", and start()
 * opens it directly from an Activity. onCreate binds the views before building the pager.
 */
package com.tellenix.ixbebex.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.order.courseorder.CourseOrderFragment;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import java.util.ArrayList;
import java.util.List;

import adapter.TabPagerAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(name = "已购商品",path = "/ixbebex_order/my_order")
public class MyOrderActivity extends BaseActivity {


    public static void start(Activity context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }

    @BindView(R2.id.toobar)
    Toolbar mToolbar;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.viewpager)
    ViewPager mViewPgaer;

    /**
     * The back arrow goes through onBackPressed, so it behaves like the system back key. Tab order
     * follows the list: index 0 is StuffOrderFragment and index 1 is CourseOrderFragment.
     */
    private void setupViewPager() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        List<Pair<String, Fragment>> data = new ArrayList<>();
        data.add(new Pair<>("图书", StuffOrderFragment.newInstance()));
        data.add(new Pair<>("课程", CourseOrderFragment.newInstance()));
        mViewPgaer.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), data));
        // The tab strip reads its tabs from the pager's adapter, so the adapter is set first.
        slidingTabLayout.setViewPager(mViewPgaer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        setupViewPager();
    }
}
