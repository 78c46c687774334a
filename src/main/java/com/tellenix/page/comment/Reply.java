package com.tellenix.page.comment;

import androidx.annotation.Keep;

/**
 * 评论的一条回复
 */
@Keep
public class Reply {
    public String id;
    public String creator_id;
    public String user_img;
    public String content;
    public long create_time;
    public int like_count;
    public int is_like;

    public boolean isLike() {
        return is_like == 1;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }
}
