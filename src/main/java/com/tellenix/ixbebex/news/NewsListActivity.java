/*
 * Shows one news channel: a toolbar with back navigation and a search menu, above a
 * NewsListFragment that loads the channel's items. onCreate binds the views, reads the "channelId"
 * and "title" extras from the Intent, then builds the toolbar and the fragment, so both fields are
 * set whether or not ARouter injection also ran. Picking any options item opens NewsSearchActivity
 * for the same channel.
 */
package com.tellenix.ixbebex.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.ui.activity.base.BaseActivity;
import com.sytatia.escode.R;

/**
 * 资讯栏目列表页面
 */
@Route(path = "/news/channel", name = "资讯栏目页面", extras = 1)
public class NewsListActivity extends BaseActivity {

    @Autowired(name = "channelId", required = true)
    String channelId;
    @Autowired(name = "title", required = true)
    String title;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private void initView() {
        mToolbar.setNavigationIcon(R.drawable.fanhui);
        mToolbar.inflateMenu(R.menu.news_search_menu);
        // A null or zero-length title falls back to the fixed label; any other title is trimmed,
        // so "  Sports " shows as "Sports".
        mToolbar.setTitle(TextUtils.isEmpty(title) ? "详情" : title.trim());
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //添加新闻列表
        if (getSupportFragmentManager().findFragmentByTag("list") == null) {
            // Only reached when no fragment is tagged "list"; after a configuration change the
            // restored fragment keeps that tag, so no second copy is stacked on top.
            NewsListFragment newsListFragment = NewsListFragment.newInstance(channelId);
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_layout, newsListFragment, "list").commit();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newslist);
        // Binding must come before initView, which dereferences mToolbar.
        ButterKnife.bind(this);
        //处理Route注解中的参数
        channelId = getIntent().getStringExtra("channelId");
        title = getIntent().getStringExtra("title");
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.news_search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击搜索
        NewsSearchActivity.start(this, channelId);
        // Every menu item opens search, whichever item it is; returning true reports the event as
        // consumed.
        return true;
    }
}
