package com.tellenix.ixbebex.course.comment;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** Job 4: the chapter discussion on the lesson page: list, add (an empty comment refused), like, reply, delete, copy, report. */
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
        // The keyboard comes 200 ms after the box opens, on the main thread: the box stays open with the field focused.
        sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertTrue(input.isShowing());
        assertTrue(input.findViewById(R.id.et_comment).isFocused());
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

    @Test
    public void anothersCommentIsCopiedAndReported() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/course/video_class")
                .withString("class_id", "3011").withString("chapter_id", "30111").navigation(app);
        VideoClassActivity activity = Robolectric.buildActivity(VideoClassActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        String content = "请问第三个视频的板书在哪里下载？";
        waitUntil("the seeded comment's row", () -> moreButton(activity.getWindow().getDecorView(), content) != null);

        moreButton(activity.getWindow().getDecorView(), content).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("only one's own comment can be deleted", View.GONE, menu.findViewById(R.id.fl_delete).getVisibility());
        menu.findViewById(R.id.fl_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("内容已复制", CourseTestSupport.lastToast());

        moreButton(activity.getWindow().getDecorView(), content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_report).performClick();
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(CommentReportActivity.class.getName(), report.getComponent().getClassName());
        CommentReportActivity reportPage = Robolectric.buildActivity(CommentReportActivity.class, report).setup().get();
        reportPage.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择举报原因~", CourseTestSupport.lastToast());
        ((RadioButton) reportPage.findViewById(R.id.rb_ad)).setChecked(true);
        reportPage.findViewById(R.id.tv_submit).performClick();
        waitUntil("the report's answer", reportPage::isFinishing);
        assertEquals("举报已收到，我们会尽快处理", CourseTestSupport.lastToast());
    }

    @Test
    public void allRepliesOfACommentAreListed() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/course/video_class")
                .withString("class_id", "3011").withString("chapter_id", "30111").navigation(app);
        VideoClassActivity activity = Robolectric.buildActivity(VideoClassActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        VideoChapterCommentViewModel comments = ViewModelProviders.of(activity).get(VideoChapterCommentViewModel.class);
        waitUntil("the chapter's comments", () -> comments.getComments().getValue() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The seeded comment with a reply shows its reply box.
        repliesBox(list).performClick();
        waitUntil("the replies", () -> {
            RecyclerView replies = activity.findViewById(R.id.reply_recycler_view);
            return replies != null && replies.getAdapter().getItemCount() == 1;
        });
        assertEquals("相关回复共1条", ((TextView) activity.findViewById(R.id.tv_reply__all_count)).getText().toString());
    }

    private static View repliesBox(View root) {
        if (root.getId() == R.id.ll_reply && root.getVisibility() == View.VISIBLE) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = repliesBox(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The "more" button of the row that shows the comment. */
    private static View moreButton(View root, String content) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof ChapterCommentAdapter) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View more = row.findViewById(R.id.btn_comment_more);
                if (more != null && hasText(row, content)) {
                    return more;
                }
            }
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = moreButton(((ViewGroup) root).getChildAt(i), content);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
