package com.tellenix.ixbebex.topic.testpaper;

import android.text.format.DateFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.topic.testpager.TestPaperHistory;

/**
 * 每日一练的历史成绩：试卷、日期、正确率、用时和排名，“查看题目”打开这次的作答记录。
 */
class TestPaperHistoryAdapter extends BaseQuickAdapter<TestPaperHistory.ListBean, BaseViewHolder> {

    TestPaperHistoryAdapter() {
        super(R.layout.item_paper_test_over);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestPaperHistory.ListBean item) {
        helper.setText(R.id.tv_title, item.getTestName());
        helper.setText(R.id.tv_title_date, DateFormat.format("yyyy-MM-dd", item.getBeginTime()));
        helper.setText(R.id.tv_right_rate, String.format("正确率 %.0f%%", item.getRate()));
        helper.setText(R.id.tv_use_time, "用时 " + item.getDurationText());
        helper.setText(R.id.tv_join_rank, "排名 " + item.getRanking());
        helper.addOnClickListener(R.id.tv_look_topic);
    }
}
