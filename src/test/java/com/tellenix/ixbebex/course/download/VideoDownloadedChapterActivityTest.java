package com.tellenix.ixbebex.course.download;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.ui.downloaded.chapter.VideoDownloadedChapterActivity;
import com.tellenix.ixbebex.course.download.ui.downloaded.videolist.VideoDownloadedVideoListActivity;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The downloaded chapters of a class and a chapter's downloaded videos (nothing opens the first): listed from the
 * download table, and "全部删除" removes the chapter's downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadedChapterActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        VideoDbManager db = VideoDbManager.getInstance(RuntimeEnvironment.getApplication());
        db.save(finished("cc3011a01", "人力资源规划的含义", "30111", "第一节 人力资源规划概述"));
        db.save(finished("cc3011a02", "人力资源规划的内容", "30111", "第一节 人力资源规划概述"));
        db.save(finished("cc3011b01", "岗位分析的作用", "30112", "第二节 工作岗位分析"));
    }

    private static VideoDownloadInfo finished(String videoId, String title, String chapterId, String chapterName) {
        VideoDownloadInfo info = new VideoDownloadInfo(videoId, title);
        info.setClassId("3011");
        info.setClassName("第一章 人力资源规划");
        info.setChapterId(chapterId);
        info.setChapterName(chapterName);
        info.setFileSize(2_000_000);
        info.setDownloadStatus(DownloadStatus.Finished);
        return info;
    }

    private static RecyclerView listOf(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void chaptersOpenTheirVideosWhichCanAllBeDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoDownloadedChapterActivity.Companion.start(caller, "3011", "第一章 人力资源规划");
        VideoDownloadedChapterActivity chapters = Robolectric.buildActivity(VideoDownloadedChapterActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView chapterList = listOf(chapters, 2);
        TextView first = chapterList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("第一节 人力资源规划概述（2个视频）", first.getText().toString());

        chapterList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("30111", open.getStringExtra("chapter_id"));
        VideoDownloadedVideoListActivity videos = Robolectric.buildActivity(VideoDownloadedVideoListActivity.class, open).setup().get();
        RecyclerView videoList = listOf(videos, 2);
        TextView progress = videoList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_play_progress);
        assertEquals("未观看", progress.getText().toString());

        videos.findViewById(R.id.clean_all).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        listOf(videos, 0);
        assertEquals(1, VideoDbManager.getInstance(app).listFinished().size());
    }
}
