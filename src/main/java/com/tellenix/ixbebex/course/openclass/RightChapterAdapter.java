package com.tellenix.ixbebex.course.openclass;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;
import com.tellenix.bean.openclass.OpenClassBean;

/** A chapter in the right list; the selected one is marked, a tap on it is a child click. */
public class RightChapterAdapter extends BaseQuickAdapter<OpenClassBean.ClassBean.ChaptersBean, BaseViewHolder> {
    private int selectedPosition = -1;

    public RightChapterAdapter() {
        super(R.layout.item_openclass_right);
    }

    public void setSelected(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        setSelected(-1);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenClassBean.ClassBean.ChaptersBean item) {
        helper.setText(R.id.tv_chapter_name, item.title);
        helper.getView(R.id.tv_chapter_name).setSelected(helper.getAdapterPosition() == selectedPosition);
        helper.addOnClickListener(R.id.tv_chapter_name);
    }
}
