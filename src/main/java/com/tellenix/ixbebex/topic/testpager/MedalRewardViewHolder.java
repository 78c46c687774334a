/*
 * Shows one prize condition as a list row. setPrizeInfo stores the prize, its row position and a
 * tip, and onBind builds the text from those fields, so setPrizeInfo has to be called before each
 * bind.
 */
package com.tellenix.ixbebex.topic.testpager;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.contract.util.FormatUtil;
import com.tellenix.ui.viewholder.ContextViewHolder;
import com.sytatia.escode.R;

public class MedalRewardViewHolder extends ContextViewHolder{
	@BindView(R.id.tv_subs)
	TextView tvSubs;
	private TestPaperBean.PrizesBean prize;
	private int position;
	private String tip;

	public MedalRewardViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}



	@Override
	public void onBind() {
		// The requirement sentence comes first, followed by the prize description colored with the
		// textColorBigRed resource through FormatUtil.colorText.
		SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf(context.getString(R.string.getRewardRequire, prize.getRequire()));
		stringBuilder.append(FormatUtil.colorText(prize.getPrizeDesc(), context.getResources().getColor(R.color
				.textColorBigRed)));
		// Only the first row gets a fixed lead-in phrase and the tip inserted at the very start.
		if (position == 0)
			stringBuilder.insert(0,"每日竞赛结束当天,"+tip);
		tvSubs.setText(stringBuilder);
	}

	public void setPrizeInfo(int position, TestPaperBean.PrizesBean prize, String tip) {
		this.tip = tip;
		this.position = position;
		this.prize = prize;
	}


}
