package com.tellenix.func.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.sytatia.escode.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ImageBrowserTest {
    private static String base;

    @BeforeClass
    public static void startBackend() {
        base = AppTestSupport.startBackend();
    }

    /** A question's pictures open at the one tapped, page on, and a tap closes the browser. */
    @Test
    public void browserOpensAtTheTappedPictureAndPages() {
        AppCompatActivity question = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : new String[]{"stem1", "stem2", "stem3"}) {
            uris.add(Uri.parse(base + "/images/" + name + ".png"));
        }
        ImageBrowserActivity.start(question, uris.get(1), uris);
        Intent intent = shadowOf(question).getNextStartedActivity();
        ImageBrowserActivity activity = Robolectric.buildActivity(ImageBrowserActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView position = activity.findViewById(R.id.tv_position);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", position.getText().toString());

        pager.setCurrentItem(2);
        assertEquals("3/3", position.getText().toString());
        pager.performClick();
        assertTrue(activity.isFinishing());
    }

    /** The page shows the picture loaded from the server (Picasso) and drops its loading text. */
    @Test
    public void pageShowsTheLoadedPicture() throws InterruptedException {
        ArrayList<Uri> uris = new ArrayList<>();
        // A picture the other test does not load: Picasso's memory cache outlives a test and would answer at once.
        uris.add(Uri.parse(base + "/images/figure.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowserActivity.class)
                .putExtra("default_uri", uris.get(0)).putExtra("image_uris", uris);
        ImageBrowserActivity activity = Robolectric.buildActivity(ImageBrowserActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View page = pager.getChildAt(0);
        PhotoView photo = page.findViewById(R.id.image_view);
        TextView status = page.findViewById(R.id.tv_status);

        // Picasso's dispatcher holds finished loads for 200 ms of Robolectric's paused clock before it posts them
        // to the main thread; idle() alone never moves that clock, so idleFor moves it on while waiting.
        long deadline = System.currentTimeMillis() + 20_000;
        while (status.getVisibility() != View.GONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(View.GONE, status.getVisibility());
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertNotNull(shown);
        assertEquals(360, shown.getWidth());
        assertEquals(160, shown.getHeight());
    }
}
