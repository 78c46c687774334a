package com.tellenix.ixbebex.order;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.util.List;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Md5;
import backend.Store;

import com.alipay.sdk.app.PayTask;
import com.sytatia.escode.R;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderNavigator;
import com.tellenix.func.shop.order.OrderType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    private static Object payParameters(OrderActivity order) {
        try {
            Field f = OrderActivity.class.getDeclaredField("alipayConfig");
            f.setAccessible(true);
            return f.get(order);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aCourseOrderIsSubmittedLeftUnpaidAndConfirmedOnceTheServerSaysPaid() {
        Store store = BackendServer.get().store;
        Store.Account account = store.register("13900000401", Md5.hex("buyer-01"));
        AppTestSupport.login(account.phone, "buyer-01");
        Application app = RuntimeEnvironment.getApplication();
        OrderNavigator.openOrder(app, new OrderDoorBell(OrderType.VideoCourse, "301", "人力资源三级 精讲班", 99.0, false));
        OrderActivity order = start(shadowOf(app).getNextStartedActivity());
        await("the pay parameters", () -> payParameters(order) != null);

        order.findViewById(R.id.btn_pay).performClick();
        await("the payment's answer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null);
        List<Store.Order> orders = store.orders(account.username);
        assertEquals(1, orders.size());
        Store.Order submitted = orders.get(0);
        assertEquals("course", submitted.kind);
        assertEquals("301", submitted.itemId);
        assertFalse(submitted.paid);

        store.markPaid(submitted.id);
        PayTask.payNextOrder();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the success dialog", () -> order.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OrderSuccessDialogFgt));
        assertTrue(submitted.paid);
    }
}
