package com.tellenix.ixbebex.course.download;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.core.VideoDownloadService;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/**
 * Job 5: the downloading tab of /course/downloaded drives the queue of the download service: a tap pauses a running
 * download, a paused one resumes, a failed one is retried, and a long press deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadingFragmentTest {
    private static final String SLOW = "cc3011b01";
    private static final String BROKEN = "cc3011b02";
    /**
     * The slow video's server answers only when the test ends. The backend keeps the first handler of a path for the
     * whole JVM, so the routes are registered once and read the running test's latch and counts.
     */
    private static volatile CountDownLatch slowServer;
    private static final AtomicInteger brokenRequests = new AtomicInteger();
    private static final AtomicInteger slowRequests = new AtomicInteger();
    private static boolean routed;
    private ServiceController<VideoDownloadService> service;
    private Application app;

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        CourseTestSupport.buyCourse("301", 10);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 1_000_000, 500_000, 500_000);
        slowServer = new CountDownLatch(1);
        slowRequests.set(0);
        BackendServer backend = BackendServer.get();
        if (!routed) {
            routed = true;
            for (String quality : new String[]{"-10.mp4", "-20.mp4"}) {
                backend.get("/course/media/" + SLOW + quality, req -> {
                    slowRequests.incrementAndGet();
                    slowServer.await(60, TimeUnit.SECONDS);
                    return BackendServer.Reply.status(503, "busy");
                });
                backend.get("/course/media/" + BROKEN + quality, req -> {
                    brokenRequests.incrementAndGet();
                    return BackendServer.Reply.status(503, "busy");
                });
            }
        }
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        slowServer.countDown();
    }

    @Test
    public void pauseResumeRetryAndDelete() {
        VideoDownloadActivity downloads = openDownloadingList();
        VideoDbManager db = VideoDbManager.getInstance(app);
        RecyclerView rows = downloadingList(downloads);

        // A tap pauses the running download; the other one then runs and fails.
        tap(rows, SLOW);
        deliverToService();
        waitUntil("paused, and the other failed", () -> status(db, SLOW) == DownloadStatus.Paused
                && status(db, BROKEN) == DownloadStatus.Error);

        // The failed one is retried: one more request, one more retry counted.
        int before = brokenRequests.get();
        tap(rows, BROKEN);
        confirmMobileData();
        deliverToService();
        waitUntil("retried", () -> brokenRequests.get() > before && status(db, BROKEN) == DownloadStatus.Error);
        assertEquals(1, db.queryByVideoId(BROKEN).getErrorRetryTimes());

        // A second tap resumes the paused one: the video is asked for again.
        tap(rows, SLOW);
        confirmMobileData();
        deliverToService();
        waitUntil("resumed", () -> slowRequests.get() >= 2 && status(db, SLOW) == DownloadStatus.Downloading);

        // A long press asks, then deletes the record and cancels the download.
        row(rows, SLOW).itemView.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the cancel sent to the service", () -> {
            Intent cancel = shadowOf(app).peekNextStartedService();
            return cancel != null;
        });
        deliverToService();
        waitUntil("the row removed", () -> rows.getAdapter().getItemCount() == 1);
        assertNull(db.queryByVideoId(SLOW));
    }

    /** Starts a chapter's two downloads (one running) and opens the downloading list with both rows. */
    private VideoDownloadActivity openDownloadingList() {
        CourseTestSupport.startChapterDownload(app);
        confirmMobileData();
        service = Robolectric.buildService(VideoDownloadService.class, shadowOf(app).getNextStartedService()).create();
        service.startCommand(0, 1);
        VideoDbManager db = VideoDbManager.getInstance(app);
        waitUntil("one download running", () -> status(db, SLOW) == DownloadStatus.Downloading);

        ARouter.getInstance().build("/course/downloaded").navigation(app);
        VideoDownloadActivity downloads = Robolectric.buildActivity(VideoDownloadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = downloadingList(downloads);
        waitUntil("the downloading rows", () -> rows.getAdapter().getItemCount() == 2);
        return downloads;
    }

    /** Select all, one row tapped off, select all again: every row is selected again, not cleared. */
    @Test
    public void selectAllAfterOneRowTappedOff() {
        VideoDownloadActivity downloads = openDownloadingList();
        RecyclerView rows = downloadingList(downloads);
        View selectAll = null;
        for (Fragment fragment : downloads.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoDownloadingFragment) {
                selectAll = fragment.getView().findViewById(R.id.btn_selectall);
            }
        }
        DownloadingAdapter adapter = (DownloadingAdapter) rows.getAdapter();

        selectAll.performClick();
        assertEquals(2, adapter.getSelectedCount());
        tap(rows, SLOW);
        assertEquals(1, adapter.getSelectedCount());
        selectAll.performClick();
        assertEquals(2, adapter.getSelectedCount());
    }

    private static DownloadStatus status(VideoDbManager db, String videoId) {
        VideoDownloadInfo info = db.queryByVideoId(videoId);
        return info == null ? null : info.getDownloadStatus();
    }

    private static RecyclerView downloadingList(VideoDownloadActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoDownloadingFragment) {
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no downloading tab");
    }

    private static VideoDownloadingViewHolder row(RecyclerView rows, String videoId) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            VideoDownloadingViewHolder holder = (VideoDownloadingViewHolder) rows.getChildViewHolder(rows.getChildAt(i));
            if (videoId.equals(holder.getData().getVideoId())) {
                return holder;
            }
        }
        throw new AssertionError("no row of " + videoId);
    }

    private static void tap(RecyclerView rows, String videoId) {
        row(rows, videoId).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Off Wi-Fi the app asks before it downloads (Robolectric's network is mobile data). */
    private static void confirmMobileData() {
        AlertDialog mobileData = (AlertDialog) ShadowDialog.getLatestDialog();
        if (mobileData != null && mobileData.isShowing()) {
            mobileData.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void deliverToService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("nothing sent to the download service: " + CourseTestSupport.lastToast(), intent);
        service.withIntent(intent).startCommand(0, 2);
    }
}
