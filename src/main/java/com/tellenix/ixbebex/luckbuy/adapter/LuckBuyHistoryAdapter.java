package com.tellenix.ixbebex.luckbuy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.bean.LuckUserList;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期中奖名单：活动和期号，中奖用户和幸运号码
 */
public class LuckBuyHistoryAdapter extends RecyclerView.Adapter<LuckBuyHistoryAdapter.Holder> {
    private final List<LuckUserList.LuckUserBean> data = new ArrayList<>();

    public void setData(List<LuckUserList.LuckUserBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LuckUserList.LuckUserBean bean = data.get(position);
        holder.title.setText(bean.getEventName() + " 第" + bean.getStageNo() + "期");
        holder.desc.setText("中奖用户：" + bean.getUserName() + "  幸运号码：" + bean.getLuckCode());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView desc;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            desc = itemView.findViewById(android.R.id.text2);
        }
    }
}
