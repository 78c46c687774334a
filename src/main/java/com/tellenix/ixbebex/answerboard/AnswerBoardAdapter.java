package com.tellenix.ixbebex.answerboard;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytatia.escode.R;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.util.DateUtil;

import java.util.List;

/**
 * Rows of questions: title, text, date and counts; a tap opens the question. With a type (1 my questions,
 * 2 my favourites) each row has its delete / unfavourite button (a child click).
 */
public class AnswerBoardAdapter extends BaseQuickAdapter<AnswerFeedBean, AnswerBoardViewHolder> {
    private final int type;

    public AnswerBoardAdapter(List<AnswerFeedBean> data, Context context) {
        this(data, context, 0);
    }

    public AnswerBoardAdapter(List<AnswerFeedBean> data, final Context context, int type) {
        super(R.layout.item_answer_board, data);
        this.type = type;
        setOnItemClickListener((adapter, view, position) ->
                AnswerBoardDetailActivity.startForResult(context, getItem(position), AnswerActivity.REQUEST_ANSWER_BOARD));
    }

    @Override
    protected void convert(AnswerBoardViewHolder helper, AnswerFeedBean item) {
        int answers = item.getExchanges() == null ? 0 : item.getExchanges().size();
        helper.setText(R.id.tv_title, item.getQuestion())
                .setText(R.id.tv_desc, Html.fromHtml(item.getTxt() == null ? "" : item.getTxt()).toString().trim())
                .setText(R.id.tv_info, DateUtil.formatDate(item.getInsertTime()))
                .setText(R.id.read_count, "阅读 " + item.getClickNum())
                .setText(R.id.tv_number, answers + " 回答");
        helper.getView(R.id.iv_jing).setVisibility(item.isJing() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.close_tab).setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        if (type != 0) {
            helper.addOnClickListener(R.id.close_tab);
        }
    }
}
