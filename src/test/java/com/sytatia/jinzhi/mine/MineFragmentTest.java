package com.sytatia.jinzhi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.oblelio.views.LoadingDialog;
import com.sytatia.jinzhi.HomeScreen;
import com.sytatia.jinzhi.R;
import com.tellenix.ixbebex.order.MyOrderActivity;
import com.tellenix.ixbebex.other.AboutActivity;
import com.tellenix.ixbebex.other.SettingActivity3;
import com.tellenix.ixbebex.other.invite_friend.NewInviteFriendsActivity;
import com.tellenix.ixbebex.user.login.UserInfoActivity;
import com.tellenix.ui.dialog.ServiceChatDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void mineTabShowsTheSignedInUserAndProduct() {
        Store store = BackendServer.get().store;
        store.markPaid(store.newOrder("13800000001", HomeScreen.PRODUCT, "vip", "9", "题库VIP", 98.0).id);
        MineFragment tab = (MineFragment) HomeScreen.openTab(4, "/shell/mine");
        TextView account = tab.requireView().findViewById(R.id.tv_account);
        TextView profession = tab.requireView().findViewById(R.id.tv_profession);
        AppTestSupport.awaitMain(() -> !"登录/注册".contentEquals(account.getText()), "the user's name");
        assertEquals("林晓", account.getText().toString());
        assertTrue(profession.getText().toString().endsWith("| 人力资源管理师三级"));
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.iv_vip_icon).getVisibility());
    }

    @Test
    public void mineRowsOpenTheirPages() {
        MineFragment tab = (MineFragment) HomeScreen.openTab(4, "/shell/mine");
        click(tab, R.id.rl_header);
        assertStarted(UserInfoActivity.class);
        click(tab, R.id.rl_order_list);
        assertStarted(MyOrderActivity.class);
        click(tab, R.id.rl_share);
        assertStarted(NewInviteFriendsActivity.class);
        Toolbar toolbar = tab.requireView().findViewById(R.id.toolbar_mime);
        toolbar.getMenu().performIdentifierAction(R.id.action_setting, 0);
        assertStarted(SettingActivity3.class);
        toolbar.getMenu().performIdentifierAction(R.id.action_message, 0);
        assertStarted(AboutActivity.class);

        // service chat opens its sheet; the update check offers the server's newer version (3.2.0 over 1.0)
        click(tab, R.id.rl_qq_consult);
        tab.getChildFragmentManager().executePendingTransactions();
        ServiceChatDialog sheet = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            sheet = f instanceof ServiceChatDialog ? (ServiceChatDialog) f : sheet;
        }
        assertNotNull(sheet);
        // its phone row shows the service number and dials it
        TextView number = sheet.requireView().findViewById(com.sytatia.escode.R.id.tv_phone_num);
        assertEquals("4000000000", number.getText().toString());
        sheet.requireView().findViewById(com.sytatia.escode.R.id.phone_parent).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        click(tab, R.id.rl_product_update);
        AppTestSupport.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog), "update check");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("1. 题库支持离线笔记同步\n2. 直播间聊天优化", message.getText().toString());
    }

    /** ButterKnife's click listeners take one click until the main looper runs again. */
    private static void click(MineFragment tab, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        tab.requireView().findViewById(id).performClick();
    }

    private static void assertStarted(Class<?> activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(activity.getName(), next.getComponent().getClassName());
    }
}
