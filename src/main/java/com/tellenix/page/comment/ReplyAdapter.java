/*
 * Binds Reply items to the item_reply_detail row layout: username, avatar, content, formatted
 * creation time and a like counter whose icon reflects the like state.
 */
package com.tellenix.page.comment;

import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.tellenix.util.StringUtils;
import com.sytatia.escode.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ReplyAdapter extends BaseQuickAdapter<Reply, BaseViewHolder> {


    /**
     * Static, so every ReplyAdapter shares one formatter using the device's default locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public ReplyAdapter() {
        super(R.layout.item_reply_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, Reply item) {

        helper.setText(R.id.tv_username, StringUtils.getUserName(item.creator_id));

        ImageView userHead = helper.getView(R.id.ci_usericon);
        // Only http and https URLs are loaded; anything else, including null, gets the default
        // avatar.
        if (URLUtil.isNetworkUrl(item.user_img)) {
            Picasso.with(userHead.getContext())
                    .load(item.user_img)
                    .placeholder(R.drawable.ic_default_comment_head)
                    .error(R.drawable.ic_default_comment_head)
                    .fit()
                    .into(userHead);
        } else {
            // Cancelling first stops a request started when this recycled view showed another row
            // from later overwriting the default avatar.
            Picasso.with(userHead.getContext())
                    .cancelRequest(userHead);
            userHead.setImageResource(R.drawable.ic_default_comment_head);
        }
        helper.setText(R.id.tv_comments_content, item.content);
        // create_time is taken as milliseconds since the epoch, the unit Date(long) expects.
        helper.setText(R.id.tv_comments_time, dateFormat.format(new Date(item.create_time)));
        TextView tvCommentsLike = helper.getView(R.id.tv_comments_like);
        // Only the left drawable is set, filled when the reply is liked and unfilled otherwise.
        tvCommentsLike.setCompoundDrawablesWithIntrinsicBounds(item.isLike() ?
                R.drawable.umeng_comm_comment_like_p : R.drawable.umeng_comm_comment_like_n, 0, 0, 0);
        tvCommentsLike.setText(String.valueOf(item.like_count));
        // Registers the like view so taps reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_comments_like);
    }
}
