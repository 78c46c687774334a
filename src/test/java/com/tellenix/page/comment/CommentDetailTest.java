package com.tellenix.page.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CommentDetailTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** A question's comments (opened through the navigator's route) are loaded from the server. */
    @Test
    public void commentPageShowsTheFeedsComments() {
        List<Comment> comments = comments(openFeedComments()).getData();
        assertEquals("tiku-10117-10001", comments.get(0).getFeed_id());
        assertEquals(2, comments.stream().filter(c -> c.getContent().equals("第一次做选成了制定方案，记下来。")
                || c.getContent().equals("先调查现有信息再预测，顺序记住了。")).count());
    }

    /** Back on the page after its view was torn down (detach and attach, as from the back stack), the comments load again. */
    @Test
    public void commentsLoadAgainWhenThePageViewIsRecreated() {
        CommentDetailActivity activity = openFeedComments();
        BaseQuickAdapter<Comment, ?> adapter = comments(activity);

        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment page = fragments.findFragmentByTag("comment");
        fragments.beginTransaction().detach(page).commitNow();
        adapter.setNewData(new ArrayList<>());
        fragments.beginTransaction().attach(page).commitNow();
        AppTestSupport.awaitMain(() -> adapter.getData().size() == 2, "the comments, loaded again");
    }

    /** Opens a question's comments through the navigator's route, once the server's two comments show. */
    private static CommentDetailActivity openFeedComments() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent.obtain(app).getPageNavigator().startCommentPage(app, "tiku-10117-10001");
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommentDetailActivity activity = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        AppTestSupport.awaitMain(() -> comments(activity).getData().size() == 2, "the feed's comments");
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<Comment, ?> comments(CommentDetailActivity activity) {
        RecyclerView list = AppTestSupport.first(activity.findViewById(R.id.fl_container), RecyclerView.class);
        return (BaseQuickAdapter<Comment, ?>) list.getAdapter();
    }
}
