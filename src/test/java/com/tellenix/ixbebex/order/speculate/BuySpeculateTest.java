package com.tellenix.ixbebex.order.speculate;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.latestToast;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.AppTestSupport;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.ixbebex.order.OrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuySpeculateTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void theProductsPreciseExamPriceOpensTheCheckout() {
        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/ixbebex_order/buy_speculate").withString("id", "601").navigation(app);
        Activity buy = start(shadowOf(app).getNextStartedActivity());
        await("the price", buy::isFinishing);

        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("601", order.getStringExtra("product_id"));
        assertEquals(OrderType.AccurateTopic.ordinal(), order.getIntExtra("order_type", -1));
        assertEquals("人力资源管理师三级精准押题", order.getStringExtra("product_name"));
    }

    @Test
    public void aPriceIdOtherThanTheProductsBuysNothing() {
        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/ixbebex_order/buy_speculate").withString("id", "611").navigation(app);
        Activity buy = start(shadowOf(app).getNextStartedActivity());
        await("the price", buy::isFinishing);

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("没有找到要购买的押题", latestToast());
    }
}
