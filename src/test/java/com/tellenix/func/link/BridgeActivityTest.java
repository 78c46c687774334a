package com.tellenix.func.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.tellenix.ixbebex.course.videoguide.CourseGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class BridgeActivityTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void anAppLinkFromOutsideOpensItsPage() {
        AppTestSupport.login("13800000001", "test1234");
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("everstar://app/course/buy?id=301")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(BridgeActivity.class.getName(), target.activityInfo.name);

        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, view).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("id"));
        assertTrue(bridge.isFinishing());
    }
}
