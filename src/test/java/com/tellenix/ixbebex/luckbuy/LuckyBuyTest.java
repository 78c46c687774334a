package com.tellenix.ixbebex.luckbuy;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestSupport;

import com.google.android.material.tabs.TabLayout;
import com.sytatia.escode.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lucky buy, started as its own code starts it (nothing in the app opens it), for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class LuckyBuyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
    }

    @Test
    public void theHomeShowsTheRunningStageWhoseDetailListsItsTickets() {
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LuckyBuyActivity.start(host);
        LuckyBuyActivity home = start(shadowOf(host).getNextStartedActivity());
        await("the running stage", () -> AppTestSupport.first(home.getWindow().getDecorView(), LuckyResultView.class) != null);
        TabLayout tabs = home.findViewById(R.id.lucky_buy_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("会计基础精讲班", tabs.getTabAt(0).getText().toString());

        AppTestSupport.first(home.getWindow().getDecorView(), LuckyResultView.class).performClick();
        LuckBuyDetailActivity detail = start(shadowOf(home).getNextStartedActivity());
        RecyclerView tickets = detail.findViewById(R.id.recyclerview);
        await("the stage's tickets", () -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() == 3);
        assertEquals("新的一期火热进行中..", ((TextView) detail.findViewById(R.id.tv_lucky_join_desc)).getText().toString());
    }
}
