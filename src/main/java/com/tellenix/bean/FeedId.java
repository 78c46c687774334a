package com.tellenix.bean;

/**
 * 为一个视频章节建的讨论区（评论）id
 */
public class FeedId extends God {
    public int code;
    public String feedId;
}
