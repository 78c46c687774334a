/*
 * Binds each Comment to one row of the comment list: author name and avatar, text, formatted time,
 * a like toggle with its count, a "view all N" reply counter and a one-line preview of the first
 * reply. The like view is registered as a child click, so the host handles it through the
 * adapter's child-click listener. A tap anywhere else on the row goes to the
 * OnCommentClickListener set through setOnCommentClickListener.
 */
package com.tellenix.page.comment;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.tellenix.contract.util.CollectionUtils;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.util.StringUtils;
import com.sytatia.escode.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class CommentDetailAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    /**
     * Renders year-month-day followed by 24-hour time with seconds, in the device's default
     * locale; one instance is shared by every row.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private OnCommentClickListener listener;

    public CommentDetailAdapter() {
        super(R.layout.item_comment_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Comment item) {
        helper.setText(R.id.tv_username, StringUtils.getUserName(item.getCreator_id()));
        ImageView imageView = helper.getView(R.id.ci_usericon);
        // Only http or https URLs are handed to Picasso; anything else gets the default head
        // image.
        if (URLUtil.isNetworkUrl(item.getUser_img())) {
            Picasso.with(imageView.getContext())
                    .load(item.getUser_img())
                    .placeholder(R.drawable.ic_default_comment_head)
                    .error(R.drawable.ic_default_comment_head)
                    .fit()
                    .into(imageView);
        } else {
            // Rows are recycled, so a load started for an earlier comment may still be pending on
            // this view; cancelling it keeps that load from later replacing the default image.
            Picasso.with(imageView.getContext()).cancelRequest(imageView);
            imageView.setImageResource(R.drawable.ic_default_comment_head);
        }
        helper.setText(R.id.tv_comments_content, item.getContent());
        // The creation time is read as milliseconds since the epoch, as java.util.Date expects.
        helper.setText(R.id.tv_comments_time, DATE_FORMAT.format(new Date(item.getCreate_time())));

        TextView tvCommentsLike = helper.getView(R.id.tv_comments_like);
        // Taps on the like view are not handled here; they reach whatever OnItemChildClickListener
        // the host registers, keyed by this view id.
        helper.addOnClickListener(R.id.tv_comments_like);
        // Filled icon when the current user has liked the comment, outline otherwise; it is drawn
        // to the left of the count.
        int like = item.isLike() ?
                R.drawable.umeng_comm_comment_like_p
                : R.drawable.umeng_comm_comment_like_n;
        tvCommentsLike.setCompoundDrawablesWithIntrinsicBounds(like, 0, 0, 0);
        tvCommentsLike.setText(String.valueOf(item.getLike_count()));
        RelativeLayout rlItem = (RelativeLayout) helper.getView(R.id.rl_item);

        // 只显示一条回复内容
        TextView tvReply = helper.getView(R.id.tv_reply);
        // 回复条数
        TextView tvReplyCount = helper.getView(R.id.tv_reply_count);
        // The counter comes from the comment's count field, not from the size of the replies list,
        // so it can read "view all 5" while only one reply came with the comment.
        if (item.getCount() > 0) {
            tvReplyCount.setVisibility(View.VISIBLE);
            tvReplyCount.setText("查看全部" + item.getCount() + "条评论");
        } else {
            tvReplyCount.setVisibility(View.GONE);
        }
        if (CollectionUtils.isNotEmpty(item.getReplys())) {
            tvReply.setVisibility(View.VISIBLE);
        } else {
            tvReply.setVisibility(View.GONE);
        }
        // Only the first reply is shown, as "name:" followed by its content colored black.
        if (CollectionUtils.isNotEmpty(item.getReplys())) {
            tvReply.setText(new SpannableStringBuilder(
                    StringUtils.getUserName(item.getReplys().get(0).creator_id) + ":")
                    .append(FormatUtil.createColoredText(tvReply.getContext(),
                            item.getReplys().get(0).content,
                            R.color.textColorBlack)));
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; with none set, the tap is ignored.
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentClick(item);
                }
            }
        });
    }

    /**
     * 设置某条评论点击的监听器
     *
     * @param listener 点击添加的监听器
     */
    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the Comment of the row whose body was tapped.
     */
    public interface OnCommentClickListener {
        /**
         * 点击某条评论
         *
         * @param comment 评论对应的Item
         */
        void onCommentClick(Comment comment);
    }
}
