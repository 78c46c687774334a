/*
 * Shows a skill exam's score breakdown: the total, the stem and score of the first three
 * questions, and the scoring details of one selected question. start packs the total, the question
 * list and the selected index into an intent. onCreate binds the views and reads the extras back.
 * initView then fills the views and hands the selected question's details to the list adapter.
 * Tapping the title view closes the screen.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.R2;

import java.io.Serializable;
import java.util.List;

public class SkillExamScoreDetailActivity extends BaseActivity {

    @BindView(R2.id.tv_score_total)
    TextView tvScoreTotal;
    @BindView(R2.id.tv_topic_one)
    TextView tvTopicOne;
    @BindView(R2.id.tv_topic_one_score)
    TextView tvTopicOneScore;
    @BindView(R2.id.tv_topic_two)
    TextView tvTopicTwo;
    @BindView(R2.id.tv_topic_two_score)
    TextView tvTopicTwoScore;
    @BindView(R2.id.tv_topic_three)
    TextView tvTopicThree;
    @BindView(R2.id.tv_topic_three_score)
    TextView tvTopicThreeScore;
    @BindView(R2.id.tv_topic)
    TextView tvTopic;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public static final String EXTRA_TOTAL_SCORE = "total_score";
    public static final String EXTRA_DATA_LIST = "data_list";
    public static final String EXTRA_DATA_INDEX = "data_index";

    /**
     * Set only in onCreate from the intent extras; dataIndex is 0 when its extra is absent.
     */
    String totalScore;
    List<SkillTestBean.ListBean> dataList;
    public int dataIndex;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    private ScoreDetialAdapter adapter = new ScoreDetialAdapter();

    private void initView() {
        // A null or empty total shows as 0.
        tvScoreTotal.setText(TextUtils.isEmpty(totalScore) ? "0" : totalScore);
        // A non-empty list is read at indexes 0, 1 and 2 and at dataIndex, so it needs at least
        // three entries and dataIndex must lie inside it. Example: five questions with dataIndex 3
        // show questions 0 to 2 in the summary rows and question 3's stem and full mark in the
        // header.
        if (!CollectionUtils.isEmpty(dataList)) {
            tvTopicOne.setText(dataList.get(0).stem);
            tvTopicOneScore.setText(dataList.get(0).score + "分");
            tvTopicTwo.setText(dataList.get(1).stem);
            tvTopicTwoScore.setText(dataList.get(1).score + "分");
            tvTopicThree.setText(dataList.get(2).stem);
            tvTopicThreeScore.setText(dataList.get(2).score + "分");
            tvTopic.setText(dataList.get(dataIndex).stem + " (" + dataList.get(dataIndex).fullMark + "分)");
        }
        // The layout manager and adapter are attached even when the list is empty.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        if (!CollectionUtils.isEmpty(dataList)) {
            adapter.setNewData(dataList.get(dataIndex).details);
        }
    }

    @OnClick(R2.id.tv_title)
    public void onTvTitleClick() {
        finish();
    }

    public static void start(Context context, String totalScore, List<SkillTestBean.ListBean> dataList, int index) {
        Intent intent = new Intent(context, SkillExamScoreDetailActivity.class);
        intent.putExtra(EXTRA_TOTAL_SCORE, totalScore);
        // The cast throws ClassCastException if the list's class is not Serializable.
        intent.putExtra(EXTRA_DATA_LIST, (Serializable) dataList);
        intent.putExtra(EXTRA_DATA_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_exam_score_detial);
        ButterKnife.bind(this);
        totalScore = getIntent().getStringExtra(EXTRA_TOTAL_SCORE);
        // The cast is unchecked, and a missing extra gives null.
        dataList = (List<SkillTestBean.ListBean>) getIntent().getSerializableExtra(EXTRA_DATA_LIST);
        dataIndex = getIntent().getIntExtra(EXTRA_DATA_INDEX, 0);
        // Must follow both binding and the extra reads, since initView uses views and data.
        initView();


    }
}
