package com.tellenix.ixbebex.order;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Md5;
import backend.Store;

import com.sytatia.escode.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void aSeededBookOrderShowsPaidWithItsWaybillsTrace() {
        AppTestSupport.login("13800000001", "test1234");
        Activity orders = open("/ixbebex_order/my_order");
        ExpandableListView list = orders.findViewById(R.id.expandablelistview);
        await("the book orders", () -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() > 0);

        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        assertEquals(3, adapter.getChildrenCount(0));
        android.view.View order = adapter.getGroupView(0, false, null, list);
        assertEquals("已发货", ((TextView) order.findViewById(R.id.tv_status_desc)).getText().toString());
        TextView number = order.findViewById(R.id.tv_logistics_number);
        assertEquals("运单编号：SF1000200030  （长按可复制单号）", number.getText().toString());
    }

    @Test
    public void cashCouponsShowTheBalanceAndEachStage() {
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        AppTestSupport.login("13800000001", "test1234");
        Activity bonds = open("/ixbebex_order/xianjinquan");
        RecyclerView list = bonds.findViewById(R.id.recyclerview);
        await("the coupons", () -> list.getAdapter() != null);

        assertEquals("3", ((TextView) bonds.findViewById(R.id.tv_my_bond_count)).getText().toString());
        // the one stage this user holds tickets in (event 301, stage 1)
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void paidCourseOrdersAreListedUnderCourses() {
        Store store = BackendServer.get().store;
        Store.Account account = store.register("13900000403", Md5.hex("buyer-03"));
        store.markPaid(store.newOrder(account.username, "SANJIRENLIZIYUAN", "course", "301", "精讲班", 99.0).id);
        AppTestSupport.login(account.phone, "buyer-03");
        Activity orders = open("/ixbebex_order/my_order");
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        await("the course orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
    }
}
