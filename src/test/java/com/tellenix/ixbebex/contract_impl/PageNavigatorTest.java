package com.tellenix.ixbebex.contract_impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sytatia.jinzhi.product.ProductSelectActivity;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PageNavigatorTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** The navigator is the provider the route index names; its pages open through the route tables. */
    @Test
    public void navigatorOpensLoginAndProductSelectionThroughTheRoutes() {
        Application app = RuntimeEnvironment.getApplication();
        IPageNavigator navigator = AppComponent.obtain(app).getPageNavigator();

        navigator.startLogin(app);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra("isReLogin", true));

        navigator.startChangeProduct(app);
        assertEquals(ProductSelectActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
