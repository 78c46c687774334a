package com.tellenix.page.comment;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 一条评论的全部回复
 */
@Keep
public class ReplyResponse {
    public String code;
    public List<Reply> list;

    public List<Reply> getList() {
        return list;
    }
}
