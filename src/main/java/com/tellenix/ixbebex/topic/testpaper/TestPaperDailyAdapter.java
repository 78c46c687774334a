package com.tellenix.ixbebex.topic.testpaper;

import android.text.format.DateFormat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.topic.testpager.TestPaperBean;
import com.tellenix.ixbebex.topic.testpager.state.TestPaperItemState;

import java.util.List;

/**
 * 每日一练的试卷列表：名称、日期、题数、参加人数，以及按试卷状态显示的标签。
 */
class TestPaperDailyAdapter extends BaseQuickAdapter<TestPaperBean.ListBean, BaseViewHolder> {

    TestPaperDailyAdapter(List<TestPaperBean.ListBean> data) {
        super(R.layout.item_competition_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestPaperBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTestName());
        helper.setText(R.id.tv_title_date, DateFormat.format("yyyy-MM-dd", item.getBeginTime()));
        helper.setText(R.id.tv_topic_count, mContext.getString(R.string.itemTopicCount, item.getNumbers()));
        helper.setText(R.id.tv_join_count, mContext.getString(R.string.itemJoinCount, item.getTotal()));
        TestPaperItemState state = item.getViewState(mContext);
        TextView stateView = helper.getView(R.id.tv_join_state);
        if (state == null) {
            stateView.setText(null);
            stateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            stateView.setText(state.getLabel());
            stateView.setTextColor(mContext.getResources().getColor(state.getTextColorRes()));
            stateView.setCompoundDrawablesWithIntrinsicBounds(state.getIconRes(), 0, 0, 0);
        }
    }
}
