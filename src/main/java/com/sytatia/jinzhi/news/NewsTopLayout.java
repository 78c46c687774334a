/*
 * Top section of the news page. The view inflates its own layout and lays the channel buttons out
 * in a five-column grid. On bindData it shows the page's channels through a new
 * NewsChannelAdapter.
 */
package com.sytatia.jinzhi.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.contract.IPageNavigator;
import com.tellenix.shell_basic.bean.NewsPageBean;
import com.sytatia.jinzhi.R;

/**
 * 资讯中心-顶部栏目组件
 */

public class NewsTopLayout extends RelativeLayout {
    private static final String TAG = "NewsTopLayout";

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;


    public NewsTopLayout(Context context) {
        this(context, null);
    }

    public NewsTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated into this view before the lookup below, because findViewById only searches
        // children already attached.
        View.inflate(getContext(), R.layout.sh_news_top, this);

        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // Five columns per row: for example, 7 channels fill one row of 5 and a second row of 2.
        layoutManager = new GridLayoutManager(getContext(), 5);

        recyclerView.setLayoutManager(layoutManager);
    }


    public void bindData(final NewsPageBean newsPageBean, final IPageNavigator navigator) {
        org.apache.commons.lang3.Validate.notNull(newsPageBean);
        org.apache.commons.lang3.Validate.notNull(navigator);
        // Each call replaces the previous adapter. The adapter rejects a null base path and treats
        // a null channels list as empty.
        final NewsChannelAdapter newsChannelAdapter = new NewsChannelAdapter(navigator, newsPageBean.getBasepath(), newsPageBean.getChannels());
        recyclerView.setAdapter(newsChannelAdapter);
    }
}
