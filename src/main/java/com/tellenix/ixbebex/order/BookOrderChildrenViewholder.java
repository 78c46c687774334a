/*
 * Shows one tracking step as a row of a vertical timeline. bindData puts the step's remark and
 * accept time into the two text views. updateLines must be called separately with the row's index
 * and whether the row is last; it decides which connector segments show and which views are
 * highlighted. Both methods rely on the view fields bound in the constructor.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.bookorder.Trace;
import com.tellenix.ui.viewholder.DataBindingHolder;
import com.tellenix.util.LogUtils;
import com.sytatia.escode.R;

public class BookOrderChildrenViewholder extends DataBindingHolder<Trace> {

    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_timestamp)
    TextView mTvTimestamp;
    @BindView(R.id.tb_left_top)
    View mTbLeftTop;
    @BindView(R.id.tb_left_center)
    View mTbLeftCenter;
    @BindView(R.id.tb_left_bottom)
    View mTbLeftBottom;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.view_line3)
    View mViewLine3;
    private int position;
    private boolean isLast;

    public BookOrderChildrenViewholder(ViewGroup parent) {
        super(parent);
        // Fills the @BindView fields from the row's root view, so bindData and updateLines work
        // only after this constructor has finished.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_routemessage;
    }

    @Override
    public void bindData(Trace data) {
        mTvDesc.setText(data.getRemark());
        mTvTimestamp.setText(data.getAcceptTime());
        LogUtils.debug(getClass().getSimpleName(),data.toString());
    }

    public void updateLines(int position,boolean isLast){
        this.position = position;
        this.isLast = isLast;
        // Row 0 hides the line above its marker and highlights the marker and both texts, while
        // the last row hides the line below. A lone row, with position 0 and isLast true, hides
        // both segments.
        final boolean selected = position == 0;
        mTbLeftTop.setVisibility(selected?View.INVISIBLE:View.VISIBLE);
        mTbLeftBottom.setVisibility(isLast?View.INVISIBLE:View.VISIBLE);
        mTbLeftCenter.setSelected(selected);
        mTvDesc.setSelected(selected);
        mTvTimestamp.setSelected(selected);

    }
}
