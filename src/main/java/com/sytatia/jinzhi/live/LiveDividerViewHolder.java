/*
 * Row holder for a month divider in the live list; it inflates its own layout and binds the month
 * label so callers can set its text.
 */
package com.sytatia.jinzhi.live;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.jinzhi.R;

class LiveDividerViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_month)
    TextView tvMonth;

    LiveDividerViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sh_live_item_divider, viewGroup, false));
        // Binding must follow inflation, since it looks the label up inside itemView.
        ButterKnife.bind(this, this.itemView);
    }
    public void setMonth(String month) {
        this.tvMonth.setText(month);
    }

}
