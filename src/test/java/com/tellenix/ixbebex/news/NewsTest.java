package com.tellenix.ixbebex.news;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytatia.escode.R;

import app.AppTestSupport;
import backend.Data;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    private static String titleOf(String id) {
        for (JsonElement e : Data.json("home/news.json").getAsJsonObject().getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsString().equals(id)) {
                return a.get("title").getAsString();
            }
        }
        throw new AssertionError("no article " + id);
    }

    @Test
    public void aChannelsArticleOpensWithItsText() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/news/channel").withString("channelId", "1").withString("title", "考试政策")
                .navigation(app);
        NewsListActivity channel = start(shadowOf(app).getNextStartedActivity());
        assertEquals("考试政策", ((Toolbar) channel.findViewById(R.id.toolbar)).getTitle().toString());
        NewsListFragment list = (NewsListFragment) channel.getSupportFragmentManager().findFragmentByTag("list");
        await("the articles", () -> list.recyclerView != null && list.recyclerView.getAdapter().getItemCount() > 0);

        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder first = list.recyclerView.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        String id = detail.getStringExtra("news_id");
        NewsDetailActivity article = start(detail);
        Toolbar bar = article.findViewById(R.id.toolbar);
        await("the article", () -> titleOf(id).equals(String.valueOf(bar.getTitle())));
    }

    @Test
    public void searchFindsTheChannelsArticlesWithTheKeyword() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/news/search").withString("channelId", "1").navigation(app);
        NewsSearchActivity search = start(shadowOf(app).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_search)).setText("考场");
        search.findViewById(R.id.tv_search).performClick();
        await("the results", () -> search.findViewById(R.id.rv_news_search) != null);

        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rv_news_search)).getAdapter().getItemCount());
    }

    @Test
    public void theExamReminderShowsTheChannelTheServerMarks() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/news/kaoshitixing").navigation(app);
        ExamRemindActivity remind = start(shadowOf(app).getNextStartedActivity());
        await("the reminder channel", () -> remind.getSupportFragmentManager().findFragmentByTag("list") != null);

        String channel = null;
        for (JsonElement e : Data.json("home/news.json").getAsJsonObject().getAsJsonArray("channels")) {
            if (e.getAsJsonObject().get("examRemind").getAsBoolean()) {
                channel = e.getAsJsonObject().get("id").getAsString();
            }
        }
        assertEquals(channel, remind.getSupportFragmentManager().findFragmentByTag("list").requireArguments().getString("id"));
    }
}
