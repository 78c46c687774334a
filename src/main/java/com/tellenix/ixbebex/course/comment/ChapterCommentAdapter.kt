/*
 * Binds each chapter comment to a recycled list row, showing the avatar, author label, time,
 * collapsible text, like and reply counts, and up to two reply previews. Clicks on the like, reply
 * and more views and on the reply block do not act here: each calls the itemClick callback with a
 * ClickType and this row's comment. Times come from the shared formatter in CommentTimeFormat.
 * Because rows are reused, each branch resets the views it controls.
 */
package com.tellenix.ixbebex.course.comment

import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.tellenix.contract.AppComponent
import com.tellenix.ui.view.PressScaleImageButton
import com.tellenix.util.StringUtils
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.view.CollapsedTextView

import java.util.Date

class ChapterCommentAdapter(private val itemClick: (ClickType, VideoChapterComment.ChapterComment) -> Unit) :
  BaseQuickAdapter<VideoChapterComment.ChapterComment, BaseViewHolder>(R.layout.course_item_video_chapter_comment) {

  override fun convert(helper: BaseViewHolder, item: VideoChapterComment.ChapterComment) {
    val ivUserIcon = helper.getView<ImageView>(R.id.iv_user_icon)
    if (URLUtil.isNetworkUrl(item.user_img)) {
      Picasso.with(helper.itemView.context)
        .load(item.user_img)
        .placeholder(R.drawable.ic_default_comment_head)
        .error(R.drawable.ic_default_comment_head)
        .fit()
        .into(ivUserIcon)
    } else {
      // Cancels any load still pending for this reused ImageView, so a late result from an earlier
      // row cannot replace the default icon.
      Picasso.with(helper.itemView.context)
        .cancelRequest(ivUserIcon)
      ivUserIcon.setImageResource(R.drawable.ic_default_comment_head)
    }
    val userName = helper.getView<TextView>(R.id.tv_comment_user_name)
    // The current user's name is read again on each bind and compared with the creator_id of the
    // comment and of each shown reply.
    val username = AppComponent.obtain(helper.itemView.context).getAppInfoBridge().userInfo.username

    val isSelf = username == item.creator_id
    // The author's own comments get a fixed label; every other creator_id goes through
    // StringUtils.maskName.
    val currentUsername = if (isSelf) "我" else StringUtils.maskName(item.creator_id);
    userName.text = currentUsername
    // create_time is passed to Date(Long), so it is taken as epoch milliseconds.
    helper.setText(R.id.tv_comment_time,
      CommentTimeFormat.getDateFormat().format(Date(item.create_time)))

    val tvComment = helper.getView<CollapsedTextView>(R.id.tv_comment)
    tvComment.text = item.content
    // Collapses the text on every bind, because a reused view may still be expanded from another
    // comment.
    tvComment.setExpanded(false)
    val ivLike = helper.getView<ImageView>(R.id.iv_like)
    // Only is_like == 1 shows the liked icon; any other value shows the unliked one.
    ivLike.setImageResource(if (item.is_like == 1) R.drawable.course_iv_comment_like else R.drawable.course_iv_comment_dislike)
    val tvLikeCount = helper.getView<TextView>(R.id.tv_like_count)
    tvLikeCount.text = item.like_count.toString()
    // The like count is not changed here, so the callback's owner must update the item and refresh
    // the row.
    tvLikeCount.setOnClickListener { itemClick(ClickType.LIKE, item) }
    ivLike.setOnClickListener { itemClick(ClickType.LIKE, item) }

    val tvReplyCount = helper.getView<TextView>(R.id.tv_reply_count)
    // This count uses the size of the loaded replys list, while the block below uses item.count.
    tvReplyCount.text = item.replys.size.toString()
    tvReplyCount.setOnClickListener { itemClick(ClickType.REPLY, item) }

    val ivReply = helper.getView<ImageView>(R.id.iv_reply)
    ivReply.setOnClickListener { itemClick(ClickType.REPLY, item) }

    helper.getView<PressScaleImageButton>(R.id.btn_comment_more)
      .setOnClickListener { itemClick(ClickType.MORE, item) }

    val llReply = helper.getView<LinearLayout>(R.id.ll_reply)
    // A count of zero or less hides the whole reply block.
    llReply.visibility = if (item.count <= 0) View.GONE else View.VISIBLE

    val tvReply1Name = helper.getView<TextView>(R.id.tv_reply_1_name)
    val tvReply1Time = helper.getView<TextView>(R.id.tv_reply_1_time)
    val tvReply1Content = helper.getView<TextView>(R.id.tv_reply_1_content)
    val cLReply2Layout = helper.getView<ConstraintLayout>(R.id.cl_reply_2_layout)
    val tvReply2Name = helper.getView<TextView>(R.id.tv_reply_2_name)
    val tvReply2Time = helper.getView<TextView>(R.id.tv_reply_2_time)
    val tvReply2Content = helper.getView<TextView>(R.id.tv_reply_2_content)
    val tvAllReply = helper.getView<TextView>(R.id.tv_all_reply)
    tvAllReply.text = "共${item.count}条回复"
    llReply.setOnClickListener { itemClick(ClickType.ALL_REPLY, item) }

    // For example, five loaded replies fill both preview rows, one reply hides the second row, and
    // none clears the first row.
    if (item.replys.size >= 2) {
      cLReply2Layout.visibility = View.VISIBLE
      tvReply1Name.text = if (username == item.replys[0].creator_id) "我" else StringUtils.maskName(item.replys[0].creator_id)
      tvReply1Time.text =
        CommentTimeFormat.getDateFormat().format(Date(item.replys[0].create_time))
      tvReply1Content.text = item.replys[0].content
      tvReply2Name.text = if (username == item.replys[1].creator_id) "我" else StringUtils.maskName(item.replys[1].creator_id)
      tvReply2Time.text =
        CommentTimeFormat.getDateFormat().format(Date(item.replys[1].create_time))
      tvReply2Content.text = item.replys[1].content
    } else if (item.replys.isNotEmpty()) {
      cLReply2Layout.visibility = View.GONE
      tvReply1Name.text = if (username == item.replys[0].creator_id) "我" else StringUtils.maskName(item.replys[0].creator_id)
      tvReply1Time.text =
        CommentTimeFormat.getDateFormat().format(Date(item.replys[0].create_time))
      tvReply1Content.text = item.replys[0].content
    } else {
      // The first row's text is blanked so a reused row does not show an earlier comment's reply.
      cLReply2Layout.visibility = View.GONE
      tvReply1Name.text = ""
      tvReply1Time.text = ""
      tvReply1Content.text = ""
    }
  }

}
