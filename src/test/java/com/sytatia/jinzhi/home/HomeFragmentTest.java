package com.sytatia.jinzhi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.sytatia.jinzhi.HomeScreen;
import com.sytatia.jinzhi.R;
import com.sytatia.jinzhi.entity.BannerEntity;
import com.sytatia.jinzhi.product.ProductSelectActivity;
import com.tellenix.DBdefine.operator.TopicWrongSetOperator;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.contract.IESUriHandler;
import com.tellenix.contract.widget.banner.ESBanner;
import com.tellenix.ixbebex.course.videoguide.CourseGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void questionBankTabShowsBannerUnitsAndCounts() {
        HomeFragment tab = (HomeFragment) HomeScreen.openTab(0, "/shell/topicLib");
        HomeViewModel model = new ViewModelProvider(tab).get(HomeViewModel.class);
        AppTestSupport.awaitMain(() -> model.getBannerList().getValue() != null, "banner");
        AppTestSupport.awaitMain(() -> model.getTopicList().getValue() != null, "units");

        List<BannerEntity.BannerItem> banners = model.getBannerList().getValue();
        assertFalse(banners.isEmpty());
        assertTrue(banners.get(0).getImageUrl().startsWith("http"));
        assertFalse(model.getTopicList().getValue().getFirst().isEmpty());
        assertEquals("人力资源管理师三级", ((TextView) tab.requireView().findViewById(R.id.tv_product_name)).getText().toString());

        // the banner turns its page every 5 s and stops while touched; its course link opens the course's buy page
        ESBanner banner = AppTestSupport.first(tab.requireView(), ESBanner.class);
        ViewPager pager = AppTestSupport.first(banner, ViewPager.class);
        int page = pager.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(page + 1, pager.getCurrentItem());
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ARouter.getInstance().navigation(IESUriHandler.class).start(tab.requireContext(), banners.get(0).getLinkUrl());
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseGuideActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("301", buy.getStringExtra("id"));

        // a wrong answer saved by the question pages shows in the wrong-question count when they close
        TopicWrongSetOperator.saveWrongTopic(new TopicWrongBean(10001, 1, 0, 1, "0", System.currentTimeMillis(), 0, 0));
        LocalBroadcastManager.getInstance(tab.requireContext()).sendBroadcast(new Intent("topic_page_destroy"));
        TextView wrongCount = tab.requireView().findViewById(R.id.tv_wrong_count);
        AppTestSupport.awaitMain(() -> "1".contentEquals(wrongCount.getText()), "wrong count");

        tab.requireView().findViewById(R.id.tv_product_name).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ProductSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
