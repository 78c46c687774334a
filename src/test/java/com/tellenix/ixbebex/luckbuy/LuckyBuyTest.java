package com.tellenix.ixbebex.luckbuy;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Md5;
import backend.Store;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.tabs.TabLayout;
import com.sytatia.escode.R;
import com.tellenix.bean.LuckBuyMyBond;
import com.tellenix.global.GlobalProductHelper;
import com.tellenix.ixbebex.order.OrderActivity;
import com.tellenix.net.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Lucky buy, started as its own code starts it (nothing in the app opens it), for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class LuckyBuyTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
    }

    private static LuckyBuyActivity home() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LuckyBuyActivity.start(host);
        LuckyBuyActivity home = start(shadowOf(host).getNextStartedActivity());
        await("the running stage", () -> AppTestSupport.first(home.getWindow().getDecorView(), LuckyResultView.class) != null);
        return home;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeShowsTheRunningStageWhoseDetailListsItsTickets() {
        LuckyBuyActivity home = home();
        TabLayout tabs = home.findViewById(R.id.lucky_buy_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("会计基础精讲班", tabs.getTabAt(0).getText().toString());

        AppTestSupport.first(home.getWindow().getDecorView(), LuckyResultView.class).performClick();
        LuckBuyDetailActivity detail = start(shadowOf(home).getNextStartedActivity());
        RecyclerView tickets = detail.findViewById(R.id.recyclerview);
        await("the stage's tickets", () -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() == 3);
        assertEquals("新的一期火热进行中..", text(detail, R.id.tv_lucky_join_desc));
    }

    @Test
    public void joiningAStageIsPaidThenShowsTheUsersCode() throws Exception {
        Store store = BackendServer.get().store;
        Store.Account buyer = store.register("13900000417", Md5.hex("lucky-17"));
        AppTestSupport.login(buyer.phone, "lucky-17");
        LuckyBuyActivity home = home();
        ((TabLayout) home.findViewById(R.id.lucky_buy_tabs)).getTabAt(1).select();
        await("the second event's stage", () -> home.getSupportFragmentManager().getFragments().size() == 2
                && ((LuckBuyBottomFragment) home.getSupportFragmentManager().getFragments().get(1)).getLuckyBean() != null);
        AppTestSupport.first(home.getSupportFragmentManager().getFragments().get(1).requireView(), LuckyResultView.class).performClick();
        LuckBuyDetailActivity detail = start(shadowOf(home).getNextStartedActivity());
        await("the stage", () -> detail.luckyBean != null);
        assertEquals("前去参与", text(detail, R.id.tv_lucky_join_text));

        detail.findViewById(R.id.lucky_buy_join_layout).performClick();
        OrderActivity order = start(shadowOf(detail).getNextStartedActivity());
        shadowOf(order).clearNextStartedActivities();
        java.lang.reflect.Field payConfig = OrderActivity.class.getDeclaredField("alipayConfig");
        payConfig.setAccessible(true);
        await("the pay parameters", () -> {
            try {
                return payConfig.get(order) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        order.findViewById(R.id.btn_pay).performClick();
        await("the payment's answer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null);
        Store.Order submitted = store.orders(buyer.username).get(0);
        assertEquals("luckbuy", submitted.kind);
        assertEquals("302", submitted.itemId);
        assertFalse(submitted.paid);
        assertNull("no join result while unpaid", shadowOf(order).getNextStartedActivity());

        store.markPaid(submitted.id);
        PayTask.payNextOrder();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the join result", () -> shadowOf(order).peekNextStartedActivity() != null);
        LuckBuyJoinStateActivity result = start(shadowOf(order).getNextStartedActivity());
        await("the user's code", () -> text(result, R.id.tv_join_num).contains("奖券号:1000000"));
        assertTrue(text(result, R.id.tv_join_num).startsWith("参与期号：1,"));
        await("the stage reloaded", () -> text(detail, R.id.tv_desc).startsWith("您本期参与了1次"));
    }

    @Test
    public void theJoinedListShowsTheUsersStagesAndOpensOne() {
        LuckBuyMyBond bond = ApiClient.getService().getMyBond("13800000001",
                GlobalProductHelper.getCurrentProduct().getProductType()).toBlocking().single();
        android.util.Pair<String, Fragment> tab = LuckBuyBondIJoinedFragment.createTitledPair(new ArrayList<>(bond.getAllPayList()));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab.second).commitNow();
        assertEquals("我参与的", tab.first);
        RecyclerView list = host.findViewById(R.id.recyclerview);
        await("the joined stages", () -> list.getChildCount() == 1);
        assertEquals("一元购课：会计基础精讲班", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("第1期，2张", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("未中奖", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        LuckBuyDetailActivity.LuckyBuyDoorBell stage = (LuckBuyDetailActivity.LuckyBuyDoorBell) opened.getSerializableExtra("DoorBell");
        assertEquals(301, stage.getEventId());
        assertEquals(1, stage.getStageId());
    }

    @Test
    public void theWinnersHistoryListsTheDrawnStagesOfTheProduct() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LuckBuyHistoryActivity.start(host);
        LuckBuyHistoryActivity history = start(shadowOf(host).getNextStartedActivity());
        RecyclerView list = AppTestSupport.first(history.getWindow().getDecorView(), RecyclerView.class);
        await("the winners", () -> list.getChildCount() == 1);
        assertEquals("会计基础精讲班 第1期", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("中奖用户：13800000006  幸运号码：10000008",
                ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void aDrawnStageShowsItsResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LuckBuyDetailActivity.start(host, new LuckBuyDetailActivity.LuckyBuyDoorBell(301, 1));
        LuckBuyDetailActivity detail = start(shadowOf(host).getNextStartedActivity());
        await("the result", () -> AppTestSupport.first(detail.getWindow().getDecorView(), LuckyResultView.class) != null);
        List<String> lines = new ArrayList<>();
        LuckyResultView card = AppTestSupport.first(detail.getWindow().getDecorView(), LuckyResultView.class);
        for (int i = 0; i < card.getChildCount(); i++) {
            lines.add(((TextView) card.getChildAt(i)).getText().toString());
        }
        assertEquals("很遗憾未中奖", lines.get(0));
        assertTrue(lines.contains("幸运号码：10000008"));
        assertTrue(lines.contains("中奖用户：13800000006（本期参与1次）"));
        assertEquals("您本期参与了2次，奖券号：10000007（点击查看全部）", text(detail, R.id.tv_desc));
    }

    @Test
    public void aDrawnStageTheUserLostStillOffersToJoin() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LuckBuyDetailActivity.start(host, new LuckBuyDetailActivity.LuckyBuyDoorBell(301, 1));
        LuckBuyDetailActivity detail = start(shadowOf(host).getNextStartedActivity());
        await("the stage", () -> detail.luckyBean != null);
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.lucky_buy_join_layout).getVisibility());
        assertEquals("立即参与", text(detail, R.id.tv_lucky_join_text));
    }
}
