package com.tellenix.ixbebex.order;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.AppTestSupport;

import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuyBookTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void theCoursesTabsBookIsOrderedWithAMailAddress() {
        AppTestSupport.login("13800000002", "hello5678");
        Application app = RuntimeEnvironment.getApplication();
        AppComponent.obtain(app).getPageNavigator().openNews(app, "401");
        Activity book = start(shadowOf(app).getNextStartedActivity());
        TextView buy = book.findViewById(R.id.tv_buy_text);
        await("the book's detail", buy::hasOnClickListeners);

        buy.performClick();
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("401", order.getStringExtra("product_id"));
        assertEquals("人力资源管理师三级 配套习题集", order.getStringExtra("product_name"));
        assertTrue(order.getBooleanExtra("need_address", false));
    }
}
