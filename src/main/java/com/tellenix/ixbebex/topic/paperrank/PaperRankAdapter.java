/*
 * Turns a list of ranking groups into rows that use the item_wrong_topic layout, each bound by a
 * PaperRankViewHolder. The view type chosen for a position is passed to the holder as its color
 * mode, so a row's position alone picks its palette. onBindViewHolder hands the item to the holder
 * before binding it. The holder stores a TopicChapterInfo as the row view's tag, and the click
 * listener reads it back and passes it to the registered OnItemClickListener with the position and
 * the item.
 */
package com.tellenix.ixbebex.topic.paperrank;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.bean.NewRankingBean;
import com.tellenix.ixbebex.topic.TopicChapterInfo;
import com.sytatia.escode.R;

import java.util.List;


public class PaperRankAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_FIRST = 1;
    public static final int VIEW_TYPE_SECOND = 2;
    public static final int VIEW_TYPE_DEFAULT = 0;

    private List<NewRankingBean.WrongListBean> items;
    private OnItemClickListener itemClickListener;

    public PaperRankAdapter(List<NewRankingBean.WrongListBean> items) {
        this.items = items;
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 return 1, 2 and 3 return 2, and every later position returns 0; as a
        // color mode in PaperRankViewHolder, that makes the first two rows blue, the next two pink
        // and the rest green.
        if (position <= 1) {
            return VIEW_TYPE_FIRST;
        } else if (position <= 3) {
            return VIEW_TYPE_SECOND;
        }

        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        PaperRankViewHolder viewHolder = (PaperRankViewHolder) holder;

        viewHolder.setWrongItem(items.get(position));
        viewHolder.onBind();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if(itemClickListener != null){
                itemClickListener.onItemClick(holder.getAdapterPosition(),(TopicChapterInfo) v.getTag(),items.get(holder.getAdapterPosition()));
             }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wrong_topic, parent, false);
        PaperRankViewHolder holder = new PaperRankViewHolder(view, viewType);
        return holder;
    }



    public interface OnItemClickListener{
        void onItemClick(int position, TopicChapterInfo chapterInfo,NewRankingBean.WrongListBean wrongItem);
    }


}
