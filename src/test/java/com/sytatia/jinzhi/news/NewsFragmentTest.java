package com.sytatia.jinzhi.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.jinzhi.HomeScreen;
import com.sytatia.jinzhi.R;
import com.tellenix.ixbebex.news.NewsDetailActivity;
import com.tellenix.ixbebex.news.NewsListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void newsTabPagesTheProductsNewsAndOpensChannelsAndArticles() {
        NewsFragment tab = (NewsFragment) HomeScreen.openTab(3, "/shell/news");
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        AppTestSupport.awaitMain(() -> list.getAdapter() instanceof NewsItemAdapter, "news page");
        NewsItemAdapter adapter = (NewsItemAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());

        // scrolling to the end loads the second (last) page of the 17 articles
        list.scrollToPosition(adapter.getItemCount() - 1);
        AppTestSupport.awaitMain(() -> adapter.getData().size() == 17, "second page");

        // a channel button of the header opens the channel's list
        list.scrollToPosition(0);
        AppTestSupport.awaitMain(() -> list.findViewHolderForAdapterPosition(1) != null, "header and first article");
        RecyclerView channels = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview);
        AppTestSupport.awaitMain(() -> channels.findViewHolderForAdapterPosition(0) != null, "channel buttons");
        channels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_button).performClick();
        Intent channel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(channel);
        assertEquals(NewsListActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("1", channel.getStringExtra("channelId"));

        // an article opens its detail page
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(article);
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(String.valueOf(adapter.getData().get(0).getId()), article.getStringExtra("news_id"));
    }
}
