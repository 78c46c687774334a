/*
 * Binds each CommentReply to a row showing avatar, name, time, text, like state and like count.
 * The like icon and the more button pass LIKE or MORE, together with that row's reply, to
 * itemClick. The avatar is loaded with Picasso only for network URLs. A reply whose creator_id
 * matches the signed-in username is labelled "我", and every other reply shows a masked username.
 */
package com.tellenix.ixbebex.course.comment

import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.tellenix.contract.AppComponent
import com.tellenix.ui.view.PressScaleImageButton
import com.tellenix.util.StringUtils
import com.tellenix.ixbebex.course.R
import java.util.Date

class CommentReplyAdapter(private val itemClick: (ClickType, CommentReply) -> Unit) :
    BaseQuickAdapter<CommentReply, BaseViewHolder>(R.layout.course_item_comment_reply) {

    private fun onLikeClick(item: CommentReply, view: View) {
        itemClick(ClickType.LIKE, item)
    }

    private fun onMoreClick(item: CommentReply, view: View) {
        itemClick(ClickType.MORE, item)
    }

    override fun convert(helper: BaseViewHolder, item: CommentReply) {
        val ivUserIcon: ImageView = helper.getView(R.id.iv_user_icon)

        // isNetworkUrl accepts only http and https URLs, so an empty or local value takes the
        // default-image branch.
        if (URLUtil.isNetworkUrl(item.user_img)) {
            Picasso.with(helper.itemView.context)
                .load(item.user_img)
                .placeholder(R.drawable.ic_default_comment_head)
                .error(R.drawable.ic_default_comment_head)
                .fit()
                .into(ivUserIcon)
        } else {
            //防止原来的图片缓冲不被清除
            Picasso.with(helper.itemView.context).cancelRequest(ivUserIcon)
            ivUserIcon.setImageResource(R.drawable.ic_default_comment_head)
        }

        val isMine = item.creator_id ==
            AppComponent.obtain(helper.itemView.context).appInfoBridge.userInfo.username
        helper.getView<TextView>(R.id.tv_comment_user_name).text =
            if (isMine) "我" else StringUtils.maskUsername(item.creator_id)

        helper.setText(
            R.id.tv_comment_time,
            formatter.format(Date(item.create_time)),
        )
        helper.setText(R.id.tv_comment, item.content)

        val ivLike: ImageView = helper.getView(R.id.iv_like)
        ivLike.setImageResource(
            if (item.is_like == 1) {
                R.drawable.course_iv_comment_like
            } else {
                R.drawable.course_iv_comment_dislike
            },
        )

        helper.setText(R.id.tv_like_count, item.like_count.toString())
        // Listeners are set again on every bind, so a recycled row reports the reply it currently
        // shows.
        ivLike.setOnClickListener { v: View -> onLikeClick(item, v) }

        helper.getView<PressScaleImageButton>(R.id.btn_reply_more)
            .setOnClickListener { v: View -> onMoreClick(item, v) }
    }

    enum class ClickType {
        LIKE,
        MORE
    }
}
