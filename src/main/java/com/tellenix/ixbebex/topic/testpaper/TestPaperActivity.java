/*
 * Hosts a toolbar, a ViewPager filled by TestPaperPagerAdapter and a page indicator attached to
 * that pager. It can be opened through start() or through its route path. It implements
 * TestPaperView so other code can call setupMenu with a TestPaperBean. That call replaces the
 * toolbar menu with one whose item clicks open a MedalWallDialog for that bean.
 */
package com.tellenix.ixbebex.topic.testpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.view.TestPaperIndicator;
import com.tellenix.ixbebex.topic.testpager.MedalWallDialog;
import com.tellenix.ixbebex.topic.testpager.TestPaperBean;
import com.tellenix.ixbebex.topic.testpager.TestPaperView;
import com.sytatia.escode.R;

@Route(path = "/tiku/meiriyilian", name = "每日一练", extras = 1)
public class TestPaperActivity extends BaseActivity implements TestPaperView {

    public static void start(Context context) {
        Intent intent = new Intent(context, TestPaperActivity.class);
        context.startActivity(intent);
    }


    /**
     * These fields are filled by TestPaperActivity_ViewBinding through ButterKnife.bind and stay
     * null until then.
     */
    @BindView(3676)
    Toolbar mToolbar;
    @BindView(4039)
    ViewPager mViewPager;
    @BindView(3690)
    TestPaperIndicator mTestPaperIndicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpaper2);
        // Binding must follow setContentView, because the lookups search the window's decor view,
        // which holds the layout only after it is set.
        ButterKnife.bind(this);
        mViewPager.setAdapter(new TestPaperPagerAdapter(getSupportFragmentManager()));
        // The indicator is attached to the pager only after the pager has its adapter.
        mTestPaperIndicator.setViewPager(mViewPager);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setupMenu(TestPaperBean bean) {
        // Clearing first lets setupMenu be called again without the inflated items piling up in
        // the toolbar.
        mToolbar.getMenu().clear();
        mToolbar.inflateMenu(R.menu.paper_test);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each menu item click adds a new MedalWallDialog built from the bean captured
                // when the menu was set up, under MedalWallDialog.TAG.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(
                                MedalWallDialog.newInstance(bean),
                                MedalWallDialog.TAG
                        )
                        .commit();
                return false;
            }
        });

    }
}
