package com.tellenix.ixbebex.other;

import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.AppTestSupport;

import com.sytatia.escode.R;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderNavigator;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.ixbebex.course.videoguide.CourseGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EsBrowserTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void theCheckoutsRefundAgreementOpensInTheAppsBrowser() {
        AppTestSupport.login("13800000001", "test1234");
        Application app = RuntimeEnvironment.getApplication();
        OrderNavigator.openOrder(app, new OrderDoorBell(OrderType.VideoCourse, "301", "人力资源三级 精讲班", 99.0, false));
        Activity order = start(shadowOf(app).getNextStartedActivity());
        order.findViewById(R.id.agreement_desc).performClick();
        Activity browser = start(shadowOf(app).getNextStartedActivity());

        ViewGroup container = browser.findViewById(R.id.container);
        WebView page = (WebView) container.getChildAt(0);
        assertEquals("https://wxs.edu-shop.example/res/app/ztk_refund_agreement.html", shadowOf(page).getLastLoadedUrl());

        // an app link on the page opens its screen
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "everstar://app/course/buy?id=301"));
        assertEquals(CourseGuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
