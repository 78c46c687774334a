package com.tellenix.ixbebex.course.skillexam;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.ixbebex.course.CourseTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The skill exam's screens that its exam page opens: a marked exam's scores per question, a question's
 * marking standard, and an answer video played from the video service.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillExamScoreTest {

    private static SkillTestBean.Detail detail(String content, int score, String comment) {
        SkillTestBean.Detail detail = new SkillTestBean.Detail();
        detail.content = content;
        detail.score = score;
        detail.comment = comment;
        return detail;
    }

    private static SkillTestBean.ListBean question(String stem, int fullMark, int score, SkillTestBean.Detail... details) {
        SkillTestBean.ListBean question = new SkillTestBean.ListBean();
        question.stem = stem;
        question.fullMark = fullMark;
        question.score = score;
        question.details = new ArrayList<>(Arrays.asList(details));
        return question;
    }

    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void scoreDetailShowsEachQuestionsScoreAndTheChosenQuestionsMarking() {
        List<SkillTestBean.ListBean> questions = new ArrayList<>();
        questions.add(question("岗位说明书", 30, 25));
        questions.add(question("面试提问", 40, 32, detail("提问紧扣岗位要求", 20, "<p>问题设计合理</p>"), detail("追问到位", 12, null)));
        questions.add(question("绩效面谈", 30, 28));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SkillExamScoreDetailActivity.start(caller, "85", questions, 1);
        Activity page = Robolectric.buildActivity(SkillExamScoreDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals("85", ((TextView) page.findViewById(R.id.tv_score_total)).getText().toString());
        assertEquals("32分", ((TextView) page.findViewById(R.id.tv_topic_two_score)).getText().toString());
        assertEquals("面试提问 (40分)", ((TextView) page.findViewById(R.id.tv_topic)).getText().toString());
        RecyclerView marks = laidOut(page);
        assertEquals(2, marks.getAdapter().getItemCount());
        View commented = marks.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("得分：20", ((TextView) commented.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(View.VISIBLE, commented.findViewById(R.id.tv_remark).getVisibility());
        assertEquals(View.GONE, marks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_remark).getVisibility());
    }

    @Test
    public void scoreDetailOpensWithNoQuestions() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SkillExamScoreDetailActivity.start(caller, "0", new ArrayList<>(), 0);
        Activity page = Robolectric.buildActivity(SkillExamScoreDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals("0", ((TextView) page.findViewById(R.id.tv_score_total)).getText().toString());
        assertEquals(0, laidOut(page).getAdapter().getItemCount());
    }

    @Test
    public void scoreStandardListsTheQuestionsPoints() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SkillExamScoreStandardActivity.start(caller, "面试提问", "40",
                new ArrayList<>(Arrays.asList(detail("提问紧扣岗位要求", 20, null), detail("追问到位", 20, null))));
        Activity page = Robolectric.buildActivity(SkillExamScoreStandardActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals("面试提问 （40分）", ((TextView) page.findViewById(R.id.tv_topic_score)).getText().toString());
        RecyclerView points = laidOut(page);
        assertEquals("2. 追问到位", ((TextView) points.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void answerVideoPlays() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SkillExamVideoPlayActivity.start(caller, "cc3011a01", "面试提问的作答");
        Activity player = Robolectric.buildActivity(SkillExamVideoPlayActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView duration = player.findViewById(R.id.tv_duration);
        waitUntil("the video's duration", () -> duration.getText().length() > 0 && !"00:00".contentEquals(duration.getText()));
        assertEquals("面试提问的作答", ((TextView) player.findViewById(R.id.tv_video_title)).getText().toString());
    }
}
