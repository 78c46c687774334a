package com.tellenix.ixbebex.course.download;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.framework.net.HostManager;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.FullScreenVideoActivity;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.tellenix.ixbebex.course.download.core.VideoDownloadService;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoFileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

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
        // The download table is opened once per run and outlives a test: each test starts without downloads.
        VideoDbManager db = VideoDbManager.getInstance(RuntimeEnvironment.getApplication());
        for (VideoDownloadInfo info : db.queryAll()) {
            db.deleteByVideoId(info.getVideoId());
        }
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

    /** Offline (the course list can't be fetched), the downloaded class stays listed after one of its videos is deleted. */
    @Test
    public void offlineClassStaysListedAfterADelete() {
        Application app = RuntimeEnvironment.getApplication();
        VideoDbManager db = VideoDbManager.getInstance(app);
        db.save(finished("cc3011a01"));
        db.save(finished("cc3011a02"));
        // Offline: nothing answers at the app's host.
        String host = System.getProperty(HostManager.LOCAL_HOST_PROPERTY);
        System.setProperty(HostManager.LOCAL_HOST_PROPERTY, "http://127.0.0.1:1");
        try {
            VideoDownloadActivity downloads = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
            RecyclerView classes = classList(downloads);
            waitUntil("the downloaded class", () -> classes.getAdapter().getItemCount() == 1 && classes.isShown());

            classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_class).performClick();
            VideoDownloadedActivity chapters = Robolectric.buildActivity(VideoDownloadedActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ExpandableListView list = chapters.findViewById(R.id.expandablelistview);
            waitUntil("the downloaded chapter", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
            Toolbar toolbar = chapters.findViewById(R.id.tool_bar);
            toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
            shadowOf(Looper.getMainLooper()).idle();
            list.performItemClick(list, 1, 0);
            chapters.findViewById(R.id.tv_del).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitUntil("one video deleted", () -> db.listFinished().size() == 1);

            long reloaded = System.currentTimeMillis() + 2000;
            waitUntil("the class list reloaded", () -> System.currentTimeMillis() > reloaded);
            assertTrue("the class is hidden after the delete", classes.isShown());
            assertEquals(1, classes.getAdapter().getItemCount());
        } finally {
            System.setProperty(HostManager.LOCAL_HOST_PROPERTY, host);
        }
    }

    /** A download that finishes just as the list is left does not crash the app. */
    @Test
    public void downloadFinishingAsTheListIsLeftDoesNotCrash() {
        VideoDbManager.getInstance(RuntimeEnvironment.getApplication()).save(finished("cc3011a01"));
        ActivityController<VideoDownloadActivity> controller = Robolectric.buildActivity(VideoDownloadActivity.class).setup();
        RecyclerView classes = classList(controller.get());
        waitUntil("the downloaded class", () -> classes.getAdapter().getItemCount() == 1);

        // The background work runs only once the screen is gone; an error left to the main thread ends the app on a phone.
        TestScheduler io = new TestScheduler();
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            VideoDownloadManager.getInstance().onStatusChanged("cc3011a02", DownloadStatus.Finished, finished("cc3011a02"));
            shadowOf(Looper.getMainLooper()).idle();
            controller.pause().stop().destroy();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaHooks.reset();
            main.setUncaughtExceptionHandler(handler);
        }
        assertEquals("the app crashed: " + crashes, 0, crashes.size());
    }

    /** A finished download of class 3011's first chapter. */
    private static VideoDownloadInfo finished(String videoId) {
        VideoDownloadInfo info = new VideoDownloadInfo(videoId, videoId);
        info.setClassId("3011");
        info.setClassName("第一章 人力资源规划");
        info.setChapterId("30111");
        info.setChapterName("第一节 人力资源规划概述");
        info.setFileSize(2_000_000);
        info.setDownloadStatus(DownloadStatus.Finished);
        return info;
    }

    private static RecyclerView classList(VideoDownloadActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoDownloadClassFragment) {
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no downloaded tab");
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
