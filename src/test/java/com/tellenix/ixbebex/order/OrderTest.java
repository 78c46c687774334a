package com.tellenix.ixbebex.order;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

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

import xzh.com.addresswheel_master.view.ChooseAddressWheel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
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

    /** The checkout of bell for the signed-in buyer, once its pay parameters have come. */
    private static OrderActivity checkout(Store.Account buyer, String password, OrderDoorBell bell) {
        AppTestSupport.login(buyer.phone, password);
        Application app = RuntimeEnvironment.getApplication();
        OrderNavigator.openOrder(app, bell);
        OrderActivity order = start(shadowOf(app).getNextStartedActivity());
        await("the pay parameters", () -> payParameters(order) != null);
        return order;
    }

    @Test
    public void aCourseOrderIsSubmittedLeftUnpaidAndConfirmedOnceTheServerSaysPaid() {
        Store store = BackendServer.get().store;
        Store.Account account = store.register("13900000401", Md5.hex("buyer-01"));
        OrderActivity order = checkout(account, "buyer-01", new OrderDoorBell(OrderType.VideoCourse, "301", "人力资源三级 精讲班", 99.0, false));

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

    @Test
    public void aBookIsOrderedOnlyWithTheMailAddressFromItsForm() {
        Store store = BackendServer.get().store;
        Store.Account account = store.register("13900000402", Md5.hex("buyer-02"));
        OrderActivity order = checkout(account, "buyer-02", new OrderDoorBell(OrderType.Book, "501", "考点精讲（上册）", 59.0, true));

        android.app.Dialog before = ShadowDialog.getLatestDialog();
        order.findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("no order is submitted without an address", before, ShadowDialog.getLatestDialog());

        order.findViewById(R.id.rl_mail_info).performClick();
        ShadowActivity.IntentForResult form = shadowOf(order).getNextStartedActivityForResult();
        InputMailAddressActivity mail = start(form.intent);
        ((EditText) mail.findViewById(R.id.et_name)).setText("张三");
        ((EditText) mail.findViewById(R.id.et_number)).setText("13900000402");
        await("the region picker", () -> {
            mail.findViewById(R.id.et_address_country).performClick();
            return ShadowDialog.getLatestDialog() instanceof ChooseAddressWheel && ShadowDialog.getLatestDialog().isShowing();
        });
        ViewGroup wheel = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        wheel.getChildAt(wheel.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) mail.findViewById(R.id.et_address_street)).setText("学院路一号院三号楼");
        mail.findViewById(R.id.btn_submit).performClick();
        assertTrue(mail.isFinishing());
        shadowOf(order).receiveResult(form.intent, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        order.findViewById(R.id.btn_pay).performClick();
        await("the order", () -> !store.orders(account.username).isEmpty());
        Store.Order submitted = store.orders(account.username).get(0);
        assertEquals("book", submitted.kind);
        assertEquals("张三 13900000402", submitted.extra.get("payment"));
        assertTrue(String.valueOf(submitted.extra.get("paymentAddr")).contains("学院路一号院三号楼"));
    }

    @Test
    public void anAuditionAccountBuysNothing() {
        Store store = BackendServer.get().store;
        Store.Account account = store.register("20160001", Md5.hex("audition"));
        OrderActivity order = checkout(account, "audition", new OrderDoorBell(OrderType.VideoCourse, "301", "人力资源三级 精讲班", 99.0, false));

        android.app.Dialog before = ShadowDialog.getLatestDialog();
        order.findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("an audition account submits no order", before, ShadowDialog.getLatestDialog());
        assertTrue(store.orders(account.username).isEmpty());
    }
}
