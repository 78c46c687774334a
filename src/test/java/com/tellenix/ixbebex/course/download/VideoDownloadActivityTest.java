package com.tellenix.ixbebex.course.download;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.FullScreenVideoActivity;
import com.tellenix.ixbebex.course.download.core.VideoDownloadService;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.util.VideoFileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Job 5: a chapter's videos downloaded from the lesson page by the download service, listed on /course/downloaded and played from the file. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        CourseTestSupport.buyCourse("301", 10);
        // A phone with free storage (Robolectric's file systems report none).
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 1_000_000, 500_000, 500_000);
    }

    @Test
    public void chapterVideosAreDownloadedAndListed() {
        Application app = RuntimeEnvironment.getApplication();
        CourseTestSupport.startChapterDownload(app);
        // Off Wi-Fi the app asks first (Robolectric's network is mobile data).
        AlertDialog mobileData = (AlertDialog) ShadowDialog.getLatestDialog();
        if (mobileData != null && mobileData.isShowing()) {
            mobileData.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent download = shadowOf(app).getNextStartedService();
        assertNotNull("the download service was not started: " + CourseTestSupport.lastToast(), download);
        Robolectric.buildService(VideoDownloadService.class, download).create().startCommand(0, 1);

        VideoDbManager db = VideoDbManager.getInstance(app);
        waitUntil("both downloads", () -> db.listFinished().size() == 2);
        assertEquals("3011", db.listFinished().get(0).getClassId());

        ARouter.getInstance().build("/course/downloaded").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDownloadActivity.class.getName(), intent.getComponent().getClassName());
        VideoDownloadActivity downloads = Robolectric.buildActivity(VideoDownloadActivity.class, intent).setup().get();
        waitUntil("the downloaded class", () -> {
            RecyclerView classes = downloads.findViewById(R.id.recyclerview);
            return classes != null && classes.getAdapter() != null && classes.getAdapter().getItemCount() == 1;
        });

        // A finished file is kept with its first 32 bytes scrambled.
        assertEquals("everstar", head(VideoFileUtils.getVideoFile("cc3011b01")));

        // The class opens its chapters; a video plays full screen from the file, its header restored as it is read.
        RecyclerView classes = downloads.findViewById(R.id.recyclerview);
        classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_class).performClick();
        VideoDownloadedActivity chapters = Robolectric.buildActivity(VideoDownloadedActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ExpandableListView list = chapters.findViewById(R.id.expandablelistview);
        waitUntil("the downloaded chapter", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        list.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list, 1, 0);
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), play.getComponent().getClassName());
        FullScreenVideoActivity player = Robolectric.buildActivity(FullScreenVideoActivity.class, play).setup().get();
        TextView duration = player.findViewById(R.id.tv_duration);
        waitUntil("the local video's duration", () -> duration.getText().length() > 0 && !"00:00".contentEquals(duration.getText()));

        // The player's settings panel names the video that plays.
        player.findViewById(R.id.ib_setting).performClick();
        assertEquals("cc3011b01", ((TextView) player.findViewById(R.id.tv_video_id)).getText().toString());
    }

    private static String head(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] b = new byte[8];
            return in.read(b) == 8 ? new String(b, StandardCharsets.US_ASCII) : null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
