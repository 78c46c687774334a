package com.tellenix.ixbebex.other.invite_friend;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.latestToast;
import static com.tellenix.ixbebex.user.UserTestSupport.open;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestSupport;

import com.sytatia.escode.R;
import com.sytatia.jinzhi.HomeScreen;
import com.tellenix.ixbebex.other.QrCodeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Invite friends from the mine tab's invite row: rewards, withdrawing them, collecting an approved one. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabsInviteRowShowsMyInvitesAndRewards() {
        Fragment mine = HomeScreen.openTab(4, "/shell/mine");
        shadowOf(Looper.getMainLooper()).idle();
        mine.requireView().findViewById(com.sytatia.jinzhi.R.id.rl_share).performClick();
        Activity invite = start(shadowOf(mine.requireActivity()).getNextStartedActivity());
        RecyclerView ranks = invite.findViewById(R.id.recycler_view);
        await("the invite page", () -> ranks.getAdapter().getItemCount() > 0 && !text(invite, R.id.tv_invite_withdraw).isEmpty());

        assertEquals("3", text(invite, R.id.tv_invite_withdraw));
        assertEquals("15.0", text(invite, R.id.tv_get_amount));
        assertEquals("5.0", text(invite, R.id.tv_can_withdraw));
        invite.findViewById(R.id.ll_invite_detial).performClick();
        Activity details = start(shadowOf(invite).getNextStartedActivity());
        await("the invited friends", () -> "3人".equals(text(details, R.id.tv_people_num)));
    }

    @Test
    public void aWithdrawalOfAllThatIsLeftGoesToReview() {
        AppTestSupport.login("13800000002", "hello5678");
        Activity invite = open("/other/invite_friends_new");
        shadowOf(Looper.getMainLooper()).idle();
        invite.findViewById(R.id.ll_withdraw).performClick();
        Activity withdraw = start(shadowOf(invite).getNextStartedActivity());
        await("the balances", () -> "5.0".equals(text(withdraw, R.id.tv_can_withdraw)));
        ((EditText) withdraw.findViewById(R.id.et_real_name)).setText("周明");
        withdraw.findViewById(R.id.tv_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        await("the review", () -> "5.0".equals(text(withdraw, R.id.tv_withdrawing)));

        assertEquals("提交成功", latestToast());
        assertEquals("0.0", text(withdraw, R.id.tv_can_withdraw));
    }

    @Test
    public void collectingAnApprovedWithdrawalShowsItsQrCode() {
        AppTestSupport.login("13800000001", "test1234");
        Activity invite = open("/other/invite_friends_new");
        shadowOf(Looper.getMainLooper()).idle();
        invite.findViewById(R.id.ll_widthdraw_detial).performClick();
        WithDrawDetialActivity list = start(shadowOf(invite).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        await("the withdrawals", () -> rows.getChildCount() == 2);
        // newest first: the approved one of 2026-11-20
        rows.getChildAt(0).findViewById(R.id.rl_click).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the QR code", () -> list.getSupportFragmentManager().findFragmentByTag("DialogFragment") instanceof QrCodeDialog);

        assertNotNull(((QrCodeDialog) list.getSupportFragmentManager().findFragmentByTag("DialogFragment")).getView());
    }
}
