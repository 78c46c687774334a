package com.tellenix.ixbebex.course.comment;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 4: the chapter discussion on the lesson page: list, add (an empty comment refused), like, reply, delete. */
@RunWith(RobolectricTestRunner.class)
public class VideoChapterCommentFragmentTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        CourseTestSupport.buyCourse("301", 10);
    }

    private static VideoChapterComment.ChapterComment find(List<VideoChapterComment.ChapterComment> list, String content) {
        for (VideoChapterComment.ChapterComment c : list) {
            if (c.getContent().equals(content)) return c;
        }
        return null;
    }

    @Test
    public void chapterCommentsAreListedAddedLikedRepliedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/course/video_class")
                .withString("class_id", "3011").withString("chapter_id", "30112").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        VideoClassActivity activity = Robolectric.buildActivity(VideoClassActivity.class, intent).setup().get();
        VideoChapterCommentViewModel comments = ViewModelProviders.of(activity).get(VideoChapterCommentViewModel.class);
        waitUntil("the chapter's comments", () -> comments.getComments().getValue() != null);
        int before = comments.getComments().getValue().size();

        activity.findViewById(R.id.rl_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入评论~", CourseTestSupport.lastToast());
        assertTrue("an empty comment closed the input", input.isShowing());

        ((EditText) input.findViewById(R.id.et_comment)).setText("工作岗位分析的方法一共有几种？");
        input.findViewById(R.id.tv_submit).performClick();
        waitUntil("the new comment", () -> comments.getComments().getValue().size() == before + 1);
        VideoChapterComment.ChapterComment mine = find(comments.getComments().getValue(), "工作岗位分析的方法一共有几种？");
        assertNotNull(mine);
        assertEquals(CourseTestSupport.PHONE, mine.getCreator_id());

        comments.likeComment(mine);
        waitUntil("the like", () -> mine.getLike_count() == 1 && mine.is_like() == 1);

        comments.replyToComment(mine.getId(), "观察法、访谈法、问卷法。");
        waitUntil("the reply", () -> {
            VideoChapterComment.ChapterComment c = find(comments.getComments().getValue(), "工作岗位分析的方法一共有几种？");
            return c != null && c.getReplys().size() == 1;
        });

        comments.deleteComment(mine.getId());
        waitUntil("the deletion", () -> find(comments.getComments().getValue(), "工作岗位分析的方法一共有几种？") == null);
        assertEquals(before, comments.getComments().getValue().size());
    }
}
