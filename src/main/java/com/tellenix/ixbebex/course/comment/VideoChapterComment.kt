/*
 * Serializable models for a chapter's comment list. Each comment carries its author, like state,
 * like count and a list of reply models. @Keep stops code shrinkers from removing or renaming
 * them.
 */
package com.tellenix.ixbebex.course.comment

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VideoChapterComment(
    val list: List<ChapterComment>
) : Serializable {

    @Keep
    data class ChapterComment(
        val content: String,
        val count: Int,
        val create_time: Long,//创建时间
        val creator_id: String,//创建者id
        val feed_id: String,//章节id
        val id: String,
        /**
         * 0 没点过赞 得显示点赞
         * 1 已点赞了 得显示取消点赞
         */
        var is_like: Int,//是否点赞了
        var like_count: Int,//点赞次数
        val replys: List<ChapterCommentReply>,
        val user_img: String//用户头像
    ) : Serializable
    {
        // Returns the inverse of is_like: 0 gives 1 and any other value gives 0, the flag for the
        // opposite like action.
        fun isLike():Int{
            return if (this.is_like == 0) 1 else 0
        }
    }

    @Keep
    data class ChapterCommentReply(
        val content: String, //内容
        val create_time: Long,//创建时间
        val creator_id: String,//创建者id
        val id: String,
        val is_like: Int,//是否点赞了 0没点过赞， 1 点过赞了
        val like_count: Int//点赞次数
    ) : Serializable

}
