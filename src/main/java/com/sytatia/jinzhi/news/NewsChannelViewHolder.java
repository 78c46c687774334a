/*
 * Shows one channel button as a Picasso-loaded icon with a title. A click opens that channel's
 * detail page through the navigator, unless the channel is an exam reminder.
 */
package com.sytatia.jinzhi.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.shell_basic.bean.NewsPageBean;
import com.sytatia.jinzhi.R;

/**
 * 资讯中心-顶部按钮 的ViewHolder
 */
class NewsChannelViewHolder extends RecyclerView.ViewHolder {


    private final IPageNavigator navigator;
    private final RelativeLayout buttonLayout;
    private final ImageView imageView;
    private final TextView titleView;

    public NewsChannelViewHolder(ViewGroup parent, IPageNavigator navigator) {
        // Inflated without a parent, so the view is not attached here; RecyclerView attaches it
        // later.
        super(View.inflate(parent.getContext(), R.layout.sh_item_news_fgt_button, null));
        this.navigator = navigator;
        buttonLayout = (RelativeLayout) itemView.findViewById(R.id.rl_button);
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        titleView = (TextView) itemView.findViewById(R.id.tv_text);
    }

    void bind(final NewsPageBean.ChannelsBean channel, String basePath) {
        // The image address is basePath and the channel's img joined with no separator: "news/" +
        // "a.png" gives "news/a.png". The same drawable is shown while loading and on failure, and
        // fit() scales the image to the ImageView's size.
        Picasso.with(itemView.getContext())
                .load(basePath + channel.getImg()).error(R.drawable.sh_loading_circle_photo)
                .placeholder(R.drawable.sh_loading_circle_photo).fit()
                .into(imageView);

        titleView.setText(channel.getTitle());

        // Setting the listener on every bind replaces the one from the previous channel, so a
        // recycled holder always opens its current channel. The numeric id is passed as a string.
        buttonLayout.setOnClickListener(v -> {
            if (!channel.isExamRemind()) {
                navigator.openDetail(itemView.getContext(), String.valueOf(channel.getId()), channel.getTitle());
            }
        });
    }
}
