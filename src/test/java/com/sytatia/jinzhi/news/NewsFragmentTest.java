package com.sytatia.jinzhi.news;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.jinzhi.HomeScreen;
import com.sytatia.jinzhi.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void newsTabShowsTheFirstPageOfTheProductsNews() {
        NewsFragment tab = (NewsFragment) HomeScreen.openTab(3, "/shell/news");
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        AppTestSupport.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "news page");
        assertTrue(list.getAdapter() instanceof NewsItemAdapter);
    }
}
