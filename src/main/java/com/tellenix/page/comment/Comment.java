package com.tellenix.page.comment;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 题目下的一条评论：count 为回复数，replys 为最新的几条回复
 */
@Keep
public class Comment {
    public String id;
    public String feed_id;
    public String creator_id;
    public String user_img;
    public String content;
    public long create_time;
    public int like_count;
    public int is_like;
    public int count;
    public List<Reply> replys;

    public String getId() {
        return id;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getLike_count() {
        return like_count;
    }

    public boolean isLike() {
        return is_like == 1;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Reply> getReplys() {
        return replys;
    }
}
