package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedScreen;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.order.OrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Md5;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class TopicPayTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void theServersPriceWithItsDiscountGoesToTheOrderScreenWhoseOrderBuysTheProductsVip() throws Exception {
        Store store = BackendServer.get().store;
        Store.Account buyer = store.register("13900000501", Md5.hex("topic-vip"));
        AppTestSupport.login("13900000501", "topic-vip");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        AppComponent.obtain(home).getPageNavigator().start_tikugoumai(home);
        Activity screen = openStartedScreen();
        assertTrue(screen instanceof TopicPayActivity);
        waitFor(() -> screen.findViewById(R.id.tv_pay) != null
                && ((TextView) screen.findViewById(R.id.tv_pay)).getText().length() > 0);
        assertEquals("限时折扣 0.8，原价 ¥98.0，立即开通题库VIP",
                ((TextView) screen.findViewById(R.id.tv_pay)).getText().toString());
        assertEquals("章节练习", ((TextView) screen.findViewById(R.id.tv_chapter_practice)).getText().toString());

        screen.findViewById(R.id.tv_pay).performClick();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("人力资源管理师三级题库VIP", order.getStringExtra("product_name"));
        assertEquals("501", order.getStringExtra("product_id"));
        assertEquals(78.4, order.getDoubleExtra("price", 0), 0.01);
        assertEquals(OrderType.TopicLib.ordinal(), order.getIntExtra("order_type", -1));
        // nothing is paid: the user is still no question-bank VIP
        assertFalse(UserInfoManager.getInstance(screen).isTopicVip());

        // the order the checkout submits is for this product's VIP, which its payment grants
        Robolectric.buildActivity(OrderActivity.class, order).setup().get().findViewById(R.id.btn_pay).performClick();
        waitFor(() -> !store.orders(buyer.username).isEmpty());
        Store.Order submitted = store.orders(buyer.username).get(0);
        assertEquals("SANJIRENLIZIYUAN", submitted.productType);
        store.markPaid(submitted.id);
        assertEquals(UserInfoManager.VIP_LEVEL_TOPIC, buyer.vipLevel.get("SANJIRENLIZIYUAN"));
    }
}
