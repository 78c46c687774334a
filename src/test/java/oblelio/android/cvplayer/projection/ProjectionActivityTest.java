package oblelio.android.cvplayer.projection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Casting (nothing opens it): the device search shows while it runs and, with no renderer found in 60 s, says so. */
@RunWith(RobolectricTestRunner.class)
public class ProjectionActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
    }

    @Test
    public void searchesThenSaysNoDeviceWasFound() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectionActivity.launch(caller, "cc3011a01");
        ProjectionActivity activity = Robolectric.buildActivity(ProjectionActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_searching_device).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_not_find_device).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_searching_device).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_not_find_device).getVisibility());
        assertEquals(0, activity.<android.widget.ListView>findViewById(R.id.list_view).getCount());
    }
}
