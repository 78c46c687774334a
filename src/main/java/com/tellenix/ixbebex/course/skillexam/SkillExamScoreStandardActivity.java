/*
 * Shows one topic's name and score as a heading, above its list of scoring details. start puts the
 * name, score and detail list into an intent. onCreate binds the views, builds the heading from
 * the two strings and gives the list to the adapter. Tapping the title view finishes the activity.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.R2;

import java.io.Serializable;
import java.util.List;

public class SkillExamScoreStandardActivity extends BaseActivity {
    public static final String EXTRA_TOPIC_NAME = "topic_name";
    public static final String EXTRA_TOPIC_SCORE = "topic_score";
    public static final String EXTRA_DATA_LIST = "data_list";

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_topic_score)
    TextView tvTopicScore;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Created with the activity and filled once in onCreate.
     */
    private final StandardAdapter adapter = new StandardAdapter();

    @OnClick(R2.id.tv_title)
    public void onTvTitleClick() {
        finish();
    }

    public static void start(Context context, String topicName, String topicScore, List<SkillTestBean.Detail> dataList) {
        Intent intent = new Intent(context, SkillExamScoreStandardActivity.class);
        intent.putExtra(EXTRA_TOPIC_NAME, topicName);
        // The cast throws ClassCastException if the list's class is not Serializable.
        intent.putExtra(EXTRA_DATA_LIST, (Serializable) dataList);
        intent.putExtra(EXTRA_TOPIC_SCORE, topicScore);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_exam_score_standard);
        ButterKnife.bind(this);
        // Both extras are joined as they are, so a missing one shows as the text null. For
        // example, name A and score 10 give A （10分）, with full-width parentheses.
        tvTopicScore.setText(getIntent().getStringExtra(EXTRA_TOPIC_NAME) + " （" + getIntent().getStringExtra(EXTRA_TOPIC_SCORE) + "分）");
        // The cast is unchecked; a missing extra gives null, and that is passed to the adapter
        // unchanged.
        List<SkillTestBean.Detail> beanList = (List<SkillTestBean.Detail>) getIntent().getSerializableExtra(EXTRA_DATA_LIST);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(beanList);
        adapter.notifyDataSetChanged();

    }
}
