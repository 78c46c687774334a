package com.tellenix.func.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
