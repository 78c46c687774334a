/*
 * Shows a list of topics as numbered question-and-answer rows in the favorit_wrong_list_item
 * layout, one PaperRankSimpleViewHolder per row. The id string and highlight flag given at
 * construction are shared by every row and passed to each holder's bindTopic. bindTopic runs
 * before onBind because onBind reads the topic it stores.
 */
package com.tellenix.ixbebex.topic.paperrank;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.bean.db.FavoriteTopicInfo;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;


public class PaperRankSimpleAdapter extends RecyclerView.Adapter {
    private final List<FavoriteTopicInfo> topics;
    private final boolean highlight;
    private String favoriteIds;

    public PaperRankSimpleAdapter(List<FavoriteTopicInfo> topics, String ids, boolean hightlight) {
        // The list is copied here, so later adds or removes on the caller's list do not change the
        // rows the adapter shows.
        this.topics = new ArrayList(topics);
        this.favoriteIds = ids;
        this.highlight = hightlight;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaperRankSimpleViewHolder viewHolder = (PaperRankSimpleViewHolder) holder;

        viewHolder.bindTopic(topics.get(position), favoriteIds, highlight);
        viewHolder.onBind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaperRankSimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.favorit_wrong_list_item, parent, false));
    }


}
