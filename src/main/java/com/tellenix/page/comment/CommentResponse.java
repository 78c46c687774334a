package com.tellenix.page.comment;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 一页评论
 */
@Keep
public class CommentResponse {
    public String code;
    public List<Comment> list;

    public List<Comment> getList() {
        return list;
    }
}
