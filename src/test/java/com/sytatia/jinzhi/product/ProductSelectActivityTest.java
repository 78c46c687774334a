package com.sytatia.jinzhi.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.jinzhi.R;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.ProductProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ProductSelectActivityTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void backIsRefusedUntilAProductIsChosenWhoseResourcesAreThenInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/jinzhi/product_selection").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductSelectActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ProductSelectActivity> controller =
                Robolectric.buildActivity(ProductSelectActivity.class, started).setup();
        ProductSelectActivity activity = controller.get();
        ProductProvider products = AppComponent.obtain(app).getAppInfoBridge();
        assertFalse(products.hadSelectedProduct());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("请选择您的考试科目", toast.getText().toString());

        // a product whose question bank the backend serves
        ProductBean chosen = ProductBean.ALL_PRODUCTS.get(2);
        assertEquals("SANJIRENLIZIYUAN", chosen.productType);
        ArrayList<View> buttons = new ArrayList<>();
        activity.findViewById(R.id.ll_group).findViewsWithText(buttons, chosen.shortName, View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("the switch did not finish", activity.isFinishing());
        assertTrue(products.hadSelectedProduct());
        assertEquals(chosen.productType, products.getProductInfo().getProductType());
    }
}
