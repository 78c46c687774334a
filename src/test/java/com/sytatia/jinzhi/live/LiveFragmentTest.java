package com.sytatia.jinzhi.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.jinzhi.HomeScreen;
import com.sytatia.jinzhi.R;
import com.tellenix.ixbebex.live.live.LiveActivity;
import com.tellenix.shell_basic.bean.LivePageBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;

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

        // the public lesson on the air now (101) opens its live room
        assertEquals(LivePageBean.LiveStatus.LIVING, item(list, 101).getTeachCastStatus());
        click(list, 101);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(room);
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("101", room.getStringExtra("live_id"));
    }

    private static LivePageBean.LiveItemBean item(RecyclerView list, int id) {
        for (LivePageBean.LiveItemBean bean : ((LiveAdapter) list.getAdapter()).getData()) {
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    private static void click(RecyclerView list, int id) {
        int position = ((LiveAdapter) list.getAdapter()).getData().indexOf(item(list, id));
        AppTestSupport.awaitMain(() -> list.findViewHolderForAdapterPosition(position) != null, "row of lesson " + id);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
