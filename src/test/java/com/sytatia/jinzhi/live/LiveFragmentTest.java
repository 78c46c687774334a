package com.sytatia.jinzhi.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.sytatia.jinzhi.HomeScreen;
import com.sytatia.jinzhi.R;
import com.tellenix.ixbebex.live.live.LiveActivity;
import com.tellenix.ixbebex.live.replay.ReplayActivity;
import com.tellenix.shell_basic.bean.LivePageBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void liveTabShowsTheTimetableReservesAndEntersALiveRoom() {
        LiveFragment tab = (LiveFragment) HomeScreen.openTab(2, "/shell/live");
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        AppTestSupport.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "timetable");

        // a coming public lesson (104) is reserved from its row
        click(list, 104);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.awaitMain(() -> ShadowToast.getLatestToast() != null, "reservation answer");
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.sytatia.escode.R.id.toast_text);
        assertEquals("预约成功", toast.getText().toString());

        // the public lesson on the air now (101) shows its teacher's picture (fitted to the icon) and opens its live room
        assertEquals(LivePageBean.LiveStatus.LIVING, item(list, 101).getTeachCastStatus());
        ImageView teacher = row(list, 101).findViewById(R.id.teach_icon);
        AppTestSupport.awaitMain(() -> teacher.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) teacher.getDrawable()).getBitmap().getWidth() == teacher.getWidth(), "teacher picture");
        click(list, 101);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(room);
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("101", room.getStringExtra("live_id"));
    }

    @Test
    public void aLiveLessonOfAnUnboughtCourseAsksTheServerForTheRole() {
        LiveFragment tab = (LiveFragment) HomeScreen.openTab(2, "/shell/live", "XINLIZIXUNSHI", "心理咨询师");
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        AppTestSupport.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "timetable");

        // lesson 111 is on the air for the buyers of course 311: refused before the purchase
        click(list, 111);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.awaitMain(() -> refusal() != null, "role check");
        assertEquals("本直播课仅对购买课程的学员开放", refusal().getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // and let in once the course is paid
        Store store = BackendServer.get().store;
        store.markPaid(store.newOrder("13800000001", "XINLIZIXUNSHI", "course", "311", "基础理论精讲", 298.0).id);
        click(list, 111);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null,
                "live room");
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("111", room.getStringExtra("live_id"));
    }

    @Test
    public void lastWeekFromTheWeekSelectorOpensALessonsReplay() {
        LiveFragment tab = (LiveFragment) HomeScreen.openTab(2, "/shell/live");
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        AppTestSupport.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "timetable");

        // row 1 of the week selector is last week, where the public lesson 105 has its replay
        tab.requireView().findViewById(R.id.tv_look_history).performClick();
        ViewGroup sheet = ((BottomSheetDialog) ShadowDialog.getLatestDialog())
                .findViewById(com.google.android.material.R.id.design_bottom_sheet);
        ListView weeks = (ListView) sheet.getChildAt(0);
        weeks.performItemClick(null, 1, 1);
        AppTestSupport.awaitMain(() -> item(list, 105) != null, "last week's timetable");
        assertEquals(LivePageBean.LiveStatus.PLAY_BACK_READY, item(list, 105).getTeachCastStatus());
        click(list, 105);
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("105", replay.getStringExtra("live_id"));
        assertEquals("room105", replay.getStringExtra("room_id"));
        assertArrayEquals(new String[]{"rec105a"}, replay.getStringArrayExtra("REPLAY_ID_LIST"));
    }

    /** The message of the refusal dialog, once it shows. */
    private static TextView refusal() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null
                && "购买课程".contentEquals(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText())
                ? dialog.findViewById(android.R.id.message) : null;
    }

    private static LivePageBean.LiveItemBean item(RecyclerView list, int id) {
        for (LivePageBean.LiveItemBean bean : ((LiveAdapter) list.getAdapter()).getData()) {
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int id) {
        int position = ((LiveAdapter) list.getAdapter()).getData().indexOf(item(list, id));
        AppTestSupport.awaitMain(() -> list.findViewHolderForAdapterPosition(position) != null, "row of lesson " + id);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(RecyclerView list, int id) {
        row(list, id).performClick();
    }
}
