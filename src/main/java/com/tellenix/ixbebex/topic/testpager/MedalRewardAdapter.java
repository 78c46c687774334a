/*
 * Shows a list of medal prizes in a RecyclerView, with each row built as a MedalRewardViewHolder.
 * At construction, stage-1 prizes are folded into one shared requireText string and removed from
 * the rows. Every bound row then gets that same text along with its own prize.
 */
package com.tellenix.ixbebex.topic.testpager;

import adapter.BaseRecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MedalRewardAdapter extends BaseRecyclerAdapter {

    private List<TestPaperBean.PrizesBean> prizes = new ArrayList<>();

    private String requireText;
    private final Context context;

    public MedalRewardAdapter(List<TestPaperBean.PrizesBean> prizes, Context context) {
        this.prizes.addAll(prizes);
        this.context = context;
        // Must run after context is assigned, because the text is built from a string resource.
        // The removals touch only this adapter's own list copy, not the caller's list.
        buildMedalRequireText();
    }

    // 把第一阶段的奖励拼成说明文字，并从列表中移除
    private void buildMedalRequireText() {
        requireText = "";
        if (prizes == null || prizes.isEmpty()) {
            return;
        }
        Iterator<TestPaperBean.PrizesBean> iterator = prizes.iterator();
        while (iterator.hasNext()) {
            TestPaperBean.PrizesBean prizesBean = iterator.next();
            if (prizesBean.getStage() == 1) {
                // Example: stages [1, 1, 2] append two formatted texts and leave one row, so
                // getItemCount returns 1.
                requireText += String.format(context.getString(R.string.getMedalRequire), prizesBean.getRequire(), prizesBean.getPrizeNum());
                iterator.remove();
            }

        }

    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestPaperBean.PrizesBean prizesBean = prizes.get(position);
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        final MedalRewardViewHolder medalRewardViewHolder = ((MedalRewardViewHolder) holder);
        medalRewardViewHolder.setPrizeInfo(position, prizesBean, requireText);
        medalRewardViewHolder.onBind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MedalRewardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_medal_reward, parent, false));
    }
}
