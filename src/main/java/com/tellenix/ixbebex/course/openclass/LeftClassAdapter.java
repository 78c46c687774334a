package com.tellenix.ixbebex.course.openclass;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;
import com.tellenix.bean.openclass.OpenClassBean;

/** A class in the left list; the selected one is marked, a tap on it is a child click. */
public class LeftClassAdapter extends BaseQuickAdapter<OpenClassBean.ClassBean, BaseViewHolder> {
    private int selectedPosition = -1;

    public LeftClassAdapter() {
        super(R.layout.item_openclass_left);
    }

    public void setSelected(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        setSelected(-1);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenClassBean.ClassBean item) {
        helper.setText(R.id.tv_class_name, item.className);
        helper.getView(R.id.tv_class_name).setSelected(helper.getAdapterPosition() == selectedPosition);
        helper.addOnClickListener(R.id.tv_class_name);
    }
}
