package com.tellenix.ixbebex.live.replay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.tellenix.ixbebex.live.replay.ReplayTest.find;
import static com.tellenix.ixbebex.live.replay.ReplayTest.frame;
import static com.tellenix.ixbebex.live.replay.ReplayTest.itemOf;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenix.bokecc_live_new.reply.ReplayPagerAdapter;
import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.courseware.CoursewareStorage;
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareVM;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.AppTestSupport;

/** The replay's courseware page (the pager's second page, hidden behind its single tab) of lesson 103. */
@RunWith(RobolectricTestRunner.class)
public class CoursewareTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.login("13800000001", "test1234");
    }

    @Test
    public void coursewareListsPreviewsDownloadsAndOpensTheFile() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReplayActivity.start(host, "103", "room103", new String[]{"rec103a", "rec103b"});
        Intent intent = shadowOf(host).getNextStartedActivity();
        ReplayActivity activity = Robolectric.buildActivity(ReplayActivity.class, intent).setup().get();
        ReplayController controller = new ReplayController(activity, new ViewModelProvider(activity).get(ReplayViewModel.class));
        Fragment page = new ReplayPagerAdapter(activity, "103", controller).createFragment(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The lesson's one courseware shows its four pages.
        AppTestSupport.awaitMain(() -> frame() && find(page.requireView(), "1/4") != null, "the courseware pages");
        RecyclerView pages = page.requireView().findViewById(R.id.recycler_view);
        assertEquals(4, pages.getAdapter().getItemCount());

        // A page opens the preview at that page.
        itemOf(find(page.requireView(), "1/4")).performClick();
        AppTestSupport.awaitMain(() -> frame() && activity.getSupportFragmentManager().findFragmentByTag("course_ware_preview") != null,
                "the preview");
        ViewPager2 preview = activity.getSupportFragmentManager().findFragmentByTag("course_ware_preview").requireView()
                .findViewById(R.id.view_pager);
        assertEquals(4, preview.getAdapter().getItemCount());

        // Download (storage permission granted) writes the served file to the courseware folder.
        Application app = activity.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.requireView().findViewById(R.id.ll_courseware_download).performClick();
        AppTestSupport.awaitMain(() -> frame() && page.getChildFragmentManager().findFragmentByTag("CourseWareDownload") != null
                && find(sheet(page), "1.人力资源规划讲义.pdf") != null, "the download list");
        TextView button = sheet(page).findViewById(R.id.tv_download);
        assertEquals("下载", button.getText().toString());
        button.performClick();
        File file = CoursewareStorage.INSTANCE.getFile("103人力资源规划讲义.pdf");
        AppTestSupport.awaitMain(() -> frame() && file.exists()
                && "打开".equals(((TextView) sheet(page).findViewById(R.id.tv_download)).getText().toString()), "the downloaded file");
        String url = new ViewModelProvider(activity).get(CoursewareVM.class).getCoursewares().getValue().get(0).getFileUrl();
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(served.body().bytes(), Files.readAllBytes(file.toPath()));
        }

        // The downloaded file opens in a PDF viewer.
        sheet(page).findViewById(R.id.tv_download).performClick();
        Fragment download = page.getChildFragmentManager().findFragmentByTag("CourseWareDownload");
        AppTestSupport.awaitMain(() -> frame() && download.getChildFragmentManager().findFragmentByTag("open") != null, "the open sheet");
        download.getChildFragmentManager().findFragmentByTag("open").requireView().findViewById(R.id.tv_open).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
    }

    private static View sheet(Fragment page) {
        return page.getChildFragmentManager().findFragmentByTag("CourseWareDownload").requireView();
    }
}
