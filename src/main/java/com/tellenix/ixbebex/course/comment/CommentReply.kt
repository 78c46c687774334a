package com.tellenix.ixbebex.course.comment

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CommentReply(
    val content: String,
    val create_time: Long,//创建时间
    val creator_id: String,//创建用户id
    val id: String,
    /**
     * 0 没点过赞
     * 1 点过赞了
     */
    var is_like: Int,//是不是点赞了
    var like_count: Int,//点赞数量

    val user_img: String,//用户头像
    ) : Serializable
{
    /**
     * 当is_like == 0 说明没点过赞，要显示点赞
     * 当is_like == 1 说明已经点过赞了，要显示取消点赞了
     */
    fun isLike(): Int {
        // Returns the flag to send next, not the current state: 0 gives 1, 1 gives 0, and any
        // other value gives 0.
        return if (is_like == 0) 1 else 0
    }
}
