package com.tellenix.ixbebex.course.skillexam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.ixbebex.course.R;

/** The points of a question's marking standard, numbered. */
public class StandardAdapter extends BaseQuickAdapter<SkillTestBean.Detail, BaseViewHolder> {

    public StandardAdapter() {
        super(R.layout.item_skill_exam_score_standard);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillTestBean.Detail item) {
        helper.setText(R.id.tv_content, (helper.getAdapterPosition() + 1) + ". " + item.content);
    }
}
