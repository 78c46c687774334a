package com.tellenix.ixbebex.course.videoguide;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.intro.audition.AuditionDialog;
import com.tellenix.ixbebex.course.mycourse.MyCourseDetailsActivity;
import com.tellenix.ixbebex.order.OrderActivity;
import com.tellenix.func.shop.order.OrderType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 1: the course buy page (/course/buy) shows the price and claims a free course or sends a paid one to the order page. */
@RunWith(RobolectricTestRunner.class)
public class CourseGuideActivityTest {

    @Before
    public void signIn() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
    }

    /** Opens /course/buy with the course (price) id, the way the program's links do, and shows the page. */
    private static CourseGuideActivity openBuyPage(String priceId) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/course/buy").withString("id", priceId).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("/course/buy opened nothing", intent);
        ActivityController<CourseGuideActivity> controller = Robolectric.buildActivity(CourseGuideActivity.class, intent).setup();
        CourseGuideActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.tv_title);
        waitUntil("the course detail", () -> title.getText().length() > 0);
        return activity;
    }

    @Test
    public void freeCourseIsClaimedAndOpensItsDetails() {
        CourseGuideActivity activity = openBuyPage("303");
        assertEquals("人力资源管理师三级 公开课", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥0.0", ((TextView) activity.findViewById(R.id.tv_current_price)).getText().toString());

        TextView buy = activity.findViewById(R.id.btn_buy);
        buy.performClick();
        waitUntil("the claim's answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("开通成功", shadowOf(dialog).getMessage().toString());
        assertEquals("开始上课", buy.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("303", next.getStringExtra("price_id"));

        // The server now holds the course for this account: the page offers the lessons instead of a purchase.
        CourseGuideActivity again = openBuyPage("303");
        assertEquals("开始上课", ((TextView) again.findViewById(R.id.btn_buy)).getText().toString());
    }

    @Test
    public void paidCourseGoesToTheOrderScreen() {
        CourseGuideActivity activity = openBuyPage("301");
        String price = ((TextView) activity.findViewById(R.id.tv_current_price)).getText().toString();
        activity.findViewById(R.id.btn_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the buy button opened nothing", order);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("301", order.getStringExtra("product_id"));
        assertEquals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString(), order.getStringExtra("product_name"));
        assertEquals(OrderType.VideoCourse.ordinal(), order.getIntExtra("order_type", -1));
        assertEquals(price, "￥" + order.getDoubleExtra("price", -1));
    }

    @Test
    public void auditionOfAChapterOpensItsVideos() {
        CourseGuideActivity activity = openBuyPage("301");
        ((ViewPager2) activity.findViewById(R.id.view_pager_2)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chapters = activity.findViewById(R.id.recycler_view);
        waitUntil("the course's classes", () -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 2);
        chapters.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1080, 2000);
        chapters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_audition).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AuditionDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuditionDialog) {
                dialog = (AuditionDialog) f;
            }
        }
        assertNotNull("试听 opened no dialog", dialog);
        RecyclerView videos = dialog.requireView().findViewById(R.id.recycler_view);
        // Only the chapter's videos that allow audition are listed.
        assertEquals(1, videos.getAdapter().getItemCount());
    }
}
